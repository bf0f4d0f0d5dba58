/*
 * Tests BluetoothUtils under Robolectric in two ways: a static name check that decides which
 * devices count as music devices, and an instance that turns Bluetooth broadcasts into calls on a
 * state-change listener. setUp grants the connect and scan permissions and takes the default
 * adapter, and the device helper uses that adapter to build remote devices with chosen names. The
 * second test sends a run of broadcasts and idles the main looper so the receiver runs. It then
 * checks the ordered record of callbacks, and checks that nothing more is recorded after
 * onDestroy.
 */
package com.galtatec.lib_base.mainUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The device chooser's view of Bluetooth: which devices are music devices, and the broadcasts it hears. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothUtilsTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        // The permissions are granted before any adapter or device call, so the Bluetooth calls
        // made here and inside BluetoothUtils are not refused for a missing permission.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    private BluetoothDevice device(String address, String name) {
        // getRemoteDevice accepts only a colon-separated address in the usual six-byte form and
        // throws IllegalArgumentException otherwise; each distinct address gives a separate
        // device.
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // The name is set on the shadow, so device.getName() returns it; passing null gives a
        // device that reports no name.
        shadowOf(device).setName(name);
        return device;
    }

    @Test
    public void musicDevicesAreTheOnesNamedAudio() {
        BluetoothDevice music = device("00:11:22:33:44:55", "HZY Audio 01");
        BluetoothDevice headset = device("00:11:22:33:44:66", "Headset");
        BluetoothDevice unnamed = device("00:11:22:33:44:77", null);

        assertTrue(BluetoothUtils.isMusicProduct(music));
        assertFalse(BluetoothUtils.isMusicProduct(headset));
        // A device without a name is rejected rather than throwing, so the name check copes with
        // null.
        assertFalse(BluetoothUtils.isMusicProduct(unnamed));
        // True although the music device is second, so the list check looks past the first
        // element.
        assertTrue(BluetoothUtils.isContainMusicDevice(Arrays.asList(headset, music)));
        assertFalse(BluetoothUtils.isContainMusicDevice(Arrays.asList(headset, unnamed)));
        // An empty list has nothing to match and gives false.
        assertFalse(BluetoothUtils.isContainMusicDevice(Collections.<BluetoothDevice>emptyList()));
    }

    @Test
    public void broadcastsReachTheListenerUntilDestroyed() {
        List<String> heard = new ArrayList<>();
        BluetoothDevice music = device("00:11:22:33:44:55", "HZY Audio 01");
        BluetoothUtils utils = new BluetoothUtils(context);
        assertTrue(utils.getBluetoothEnable());
        utils.setStateChangeListener(new RecordingListener(heard));

        adapter.startDiscovery();
        // Each intent below maps to one listener call; ACTION_FOUND and the connection change
        // carry the device in EXTRA_DEVICE, because the recorded strings use its name.
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, music));
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, music).putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDING));
        context.sendBroadcast(new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, music).putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED));
        // The active-device change is sent under its literal action string; the listener receives
        // BluetoothProfile.A2DP as its flag, as the expected list shows.
        context.sendBroadcast(new Intent("android.bluetooth.a2dp.profile.action.ACTIVE_DEVICE_CHANGED")
                .putExtra(BluetoothDevice.EXTRA_DEVICE, music));
        // Robolectric delivers sent broadcasts on the main looper, so the queued receivers run
        // only when it is idled; without this the list would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        // No idle follows this call, yet "cancel" is expected, so stopRefresh reports the cancel
        // to the listener directly rather than through a broadcast.
        utils.stopRefresh();

        assertEquals(Arrays.asList("start", "found HZY Audio 01", "binding", "connected HZY Audio 01",
                "a2dp active HZY Audio 01 " + BluetoothProfile.A2DP, "cancel"), heard);
        assertFalse(adapter.isDiscovering());

        // After onDestroy, a DISCOVERY_FINISHED broadcast is delivered and the looper idled; the
        // count stays at 6 with no "finish", so nothing reaches the listener any more.
        utils.onDestroy();
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, heard.size());
    }

    /**
     * Records every callback as a short string in the shared list. The callbacks this test does
     * not expect also record something, so a stray call shows up as an extra entry and fails the
     * equality check.
     */
    private static class RecordingListener implements BluetoothUtils.BluetootnStateChangeListener {
        private final List<String> heard;

        RecordingListener(List<String> heard) {
            this.heard = heard;
        }

        @Override public void onStart() { heard.add("start"); }
        @Override public void onCancel() { heard.add("cancel"); }
        @Override public void onFinish() { heard.add("finish"); }
        @Override public void onProgress(BluetoothDevice device) { heard.add("found " + device.getName()); }
        @Override public void onConnecting(BluetoothDevice device) { heard.add("connecting"); }
        @Override public void onBinding(BluetoothDevice device) { heard.add("binding"); }
        @Override public void onBindingCancel(BluetoothDevice device) { heard.add("binding cancel"); }
        @Override public void onConnected(BluetoothDevice device) { heard.add("connected " + device.getName()); }
        @Override public void onDisConnected(BluetoothDevice device) { heard.add("disconnected"); }
        @Override public void onA2dpActiveChanged(BluetoothDevice device, int flag) { heard.add("a2dp active " + device.getName() + " " + flag); }
        @Override public void onHeadsetActiveChanged(BluetoothDevice device, int flag) { heard.add("headset active"); }
    }
}
