/*
 * Drives the sleep timer from the music home through the player's dialog to the clock settings
 * list. It checks that the chosen timer stays marked when the list is reopened and that the music
 * pauses only once the timer's minutes have passed on the simulated clock.
 */
package com.galtatec.lib_music.ui.activity;

import static com.galtatec.lib_music.MusicTestHost.next;
import static com.galtatec.lib_music.MusicTestHost.route;
import static com.galtatec.lib_common.TestScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_music.MusicTestHost;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.service.MusicService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ClockSettingActivityTest {
    private MusicService.MusicServiceBinder binder;

    @Before
    public void setUp() {
        binder = MusicTestHost.startService();
        // A new server user per test, so no earlier timer or setting carries over.
        MusicTestHost.newUser();
    }

    @After
    public void tearDown() {
        // Closes the screens opened during the test so none leaks into the next one.
        MusicTestHost.closeAll();
    }

    /** A timer chosen from the player pauses the music after its minutes, and shows as chosen meanwhile. */
    @Test
    public void theChosenTimerPausesTheMusic() {
        MusicMainActivity home = route("/module_music/activity_musicbed", MusicMainActivity.class);
        ArrayList<Music> list = MusicTestHost.tracks(1);
        binder.addPlayList(list, list.get(0));
        TestScreens.tap(home.binding.viewMusicPlayController.rootPlayController);
        MusicPlayingDetailActivity player = next(MusicPlayingDetailActivity.class);
        // The hint button opens the dialog that holds the clock button, clicked below by its id.
        TestScreens.tap(player.binding.ivNewPlayHint);
        TestScreens.click(R.id.iv_clock);
        ClockSettingActivity clock = next(ClockSettingActivity.class);
        // Row 1 is the timer the checks at the end expect to fire between 14 and 15 minutes.
        TestScreens.tap(row(clock.binding.rcvClockSetttings, 1).findViewById(R.id.rl_item));
        TestScreens.tap(clock.binding.lnTitleView.back);
        assertTrue(clock.isFinishing());

        // Closes the dialog left open, so the hint button can open it again.
        TestScreens.click(R.id.btn_cancel);
        TestScreens.tap(player.binding.ivNewPlayHint);
        TestScreens.click(R.id.iv_clock);
        ClockSettingActivity again = next(ClockSettingActivity.class);
        assertEquals(View.VISIBLE, row(again.binding.rcvClockSetttings, 1).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.GONE, row(again.binding.rcvClockSetttings, 0).findViewById(R.id.iv_select).getVisibility());
        // Fourteen simulated minutes leave the music playing; the fifteenth pauses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        assertTrue(binder.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(binder.isPlaying());
    }
}
