/*
 * Wraps the default Bluetooth adapter for one screen. It can tell whether Bluetooth exists and is
 * on, stop discovery, and check device names for music products. setStateChangeListener registers
 * a single receiver for discovery, bonding, A2DP connection and active-device broadcasts, and the
 * receiver passes each one to whichever listener is current. onDestroy unregisters the receiver
 * and drops the listener, after which setStateChangeListener can register again.
 */
package com.galtatec.lib_base.mainUtils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.List;

/**
 * 经典蓝牙 / A2DP 工具: the adapter's state, and the scan, pairing, A2DP connection and
 * active-device broadcasts handed to one listener.
 */
@SuppressLint("MissingPermission")
public class BluetoothUtils {
    // 音乐设备的蓝牙名称都带有 "Audio"
    private static final String MUSIC_PRODUCT_NAME = "Audio";
    // 活动设备变化的广播 (系统隐藏常量)
    private static final String ACTION_A2DP_ACTIVE_DEVICE_CHANGED = "android.bluetooth.a2dp.profile.action.ACTIVE_DEVICE_CHANGED";
    /**
     * The call-audio counterpart of the A2DP action above, matched as a plain action string in the
     * receiver.
     */
    private static final String ACTION_HEADSET_ACTIVE_DEVICE_CHANGED = "android.bluetooth.headset.profile.action.ACTIVE_DEVICE_CHANGED";

    private final Context mContext;
    /**
     * Null on hardware without Bluetooth; each method that calls into it checks for null first.
     */
    private final BluetoothAdapter mBluetoothAdapter;
    private BluetootnStateChangeListener mStateChangeListener;
    /**
     * Non-null exactly while the receiver is registered, so it doubles as the registration flag.
     */
    private BroadcastReceiver mReceiver;

    public BluetoothUtils(Context context) {
        mContext = context;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * false: 手机不支持蓝牙
     */
    public boolean getBluetoothEnable() {
        return mBluetoothAdapter != null;
    }

    /**
     * 蓝牙是否已打开
     */
    public boolean getBluetoothIsOpen() {
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    /**
     * null when the phone has no Bluetooth
     */
    public BluetoothAdapter getmBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    /**
     * Sets the listener and starts listening to the Bluetooth broadcasts, until {@link #onDestroy()}.
     */
    public void setStateChangeListener(BluetootnStateChangeListener listener) {
        mStateChangeListener = listener;
        // When a receiver is already registered, only the listener is swapped, so repeated calls
        // never register twice.
        if (mReceiver != null) {
            return;
        }
        // A broadcast missing from this filter never reaches the receiver; a new callback needs
        // its action added here and a case in onReceive.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(ACTION_A2DP_ACTIVE_DEVICE_CHANGED);
        filter.addAction(ACTION_HEADSET_ACTIVE_DEVICE_CHANGED);
        mReceiver = new BluetoothReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // the broadcasts come from the Bluetooth process
            mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            // Before Android 13 there is no export flag to pass.
            mContext.registerReceiver(mReceiver, filter);
        }
    }

    /**
     * 停止搜索 (before pairing or connecting)
     */
    public void stopRefresh() {
        // onCancel fires only when a scan was actually running; with no scan this call does
        // nothing.
        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
            // The listener may be unset, or already cleared by onDestroy.
            if (mStateChangeListener != null) {
                mStateChangeListener.onCancel();
            }
        }
    }

    /**
     * Stops listening; call it when the screen closes.
     */
    public void onDestroy() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            // Clearing the field lets a later setStateChangeListener register afresh, and makes a
            // second onDestroy skip the unregister call.
            mReceiver = null;
        }
        mStateChangeListener = null;
    }

    /**
     * 是否是我们的音乐设备
     */
    public static boolean isMusicProduct(BluetoothDevice device) {
        // A null device counts as not a music product, and so does a device whose name is null.
        if (device == null) {
            return false;
        }
        // The match is a case-sensitive substring test, so "Car Audio 2" matches and "audio" does
        // not.
        String name = device.getName();
        return name != null && name.contains(MUSIC_PRODUCT_NAME);
    }

    /**
     * 设备列表里是否有音乐设备
     */
    public static boolean isContainMusicDevice(List<BluetoothDevice> devices) {
        // A null list gives false; a null entry is skipped because isMusicProduct returns false
        // for it.
        if (devices == null) {
            return false;
        }
        for (BluetoothDevice device : devices) {
            if (isMusicProduct(device)) {
                return true;
            }
        }
        return false;
    }

    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The field is read once, so every branch below uses the same listener.
            BluetootnStateChangeListener listener = mStateChangeListener;
            String action = intent.getAction();
            if (listener == null || action == null) {
                return;
            }
            // Discovery start and finish intents carry no device, so this is null there and goes
            // unused.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            switch (action) {
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    listener.onStart();
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    listener.onFinish();
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    // An ACTION_FOUND intent without a device is dropped rather than reported.
                    if (device != null) {
                        listener.onProgress(device);
                    }
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    // A missing extra reads as ERROR and matches neither branch; BOND_BONDED is
                    // not passed on either.
                    int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                    if (bondState == BluetoothDevice.BOND_BONDING) {
                        listener.onBinding(device);
                    } else if (bondState == BluetoothDevice.BOND_NONE) {
                        listener.onBindingCancel(device);
                    }
                    break;
                case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                    // A missing extra defaults to disconnected and so reports onDisConnected;
                    // STATE_DISCONNECTING is ignored.
                    int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                    if (state == BluetoothProfile.STATE_CONNECTING) {
                        listener.onConnecting(device);
                    } else if (state == BluetoothProfile.STATE_CONNECTED) {
                        listener.onConnected(device);
                    } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                        listener.onDisConnected(device);
                    }
                    break;
                case ACTION_A2DP_ACTIVE_DEVICE_CHANGED:
                    // The flag is fixed by the action, which lets one listener tell media changes
                    // from call-audio changes.
                    listener.onA2dpActiveChanged(device, BluetoothProfile.A2DP);
                    break;
                case ACTION_HEADSET_ACTIVE_DEVICE_CHANGED:
                    listener.onHeadsetActiveChanged(device, BluetoothProfile.HEADSET);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 蓝牙状态回调
     */
    public interface BluetootnStateChangeListener {
        /** 开始搜索 */
        void onStart();

        /** 取消搜索 */
        void onCancel();

        /** 搜索结束 */
        void onFinish();

        /** 搜索到设备 */
        void onProgress(BluetoothDevice device);

        /** A2DP 连接中 */
        void onConnecting(BluetoothDevice device);

        /** 配对中 */
        void onBinding(BluetoothDevice device);

        /** 配对取消或失败 */
        void onBindingCancel(BluetoothDevice device);

        /** A2DP 已连接 */
        void onConnected(BluetoothDevice device);

        /** A2DP 已断开 */
        void onDisConnected(BluetoothDevice device);

        /** 媒体音频的活动设备变化; flag is BluetoothProfile.A2DP */
        void onA2dpActiveChanged(BluetoothDevice activeDevice, int flag);

        /** 通话音频的活动设备变化; flag is BluetoothProfile.HEADSET */
        void onHeadsetActiveChanged(BluetoothDevice activeDevice, int flag);
    }
}
