package com.galtatec.lib_common.entity;

import android.bluetooth.BluetoothDevice;

/**
 * One row of the connected-device list: the device, its state text ("使用中" / "未使用") and the
 * device type ("yinyuezhen").
 */
public class BondDevicesModle {
    BluetoothDevice device;
    String state;
    String type;

    public BondDevicesModle(BluetoothDevice device, String state, String type) {
        this.device = device;
        this.state = state;
        this.type = type;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getState() {
        return state;
    }
}
