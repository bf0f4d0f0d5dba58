/*
 * Runs background music playback for bound clients. It keeps an in-memory queue of Music items,
 * rebuilt at creation from stored PlayingMusic rows, and plays the current item through one
 * MediaPlayer whose stream URL is rewritten by a local caching proxy. Binder methods forward to
 * the private Inner methods, which change the queue or current track and then call playInner,
 * which requests audio focus and hands the track to playMusicItem. Results flow back through
 * registered OnStateChangeListenr callbacks, an EventBus MusicChangeEvent, and handler message 66,
 * which reschedules itself every second to report progress. On completion the next track is chosen
 * by the play mode stored in default SharedPreferences, and a sleep-alarm broadcast or a loss of
 * audio focus pauses playback.
 */
package com.galtatec.lib_music.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;

import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.PlayingMusic;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.util.MusicChangeEvent;
import com.kingsoft.media.httpcache.KSYProxyService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class MusicService extends Service {
    /**
     * On completion the same track is prepared again from the start and played.
     */
    public static final int TYPE_SINGLE =4313 ;
    /**
     * Default mode when no mode is stored; on completion playback moves to the next track and
     * wraps from the last track to the first.
     */
    public static final int TYPE_ORDER = 0;
    /**
     * A healing plan: the list plays once in order; when its last track completes, playback stops
     * and the listeners get onFinish.
     */
    public static final int TYPE_ONCE = 1;
    /**
     * Previous and next draw a random index instead of stepping through the list.
     */
    public static final int TYPE_RANDOM = 4414;
    /**
     * The sleep alarm broadcasts this action, and stopMusicReceiver is registered for it.
     */
    public static final String STOP_MUSIC_ACTION = "STOP_MUSIC_ACTION";
    private MediaPlayer player;
    private List<Music> playingMusicList;
    /**
     * Null only while the queue is empty; playMusicItem does nothing for a null track.
     */
    private Music currentMusic;
    private MusicServiceBinder binder;
    private List<OnStateChangeListenr> listenrList;
    private SharedPreferences spf;

    /**
     * Non-null while a sleep alarm is set; cancelMusicAlarmInner clears it.
     */
    private PendingIntent pendingIntent;
    /**
     * Alarm deadline on the elapsedRealtime clock, reset to 0 when the alarm is cancelled.
     */
    private long stopMusicTimeMillis;
    private AudioManager audioManager;
    /**
     * Set only when a transient focus loss paused playback, so regaining focus resumes it; a
     * permanent loss clears it.
     */
    private boolean autoPlayAfterFocus;
    private KSYProxyService proxy;

    private Equalizer mEqualizer;
    private BassBoost mBass;
    /**
     * Resource id handed out by getImagePath and replaced by setImagePath; playback itself never
     * reads it.
     */
    public int Music_image= R.mipmap.yangsheng_music_icon;

    /**
     * When true, the next playInner resets the player and prepares currentMusic from the start.
     * pauseInner clears it, so play after a pause resumes from the paused position.
     */
    private boolean isNeedReload;

    /**
     * Set by prepareToPlay and checked straight afterwards by playMusicItem.
     */
    private boolean prepareFailed;

    @Override
    public void onCreate() {
        super.onCreate();
        // Restores the queue and the current track before any client can bind.
        initPlayList();
        listenrList = new ArrayList<>();
        player = new MediaPlayer();
        player.setOnCompletionListener(onCompletionListener);
        player.setOnErrorListener(onErrorListener);
        player.setOnPreparedListener(onPreparedListener);
        binder = new MusicServiceBinder();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // The proxy server must be running before prepareToPlay asks it for proxy URLs.
        proxy = BaseApplication.getProxy(BaseApplication.getInstance());
        proxy.startServer();

        // Both effects attach to the player's audio session, so they are created after the player,
        // at priority 0.
        mBass = new BassBoost(0, player.getAudioSessionId());
        mBass.setEnabled(true);

        mEqualizer = new Equalizer(0, player.getAudioSessionId());
        mEqualizer.setEnabled(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        mEqualizer.release();
        mBass.release();
        playingMusicList.clear();
        listenrList.clear();
        // Stops the progress ticks so the handler does not query the released player.
        handler.removeMessages(66);
        // unregisterReceiver throws IllegalArgumentException when no sleep alarm ever registered
        // the receiver, and that case is ignored.
        try {
            unregisterReceiver(stopMusicReceiver);
        } catch (IllegalArgumentException e) {
        }
        audioManager.abandonAudioFocus(audioFocusListener);
    }

    /**
     * Adds the track only if the list does not already contain an equal one, then always restarts
     * it from the beginning, even if it was already current.
     */
    private void addPlayListInner(Music music) {
        if (!playingMusicList.contains(music)) {
            playingMusicList.add(music);
        }
        currentMusic = music;
        isNeedReload = true;
        playInner();
    }

    /**
     * Replaces the whole queue. The stored PlayingMusic rows are deleted, and the new list is not
     * written back here.
     */
    private void addPlayListInner(List<Music> musicList, Music currentMusic) {
        playingMusicList.clear();
        LitePal.deleteAll(PlayingMusic.class);
        playingMusicList.addAll(musicList);

        this.currentMusic = currentMusic;
        isNeedReload = true;
        playInner();
    }

    /**
     * pos must be a valid index, or List.remove throws; the current track is left unchanged.
     */
    private void removeMusicInner(int pos) {
        playingMusicList.remove(pos);
    }

    /**
     * The break matters: removing inside a for-each and then continuing the loop would throw
     * ConcurrentModificationException.
     */
    private void removeMusicByIdInner(int id) {
        for (Music music : playingMusicList) {
            if (music.id == id) {
                playingMusicList.remove(music);
                break;
            }
        }
    }
    /**
     * Focus is requested on every call. When nothing is current, the first queued track is chosen
     * and loaded fresh; with an empty queue nothing plays.
     */
    private void playInner() {
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (null == currentMusic && playingMusicList.size() > 0) {
            currentMusic = playingMusicList.get(0);
            Log.i("MusicService-------", "playInner(): true" + currentMusic.musicName);
            isNeedReload = true;
        }
        playMusicItem(currentMusic, isNeedReload);
    }

    /**
     * Progress ticks keep running while paused, so listeners still get the frozen position every
     * second.
     */
    private void pauseInner() {
        player.pause();
        for (OnStateChangeListenr listenr : listenrList) {
            listenr.onPause();
        }
        Log.i("MusicService-------", "pauseInner()--");
        isNeedReload = false;
    }

    private void playPreInner(boolean loop) {
        // An empty queue has no previous track.
        if (playingMusicList.isEmpty()) {
            return;
        }
        if (getPlayModeInner() == TYPE_RANDOM) {
            int pos1 = playingMusicList.indexOf(currentMusic);
            // The index runs from 0 to size - 1. A match with the current index is redrawn once
            // only, so a repeat can still happen. A one-item list always gives 0.
            int pos2 = (int) (0.0 + Math.random() * playingMusicList.size());
            if (pos1 == pos2) {
                pos2 = (int) (0.0 + Math.random() * playingMusicList.size());
            }
            currentMusic = playingMusicList.get(pos2);
        } else {
            // If currentMusic is not in the list, indexOf gives -1, pos becomes -2 and the last
            // item is chosen. Without loop, the first track stays where it is.
            int pos = playingMusicList.indexOf(currentMusic) - 1;
            if (pos >= 0) {
                currentMusic = playingMusicList.get(pos);
            } else if (loop) {
                currentMusic = playingMusicList.get(playingMusicList.size() - 1);
            } else {
                return;
            }
        }
        isNeedReload = true;
        Log.i("MusicService-------", "playPreInner()--");
        playInner();
    }

    private void playNextInner(boolean loop) {
        // An empty queue has no next track.
        if (playingMusicList.isEmpty()) {
            return;
        }

        if (getPlayModeInner() == TYPE_RANDOM) {
            int pos1 = playingMusicList.indexOf(currentMusic);
            int pos2 = (int) (0.0 + Math.random() * playingMusicList.size());
            if (pos1 == pos2) {
                pos2 = (int) (0.0 + Math.random() * playingMusicList.size());
            }
            currentMusic = playingMusicList.get(pos2);
        } else {
            // A current track missing from the list gives -1, so pos + 1 starts again at the first
            // item. Without loop, the last track stays where it is.
            int pos = playingMusicList.indexOf(currentMusic);
            if (pos < playingMusicList.size() - 1) {
                currentMusic = playingMusicList.get(pos + 1);
            } else if (loop) {
                currentMusic = playingMusicList.get(0);
            } else {
                return;
            }
        }
        isNeedReload = true;
        Log.i("MusicService-------", "playNextInner: " + currentMusic.musicName);
        playInner();
    }

    /**
     * Reached when the last track of a TYPE_ONCE list completes. Progress ticks stop, and the
     * track is marked not playing so the next play reloads it.
     */
    private void finishInner() {
        handler.removeMessages(66);
        if (currentMusic != null) {
            currentMusic.isPlaying = false;
        }
        isNeedReload = true;
        for (OnStateChangeListenr listenr : listenrList) {
            listenr.onFinish();
        }
    }

    /**
     * Only the queue and the current track are reset; the player is left as it is.
     */
    private void clearMusicListInner() {
        playingMusicList.clear();
        currentMusic = null;
        isNeedReload = true;
    }

    /**
     * pos is in milliseconds, as MediaPlayer.seekTo expects.
     */
    private void seekToInner(int pos) {
        player.seekTo(pos);
    }

    /**
     * Cancels both the alarm and the PendingIntent. The receiver stays registered until onDestroy.
     */
    private void cancelMusicAlarmInner() {
        if (null != pendingIntent) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
            pendingIntent = null;
            stopMusicTimeMillis = 0;
        }
    }

    /**
     * Example: 600 seconds sets the deadline to now plus 600000 ms. ELAPSED_REALTIME_WAKEUP counts
     * time since boot and wakes the device. FLAG_CANCEL_CURRENT replaces any earlier intent for
     * this action, so the latest call sets the timer.
     */
    private void startMusicAlarmInner(int seconds) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        stopMusicTimeMillis = SystemClock.elapsedRealtime() + seconds * 1000;
        IntentFilter filter = new IntentFilter(STOP_MUSIC_ACTION);
        registerReceiver(stopMusicReceiver, filter);

        Intent intent = new Intent();
        intent.setAction(STOP_MUSIC_ACTION);
        pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, stopMusicTimeMillis, pendingIntent);
    }

    /**
     * Gives the milliseconds left before the sleep alarm, or 0 when none is set. The receiver does
     * not clear pendingIntent, so after the alarm fires this keeps counting below zero until it is
     * cancelled.
     */
    private long getMusicAlarmLimitInner() {
        if (null != pendingIntent) {
            return stopMusicTimeMillis - SystemClock.elapsedRealtime();
        }
        return 0;
    }

    public Music getCurrentMusicInner() {
        return currentMusic;
    }

    public boolean isPlayingInner() {
        return player.isPlaying();
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes the queue.
     */
    public List<Music> getPlayingListInner() {
        return playingMusicList;
    }

    /**
     * Read from preferences on each call, so a mode change takes effect at the next completion or
     * skip.
     */
    private int getPlayModeInner() {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt("play_model", TYPE_ORDER);
    }

    /**
     * commit writes synchronously, so the next getPlayModeInner sees the new mode.
     */
    private void setPlayModeInner(int mode) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit
                ();
        editor.putInt("play_model", mode);
        editor.commit();
    }

    /**
     * BassBoost strength runs from 0 to 1000. The int is cast to short, so values outside the
     * short range wrap.
     */
    private void setStrengthInner(int strength) {
        mBass.setStrength((short) strength);
    }

    private int getStrengthInner() {
        return mBass.getRoundedStrength();
    }

    /**
     * prepare() is synchronous and blocks the calling thread while the proxied stream opens. Only
     * an IOException is caught and turned into prepareFailed; other exceptions reach the caller.
     */
    private void prepareToPlay(Music music) {
        try {
            prepareFailed = false;
            player.stop();
            player.reset();
            String proxyUrl = proxy.getProxyUrl(music.musicUrl);
            player.setDataSource(MusicService.this, Uri.parse(proxyUrl));
            player.prepare();
        } catch (IOException e) {
            Log.i("MusicService-------", "prepareToPlay.IOException(): " + music.musicName);
            e.printStackTrace();
            prepareFailed = true;
        }
    }

    /**
     * With needPrepare false the paused player simply resumes. When preparing fails, listeners get
     * onPause, progress ticks stop, and the track is not marked as playing.
     */
    private void playMusicItem(Music music, boolean needPrepare) {
        if (null == music) {
            return;
        }
        if (needPrepare) {
            Log.i("MusicService-------", "player.start(): " + music.musicName);
            prepareToPlay(music);
            if (prepareFailed) {
                handler.removeMessages(66);
                for (OnStateChangeListenr listenr : listenrList) {
                    listenr.onPause();
                }
                return;
            }
        }
        player.start();
        // The current track keeps isPlaying (also while paused) until another one starts.
        for (Music item : playingMusicList) {
            item.isPlaying = false;
        }
        music.isPlaying = true;
        for (OnStateChangeListenr listenr : listenrList) {
            listenr.onPlay(music);    //更新音频列表
        }

        isNeedReload = true;

        //当音频播放时，发送音频播放id
        EventBus.getDefault().post(new MusicChangeEvent(music.id));

        // Removing before sending keeps a single one-second tick chain, however often tracks
        // start.
        handler.removeMessages(66);
        handler.sendEmptyMessage(66);
    }

    /**
     * Rows come back in stored order, and the first becomes current without starting playback. The
     * local list shadows the field, hence the explicit this.
     */
    private void initPlayList() {
        playingMusicList = new ArrayList<>();

//添加播放
        List<PlayingMusic> playingMusicList = LitePal.findAll(PlayingMusic.class);
        for (PlayingMusic playingMusic : playingMusicList) {
            Music temp = new Music(playingMusic.id, playingMusic.musicName, playingMusic.musician,
                    playingMusic.musicDuration, playingMusic.region, playingMusic.musicUrl, playingMusic.cateId,
                    playingMusic.cateName, playingMusic.isOnlineMusic, playingMusic.isFav);
            this.playingMusicList.add(temp);
        }
        if (this.playingMusicList.size() > 0) {
            currentMusic = this.playingMusicList.get(0);
            isNeedReload = true;
        }
    }

    /**
     * Returning false makes MediaPlayer also call the completion listener, which then moves on
     * according to the play mode.
     */
    private MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (mp.isPlaying()) {
                mp.stop();
            }
            return false;
        }
    };



    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer
            .OnCompletionListener()
    {
        @Override
        public void onCompletion(MediaPlayer mp) {

            // Example for TYPE_ONCE with three tracks: finishing index 1 moves to index 2, and
            // finishing index 2 calls finishInner. Every other mode moves to the next track with
            // looping.
            if (getPlayModeInner() == TYPE_SINGLE) {
                //单曲循环
                isNeedReload = true;
                Log.i("MusicService-------", "单曲循环");
                playInner();
            } else if (getPlayModeInner() == TYPE_ONCE
                    && playingMusicList.indexOf(currentMusic) == playingMusicList.size() - 1) {
                finishInner();
            } else {
                Log.i("MusicService-------", "MediaPlayer.OnCompletionListener");
                playNextInner(true);
            }
        }
    };



    private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer
            .OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Starts playback when the player reports it is prepared.
            player.start();
        }
    };

    /**
     * Pauses when the sleep alarm fires, but only if a track is current and playing; otherwise the
     * broadcast has no effect.
     */
    BroadcastReceiver stopMusicReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (STOP_MUSIC_ACTION.equals(intent.getAction())) {
                if (null != getCurrentMusicInner() && isPlayingInner()) {
                    pauseInner();
                }
            }
        }
    };


    /**
     * Created without a Looper argument, so it runs on the thread that constructs the service.
     * Each tick reports position and duration in milliseconds, then schedules the next tick.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 66) {
                long current = player.getCurrentPosition();
                long total = player.getDuration();
                for (OnStateChangeListenr listenr : listenrList) {
                    listenr.onPlayProgressChange(current, total);
                }
                sendEmptyMessageDelayed(66, 1000);

            }
        }
    };


    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager
            .OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // Resumes only playback that a transient loss paused, and only once.
                    if (!player.isPlaying() && autoPlayAfterFocus) {
                        autoPlayAfterFocus = false;
                        Log.i("MusicService-------", "重新获得焦点，且符合播放条件，开始播放 ");
                        playInner();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Ducking losses also pause rather than lower the volume.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (player.isPlaying()) {
                        autoPlayAfterFocus = true;
                        pauseInner();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // A permanent loss pauses without arranging any resume.
                    if (player.isPlaying()) {
                        autoPlayAfterFocus = false;
                        pauseInner();
                    }
                    break;
            }
        }
    };




    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * onPlay follows each start; onPause follows a pause or a failed prepare; progress arrives
     * every second; onFinish ends a TYPE_ONCE list.
     */
    public interface OnStateChangeListenr {
        void onPlay(Music music);

        void onPause();

        void onPlayProgressChange(long current, long total);

        void onFinish();
    }

    /**
     * Clients in the same process cast the IBinder from onBind to this class and call these
     * methods directly.
     */
    public class MusicServiceBinder extends Binder {

        public void addPlayList(Music music) {
            addPlayListInner(music);
        }

        public void addPlayList(List<Music> musicList, Music music) {
            addPlayListInner(musicList, music);
        }
        public void removeMusicById(int id) {
            removeMusicByIdInner(id);
        }

        public void removeMusic(int pos) {
            removeMusicInner(pos);
        }

        /**
         * Resuming after a pause continues from the paused position, because pauseInner cleared
         * isNeedReload.
         */
        public void playOrPause() {
            if (player.isPlaying()) {
                pauseInner();
            } else {
                playInner();
            }
        }

        /**
         * progress runs from 0 to 1000 and maps linearly onto the band range. Example: range -1500
         * to 1500 with progress 500 gives level 0. flag true sets bands centred above 500 Hz, and
         * false sets the rest. getCenterFreq returns milliHertz, hence the division by 1000.
         */
        public void UpdateSetEqualizer(int progress, boolean flag) {
            final short minEQLevel = mEqualizer.getBandLevelRange()[0];//第一个下标为最低的限度范围
            final short maxEQLevel = mEqualizer.getBandLevelRange()[1];//第二个下标为最高的限度范围
            short bands = mEqualizer.getNumberOfBands();
            for (short i = 0; i < bands; i++) {
                int centerFreq = mEqualizer.getCenterFreq((short) i) / 1000;
                if (flag) {
                    if (centerFreq > 500) {
                        mEqualizer.setBandLevel((short) i, (short) (progress * 0.001 * (maxEQLevel - minEQLevel) + minEQLevel));
                    }
                } else {
                    if (centerFreq <= 500) {
                        mEqualizer.setBandLevel((short) i, (short) (progress * 0.001 * (maxEQLevel - minEQLevel) + minEQLevel));
                    }
                }
            }
        }

        /**
         * Without an argument, next and previous always loop around the queue.
         */
        public void playNext() {
            playNextInner(true);
        }

        public void playPre() {
            playPreInner(true);
        }

        /** With loop, next on the last track goes to the first (and previous on the first to the last). */
        public void playNext(boolean loop) {
            playNextInner(loop);
        }

        public void playPre(boolean loop) {
            playPreInner(loop);
        }

        public void clearMusicList() {
            clearMusicListInner();
        }

        public int getPlayMode() {
            return getPlayModeInner();
        }

        public void setPlayMode(int mode) {
            setPlayModeInner(mode);
        }

        public void seekTo(int pos) {
            seekToInner(pos);
        }

        public Music getCurrentMusic() {
            return getCurrentMusicInner();
        }

        public boolean isPlaying() {
            return isPlayingInner();
        }

        public List<Music> getPlayingList() {
            return getPlayingListInner();
        }

        /**
         * The same listener can be added twice; it then gets every callback twice until it is
         * removed.
         */
        public void registerOnStateChangeListener(OnStateChangeListenr listenr) {
            listenrList.add(listenr);
        }

        public void unregisterOnStateChangeListener(OnStateChangeListenr listenr) {
            listenrList.remove(listenr);
        }

        /**
         * Despite its name, this starts a timer that pauses playback after the given number of
         * seconds.
         */
        public void stopMusicAlarm(int seconds) {
            startMusicAlarmInner(seconds);
        }

        public void cancelMusicAlarm() {
            cancelMusicAlarmInner();
        }

        public long getMusicAlarmLimit() {
            return getMusicAlarmLimitInner();
        }

        public void setStrength(int strength) {
            setStrengthInner(strength);
        }

        public int getStrength() {
            return getStrengthInner();
        }

        /**
         * Returns the drawable resource id last stored, by default the music icon.
         */
        public int getImagePath() {
            return Music_image;
        }
        public void setImagePath(int path) {    Music_image = path  ;
        }
    }
}
