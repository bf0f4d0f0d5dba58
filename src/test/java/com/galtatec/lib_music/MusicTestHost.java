package com.galtatec.lib_music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.RecommedMusicData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.lib_common.constant.UrlUtils;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * The music tests' part of the world around the music screens: the app's MainActivity (starts and
 * binds MusicService, keeps its binder in MusicMainActivity.serviceBinder), a signed-in user of the
 * stand-in server, the device's media stack (every stream is a track of TRACK_MS) and a user who
 * opens screens and taps rows.
 */
public final class MusicTestHost {
    public static final int TRACK_MS = 5000;

    public static MusicService service;
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    private static int users;

    private MusicTestHost() {
    }

    /** Starts and binds the music service as MainActivity does. */
    public static MusicService.MusicServiceBinder startService() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
        MusicMainActivity.isTest = 0;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MusicService.class);
        service = Robolectric.buildService(MusicService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicService.class), service.onBind(intent));
        app.startService(intent);
        app.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder iBinder) {
                MusicMainActivity.serviceBinder = (MusicService.MusicServiceBinder) iBinder;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        idle();
        return MusicMainActivity.serviceBinder;
    }

    /** Signs in a new user (the SMS login registers an unknown phone) and stores the token as the login screen does. */
    public static String newUser() {
        String phone = String.format("1390%07d", (System.nanoTime() / 1000 + ++users) % 10000000);
        try {
            post("user/smscode/get", "phone", phone);
            JSONObject login = JSONObject.parseObject(post("user/login/smscode", "phone", phone,
                    "smsCode", StubServer.smsCode(phone, "login")));
            String token = login.getJSONObject("data").getString("token");
            UserSPUtils.putUserString(RuntimeEnvironment.getApplication(), FileConstants.Token, token);
            return phone;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A call to the server as the signed-in user, for what the user did elsewhere; returns the reply. */
    public static String post(String path, String... params) throws IOException {
        FormBody.Builder form = new FormBody.Builder()
                .add("token", UserSPUtils.getToken(RuntimeEnvironment.getApplication()));
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(UrlUtils.DomainUrl + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The signed-in user's favourites as the server lists them. */
    public static JSONArray favourites() throws IOException {
        return JSONObject.parseObject(post("my_music/list_favorite")).getJSONArray("data");
    }

    /** count tracks of the device's media stack, 曲目1 to 曲目count. */
    public static ArrayList<Music> tracks(int count) {
        ArrayList<Music> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            list.add(new Music(i, "曲目" + i, "无", 5, 0, "content://music.test/" + i, false, 0, 0, "", false, false, false));
        }
        return list;
    }

    /** Opens the player on a healing plan of the server's music for type, as module_report does. */
    public static MusicPlayingDetailActivity openPlan(String from, String result, int type) {
        try {
            RecommedMusicData music = JSONObject.parseObject(post("my_music/healing_recommend_music",
                    "type", String.valueOf(type)), RecommedMusicData.class);
            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            bundle.putString("result", result);
            bundle.putString("type", String.valueOf(type));
            bundle.putParcelableArrayList("list", new ArrayList<>(music.getData()));
            ARouter.getInstance().build("/module_music/activity_music_play_detail").withBundle("bundle", bundle)
                    .navigation(RuntimeEnvironment.getApplication());
            return next(MusicPlayingDetailActivity.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a routed screen as the app does (ARouter) and returns it. */
    public static <T extends Activity> T route(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        return next(type);
    }

    /** The screen the app has just started, created and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // On a device the intent reaches the new screen through a Parcel: its extras are copies.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        delivered.setExtrasClassLoader(type.getClassLoader());
        return open(type, delivered);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** The fragment of that type a screen holds. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends the screens a test opened, so that none of them hears the next test's messages, and lets
     * the next test's Glide start over in its own app.
     */
    public static void closeAll() {
        Glide.tearDown();
        for (ActivityController<?> controller : opened) {
            if (EventBus.getDefault().isRegistered(controller.get())) {
                EventBus.getDefault().unregister(controller.get());
            }
        }
        opened.clear();
    }
}
