/*
 * Shows two lists of Bluetooth audio devices: devices connected over A2DP, and devices found by
 * discovery that pass BluetoothUtils.isMusicProduct. onCreate calls init, which reads the intent
 * extras, builds both lists and then asks for permissions. Once permission is granted, initData
 * turns Bluetooth on (or asks the user through the system dialog, whose answer returns in
 * onActivityResult) and registers a state listener. That listener's callbacks fill the lists,
 * drive the spinning refresh icon and, after a connection, move on to a music screen chosen by the
 * intent extras. listConnected and listUnConnected are the backing lists of the two adapters, so
 * they are always changed in place.
 */
package com.galtatec.lib_common.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.lisener.PermissionListener;
import com.galtatec.lib_base.mainUtils.BluetoothUtils;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.databinding.ActivityBlueToothListBinding;
import com.galtatec.lib_common.entity.BondDevicesModle;
import com.galtatec.lib_common.ui.adpter.BlueToothConnectListAdapter;
import com.galtatec.lib_common.ui.adpter.BlueToothUnconnectListAdapter;
import com.galtatec.lib_common.ui.adpter.DividerDecoration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BlueToothListActivity extends BaseActivity {
    /**
     * View binding, inflated in onCreate before init runs; initView and every listener callback
     * depend on it.
     */
    ActivityBlueToothListBinding binding;
    BluetoothAdapter bluetoothAdapter;
    /**
     * Rows for the connected-devices adapter, rebuilt from the A2DP profile. The instance is
     * replaced once in initConnectedDevices before the adapter is built; after that, code only
     * clears and refills it.
     */
    ArrayList<BondDevicesModle> listConnected = new ArrayList<>();
    /**
     * Discovered, not-yet-connected music devices, shared with adapterUnConnected. It is cleared
     * before each new scan.
     */
    ArrayList<BluetoothDevice> listUnConnected = new ArrayList<>();
    BlueToothConnectListAdapter adapterConnected;
    BlueToothUnconnectListAdapter adapterUnConnected;
    BluetoothUtils bluetoothUtils;
    /**
     * Profile proxies, set asynchronously in getProfileProxy callbacks. They stay null until their
     * service connects.
     */
    BluetoothHeadset mBluetoothHeadset;
    BluetoothA2dp mBluetoothA2dp;
    /**
     * Result of the reflective getActiveDevice call. It is compared with connected devices by name
     * to mark the one in use.
     */
    BluetoothDevice activeDevice;
    /**
     * Last loaded rotation animation, kept so the next start can clear the old one first.
     */
    Animation rotate;
    /**
     * Taken from the "isTest" intent extra, default 0. The value 1 sends a successful connection
     * to the musicbed screen.
     */
    int isTest;
    /**
     * Bundle passed in by the caller. When it is present, a successful connection forwards it to
     * the play-detail screen instead of the other routes.
     */
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before init, because initView and the callbacks all touch binding
        // views.
        super.onCreate(savedInstanceState);
        binding = ActivityBlueToothListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        init();
    }

    public void initBluetoothDetail() {
        // Requests Bluetooth and location permissions together. Nothing Bluetooth-related starts
        // until the result arrives.
        getPermissions(new String[]{
                        android.Manifest.permission.BLUETOOTH,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.BLUETOOTH_ADMIN,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                },
                new PermissionListener() {
                    @Override
                    public void onResult(int[] grantResults) {
                        // Only the first result, for BLUETOOTH, decides the outcome. If it is
                        // denied, a toast is shown and neither enabling nor discovery happens.
                        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(BlueToothListActivity.this, "音乐模块需要打开蓝牙设备权限", Toast.LENGTH_LONG).show();
                        } else {
                            initData();
                        }
                    }
                }, "慧中医将使用\"蓝牙与定位权限\"", "音乐部分功能需要蓝牙设备连接，请授权慧中医蓝牙与定位权限!");

    }

    /**
     * Enables Bluetooth (or starts discovery) first and registers the bluetoothUtils listener
     * after that, so the listener is set on the same BluetoothUtils instance that init created.
     */
    public void initData() {
        openBluetooth();
        initBlueToothStateListener();
    }


    /**
     * The views and adapters are built before permissions are requested, so adapters exist before
     * any listener callback calls notifyDataSetChanged.
     */
    public void init() {
        bundle = getIntent().getBundleExtra("bundle");
        isTest = getIntent().getIntExtra("isTest", 0);
        Log.i("lgb", "init: isTest====" + isTest);
        bluetoothUtils = new BluetoothUtils(this);
        bluetoothAdapter = bluetoothUtils.getmBluetoothAdapter();
        initView();
        initBluetoothDetail();
    }

    /**
     * Clears the discovered list first. With no adapter, it shows a toast and stops. With
     * Bluetooth off, it opens the system enable request with code 200 and continues in
     * onActivityResult. With Bluetooth on, it loads connected devices and starts a scan.
     */
    public void openBluetooth() {
        listUnConnected.clear();
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "您的手机不支持蓝牙功能!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            Intent mEnableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(mEnableBtIntent, 200);
        } else {
            initBlueToothData();
            boolean isOpen = bluetoothAdapter.startDiscovery();
            // The error dialog appears only when startDiscovery returned false and neither the GPS
            // nor the network location provider is enabled. If location is on, a failed start is
            // silent.
            if (!isOpen && !isLocServiceEnable()) {
                ErrorDialog("蓝牙功能需要您手动打开位置信息");
            }
        }

    }

    public void initView() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.lnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDiscovery();
            }
        });
        initConnectedDevices();
        initUnConnectedDevices();

        // The colour span starts at index 10, the full-width space after the colon, and runs to
        // the end of the text. Because the span is SPAN_EXCLUSIVE_INCLUSIVE, text appended at the
        // end would take the colour too.
        SpannableString spannableString = new SpannableString("如需购买请联系客服：　000-0000 0000");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7b40be")), 10, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvCall.setText(spannableString);
        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops rapid repeat taps, so one tap cannot start the call twice.
                if (Utils.isFastClick()) return;
                call("00000000000", BlueToothListActivity.this);
            }
        });
    }

    /**
     * The refresh button acts as a toggle. If a scan is running it is cancelled; otherwise the old
     * results are cleared and shown as empty before a new scan starts. When Bluetooth is off, the
     * enable request uses code 201.
     */
    public void startDiscovery() {
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "您的手机不支持蓝牙功能!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            Intent mEnableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(mEnableBtIntent, 201);
        } else {
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            } else {
                listUnConnected.clear();
                adapterUnConnected.notifyDataSetChanged();
                boolean isCall = bluetoothAdapter.startDiscovery();
                if (!isCall && !isLocServiceEnable()) {
                    ErrorDialog("蓝牙功能需要您手动打开位置信息");
                }
            }
        }
    }

    /**
     * Returns true if either the GPS or the network provider is enabled; it returns false only
     * when both are off.
     */
    public boolean isLocServiceEnable() {

        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (gps || network);

    }

    private void startProgressAnimation() {
        // Clears the previous animation before loading a new one, so repeated starts do not stack
        // animations on the same view.
        if (rotate != null) {
            binding.prRefrash.clearAnimation();
        }
        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_anim_repeat);
        binding.prRefrash.setAnimation(rotate);
        binding.prRefrash.startAnimation(rotate);
    }

    private void stopProgressAnimation() {
        binding.prRefrash.clearAnimation();
    }

    /**
     * Reuses the BluetoothUtils from init when it exists, so the adapter and the listener share
     * one instance.
     */
    public void initBlueToothStateListener() {
        if (bluetoothUtils == null) {
            bluetoothUtils = new BluetoothUtils(this);
        }
        bluetoothUtils.setStateChangeListener(new BluetoothUtils.BluetootnStateChangeListener() {
            @Override
            public void onStart() {
                startProgressAnimation();
            }

            @Override
            public void onCancel() {
                binding.prRefrash.clearAnimation();
            }

            @Override
            public void onFinish() {
                binding.prRefrash.clearAnimation();
                // The count label is updated here only for zero, because onProgress already writes
                // the count whenever a device is added.
                if (listUnConnected.size() == 0) {
                    binding.tvDeviceAvailable.setText("可用设备(0)");
                }
                // When both lists are empty, the device list is swapped for the no-device panel.
                // Its audition button then opens musicbed with isTest set to 1.
                if (listUnConnected.size() == 0 && listConnected.size() == 0) {
                    binding.nslDevicesList.setVisibility(View.GONE);
                    binding.lnNoDevice.setVisibility(View.VISIBLE);
                    binding.btnAudition.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("isTest", 1);
                            ToMessageIntent("/module_music/activity_musicbed", 1, bundle, true);
                            BlueToothListActivity.this.overridePendingTransition(R.anim.fade, R.anim.hold);
                        }
                    });
                } else {
                    binding.lnNoDevice.setVisibility(View.GONE);
                    binding.nslDevicesList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProgress(BluetoothDevice device) {
                // contains prevents duplicates (BluetoothDevice equality compares addresses). Only
                // devices that isMusicProduct accepts are listed.
                if (!listUnConnected.contains(device) && BluetoothUtils.isMusicProduct(device)) {
                    listUnConnected.add(device);
                    binding.tvDeviceAvailable.setText("可用设备(" + listUnConnected.size() + ")");
                    // The adapter refresh is posted to the UI thread, because this callback may
                    // not run on it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapterUnConnected.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void onConnecting(BluetoothDevice bluetoothDevice) {
                startProgressAnimation();
            }

            @Override
            public void onBinding(BluetoothDevice bluetoothDevice) {
                binding.prRefrash.clearAnimation();
            }

            @Override
            public void onBindingCancel(BluetoothDevice bluetoothDevice) {
                binding.prRefrash.clearAnimation();
            }

            @Override
            public void onConnected(BluetoothDevice bluetoothDevice) {
                binding.prRefrash.clearAnimation();
                initBlueToothData();
                listUnConnected.remove(bluetoothDevice);
                adapterUnConnected.notifyDataSetChanged();
                if (bundle != null) {
                    ToMessageIntent("/module_music/activity_music_play_detail", 1, bundle, true);
                } else {
                    if ("1".equals(getIntent().getStringExtra("type"))) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToIntent("/module_music/activity_musicbed", true);
                                BlueToothListActivity.this.overridePendingTransition(R.anim.fade, R.anim.hold);
                            }
                        }, 500);
                    } else if (isTest == 1 || "mainView".equals(getIntent().getStringExtra("type"))) {
                        Log.i("lgb", "onConnected:isTest===1 ");
                        Bundle bundle = new Bundle();
                        bundle.putInt("isTest", 1);
                        ToMessageIntent1("/module_music/activity_musicbed", 1, bundle, true);
                        BlueToothListActivity.this.overridePendingTransition(R.anim.fade, R.anim.hold);
                    }
                }
            }

            @Override
            public void onDisConnected(BluetoothDevice bluetoothDevice) {
                if (listConnected != null) {
                    ArrayList<BondDevicesModle> list = new ArrayList<>();
                    for (BondDevicesModle modle : listConnected) {
                        // Entries are dropped by device name, so every entry sharing the
                        // disconnected device's name is removed. listConnected is changed in place,
                        // because adapterConnected holds that instance.
                        if (!modle.getDevice().getName().equals(bluetoothDevice.getName())) {
                            list.add(modle);
                        }
                    }
                    listConnected.clear();
                    listConnected.addAll(list);
                    if (adapterConnected != null) {
                        adapterConnected.notifyDataSetChanged();
                    }
                    // The count label always reflects the filtered list, even when nothing was
                    // removed.
                    binding.tvDeviceConnect.setText("配对过的设备(" + listConnected.size() + ")");
                }
            }

            @Override
            public void onA2dpActiveChanged(BluetoothDevice activeDevice, int flag) {
                // The active A2DP device changed, so the list is rebuilt to move the "in use"
                // status to the new device.
                initBlueToothData();
            }

            @Override
            public void onHeadsetActiveChanged(BluetoothDevice activeDevice, int flag) {
            }
        });
    }

    /**
     * Empties the list at once, then gets each profile proxy only once. The first A2DP load
     * happens asynchronously inside the proxy callback; later calls use the stored proxy directly.
     * The headset proxy is kept only for setActiveDevice in the connected-list click handler.
     */
    public void initBlueToothData() {
        listConnected.clear();
        if (mBluetoothHeadset == null) {
            BluetoothAdapter.getDefaultAdapter().getProfileProxy(this, new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy) {
                    if (profile == BluetoothProfile.HEADSET) {
                        mBluetoothHeadset = (BluetoothHeadset) proxy;
                    }
                }

                @Override
                public void onServiceDisconnected(int profile) {

                }
            }, BluetoothProfile.HEADSET);
        }
        if (mBluetoothA2dp == null) {
            BluetoothAdapter.getDefaultAdapter().getProfileProxy(this, new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy) {
                    if (proxy instanceof BluetoothA2dp) {
                        mBluetoothA2dp = (BluetoothA2dp) proxy;
                        //获取正在播放的设备
                        getA2DPDevices(mBluetoothA2dp);
                    }
                }

                @Override
                public void onServiceDisconnected(int profile) {

                }
            }, BluetoothProfile.A2DP);
        } else {
            getA2DPDevices(mBluetoothA2dp);
        }
    }

    /**
     * Calls getActiveDevice through reflection, then labels each connected device "使用中" if its
     * name matches the active device (ignoring case), and "未使用" otherwise. For example, with A and
     * B connected and B active, the rows are A "未使用" and B "使用中".
     */
    private void getA2DPDevices(BluetoothProfile bluetoothProfile) {
        listConnected.clear();
        try {
            Class<?> BluetoothA2dp = Class.forName("android.bluetooth.BluetoothA2dp");
            Method method = BluetoothA2dp.getMethod("getActiveDevice");
            activeDevice = (BluetoothDevice) method.invoke(bluetoothProfile);
            List<BluetoothDevice> devicesList = bluetoothProfile.getConnectedDevices();
            // The count label and the adapter are refreshed also when no device is connected.
            if (devicesList != null && devicesList.size() > 0) {
                for (BluetoothDevice device : devicesList) {
                    if (activeDevice != null && device.getName().equalsIgnoreCase(activeDevice.getName())) {
                        listConnected.add(new BondDevicesModle(device, "使用中", "yinyuezhen"));
                    } else {
                        listConnected.add(new BondDevicesModle(device, "未使用", "yinyuezhen"));
                    }
                }
            }
            binding.tvDeviceConnect.setText("配对过的设备(" + listConnected.size() + ")");
            if (adapterConnected != null) {
                adapterConnected.notifyDataSetChanged();
            }

        } catch (Exception e) {
            // If any reflective step throws, the list is rebuilt from the same connected devices,
            // but every entry gets an empty status, so no device is marked in use.
            e.printStackTrace();
            List<BluetoothDevice> devicesList = bluetoothProfile.getConnectedDevices();
            if (devicesList != null && devicesList.size() > 0) {
                for (BluetoothDevice device : devicesList) {
                    if (activeDevice != null && device.getName().equalsIgnoreCase(activeDevice.getName())) {
                        listConnected.add(new BondDevicesModle(device, "", "yinyuezhen"));
                    } else {
                        listConnected.add(new BondDevicesModle(device, "", "yinyuezhen"));
                    }
                }
            }
            binding.tvDeviceConnect.setText("配对过的设备(" + listConnected.size() + ")");
            if (adapterConnected != null) {
                adapterConnected.notifyDataSetChanged();
            }
        }
    }

    public void initConnectedDevices() {
        // A fresh list is created before the adapter, so the adapter holds this instance; later
        // code must mutate it rather than reassign it.
        listConnected = new ArrayList<>();
        LinearLayoutManager lns = new LinearLayoutManager(this);
        binding.rcvListConnected.setLayoutManager(lns);
        adapterConnected = new BlueToothConnectListAdapter(this, listConnected);
        adapterConnected.setOnItemClickListener(new BlueToothConnectListAdapter.ListClickListener() {
            // Clicking a row makes that device active on both the headset and the A2DP profile
            // through reflection. It returns early while the A2DP proxy is still unconnected, and
            // any reflective failure is only printed.
            @Override
            public void onItemClicked(int position) {
                if (mBluetoothA2dp == null) {
                    return;
                }
                try {
                    Class<?> btHeadsetClass = Class.forName("android.bluetooth.BluetoothHeadset");
                    // The method is looked up with the device's runtime class, BluetoothDevice,
                    // which must match the hidden method's parameter type exactly.
                    Method method = btHeadsetClass.getMethod("setActiveDevice", listConnected.get(position).getDevice().getClass());
                    method.invoke(mBluetoothHeadset, listConnected.get(position).getDevice());

                    Class<?> btA2dpClass = Class.forName("android.bluetooth.BluetoothA2dp");
                    Method method2 = btA2dpClass.getMethod("setActiveDevice", listConnected.get(position).getDevice().getClass());
                    method2.invoke(mBluetoothA2dp, listConnected.get(position).getDevice());


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.rcvListConnected.setAdapter(adapterConnected);
        // Adds 10 dp of spacing between rows in the vertical list.
        DividerDecoration decoration = new DividerDecoration(RecyclerView.VERTICAL, dp2px(10), false);
        binding.rcvListConnected.addItemDecoration(decoration);
    }

    public void initUnConnectedDevices() {
        listUnConnected.clear();
        LinearLayoutManager lns = new LinearLayoutManager(this);
        binding.rcvListUnconnected.setLayoutManager(lns);
        adapterUnConnected = new BlueToothUnconnectListAdapter(this, listUnConnected);
        adapterUnConnected.setOnItemClickListener(new BlueToothUnconnectListAdapter.ListClickListener() {
            // Stops the running scan first, then acts on the bond state. A bonded device is
            // connected over A2DP through reflection. An unbonded device starts pairing. A device
            // that is bonding is ignored. Success comes back through the listener's onConnected.
            @Override
            public void onItemClicked(int position) {
                bluetoothUtils.stopRefresh();
                if (listUnConnected.get(position).getBondState() == BluetoothDevice.BOND_BONDED) {
                    if (mBluetoothA2dp == null) {
                        return;
                    }
                    try {
                        //连接蓝牙设备
                        Method connect = BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class);
                        connect.invoke(mBluetoothA2dp, listUnConnected.get(position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (listUnConnected.get(position).getBondState() == BluetoothDevice.BOND_NONE) {
                    listUnConnected.get(position).createBond();
                }
            }
        });
        binding.rcvListUnconnected.setAdapter(adapterUnConnected);
        DividerDecoration decoration = new DividerDecoration(RecyclerView.VERTICAL, dp2px(10), false);
        binding.rcvListUnconnected.addItemDecoration(decoration);
    }

    public void call(String s, Context context) {
        // An empty number does nothing. FLAG_ACTIVITY_NEW_TASK lets the call intent start from
        // whatever Context is passed in.
        if (Utils.isEmpty(s)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data = Uri.parse("tel:" + s);
        intent.setData(data);
        // Without CALL_PHONE, both READ_PHONE_STATE and CALL_PHONE are requested. The call is
        // placed only if the second result, for CALL_PHONE, is granted.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) { //请求运行时权限
            getPermissions(
                    new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE},
                    new PermissionListener() {
                        @Override
                        public void onResult(int[] grantResults) {
                            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                                // The intent is built before the permission request, so the same
                                // call is placed once permission arrives.
                                startActivity(intent);
                            }
                        }
                    });
        } else {
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            initBlueToothData();
            startDiscovery();
        } else if (requestCode == 201 && resultCode == RESULT_OK) {
            initBlueToothData();
            startDiscovery();
        } else {
            if (requestCode == 200) {
                Toast.makeText(this, "听音乐功能需要您开启蓝牙!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (bluetoothUtils != null) {
            bluetoothUtils.onDestroy();
        }
    }

}
