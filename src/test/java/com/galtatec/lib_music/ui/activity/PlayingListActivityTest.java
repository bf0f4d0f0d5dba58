/*
 * Tests the queue screen opened from the home controller bar and from a plan player. With server
 * tracks it checks the playing mark, playing a tapped row, and adding selected rows to the
 * favourites in edit mode. With a plan it checks that the change-batch button swaps in a new queue
 * of the same kind and plays it.
 */
package com.galtatec.lib_music.ui.activity;

import static com.galtatec.lib_music.MusicTestHost.favourites;
import static com.galtatec.lib_music.MusicTestHost.next;
import static com.galtatec.lib_music.MusicTestHost.openPlan;
import static com.galtatec.lib_music.MusicTestHost.route;
import static com.galtatec.lib_common.TestScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_music.MusicTestHost;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.service.MusicService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PlayingListActivityTest {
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

    /** The queue shows its tracks with the one playing marked, plays a tapped one, adds chosen ones to the favourites, and goes back. */
    @Test
    public void theQueuePlaysAndFavouritesTracks() throws Exception {
        // The first three server tracks of category 11, so favourites can be added for real track
        // ids.
        JSONArray tracks = JSONObject.parseObject(MusicTestHost.post("music_store/music_list", "categoryId", "11")).getJSONArray("data");
        ArrayList<Music> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            JSONObject t = tracks.getJSONObject(i);
            list.add(new Music(t.getIntValue("id"), t.getString("musicName"), t.getString("musician"), 5, 0,
                    t.getString("musicUrl"), false, 0, 0, "", false, false, false));
        }
        MusicMainActivity home = route("/module_music/activity_musicbed", MusicMainActivity.class);
        binder.addPlayList(list, list.get(0));
        TestScreens.tap(home.binding.viewMusicPlayController.ivMusicMenu);
        PlayingListActivity queue = next(PlayingListActivity.class);
        TextView first = row(queue.binding.rcvPlayingList, 0).findViewById(R.id.tv_music_name);
        assertEquals(list.get(0).musicName + "-" + list.get(0).musician, first.getText().toString());
        // The playing row's name is drawn in mainMusicColor and carries the playing icon.
        assertEquals(queue.getResources().getColor(R.color.mainMusicColor), first.getCurrentTextColor());
        assertEquals(View.VISIBLE, row(queue.binding.rcvPlayingList, 0).findViewById(R.id.iv_playing_show).getVisibility());
        binder.playOrPause();
        // Pausing hides the playing icon while the row stays current.
        assertEquals(View.GONE, row(queue.binding.rcvPlayingList, 0).findViewById(R.id.iv_playing_show).getVisibility());

        // Tapping the third row makes it current and plays it.
        TestScreens.tap(row(queue.binding.rcvPlayingList, 2));
        assertEquals(list.get(2).musicName, binder.getCurrentMusic().musicName);
        assertTrue(binder.isPlaying());

        // The title's extra button enters edit mode, shown by the bottom edit bar.
        TestScreens.tap(queue.binding.lnTitleView.tvTitleMore);
        assertEquals(View.VISIBLE, queue.binding.lnBottomEdit.getVisibility());
        TestScreens.tap(row(queue.binding.rcvPlayingList, 0).findViewById(R.id.cb_select));
        TestScreens.tap(row(queue.binding.rcvPlayingList, 1).findViewById(R.id.cb_select));
        TestScreens.tap(queue.binding.lnAddFav);
        // The edit bar hides only when the favourites call is done, so the counts are read after
        // this wait.
        TestWait.until(() -> queue.binding.lnBottomEdit.getVisibility() == View.GONE);
        assertEquals(2, favourites().size());
        // Only the selected rows gain isFav in the screen's list; the unselected third row stays
        // off.
        assertTrue(queue.list.get(0).isFav);
        assertFalse(queue.list.get(2).isFav);
        TestScreens.tap(queue.binding.lnTitleView.back);
        assertTrue(queue.isFinishing());
    }

    /** 换一批: a plan's queue is replaced by the next music of its kind, which plays. */
    @Test
    public void aPlanQueueChangesToTheNextBatch() {
        // A plan queue, so the change-batch button is shown on the queue screen.
        MusicPlayingDetailActivity player = openPlan("ListResult", "气虚质", 1);
        String before = binder.getCurrentMusic().musicName;
        TestScreens.tap(player.binding.ivMusicMenu);
        PlayingListActivity queue = next(PlayingListActivity.class);
        assertEquals(View.VISIBLE, queue.binding.lnChangeMusic.getVisibility());
        TestScreens.tap(queue.binding.lnChangeMusic);
        // The new batch has arrived once the current track's name differs from the one before.
        TestWait.until(() -> !binder.getCurrentMusic().musicName.equals(before));
        // The new tracks keep the plan's parentType 1 and its result, and the new queue's first
        // track is the one playing.
        assertEquals(1, binder.getCurrentMusic().parentType);
        assertEquals("气虚质", binder.getCurrentMusic().testResult);
        assertEquals(queue.list.get(0).musicName, binder.getCurrentMusic().musicName);
    }
}
