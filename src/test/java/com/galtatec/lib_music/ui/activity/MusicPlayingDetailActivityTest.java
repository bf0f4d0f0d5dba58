/*
 * Covers the player screen for healing plans opened through MusicTestHost.openPlan: progress,
 * titles, result panel, next and previous, the warning on leaving early, the sound dialog's bars
 * and the feeling dialogs at a plan's end. The server's course state is prepared with direct posts
 * before a plan is opened, and asked for again afterwards to check what the screen recorded.
 */
package com.galtatec.lib_music.ui.activity;

import static com.galtatec.lib_music.MusicTestHost.TRACK_MS;
import static com.galtatec.lib_music.MusicTestHost.openPlan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_music.DeviceEqualizer;
import com.galtatec.lib_music.MusicTestHost;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.service.MusicService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayingDetailActivityTest {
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
     * Advances the main looper's simulated clock so tracks progress and end without real waiting.
     */
    private static void play(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A plan from the assessment list plays in order on the player, and leaving it early is warned of. */
    @Test
    public void playsAPlanAndWarnsWhenLeftEarly() {
        MusicPlayingDetailActivity player = openPlan("ListResult", "轻度压力", 3);
        Music first = binder.getPlayingList().get(0);
        assertTrue(binder.isPlaying());
        play(1000);
        // The bar shows whole percent: after one second it reads 100 * 1000 / TRACK_MS, truncated
        // by integer division.
        assertEquals(100 * 1000 / TRACK_MS, player.binding.prbMusicProgress.getProgress());
        assertEquals("解压定制方案", player.binding.tvTitle.getText().toString());
        assertEquals(first.musicName + "-" + first.musician, player.binding.tvMusicName.getText().toString());
        TestScreens.tap(player.binding.tvResultShow);
        assertEquals(View.VISIBLE, player.binding.rlShowResult.getVisibility());
        assertEquals("轻度压力", player.binding.tvResultName.getText().toString());

        TestScreens.tap(player.binding.ivNewPlayNext);
        // Next moves to the second queue entry; one previous returns to the first, and a second
        // previous at the head leaves it there.
        assertSame(binder.getPlayingList().get(1), binder.getCurrentMusic());
        TestScreens.tap(player.binding.ivMusicPre);
        TestScreens.tap(player.binding.ivMusicPre);
        assertSame(first, binder.getCurrentMusic());

        // Leaving mid-plan shows a warning; confirming it stops playback, empties the queue and
        // closes the screen.
        TestScreens.tap(player.binding.back);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("中途退出将会影响您的疗愈效果!", ((TextView) warning.findViewById(R.id.title_text)).getText().toString());
        TestScreens.click(R.id.confirm_button);
        assertFalse(binder.isPlaying());
        assertTrue(binder.getPlayingList().isEmpty());
        assertTrue(player.isFinishing());
    }

    /** The bottom dialog's bars set the music volume, the bass boost and the equalizer, and are kept. */
    @Test
    @Config(shadows = DeviceEqualizer.class)
    public void soundBarsSetVolumeBassAndTreble() {
        MusicPlayingDetailActivity player = openPlan("ListResult", "轻度压力", 3);
        TestScreens.tap(player.binding.ivNewPlayHint);
        Dialog sound = ShadowDialog.getLatestDialog();
        SeekBar voice = sound.findViewById(R.id.sb_voice);
        SeekBar bass = sound.findViewById(R.id.sb_shock);
        SeekBar treble = sound.findViewById(R.id.sb_high_voice);
        // The bass bar opens at 500 before any change.
        assertEquals(500, bass.getProgress());

        // The volume listener is called with fromUser true, as a drag would call it.
        shadowOf(voice).getOnSeekBarChangeListener().onProgressChanged(voice, 3, true);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        bass.setProgress(800);
        treble.setProgress(1000);
        assertEquals(800, binder.getStrength());
        Equalizer equalizer = ReflectionHelpers.getField(MusicTestHost.service, "mEqualizer");
        short[] range = equalizer.getBandLevelRange();
        assertTrue(equalizer.getNumberOfBands() > 0 && range[0] < range[1]);
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            boolean high = equalizer.getCenterFreq(band) / 1000 > 500;
            // Bass 800 lifts the bands at or below 500 Hz to 0.8 of the range above its minimum;
            // over −1500..1500 that is 0.8 * 3000 − 1500 = 900. Treble 1000 sets the higher bands
            // to the maximum.
            assertEquals(high ? range[1] : (short) (0.8 * (range[1] - range[0]) + range[0]), equalizer.getBandLevel(band));
        }
        // Both bar positions are kept in mc under BassProgress and HighProgress.
        assertEquals(800, player.mc.getInt("BassProgress", 0));
        assertEquals(1000, player.mc.getInt("HighProgress", 0));
    }

    /** When a plan started from the assessment ends, the user rates how it felt; the course records it. */
    @Test
    public void theEndOfAPlanAsksHowItFelt() throws Exception {
        // Starts a seven-day course of type 1 for 气虚质 on the server before the plan is opened.
        MusicTestHost.post("music_healing_ques/save", "type", "1", "result", "气虚质", "days", "7");
        MusicPlayingDetailActivity player = openPlan("TestResult", "气虚质", 1);
        // Plays the whole queue, one track length per entry, so the plan ends.
        play(binder.getPlayingList().size() * (long) TRACK_MS);
        assertFalse(binder.isPlaying());
        Dialog feeling = ShadowDialog.getLatestDialog();
        assertTrue(feeling.isShowing());
        // Choosing the best feeling stores feeling 1 and one session in the course; the screen
        // stays open.
        TestScreens.click(R.id.ln_result_best);
        TestWait.until(() -> !feeling.isShowing());
        JSONObject course = JSONObject.parseObject(MusicTestHost.post("music_healing/musichealing_detail", "type", "1"))
                .getJSONObject("data");
        assertEquals(1, course.getIntValue("times"));
        assertEquals(1, course.getIntValue("feeling"));
        assertFalse(player.isFinishing());
    }

    /**
     * A plan that ends when its course is complete asks for the course's feeling (the user rates it and
     * leaves); a plan from the assessment asks once.
     */
    @Test
    public void aCompleteCourseAsksAtTheEndOfAPlanOnlyOnce() throws Exception {
        // A one-day course that already has a feeling counts as complete when this plan ends.
        MusicTestHost.post("music_healing_ques/save", "type", "1", "result", "气虚质", "days", "1");
        MusicTestHost.post("music_healing/update_musichealing", "type", "1", "feeling", "2");
        MusicPlayingDetailActivity fromList = openPlan("ListResult", "气虚质", 1);
        play(binder.getPlayingList().size() * (long) TRACK_MS);
        // The course dialog may arrive after the last track ends, so the test waits for it to
        // show.
        TestWait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog course = ShadowDialog.getLatestDialog();
        TestScreens.click(R.id.ln_result_best);
        TestWait.until(() -> !course.isShowing());
        TestScreens.tap(fromList.binding.back);
        assertTrue(fromList.isFinishing());

        openPlan("TestResult", "气虚质", 1);
        play(binder.getPlayingList().size() * (long) TRACK_MS);
        Dialog asked = ShadowDialog.getLatestDialog();
        // The assessment plan asks once; after the answer, playing on must not raise another
        // dialog.
        TestScreens.click(R.id.ln_result_good);
        TestWait.until(() -> !asked.isShowing());
        binder.playOrPause();
        play(TRACK_MS);
        // Real time passes for work off the main thread, then the host idles to run what it
        // posted.
        Thread.sleep(500);
        MusicTestHost.idle();
        assertSame(asked, ShadowDialog.getLatestDialog());
    }
}
