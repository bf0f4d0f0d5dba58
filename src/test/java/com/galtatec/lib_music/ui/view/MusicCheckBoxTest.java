/*
 * Tests the favourite star on the full player screen. A track fetched from category 21 is handed
 * to the player, and the bar opens the detail screen. Each tap on cb_fav is checked against the
 * player's current track, the favourites MusicTestHost reads back, and finally the favourites tab.
 * Each check first waits on the binder's isFav flag, because the flag need not change at once.
 */
package com.galtatec.lib_music.ui.view;

import static com.galtatec.lib_music.MusicTestHost.favourites;
import static com.galtatec.lib_music.MusicTestHost.fragment;
import static com.galtatec.lib_music.MusicTestHost.next;
import static com.galtatec.lib_music.MusicTestHost.route;
import static com.galtatec.lib_common.TestScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_music.MusicTestHost;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;
import com.galtatec.lib_music.ui.fragment.MusicFavListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MusicCheckBoxTest {
    private MusicService.MusicServiceBinder binder;

    @Before
    public void setUp() {
        binder = MusicTestHost.startService();
        MusicTestHost.newUser();
    }

    @After
    public void tearDown() {
        MusicTestHost.closeAll();
    }

    /** The player's star adds the track to the favourites on the server and takes it off again. */
    @Test
    public void theStarAddsAndRemovesTheFavourite() throws Exception {
        MusicMainActivity home = route("/module_music/activity_musicbed", MusicMainActivity.class);
        // Asks for category 21's track list directly and keeps its first entry as the track under
        // test.
        JSONObject track = JSONObject.parseObject(MusicTestHost.post("music_store/music_list", "categoryId", "21"))
                .getJSONArray("data").getJSONObject(0);
        ArrayList<Music> list = new ArrayList<>();
        // Only id, name, musician and URL come from the reply; the other constructor arguments are
        // fixed literals.
        list.add(new Music(track.getIntValue("id"), track.getString("musicName"), track.getString("musician"), 5, 0,
                track.getString("musicUrl"), false, 0, 0, "", false, false, false));
        // Making this one-track list the playing list, with its track current, gives the bar
        // something to open.
        binder.addPlayList(list, list.get(0));
        TestScreens.tap(home, R.id.view_music_play_controller);
        MusicPlayingDetailActivity player = next(MusicPlayingDetailActivity.class);

        CheckBox star = player.findViewById(R.id.cb_fav);
        TestScreens.tap(star);
        TestWait.until(() -> binder.getCurrentMusic().isFav);
        assertEquals(track.getIntValue("id"), favourites().getJSONObject(0).getIntValue("musicId"));
        TestScreens.tap(star);
        TestWait.until(() -> !binder.getCurrentMusic().isFav);
        assertEquals(0, favourites().size());
        // The star's checked state must follow the removal too, not only the player's flag.
        assertFalse(star.isChecked());

        TestScreens.tap(star);
        TestWait.until(() -> binder.getCurrentMusic().isFav);
        // Adds the track a third time and leaves the player, so the favourites tab loaded
        // afterwards must list it.
        TestScreens.tap(player, R.id.back);
        TestScreens.tap(home, R.id.rbtn_xihuan);
        RecyclerView rows = fragment(home, MusicFavListFragment.class).getView().findViewById(R.id.rcv_fav_list);
        TestWait.until(() -> rows.getAdapter() != null);
        TextView name = row(rows, 0).findViewById(R.id.tv_name);
        // startsWith lets the row show more text after the track's name.
        assertTrue(name.getText().toString().startsWith(track.getString("musicName")));
    }
}
