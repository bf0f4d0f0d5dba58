/*
 * Runs a screen whose button handler chooses where to go from the Bluetooth state. The handler
 * sends the user to the music route or to the Bluetooth list screen. When Bluetooth is on, the
 * decision is asynchronous: an A2DP profile proxy is requested, and the choice is made in its
 * connection callback. The callback reads the active device by reflection. It opens the music
 * route only when that device's name contains "Audio"; any other outcome opens the list screen
 * with type "1". The proxy is closed at the end of the callback.
 */
package com.galtatec.lib_music;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.galtatec.lib_base.mainUtils.BluetoothUtils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.ui.activity.BlueToothListActivity;

import java.lang.reflect.Method;

public class MusicMainStartActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_test);
        // init has an empty body, so for now onCreate only inflates the layout.
        init();
    }

    public void init(){

    }

    /**
     * Click handler. Without Bluetooth it only tells so; with Bluetooth off it opens the music home;
     * otherwise the active A2DP device decides.
     */
    public void test1111(View view) {
        BluetoothUtils blueTools = new BluetoothUtils(this);
        if (!blueTools.getBluetoothEnable()) {
            Toast.makeText(this, "蓝牙不可用", Toast.LENGTH_SHORT).show();
            return;
        } else if (!blueTools.getBluetoothIsOpen()) {
            Toast.makeText(this, "请打开蓝牙", Toast.LENGTH_SHORT).show();
            ToIntent("/module_music/activity_musicbed", false);
            // The fade/hold transition pairs with the route start just above it, so this call must
            // come after ToIntent.
            overridePendingTransition(com.galtatec.lib_common.R.anim.fade, com.galtatec.lib_common.R.anim.hold);
            return;
        }
        // getProfileProxy returns at once. The method ends before any screen opens, and everything
        // else happens in onServiceConnected.
        BluetoothAdapter.getDefaultAdapter().getProfileProxy(this, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                // If the proxy is not an A2DP proxy, no screen opens, but the proxy is still
                // closed below.
                if (proxy instanceof BluetoothA2dp) {
                    BluetoothA2dp a2dp = (BluetoothA2dp) proxy;
                    try {
                        // getActiveDevice is not public API, so it is called by reflection
                        Method getActiveDevice = Class.forName("android.bluetooth.BluetoothA2dp").getMethod("getActiveDevice");
                        BluetoothDevice bluetoothDevice = (BluetoothDevice) getActiveDevice.invoke(a2dp);
                        // The match is a case-sensitive substring test. A null device or a null
                        // name falls through to the list screen.
                        if (bluetoothDevice != null && bluetoothDevice.getName() != null && bluetoothDevice.getName().contains("Audio")) {
                            ToIntent("/module_music/activity_musicbed", false);
                            overridePendingTransition(com.galtatec.lib_common.R.anim.fade, com.galtatec.lib_common.R.anim.hold);
                        } else {
                            Intent intent = new Intent(MusicMainStartActivity.this, BlueToothListActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent intent = new Intent(MusicMainStartActivity.this, BlueToothListActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                }
                // This runs after both branches and for non-A2DP proxies, so the proxy never stays
                // held after the decision.
                BluetoothAdapter.getDefaultAdapter().closeProfileProxy(profile, proxy);
            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        }, BluetoothProfile.A2DP);
    }
}
