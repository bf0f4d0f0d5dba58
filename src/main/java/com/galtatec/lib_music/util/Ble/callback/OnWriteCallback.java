/*
 * Reports the outcome of a write; onFailed receives one of the FAILED_ constants below as its
 * failType.
 */
package com.galtatec.lib_music.util.Ble.callback;

public interface OnWriteCallback {
     int FAILED_BLUETOOTH_DISABLE = 1;
     int FAILED_INVALID_SERVICE = 2;
     int FAILED_INVALID_CHARACTER = 3;
     int FAILED_OPERATION = 5;

    /**
     * 写操作成功
     */
    void onSuccess();

    /**
     * 写操作失败
     */
    void onFailed(int failType);

}
