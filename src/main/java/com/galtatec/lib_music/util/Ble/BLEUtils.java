/*
 * Singleton that drives one Bluetooth LE peripheral. It scans, connects with a timeout, discovers
 * services, turns on notifications for TX_CHAR_UUID and writes outgoing bytes to RX_CHAR_UUID.
 * initble must run first, because it supplies the context, adapter and GATT callback that
 * scanning, connecting and broadcasting depend on. GATT events arrive in BleGattCallback, which
 * updates the shared flags isConnectok and isMybreak and fills servicesMap. It reports results
 * through ConnectCallback, OnWriteCallback, the registered OnReceiverCallback listeners and local
 * broadcasts. Connect, write and receive callbacks reach the main thread through mHandler, which
 * also runs the scan and connect timeouts.
 */
package com.galtatec.lib_music.util.Ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtatec.lib_music.util.Ble.callback.BleDevceScanCallback;
import com.galtatec.lib_music.util.Ble.callback.ConnectCallback;
import com.galtatec.lib_music.util.Ble.callback.OnReceiverCallback;
import com.galtatec.lib_music.util.Ble.callback.OnWriteCallback;
import com.galtatec.lib_music.util.Ble.callback.ScanCallback;
import com.galtatec.lib_music.util.Ble.request.ReceiverRequestQueue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BLEUtils {
    /**
     * Created lazily by getInstance; this one instance holds all scan and connection state.
     */
    private static BLEUtils mBleUtils;
    private final static String TAG = "BLEUtils";

    public final static UUID TX_POWER_UUID = UUID
            .fromString("00001804-0000-1000-8000-00805f9b34fb");
    public final static UUID TX_POWER_LEVEL_UUID = UUID
            .fromString("00002a07-0000-1000-8000-00805f9b34fb");
    /**
     * Descriptor that enableTXNotification writes with ENABLE_NOTIFICATION_VALUE so the peripheral
     * starts sending TX notifications.
     */
    public final static UUID CCCD = UUID
            .fromString("00002902-0000-1000-8000-00805f9b34fb");
    public final static UUID FIRMWARE_REVISON_UUID = UUID
            .fromString("00002a26-0000-1000-8000-00805f9b34fb");
    public final static UUID DIS_UUID = UUID
            .fromString("0000180a-0000-1000-8000-00805f9b34fb");

    private static final String BLUETOOTH_NOTIFY_D = "00002902-0000-1000-8000-00805f9b34fb";
    private BluetoothManager mBlehManager; // 蓝牙管理
    private BluetoothAdapter mBleAdapter; // 蓝牙适配器
    private BleGattCallback mGattCallback;
    private BluetoothGatt mBleGatt; // 蓝牙GATT
    private Context mContext;
    /**
     * These actions are sent through LocalBroadcastManager, so only receivers registered inside
     * this app process get them.
     */
    public static final String ACTION_GATT_CONNECTED = "com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE";
    public static final String EXTRA_DATA = "com.nordicsemi.nrfUART.EXTRA_DATA";
    public static final String DEVICE_DOES_NOT_SUPPORT_UART = "com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART";

    /**
     * Both characteristics belong to this service. WriteBuffer writes to RX_CHAR_UUID, and
     * enableTXNotification subscribes to TX_CHAR_UUID. TX_CHAR_UUID is the only characteristic
     * whose value is attached as EXTRA_DATA.
     */
    public static final UUID RX_SERVICE_UUID = UUID
            .fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID RX_CHAR_UUID = UUID
            .fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID TX_CHAR_UUID = UUID
            .fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    private static final int SCAN_TIME = 10 * 1000; // 扫描超时时间

    private static final int CONNECTION_TIME_OUT = 10 * 1000; // 默认10秒连接超时

    private boolean mScanning; // 是否正在扫描
    /**
     * stopLeScan must receive the same callback instance that was passed to startLeScan, so the
     * one from the current scan is kept here.
     */
    private BleDevceScanCallback mScanCallback; // 当前扫描使用的回调
    /**
     * The scan timeout and the connect timeout share this handler. delayConnectResponse removes
     * only the pending connect timeout.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept so that the disconnect callback and the next delayConnectResponse can cancel exactly
     * this task.
     */
    private Runnable mConnectTimeoutTask; // 当前的连接超时任务

    /**
     * Maps a service UUID string to a map of characteristic UUID strings and their
     * characteristics. onServicesDiscovered fills it and reset empties it.
     */
    private HashMap<String, Map<String, BluetoothGattCharacteristic>> servicesMap // 服务集合
            = new HashMap<String, Map<String, BluetoothGattCharacteristic>>();

    private ConnectCallback connectCallback;
    private OnWriteCallback writeCallback;
    private boolean isConnectok = false; // 是否已成功建立连接
    /**
     * Set by CloseBleConn and cleared by Connect, by a STATE_CONNECTED event or by the timeout
     * task's else branch. While it is true, disconnects and timeouts do not report onConnFailed.
     */
    private boolean isMybreak = false; // 防止异常被多次执行断开操作
    private ReceiverRequestQueue mReceiverRequestQueue = new ReceiverRequestQueue();

    /**
     * 获取单例
     */

    public static synchronized BLEUtils getInstance() {
        // synchronized keeps two threads from each creating an instance on the first call.
        if (mBleUtils == null) {
            mBleUtils = new BLEUtils();
        }
        return mBleUtils;
    }

    public BLEUtils initble(Context context) {
        // Only the first call initialises anything; later contexts are ignored. The application
        // context keeps the singleton from holding an Activity.
        if (mContext == null) {
            mContext = context.getApplicationContext();
            mBlehManager = (BluetoothManager) mContext
                    .getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBlehManager == null) {
                showLog("BluetoothManager init error!");
            }
            mBleAdapter = mBlehManager.getAdapter();
            if (mBleAdapter == null) {
                showLog("BluetoothManager init error!");
            }
            // This one callback instance is reused for every connectGatt call.
            mGattCallback = new BleGattCallback();
        }
        return this;
    }

    /**
     * 扫描蓝牙设备
     *
     * @param timeout       扫描时长，单位为毫秒
     * @param enable        true（开始）/ false（停止）
     * @param scanCallback  扫描回调
     */
    public void ScanBle(int timeout, boolean enable,
                        final ScanCallback scanCallback) {
        // 检查系统蓝牙是否打开
        if (!isEnable()) {
            // enable() returns before the adapter has actually turned on, and the method carries
            // on with scanning without waiting.
            if (mBleAdapter == null) {
                showLog("Bluetooth adapter not available!");
                return;
            }
            mBleAdapter.enable();
            showLog("Bluetooth is not open!");
        }
        // 如果连接不为空，先解除连接
        if (mBleGatt != null) {
            // Both start and stop requests close the current GATT connection and clear isConnectok
            // and servicesMap.
            mBleGatt.close();
        }
        reset();
        // A new wrapper is built on every call, but only the one passed to startLeScan is stored
        // for stopping.
        final BleDevceScanCallback bleDeviceScanCallback = new BleDevceScanCallback(
                scanCallback);
        if (enable) {
            // 如果扫描已开启则返回
            if (mScanning)
                return;
            // A non-positive timeout falls back to SCAN_TIME, so ScanBle(0, true, cb) scans for 10
            // 000 ms.
            if (timeout <= 0) {
                timeout = SCAN_TIME;
            }
            // 超时后停止搜索
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScanning = false;
                    mBleAdapter.stopLeScan(bleDeviceScanCallback);
                    scanCallback.onSuccess();
                }
            }, timeout);
            mScanning = true;
            mScanCallback = bleDeviceScanCallback;
            mBleAdapter.startLeScan(bleDeviceScanCallback);
        } else {
            mScanning = false;
            // 停止扫描需使用开始扫描时的同一个回调
            if (mScanCallback != null) {
                mBleAdapter.stopLeScan(mScanCallback);
                mScanCallback = null;
            }
        }
    }

    /**
     * 扫描蓝牙设备
     *
     * @param enable        true（开始）/ false（停止）
     * @param scanCallback  扫描回调
     */
    public void ScanBle(boolean enable, final ScanCallback scanCallback) {
        // Passes CONNECTION_TIME_OUT, 10 000 ms, as the scan duration.
        ScanBle(CONNECTION_TIME_OUT, enable, scanCallback);
    }


    /**
     * 连接指定地址的蓝牙设备
     *
     * @param timout-超时(ms)
     * @param address      - 物理地址
     * @param callback     - 回调函数
     */
    public void Connect(int timout, String address, ConnectCallback callback) {
        // mBleAdapter is set only by initble, so this check also keeps connectGatt from running
        // without mContext and mGattCallback.
        if (mBleAdapter == null || address == null) {
            showLog("No device found at this address：" + address);
            return;
        }
        // getRemoteDevice throws IllegalArgumentException for a malformed address string instead
        // of returning null.
        BluetoothDevice device = mBleAdapter.getRemoteDevice(address);
        // 检查设备是否可以连接，不可以则返回
        if (device == null) {
            showLog("Device not found.  Unable to connect.");
            return;
        }
        // Replaces any earlier callback, so results that arrive from now on, even for a previous
        // attempt, go to this caller.
        connectCallback = callback;
        // Closing releases the previous GATT client before a new one is created for this attempt.
        if (mBleGatt != null) {
            mBleGatt.close();
        }
        // Clears a close request left by CloseBleConn, so disconnects and the timeout for this
        // attempt report onConnFailed again.
        isMybreak = false;
        // autoConnect false makes a direct attempt. The outcome arrives later in
        // BleGattCallback.onConnectionStateChange.
        mBleGatt = device.connectGatt(mContext, false, mGattCallback);
        showLog("connecting mac-address:" + address);
        // The timeout counts from here. It also cancels an earlier pending connect timeout.
        delayConnectResponse(timout);
    }

    /**
     * 连接指定地址的蓝牙设备
     *
     * @param address  - 物理地址
     * @param callback - 回调函数
     */
    public void Connect(String address, ConnectCallback callback) {
        // Uses the default 10 000 ms connect timeout.
        Connect(CONNECTION_TIME_OUT, address, callback);
    }
    /**
     * 发送数据到蓝牙
     *
     * @param buffer 需要发送的数据
     */
    public void WriteBuffer(byte[] buffer, OnWriteCallback callback) {
        // Stored before any check so that both writeFailed and onCharacteristicWrite report to
        // this caller.
        writeCallback = callback;
        if (mBleGatt == null) {
            showLog("write error maybe no connection");
            writeFailed();
            return;
        }
        // getService returns null until service discovery has finished. onConnSuccess fires before
        // onServicesDiscovered, so a write made straight after it takes the unsupported branch
        // below.
        BluetoothGattService RxService = mBleGatt.getService(RX_SERVICE_UUID);
        Log.d(TAG, "mBluetoothGatt null" + mBleGatt);
        if (RxService == null) {
            Log.d(TAG, "Rx service not found!");
            // This branch only broadcasts DEVICE_DOES_NOT_SUPPORT_UART and never calls the write
            // callback.
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
            return;
        }
        BluetoothGattCharacteristic TxChar = RxService
                .getCharacteristic(RX_CHAR_UUID);
        if (TxChar == null) {
            Log.d(TAG, "Rx charateristic not found!");
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
            return;
        }
        // Outgoing bytes go to the characteristic with RX_CHAR_UUID.
        TxChar.setValue(buffer);
        // true only means the write was queued, and the final result comes in
        // onCharacteristicWrite. false is reported at once through writeFailed.
        boolean status = mBleGatt.writeCharacteristic(TxChar);
        showLog("write TXchar - status=" + status);
        if (!status) {
            writeFailed();
        }
        showLog("send value:" + buffer);
    }


    /**
     * 注册接收回调监听
     *
     * @param TAG      - 返回值标识
     * @param callback - 回调监听
     */
    public void RegistReciveListener(String TAG, OnReceiverCallback callback) {
        // Every callback registered here receives each notification from onCharacteristicChanged,
        // on the main thread.
        mReceiverRequestQueue.set(TAG, callback);
    }


    /**
     * 移除注册的接收监听回调
     *
     * @param TAG
     */
    public void UnregistReciveListener(String TAG) {
        mReceiverRequestQueue.removeRequest(TAG);
    }

    /**
     * 关闭连接
     */
    public void CloseBleConn() {
        // disConnection only starts an asynchronous disconnect. isMybreak marks it as requested,
        // so the resulting disconnect event and a pending connect timeout do not report
        // onConnFailed.
        disConnection();
        isMybreak = true;
        mBlehManager = null;
    }

    /**
     * 判断设备蓝牙是否可用
     */
    public boolean isEnable() {
        if (mBleAdapter != null) {
            // 蓝牙已关闭
            if (mBleAdapter.getState() == BluetoothAdapter.STATE_OFF)
                return false;
            return mBleAdapter.isEnabled();
        }
        return false;
    }

    /**
     * 重置所有状态参数
     */
    private void reset() {
        // Called after disconnects and before scans; servicesMap is filled again only by the next
        // successful onServicesDiscovered.
        isConnectok = false;
        servicesMap.clear(); // 清除服务集合
    }

    /**
     * 连接超时判断
     *
     * @param timout
     */
    private void delayConnectResponse(int timout) {
        // Cancels the previous attempt's timeout, so only the newest Connect can time out.
        mHandler.removeCallbacks(mConnectTimeoutTask); // 首先清除任务
        // A non-positive timeout means CONNECTION_TIME_OUT, 10 000 ms.
        if (timout <= 0)
            timout = CONNECTION_TIME_OUT;
        // 超时后检查连接结果
        mConnectTimeoutTask = new Runnable() {
            @Override
            public void run() {
                // 连接超时
                if (!isConnectok && !isMybreak) {
                    showLog("connect timeout");
                    disConnection();
                    reConnect();
                } else {
                    // Reached when the connection succeeded or a close was requested; isMybreak is
                    // cleared for the next attempt.
                    isMybreak = false;
                }
            }
        };
        mHandler.postDelayed(mConnectTimeoutTask, timout);
    }

    /**
     * 断开连接
     */
    private void disConnection() {
        // There is nothing to disconnect before initble or before any Connect.
        if (mBleAdapter == null || mBleGatt == null) {
            showLog("disconnection error maybe no init");
            return;
        }
        // disconnect() does not release the GATT object. The next ScanBle or Connect closes it.
        mBleGatt.disconnect();
        reset();
    }

    /**
     * 启动监听
     */
    public void enableTXNotification() {
        // Needs mBleGatt and finished service discovery; onServicesDiscovered calls it after
        // filling servicesMap.
        BluetoothGattService RxService = mBleGatt.getService(RX_SERVICE_UUID);
        if (RxService == null) {
            showLog("Rx service not found!");
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
            return;
        }
        BluetoothGattCharacteristic TxChar = RxService
                .getCharacteristic(TX_CHAR_UUID);
        if (TxChar == null) {
            showLog("Tx charateristic not found!");
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
            return;
        }
        // This only makes the local stack deliver notifications. The descriptor write below tells
        // the peripheral to send them, and its outcome is logged in onDescriptorWrite.
        mBleGatt.setCharacteristicNotification(TxChar, true);
        // Enabled remote notification
        BluetoothGattDescriptor desc = TxChar.getDescriptor(CCCD);
        desc.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        mBleGatt.writeDescriptor(desc);
    }

    /**
     * 把操作放在主线程主要用于通知操作结果
     *
     * @param runnable
     */
    private void runOnMainThread(Runnable runnable) {
        // GATT callbacks arrive on a binder thread, so results are posted to the main looper. A
        // call made on the main thread already runs at once, before this method returns.
        if (isMainThread()) {
            runnable.run();
        } else {
            if (mHandler != null) {
                // 如果Handler不为空，切换到主线程中运行
                mHandler.post(runnable);
            }
        }
    }

    /**
     * @Title: isMainThread <br>
     * @Description: 判断当前代码执行的线程，用于判断是否要切换到主线程进行回调
     * @return boolean
     */
    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 重新连接通知
     */
    private void reConnect() {
        // Only reports onConnFailed on the main thread; no new connection attempt starts here.
        if (connectCallback != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    connectCallback.onConnFailed();
                }
            });
        }
        showLog("Ble disconnect or connect failed!");
    }

    private void writeFailed() {
        // Copied into a local, so a later WriteBuffer that replaces writeCallback does not
        // redirect this failure.
        final OnWriteCallback callback = writeCallback;
        if (callback != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(OnWriteCallback.FAILED_OPERATION);
                }
            });
        }
    }

    /**
     * 连接成功通知
     */
    private void connSuccess() {
        if (connectCallback != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    connectCallback.onConnSuccess();
                }
            });
        }
        showLog("Ble connect success!");
    }

    private void broadcastUpdate(final String action) {
        final Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action,
                                 final BluetoothGattCharacteristic characteristic) {
        final Intent intent = new Intent(action);
        // 只有TX特征值附带数据
        if (TX_CHAR_UUID.equals(characteristic.getUuid())) {
            intent.putExtra(EXTRA_DATA, characteristic.getValue());
        }
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * 显示日志信息,调试用.
     *
     * @param msg
     */
    private void showLog(String msg) {
        Log.d(TAG, msg);
    }



    public String getBLEDevice(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Reads the address saved under key BLE_DEVICE in the default preferences; gives the empty
        // default when nothing was saved.
        return sharedPreferences.getString("BLE_DEVICE","");
    }

    public void setBLEDevice(Context context, String address) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("BLE_DEVICE",address);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    /**
     * GATT回调
     */
    private class BleGattCallback extends BluetoothGattCallback {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                            int newState) {
            showLog("onConnectionStateChange");
            // 当状态为已连接
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                isMybreak = false;
                isConnectok = true;
                // The discovery result comes later in onServicesDiscovered, after connSuccess has
                // already been queued.
                mBleGatt.discoverServices(); // 发现服务
                // 通知连接成功执行回调
                connSuccess();
                // 当状态为未连接
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // 释放连接、重置参数
                mHandler.removeCallbacks(mConnectTimeoutTask);
                // The timeout task was cancelled just above. An unrequested disconnect is reported
                // as onConnFailed, while one started by CloseBleConn stays silent.
                if (!isMybreak) {
                    reConnect();
                }
                // isMybreak is not cleared here; the next Connect clears it.
                reset();
            }
            super.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            showLog("onConnectionStateChange");
            // Only a successful discovery fills servicesMap and enables notifications; any other
            // status leaves notifications off.
            if (mBleGatt != null && status == BluetoothGatt.GATT_SUCCESS) {
                // 获取设备所有服务
                List<BluetoothGattService> mBluetoothGattServices = mBleGatt
                        .getServices();
                for (int i = 0; i < mBluetoothGattServices.size(); i++) {
                    Map<String, BluetoothGattCharacteristic> characteristics = new HashMap<String, BluetoothGattCharacteristic>();
                    // 服务
                    BluetoothGattService bluetoothGattService = mBluetoothGattServices
                            .get(i);
                    // 服务名称
                    String srevName = bluetoothGattService.getUuid().toString();
                    // 服务下的特征值
                    List<BluetoothGattCharacteristic> catacteristicsList = bluetoothGattService
                            .getCharacteristics();

                    showLog("ServiceName:" + srevName);
                    for (int j = 0; j < catacteristicsList.size(); j++) {
                        String charaName = catacteristicsList.get(j).getUuid()
                                .toString();
                        characteristics.put(charaName,
                                catacteristicsList.get(j));
                        showLog("---CharacterName:"
                                + catacteristicsList.get(j).getUuid()
                                .toString());
                    }
                    // A second service with the same UUID string replaces the earlier entry.
                    servicesMap.put(srevName, characteristics);
                }
                // 启动监听
                enableTXNotification();
            }
            super.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            showLog("onCharacteristicRead");
            super.onCharacteristicRead(gatt, characteristic, status);
            // Successful reads are broadcast as ACTION_DATA_AVAILABLE.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            showLog("onCharacteristicWrite");
            super.onCharacteristicWrite(gatt, characteristic, status);
            // writeCallback belongs to the latest WriteBuffer call, so with several writes in
            // flight every result goes to that last callback.
            if (writeCallback != null) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            writeCallback.onSuccess();
                        }
                    });
                    showLog("Send data success!");
                } else {
                    // 除了GATT_SUCCESS之外的返回值一般都是指连接错误
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            writeCallback.onFailed(OnWriteCallback.FAILED_OPERATION);
                        }
                    });
                    showLog("Send data failed!");
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            if (mReceiverRequestQueue != null) {
                HashMap<String, OnReceiverCallback> map = mReceiverRequestQueue.getMap();
                // The value is read once so every listener gets the same array. Each listener runs
                // in its own main-thread post, and the broadcast below is sent from this thread,
                // possibly before those posts run.
                final byte[] received = characteristic.getValue();
                for (final String key :
                        mReceiverRequestQueue.getMap().keySet()) {
                    final OnReceiverCallback onReceiverCallback = map.get(key);
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            onReceiverCallback.onReceiver(received);
                            Log.d(TAG, "" + HexUtil.bytesToHexString(received));
                        }
                    });
                }

            }
            broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        // 描述符写入完成后回调

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            // Status 0 is GATT_SUCCESS; 257 is logged as a failure and any other status logs
            // nothing.
            if (status == 0) {
                showLog("开启监听成功,可以向设备写入命令了");
            } else if (status == 257) {
                showLog("开启监听失败,请排查原因onDescriptorWrite");
            }
        }
    }

}
