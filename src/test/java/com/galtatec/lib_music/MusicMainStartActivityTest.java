/*
 * Tests where the music start screen sends the user, and that the music guide opens the music
 * home. setUp starts and binds the music service and signs in a new user through MusicTestHost,
 * then gives the adapter an A2DP proxy and turns it on. Each test taps the start screen and asks
 * MusicTestHost.next which screen was started. tearDown unregisters from EventBus the screens
 * MusicTestHost opened and tears Glide down.
 */
package com.galtatec.lib_music;

import static com.galtatec.lib_music.MusicTestHost.next;
import static com.galtatec.lib_music.MusicTestHost.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.view.ViewGroup;

import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.ui.activity.BlueToothListActivity;
import com.galtatec.lib_music.ui.activity.MusicGuideActivity;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MusicMainStartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can set the proxy's active device and hand the proxy out again.
     */
    private BluetoothA2dp a2dp;

    @Before
    public void setUp() {
        MusicTestHost.startService();
        MusicTestHost.newUser();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT);
        a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileProxy(BluetoothProfile.A2DP, a2dp);
        // Each test starts with Bluetooth on; the second test turns it off itself.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        MusicTestHost.closeAll();
    }

    /** The phone's active A2DP device (a hidden API of BluetoothA2dp, as the screen reads it). */
    private void activeDevice(BluetoothDevice device) {
        // The method is called by reflection because it is not in the public SDK.
        ReflectionHelpers.callInstanceMethod(a2dp, "setActiveDevice",
                ReflectionHelpers.ClassParameter.from(BluetoothDevice.class, device));
    }

    private void tapStart() {
        MusicMainStartActivity start = Robolectric.buildActivity(MusicMainStartActivity.class).setup().get();
        // The content frame's first child is the screen's layout, and the tap goes to that
        // layout's first child.
        ViewGroup content = (ViewGroup) ((ViewGroup) start.findViewById(android.R.id.content)).getChildAt(0);
        TestScreens.tap(content.getChildAt(0));
    }

    /** With a music device playing over Bluetooth the music home opens; with another, the device list. */
    @Test
    public void theActiveAudioDeviceDecidesWhereToGo() {
        BluetoothDevice speaker = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(speaker).setName("HZY Audio 01");
        activeDevice(speaker);
        tapStart();
        // next fails unless the music home is the screen just started.
        next(MusicMainActivity.class);

        BluetoothDevice headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        shadowOf(headset).setName("蓝牙耳机");
        activeDevice(headset);
        // The phone hands the proxy out again after the screen closed the last one.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileProxy(BluetoothProfile.A2DP, a2dp);
        tapStart();
        // A device other than the music one leads to the device list, opened with type 1.
        assertEquals("1", next(BlueToothListActivity.class).getIntent().getStringExtra("type"));
    }

    /** Bluetooth off opens the music home and nothing else; a phone without Bluetooth only says so. */
    @Test
    public void withoutBluetoothNoDeviceIsAskedFor() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        tapStart();
        // Bluetooth is supported but off: a toast, then the music home opens and no other screen
        // follows.
        assertEquals("请打开蓝牙", ShadowToast.getTextOfLatestToast());
        next(MusicMainActivity.class);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Now the phone reports no Bluetooth at all: only a toast, and no screen starts.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        tapStart();
        assertEquals("蓝牙不可用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The music guide shows the music home as a guide; a tap marks it seen and opens the home. */
    @Test
    public void theGuideLeadsToTheMusicHome() {
        MusicGuideActivity guide = route("/module_music/activity_music_guide", MusicGuideActivity.class);
        TestScreens.tap(guide, R.id.rl_root);
        next(MusicMainActivity.class);
        // The guide is recorded as seen in the user's stored settings, and the guide closes.
        assertTrue(UserSPUtils.getUserGuideShow(app));
        assertTrue(guide.isFinishing());
    }
}
