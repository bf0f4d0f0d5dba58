/*
 * Loads questionnaire results from the server, shows them in a list with a filter popup, and turns
 * a tapped result into music playback. initData runs once from onCreateView and copies each item
 * into reportListDatas. It derives one of two labels from each item's type and moves the first
 * item of a differing type to second place, flagging both with showMusic. The filter popup
 * rebuilds reportListData from reportListDatas by label and gives the list a new adapter. Tapping
 * an item requests music for its type; back on the main thread, parseData builds a Bundle and
 * startMusicModle picks the screen from the Bluetooth state.
 */
package com.galtatec.module_report.ui.fragment;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.mainUtils.BluetoothUtils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.Music.RecommedMusicData;
import com.galtatec.lib_common.DataModel.report.JingshenResultList;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.JingshenResultListAdapter;
import com.galtatec.module_report.adapter.ReportSelectAdapter;
import com.galtatec.module_report.databinding.FragmentMusicTestResultListBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MusicTestResultListFragment extends Fragment {
    FragmentMusicTestResultListBinding binding;
    /**
     * Items currently shown and handed to the adapter; showReportListByORG rebuilds it as a subset
     * of reportListDatas, and click positions index into this list, not the full one.
     */
    private ArrayList<JingshenResultList.DataDTO> reportListData = new ArrayList<>();
    /**
     * Full result set from the last load, kept so a filter can be re-run without another request.
     */
    private ArrayList<JingshenResultList.DataDTO> reportListDatas = new ArrayList<>();
    /**
     * Holds the distinct labels in first-seen order. It is rebuilt on each load, and contains()
     * stops a label from appearing twice.
     */
    private ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Replaced with a new instance on each load and each filter change, with the item click
     * handler attached again each time.
     */
    JingshenResultListAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMusicTestResultListBinding.inflate(getLayoutInflater(), container, false);
        // initView and initData both reach views through binding, so they must come after
        // inflation.
        initView();
        initData();
        return binding.getRoot();
    }

    /**
     * The select bar toggles the popup: it opens when the popup root is not visible and closes
     * otherwise, and it passes the labels gathered by the last load.
     */
    public void initView(){
        binding.lnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(binding.lnPopubwindow.lnRoot.getVisibility() != View.VISIBLE, orgNameList);
            }
        });
    }

    public void initData(){
        // Both are emptied before the request so the loop below starts from nothing;
        // reportListData keeps its items until a successful reply is processed.
        reportListDatas.clear();
        orgNameList.clear();
        ApiServiceManager.getInstance()
                .getApiServiceFactory(getActivity())
                .getJinshenResultList("")
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<JingshenResultList>() {
                    @Override
                    protected void onSuccees(JingshenResultList result)throws Exception {
                        // Only a 200 code with data rebuilds the lists; any other reply skips to
                        // the count and visibility lines below, which then reflect whatever
                        // reportListData already holds.
                        if(result.code == 200 && result.data != null){
                            for (JingshenResultList.DataDTO reportListDataInfo : result.data) {
                                reportListDatas.add(reportListDataInfo);
                                // Type 1 maps to one label and every other type to the second, so
                                // the filter never has more than two entries.
                                String orgName = (reportListDataInfo.type == 1) ? "养生疗愈问卷" : "解压疗愈问卷";
                                if(!orgNameList.contains(orgName)){
                                    orgNameList.add(orgName);
                                }
                            }
                            // The first item is always flagged; the loop below flags at most one
                            // more, the first item whose type differs from it.
                            if(!reportListDatas.isEmpty()){
                                reportListDatas.get(0).showMusic = true;
                            }
                            // Example with types [1,1,3]: i=2 differs, add(1, item) gives
                            // [1,3,1,3], and remove(3) drops the original copy, leaving [1,3,1].
                            // Index 0 never matches because an item's type equals itself, and if
                            // all types match nothing moves.
                            for(int i=0; i<reportListDatas.size(); i++){
                                if(reportListDatas.get(0).type != reportListDatas.get(i).type){
                                    reportListDatas.get(i).showMusic = true;
                                    //把第一个类型不同的报告移到第二位
                                    JingshenResultList.DataDTO ds = reportListDatas.get(i);
                                    reportListDatas.add(1, ds);
                                    reportListDatas.remove(i+1);
                                    break;
                                }
                            }
                            // reportListData gets its own copy of the ordered items, so a later
                            // filter can clear it without emptying reportListDatas.
                            reportListData.clear();
                            reportListData.addAll(reportListDatas);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()); //创建线性布局
                            binding.rclResultList.setLayoutManager(linearLayoutManager);
                            // The position given to the listener indexes reportListData, which
                            // initData(int) reads.
                            adapter = new JingshenResultListAdapter(getActivity(), reportListData);
                            adapter.setOnItemClickListener(new JingshenResultListAdapter.ItemClickListener() {
                                @Override
                                public void onItemClicked(int position) {
                                    initData(position);
                                }
                            });
                            binding.rclResultList.setAdapter(adapter);
                            binding.tvReportNumber.setText("共"+reportListData.size()+"份");
                        }
                        // Runs after both branches, so a non-200 reply still updates the count and
                        // the empty-state image.
                        binding.tvReportNumber.setText("共"+reportListData.size()+"份");
                        hideView(reportListData.size());
                    }

                    @Override
                    protected void onFailure(String msg)throws Exception {
                        // The count reads zero while visibility follows whatever reportListData
                        // still holds; the cast below requires the host activity to be a
                        // BaseActivity.
                        binding.tvReportNumber.setText("共0份");
                        hideView(reportListData.size());
                        ((BaseActivity)getActivity()).ErrorDialog("网络连接失败！");
                    }
                });

    }

    /**
     * Shows the list for a positive size and the empty-state image for zero; after each call
     * exactly one of the two is visible.
     */
    public void hideView(int size){
        if(size > 0) {
            binding.rclResultList.setVisibility(View.VISIBLE);
            binding.ivZanwubaogao.setVisibility(View.GONE);
        }else{
            binding.rclResultList.setVisibility(View.GONE);
            binding.ivZanwubaogao.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each opening builds a new adapter over the given labels and sets the listeners again;
     * picking a label, tapping select-all or tapping the popup background all hide the popup, and
     * passing false only hides it.
     */
    public void showSelectView(boolean show, ArrayList<String> list){
        if(show){
            binding.lnPopubwindow.lnRoot.setVisibility(View.VISIBLE);
            ReportSelectAdapter selectAdapter = new ReportSelectAdapter(getActivity(), list, new ReportSelectAdapter.OnitemClickListener() {
                @Override
                public void onItemClicked(int postion) {
                    showReportListByORG(list.get(postion));
                    binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()); //创建线性布局
            binding.lnPopubwindow.rclSelectItem.setLayoutManager(linearLayoutManager);
            binding.lnPopubwindow.rclSelectItem.setAdapter(selectAdapter);
            binding.lnPopubwindow.tvSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The literal "all" selects every item and differs from both type labels, so
                    // it cannot collide with a real label.
                    showReportListByORG("all");
                    binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
                }
            });
            binding.lnPopubwindow.lnRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
                }
            });
        }else{
            binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
        }
    }

    /**
     * "all" takes a shallow clone of reportListDatas, so a later clear() empties the clone and not
     * the full list. Any other name keeps the items whose type maps to that label, in stored
     * order, so the second-place reordering survives. An unknown name gives an empty list and the
     * empty-state image.
     */
    public void showReportListByORG(String orgName){
        reportListData.clear();
        if(orgName.equals("all")){
            reportListData = (ArrayList<JingshenResultList.DataDTO>)reportListDatas.clone();
        }else{
            for (JingshenResultList.DataDTO reportListDataInfo : reportListDatas) {
                String orgNametemp = (reportListDataInfo.type == 1) ? "养生疗愈问卷" : "解压疗愈问卷";
                if(orgNametemp.equals(orgName)){
                    reportListData.add(reportListDataInfo);
                }
            }
        }
        // A new adapter is needed because "all" gives reportListData a different list object from
        // the one the old adapter holds.
        adapter = new JingshenResultListAdapter(getActivity(), reportListData);
        adapter.setOnItemClickListener(new JingshenResultListAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                initData(position);
            }
        });
        binding.rclResultList.setAdapter(adapter);
        binding.tvReportNumber.setText("共"+reportListData.size()+"份");
        hideView(reportListData.size());
    }

    /**
     * Type 1 requests music with 1 and any other type with 3. position indexes reportListData, so
     * it must come from the adapter currently showing that list. A failed request shows and opens
     * nothing.
     */
    public void initData(int position) {
        int typeFenxi = 1;
        if(reportListData.get(position).type == 1){
            typeFenxi = 1;
        }else {
            typeFenxi = 3;
        }
        CommonHttpUtil.getHealthMusic(getActivity(), typeFenxi, 0, 0, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read on the callback thread before the switch to the main thread;
                // OkHttp's string() consumes it, so it can be read only once.
                String string = response.body().string();
                // The routing below shows a toast and opens screens, which needs the main thread.
                // A reply that comes after the user left the screen opens nothing.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        if (isAdded()) {
                            parseData(string, position);
                        }
                    });
                }
            }
        });
    }
    /**
     * Only code 200 leads anywhere. The Bundle carries "from" as "ListResult", plus the tapped
     * item's result and type and the music list under "list". The cast needs the parsed list to be
     * an ArrayList.
     */
    public void parseData(String result, int position) {
        RecommedMusicData recommedMusicData = JSONObject.parseObject(result, RecommedMusicData.class);
        int code = recommedMusicData.getCode();
        if(code == 200){
            List<RecommedMusicData.DataDTO> recommedMusicDataList = recommedMusicData.getData();
            Bundle bundle = new Bundle();
            bundle.putString("from", "ListResult");
            bundle.putString("result", reportListData.get(position).result);
            bundle.putString("type", reportListData.get(position).type+"");
            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) recommedMusicDataList);
            startMusicModle((BaseActivity)getActivity(), bundle);
        }
    }

    /**
     * A missing adapter shows a toast and stops, and a disabled adapter opens the device picker.
     * An enabled one asks for the A2DP proxy asynchronously, and onServiceConnected makes the
     * choice. Every route passes the same Bundle through ToMessageIntent.
     */
    public void startMusicModle(BaseActivity mContext, Bundle bundle) {
        //判断是否连有音乐蓝牙设备
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if(bluetoothAdapter == null){
            Toast.makeText(getActivity(), "您的手机不支持蓝牙设备!", Toast.LENGTH_SHORT).show();
            return;
        }
        if ((!bluetoothAdapter.isEnabled())) { //判断蓝牙是否打开
            mContext.ToMessageIntent("/module_common/bluetooth_list_choose", 1, bundle, false);
        } else {
            bluetoothAdapter.getProfileProxy(getActivity(), new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceDisconnected(int arg0) {
                }
                @Override
                public void onServiceConnected(int arg0, BluetoothProfile bluetoothProfile) {
                    // Only an A2DP proxy leads to navigation; any other profile goes straight to
                    // closing the proxy.
                    if (bluetoothProfile instanceof BluetoothA2dp) {
                        BluetoothA2dp a2dp = (BluetoothA2dp) bluetoothProfile;
                        @SuppressLint("MissingPermission") List<BluetoothDevice> bluetoothDevices = a2dp.getConnectedDevices();
                        BluetoothDevice bluetoothDevice = null;
                        try {
                            // 获取当前活动设备
                            @SuppressLint("PrivateApi") Method method = Class.forName("android.bluetooth.BluetoothA2dp").getMethod("getActiveDevice");
                            bluetoothDevice = (BluetoothDevice) method.invoke(a2dp);
                        } catch (Exception e) {
                        }
                        // An active device that counts as a music product opens the player
                        // directly. Otherwise the player still opens if any connected device
                        // qualifies, and the picker opens only when none does.
                        if (bluetoothDevice != null && BluetoothUtils.isMusicProduct(bluetoothDevice)) {
                            mContext.ToMessageIntent("/module_music/activity_music_play_detail", 1, bundle, false);
                            getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                        } else {
                            boolean contain = BluetoothUtils.isContainMusicDevice(bluetoothDevices);
                            if (!contain) {
                                mContext.ToMessageIntent("/module_common/bluetooth_list_choose", 1, bundle, false);
                                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                            } else {
                                mContext.ToMessageIntent("/module_music/activity_music_play_detail", 1, bundle, false);
                                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                            }
                        }
                    }
                    // The proxy is released after the single decision, so each call to
                    // startMusicModle opens and closes its own.
                    bluetoothAdapter.closeProfileProxy(arg0, bluetoothProfile);
                }
            }, BluetoothProfile.A2DP);
        }
    }
}
