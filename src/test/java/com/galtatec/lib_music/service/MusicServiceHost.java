package com.galtatec.lib_music.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the part of the app's MainActivity for the music tests: starts and binds MusicService the
 * way it does (startService, then bindService with a connection that keeps the binder), and plays
 * the part of the device's media stack: every stream the player opens is a track of TRACK_MS.
 */
public final class MusicServiceHost {
    public static final int TRACK_MS = 5000;

    public static MusicService service;
    public static MusicService.MusicServiceBinder binder;

    private MusicServiceHost() {
    }

    public static MusicService.MusicServiceBinder start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MusicService.class);
        service = Robolectric.buildService(MusicService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicService.class), service.onBind(intent));
        app.startService(intent);
        app.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder iBinder) {
                binder = (MusicService.MusicServiceBinder) iBinder;
                onConnected(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        return binder;
    }

    /** Where MainActivity's connection stores the binder (MusicMainActivity.serviceBinder). */
    static void onConnected(MusicService.MusicServiceBinder binder) {
    }
}
