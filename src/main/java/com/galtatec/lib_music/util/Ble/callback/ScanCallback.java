package com.galtatec.lib_music.util.Ble.callback;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描回调
 */
public interface ScanCallback {

    /**
     * 扫描中
     */
    void onScanning(BluetoothDevice result, int rssi, byte[] scanRecord);

    /**
     * 扫描成功
     */
    void onSuccess();
}
