/*
 * Drives the music home screen's library tab through to playback under Robolectric. The test
 * routes to MusicMainActivity, switches to the library tab, opens the first category's
 * sub-category screen, then opens one sub-category's track list. After each tap it checks both the
 * screen and the player. The service binder taken in setUp is what every playback check reads: the
 * playing flag, current track and playing list are compared with what the bar and rows show. Each
 * screen is picked up with next() after the tap that starts it, so the steps only work in the
 * order written.
 */
package com.galtatec.lib_music.ui.fragment;

import static com.galtatec.lib_music.MusicTestHost.fragment;
import static com.galtatec.lib_music.MusicTestHost.next;
import static com.galtatec.lib_music.MusicTestHost.route;
import static com.galtatec.lib_common.TestScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_music.MusicTestHost;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.CategoryMusicListActivity;
import com.galtatec.lib_music.ui.activity.CategorySecondActivity;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicCategoryListFragmentTest {
    /**
     * Handle on the music service, set again in setUp before each test; playback assertions read
     * the player through it rather than through views.
     */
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

    /**
     * Finds the view with that id under the given view and returns its text as a String; a missing
     * id, or a view that is not a TextView, throws and fails the test at the call.
     */
    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The library's category opens its sub-categories under its introduction (more shows it whole);
     * one plays as a whole, another opens its track list, where a tapped track plays and 全部播放 plays
     * from the first; each screen's bar shows the track.
     */
    @Test
    public void aCategoryPlaysAsAWholeOrTrackByTrack() {
        MusicMainActivity home = route("/module_music/activity_musicbed", MusicMainActivity.class);
        TestScreens.tap(home, R.id.rbtn_yueku);
        MusicCategoryListFragment library = fragment(home, MusicCategoryListFragment.class);
        // The list's adapter may not be set yet when the fragment appears, so rows are counted
        // only once it exists.
        TestWait.until(() -> library.binding.recyclerView.getAdapter() != null);
        assertEquals(3, library.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("养生音乐", text(row(library.binding.recyclerView, 0), R.id.tv_title));

        ImageView card = row(library.binding.recyclerView, 0).findViewById(R.id.iv_image);
        TestWait.until(() -> card.getDrawable() != null);
        TestScreens.tap(card);
        CategorySecondActivity second = next(CategorySecondActivity.class);
        RecyclerView sorts = second.findViewById(R.id.rcv_sorts);
        TestWait.until(() -> sorts.getAdapter() != null);
        assertEquals("五音调理", text(row(sorts, 0), R.id.tv_title));
        TestScreens.tap(second, R.id.iv_content_more);
        assertEquals(Integer.MAX_VALUE, ((TextView) second.findViewById(R.id.tv_content)).getMaxLines());
        // ln_play_control on row 1 plays that sub-category as a whole without leaving the screen,
        // and the bar's name must then match the player's current track.
        TestScreens.tap(row(sorts, 1).findViewById(R.id.ln_play_control));
        assertTrue(binder.isPlaying());
        assertEquals(binder.getCurrentMusic().musicName, text(second.findViewById(R.id.view_music_play_controller), R.id.tv_music_name));

        TestScreens.tap(row(sorts, 0));
        CategoryMusicListActivity tracks = next(CategoryMusicListActivity.class);
        RecyclerView rows = tracks.findViewById(R.id.rcv_music_list);
        assertEquals("五音调理", text(tracks.getWindow().getDecorView(), R.id.tv_title));
        TestScreens.tap(row(rows, 1));
        // Tapping track 1 loads the whole list into the player, so the playing list's size equals
        // the row count and the current track is the one at index 1.
        assertEquals(rows.getAdapter().getItemCount(), binder.getPlayingList().size());
        assertEquals(binder.getPlayingList().get(1).musicName, binder.getCurrentMusic().musicName);
        assertEquals(binder.getCurrentMusic().musicName, text(tracks.findViewById(R.id.view_music_play_controller), R.id.tv_music_name));
        TestScreens.tap(tracks, R.id.ln_play_all);
        assertEquals(binder.getPlayingList().get(0).musicName, binder.getCurrentMusic().musicName);
    }
}

