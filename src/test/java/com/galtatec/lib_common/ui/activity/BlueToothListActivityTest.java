/*
 * Tests the Bluetooth device list screen against Robolectric's shadow adapter and A2DP proxy.
 * setUp grants permissions, installs the proxies the screen will get from the adapter and makes
 * one bonded device. Each test then opens the screen, changes the shadow state and sends the
 * matching system broadcast. It then reads the two lists, their counts and the next started
 * activity. The helpers idle the main looper around broadcasts and row reads, so receivers and
 * list updates have run before any assertion.
 */
package com.galtatec.lib_common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.R;
import com.galtatec.lib_common.TestScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothA2dp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The music-device chooser, opened as the music module opens it. The test plays the phone: Bluetooth
 * adapter, A2DP and headset services, the system's enable dialog and the devices' broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueToothListActivityTest {
    /**
     * Held as a class name and compared with the started component's name, so the check needs no
     * reference to the music home class itself.
     */
    private static final String MUSIC_HOME = "com.galtatec.lib_music.ui.activity.MusicMainActivity";

    private final Application app = RuntimeEnvironment.getApplication();
    private BluetoothAdapter adapter;
    private BluetoothA2dp a2dp;
    /**
     * The shadow of a2dp: devices added or removed here are what the screen sees when it asks the
     * proxy for connected devices.
     */
    private ShadowBluetoothA2dp a2dpService;
    private BluetoothDevice music;

    @Before
    public void setUp() {
        // Both the older Bluetooth permissions and the newer connect and scan ones are granted, so
        // the screen's permission checks find them granted.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        adapter = BluetoothAdapter.getDefaultAdapter();
        a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
        a2dpService = Shadow.extract(a2dp);
        // The screen gets these proxies when it asks the adapter for the A2DP and headset
        // profiles.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        music = device("00:11:22:33:44:55", "HZY Audio 01", BluetoothDevice.BOND_BONDED);
    }

    private BluetoothDevice device(String address, String name, int bondState) {
        // The adapter returns a device for the address, and its shadow sets the name and bond
        // state the screen will read.
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(bondState);
        return device;
    }

    private BlueToothListActivity open(Intent intent) {
        // setup takes the screen through create, start and resume, so its receivers are in place
        // before a test broadcasts.
        return Robolectric.buildActivity(BlueToothListActivity.class, intent).setup().get();
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // Receivers run on the main looper, so it is idled before the caller asserts on their
        // effects.
        idle();
    }

    private void found(BluetoothDevice device) {
        broadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    private void a2dpState(BluetoothDevice device, int state) {
        // The shadow's device list changes before the broadcast, so a screen that re-reads the
        // proxy on the broadcast finds the same state. A disconnected device is removed rather
        // than stored with that state.
        if (state == BluetoothProfile.STATE_DISCONNECTED) {
            a2dpService.removeDevice(device);
        } else {
            a2dpService.addDevice(device, state);
        }
        broadcast(new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothProfile.EXTRA_STATE, state));
    }

    private static void idle() {
        // Advances the clock by only 50 ms, so work due later stays pending. In the first test,
        // the move to the music home needs a further 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The rows a list shows: "name state" each. */
    private static List<String> rows(RecyclerView list) {
        idle();
        List<String> rows = new ArrayList<>();
        // Only rows the list has laid out as child views are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_info)).getText());
        }
        return rows;
    }

    /** The next screen started, passing over the system's dialogs (Bluetooth enable, permissions). */
    private static Intent nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes each intent it returns. The loop therefore walks the
        // started screens in order and returns the first that is neither the enable request nor a
        // permission request, or null when none is left.
        while (next != null && (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(next.getAction())
                || next.getAction() != null && next.getAction().endsWith("REQUEST_PERMISSIONS"))) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /**
     * The screen closed after asking for the music home; the music home starts where its route table
     * is in the build, else ARouter finds no route and nothing starts.
     */
    private static void assertWentToMusicHome(Activity from, String bundleKey) {
        assertTrue(from.isFinishing());
        Intent next = nextScreen(from);
        if (musicHomeRouted()) {
            assertEquals(MUSIC_HOME, next.getComponent().getClassName());
            if (bundleKey != null) {
                // The screen's bundle under the given key must carry isTest set to 1.
                assertEquals(1, next.getBundleExtra(bundleKey).getInt("isTest"));
            }
        } else {
            assertNull(next);
        }
    }

    private static boolean musicHomeRouted() {
        try {
            // ARouter's generated group class for module_music exists only when the music module's
            // route table is on the test classpath.
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$module_music");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void enablesBluetoothFindsTheMusicDeviceConnectsItAndGoesOnToTheMusicHome() {
        // Not bonded: of the two devices found, only the bonded one ends up in the available list.
        BluetoothDevice headset = device("00:11:22:33:44:66", "Car Headset", BluetoothDevice.BOND_NONE);
        BlueToothListActivity screen = open(new Intent(app, BlueToothListActivity.class).putExtra("type", "1"));

        // Bluetooth is off: the system's enable dialog is asked, and the user agrees.
        ShadowActivity.IntentForResult enable = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        // The adapter is turned on before the OK result is delivered, so the screen can start
        // discovery while handling it.
        shadowOf(adapter).setEnabled(true);
        shadowOf(screen).receiveResult(enable.intent, Activity.RESULT_OK, null);
        assertTrue(adapter.isDiscovering());

        broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        found(headset);
        found(music);
        assertEquals("可用设备(1)", screen.binding.tvDeviceAvailable.getText().toString());
        // Each row reads the name, a space, then the state text.
        assertEquals("[HZY Audio 01 已配对]", rows(screen.binding.rcvListUnconnected).toString());

        // The paired device is tapped: the scan stops and A2DP connects it.
        TestScreens.tap(screen.binding.rcvListUnconnected.getChildAt(0));
        assertFalse(adapter.isDiscovering());
        // Connecting, then connected, each as a separate broadcast.
        a2dpState(music, BluetoothProfile.STATE_CONNECTING);
        a2dpState(music, BluetoothProfile.STATE_CONNECTED);

        assertEquals("配对过的设备(1)", screen.binding.tvDeviceConnect.getText().toString());
        // Once connected, the device leaves the available list and shows in the paired list as not
        // in use.
        assertEquals("[HZY Audio 01 未使用]", rows(screen.binding.rcvListConnected).toString());
        assertEquals(0, rows(screen.binding.rcvListUnconnected).size());
        // The move to the music home is delayed: the screen is still open after the short idles.
        assertFalse(screen.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertWentToMusicHome(screen, null);
    }

    @Test
    public void connectedDevicesShowWhichIsInUseAndLeaveTheListWhenDisconnected() {
        shadowOf(adapter).setEnabled(true);
        // The device is already connected when the screen opens, so the paired list is filled from
        // the proxy at start.
        a2dpService.addDevice(music, BluetoothProfile.STATE_CONNECTED);
        BlueToothListActivity screen = open(new Intent(app, BlueToothListActivity.class));
        assertEquals("[HZY Audio 01 未使用]", rows(screen.binding.rcvListConnected).toString());

        // Tapping it makes it the active device, which the system announces.
        TestScreens.tap(screen.binding.rcvListConnected.getChildAt(0));
        // The extra idle lets that announcement reach the screen before the rows are read again.
        idle();
        assertEquals("[HZY Audio 01 使用中]", rows(screen.binding.rcvListConnected).toString());

        a2dpState(music, BluetoothProfile.STATE_DISCONNECTED);
        assertEquals("配对过的设备(0)", screen.binding.tvDeviceConnect.getText().toString());
        assertEquals(0, rows(screen.binding.rcvListConnected).size());

        // Opened from the music home, a connection there goes back to it in trial mode.
        BlueToothListActivity fromHome = open(new Intent(app, BlueToothListActivity.class).putExtra("type", "mainView"));
        a2dpState(music, BluetoothProfile.STATE_CONNECTED);
        // For this screen the bundle is read under bundleTest.
        assertWentToMusicHome(fromHome, "bundleTest");
    }

    @Test
    public void aRefreshWithNoDeviceConnectedEmptiesTheConnectedList() {
        shadowOf(adapter).setEnabled(true);
        a2dpService.addDevice(music, BluetoothProfile.STATE_CONNECTED);
        BlueToothListActivity screen = open(new Intent(app, BlueToothListActivity.class));
        assertEquals(1, rows(screen.binding.rcvListConnected).size());

        // The device is gone and the system announces that no device is active: the list is read again.
        a2dpService.removeDevice(music);
        // Written as a string because BluetoothA2dp's constant for this action is hidden from the
        // public SDK. The intent carries no device.
        broadcast(new Intent("android.bluetooth.a2dp.profile.action.ACTIVE_DEVICE_CHANGED"));
        assertEquals("配对过的设备(0)", screen.binding.tvDeviceConnect.getText().toString());
        assertEquals(0, rows(screen.binding.rcvListConnected).size());
    }

    @Test
    public void refreshStartsAFreshScanAndAnEmptyScanOffersTheTrial() {
        shadowOf(adapter).setEnabled(true);
        BlueToothListActivity screen = open(new Intent(app, BlueToothListActivity.class));
        // Bluetooth is on at open, so the screen is already scanning and lists the found bonded
        // device.
        found(music);
        assertEquals(1, rows(screen.binding.rcvListUnconnected).size());

        // Refresh toggles: the running scan stops, the next tap clears the list and scans again.
        TestScreens.tap(screen.binding.lnRefresh);
        assertFalse(adapter.isDiscovering());
        TestScreens.tap(screen.binding.lnRefresh);
        assertTrue(adapter.isDiscovering());
        assertEquals(0, rows(screen.binding.rcvListUnconnected).size());

        // A finished scan with nothing found shows the no-device panel in place of the lists, and
        // the count reads 0.
        broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        assertEquals("可用设备(0)", screen.binding.tvDeviceAvailable.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.lnNoDevice.getVisibility());
        assertEquals(View.GONE, screen.binding.nslDevicesList.getVisibility());

        // The trial button on that panel goes to the music home, with the bundle under the key
        // bundle.
        TestScreens.tap(screen.binding.btnAudition);
        assertWentToMusicHome(screen, "bundle");
    }

    @Test
    public void customerServiceIsCalledOnlyWithThePermissionToCall() {
        shadowOf(adapter).setEnabled(true);
        BlueToothListActivity screen = open(new Intent(app, BlueToothListActivity.class));
        // The two permissions the call asks for, in the order their results are given below.
        String[] asked = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};

        TestScreens.tap(screen.binding.tvCall);
        // Phone state granted but calling denied: no call is started.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(nextScreen(screen));

        screen = open(new Intent(app, BlueToothListActivity.class));
        TestScreens.tap(screen.binding.tvCall);
        // Only the calling permission granted: the call starts.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        Intent call = nextScreen(screen);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:00000000000", call.getDataString());
    }
}
