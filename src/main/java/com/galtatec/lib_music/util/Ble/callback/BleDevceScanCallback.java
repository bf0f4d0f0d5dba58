/*
 * Adapts the platform's legacy LE scan callback to ScanCallback by forwarding each scan result,
 * with its RSSI and raw scan record, to the wrapped callback.
 */
package com.galtatec.lib_music.util.Ble.callback;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public class BleDevceScanCallback implements BluetoothAdapter.LeScanCallback {
    private ScanCallback mScanCallback;

    public BleDevceScanCallback(ScanCallback scanCallback) {
        this.mScanCallback = scanCallback;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // A null callback makes scan results be dropped silently.
        if (mScanCallback != null) mScanCallback.onScanning(device, rssi, scanRecord);
    }
}
