package com.galtatec.lib_music.util.Ble.callback;

/**
 * 连接回调
 */
public interface ConnectCallback {
    /**
     * 连接成功
     */
    void onConnSuccess();

    /**
     * 连接失败
     */
    void onConnFailed();
}
