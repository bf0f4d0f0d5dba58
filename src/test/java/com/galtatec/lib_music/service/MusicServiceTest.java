/*
 * Tests the music playback service through its binder under Robolectric. setUp gets a binder from
 * MusicTestHost and logs every listener callback into the shared events list, which later
 * assertions read in order. Playback time is simulated by idling the main looper, so track ends,
 * progress ticks, mode changes and focus changes happen at exact, repeatable points. Where the
 * binder exposes no getter, the service's private player and equalizer are read by reflection.
 */
package com.galtatec.lib_music.service;

import static com.galtatec.lib_music.MusicTestHost.tracks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.media.audiofx.Equalizer;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.DataModel.Music.PlayingMusic;
import com.galtatec.lib_music.DeviceEqualizer;
import com.galtatec.lib_music.MusicTestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {
    /**
     * Set fresh in setUp; every test drives the service only through this binder.
     */
    private MusicService.MusicServiceBinder binder;
    /**
     * Callback log in arrival order, written only by the listener registered in setUp; tests match
     * its plain strings.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        binder = MusicTestHost.startService();
        // Registered before any test action, so the very first play of a queue is already
        // recorded.
        binder.registerOnStateChangeListener(new MusicService.OnStateChangeListenr() {
            @Override
            public void onPlay(Music music) {
                events.add("play " + music.musicName);
            }

            @Override
            public void onPause() {
                events.add("pause");
            }

            @Override
            public void onPlayProgressChange(long current, long total) {
                // Only the total is logged, so a progress event can be matched as "progress " +
                // TRACK_MS without knowing which tick fired it.
                events.add("progress " + total);
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
    }

    /**
     * Moves the main looper's simulated clock forward by millis and runs every callback due in
     * that span; no real time passes.
     */
    private static void play(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The queue plays in turn, reports progress, and marks the track that is playing. */
    @Test
    public void playsTheQueueInTurnWithProgress() {
        ArrayList<Music> list = tracks(3);
        // Starting at the second entry shows the queue begins at the given track rather than at
        // its head.
        binder.addPlayList(list, list.get(1));
        assertTrue(binder.isPlaying());
        assertTrue(list.get(1).isPlaying);
        // One simulated second in, at least one progress tick must have been posted and run.
        play(1000);
        assertTrue(events.contains("progress " + MusicTestHost.TRACK_MS));

        // From one second into the second track, a full track length crosses its end, so the third
        // track is current; one more length wraps to the first, so the default mode loops the
        // queue.
        play(MusicTestHost.TRACK_MS);
        assertEquals("曲目3", binder.getCurrentMusic().musicName);
        assertFalse(list.get(1).isPlaying);
        assertTrue(list.get(2).isPlaying);
        play(MusicTestHost.TRACK_MS);
        assertEquals("曲目1", binder.getCurrentMusic().musicName);

        binder.playOrPause();
        assertFalse(binder.isPlaying());
        // Pausing clears isPlaying on the binder but not the track's own isPlaying mark.
        assertTrue("the paused track stays marked", list.get(0).isPlaying);
        assertEquals("pause", events.get(events.size() - 1));
    }

    /** The stream is fetched through the caching proxy: a track played again comes from the cache. */
    @Test
    public void aServerTrackIsPlayedFromTheCacheNextTime() throws Exception {
        MusicTestHost.newUser();
        // A real track from the server's category 111 list, so its URL is an actual stream.
        JSONObject track = JSONObject.parseObject(MusicTestHost.post("music_store/music_list", "categoryId", "111"))
                .getJSONArray("data").getJSONObject(0);
        String url = track.getString("musicUrl");
        ArrayList<Music> list = new ArrayList<>();
        list.add(new Music(track.getIntValue("id"), track.getString("musicName"), "", 5, 0, url, false, 0, 0, "", false, false, false));
        binder.addPlayList(list, list.get(0));
        // The service's private player, read by reflection; its shadow reports the data source the
        // service set.
        ShadowMediaPlayer player = shadowOf((MediaPlayer) ReflectionHelpers.getField(MusicTestHost.service, "player"));
        // On the first play the player is handed the track's own URL.
        assertEquals(Uri.parse(url), player.getSourceUri());

        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "httpcache");
        // Waits for exactly one finished file in the cache; a name ending in ".part" means the
        // download is still being written.
        TestWait.until(() -> cache.list() != null && cache.list().length == 1 && !cache.list()[0].endsWith(".part"));
        // Adding the same track again must now point the player at a local file.
        binder.addPlayList(list, list.get(0));
        assertEquals("file", player.getSourceUri().getScheme());
        assertTrue(binder.isPlaying());
    }

    /** A track whose stream cannot be prepared is not started, nor does the queue run on past it. */
    @Test
    public void aTrackThatFailsToPrepareIsReportedPausedWithoutSkipping() {
        ArrayList<Music> list = tracks(3);
        // Registers an IOException for the first track's data source, so preparing that track
        // fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(list.get(0).musicUrl)), new IOException());
        // As on a device, a call the player's state does not allow reports an error instead of throwing.
        shadowOf((MediaPlayer) ReflectionHelpers.getField(MusicTestHost.service, "player"))
                .setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        binder.addPlayList(list, list.get(0));
        // A few steps only: a player that keeps failing would skip on without end.
        for (int i = 0; i < 3; i++) {
            // Runs one posted task at a time rather than idling, so a chain of retries cannot run
            // unbounded.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(binder.isPlaying());
        assertEquals("曲目1", binder.getCurrentMusic().musicName);
        // The single pause event shows no play, progress or skip happened after the failure.
        assertEquals(Arrays.asList("pause"), events);
    }

    @Test
    public void planModeEndsAfterTheLastTrackWithFinish() {
        // TYPE_ONCE: the queue plays through once and stops.
        binder.setPlayMode(MusicService.TYPE_ONCE);
        ArrayList<Music> list = tracks(2);
        binder.addPlayList(list, list.get(0));
        play(MusicTestHost.TRACK_MS);
        assertEquals("曲目2", binder.getCurrentMusic().musicName);
        assertFalse(events.contains("finish"));
        // The second track length reaches the end of the last track, which must report finish,
        // stop, and clear that track's mark.
        play(MusicTestHost.TRACK_MS);
        assertEquals("finish", events.get(events.size() - 1));
        assertFalse(binder.isPlaying());
        assertFalse(list.get(1).isPlaying);
    }

    @Test
    public void nextAndPreviousWrapOnlyWhenLooping() {
        ArrayList<Music> list = tracks(3);
        binder.addPlayList(list, list.get(2));
        // At the last track, playNext(false) stays put and playNext(true) wraps to the first;
        // playPre does the same in reverse from the first track.
        binder.playNext(false);
        assertEquals("曲目3", binder.getCurrentMusic().musicName);
        binder.playNext(true);
        assertEquals("曲目1", binder.getCurrentMusic().musicName);
        binder.playPre(false);
        assertEquals("曲目1", binder.getCurrentMusic().musicName);
        binder.playPre(true);
        assertEquals("曲目3", binder.getCurrentMusic().musicName);
    }

    @Test
    public void singleModeRepeatsAndRandomModeReachesEveryTrack() {
        ArrayList<Music> list = tracks(2);
        // TYPE_SINGLE: after one full track length the same track is current again.
        binder.setPlayMode(MusicService.TYPE_SINGLE);
        binder.addPlayList(list, list.get(0));
        play(MusicTestHost.TRACK_MS);
        assertEquals("曲目1", binder.getCurrentMusic().musicName);

        binder.setPlayMode(MusicService.TYPE_RANDOM);
        Set<String> seen = new HashSet<>();
        // Forty random steps over two tracks keep the check from resting on one lucky draw.
        for (int i = 0; i < 40; i++) {
            binder.playNext(true);
            seen.add(binder.getCurrentMusic().musicName);
        }
        assertTrue(seen.contains("曲目2"));
    }

    @Test
    public void clearingEmptiesTheQueue() {
        ArrayList<Music> list = tracks(2);
        binder.addPlayList(list, list.get(0));
        // Pausing first means the queue is cleared while a track is loaded but not playing.
        binder.playOrPause();
        binder.clearMusicList();
        assertTrue(binder.getPlayingList().isEmpty());
        assertNull(binder.getCurrentMusic());
        // Next and previous on the emptied queue play nothing.
        binder.playNext();
        binder.playPre();
        assertNull(binder.getCurrentMusic());
    }

    @Test
    public void aStoredQueueIsRestoredOnStart() {
        // A stored PlayingMusic row saved before a second startService; the new service must load
        // it as its queue, favourite flag included.
        new PlayingMusic(7, "晨曲", "无", 5, 0, "content://music.test/7", 1, "养生", false, true).save();
        MusicService.MusicServiceBinder restored = MusicTestHost.startService();
        assertEquals(1, restored.getPlayingList().size());
        assertEquals("晨曲", restored.getCurrentMusic().musicName);
        assertTrue(restored.getCurrentMusic().isFav);
    }

    @Test
    public void aTransientFocusLossPausesUntilFocusReturns() {
        ArrayList<Music> list = tracks(2);
        binder.addPlayList(list, list.get(0));
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The focus listener is taken from the last focus request the service made to the shadowed
        // AudioManager.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        // A transient loss pauses and a gain resumes, but after a permanent loss a later gain does
        // not resume.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(binder.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(binder.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(binder.isPlaying());
    }

    /** Bass 0..1000 is the BassBoost strength; the bars map 0..1000 linearly onto the band range. */
    @Test
    @Config(shadows = DeviceEqualizer.class)
    public void soundBarsDriveBassBoostAndTheEqualizerBands() {
        // Bass 800 sets the boost strength; treble 1000 with true and 0 with false set the bands.
        // getCenterFreq is in milliHertz, so dividing by 1000 gives Hz: bands above 500 Hz end at
        // the range maximum, the rest at the minimum.
        binder.setStrength((short) 800);
        binder.UpdateSetEqualizer(1000, true);
        binder.UpdateSetEqualizer(0, false);
        // DeviceEqualizer, set in @Config, is the shadow that gives the equalizer its bands and
        // range.
        Equalizer equalizer = ReflectionHelpers.getField(MusicTestHost.service, "mEqualizer");
        assertEquals(800, binder.getStrength());
        short[] range = equalizer.getBandLevelRange();
        assertTrue(equalizer.getNumberOfBands() > 0 && range[0] < range[1]);
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            boolean high = equalizer.getCenterFreq(band) / 1000 > 500;
            assertEquals(high ? range[1] : range[0], equalizer.getBandLevel(band));
        }
    }
}
