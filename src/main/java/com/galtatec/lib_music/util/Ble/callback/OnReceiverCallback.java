package com.galtatec.lib_music.util.Ble.callback;

/**
 * 数据接收回调
 */
public interface OnReceiverCallback {
    /**
     * 数据接收回调
     */
    void onReceiver(byte[] value);
}
