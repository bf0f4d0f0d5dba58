/*
 * Lists offline reports fetched from the server, lets the user filter them by organisation name,
 * and opens a screen for adding a report. initData runs on every onResume, so the list refreshes
 * when the user comes back from adding one. A successful load rebuilds the full list, the shown
 * list and the distinct names together, then posts a message that hides a hint three seconds
 * later. The filter popup rebuilds the shown list from the full list and swaps in a new adapter,
 * and onDestroy drops any pending handler messages.
 */
package com.galtatec.module_report.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.ReportListData;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.OffLineReportListAdapter;
import com.galtatec.module_report.adapter.ReportSelectAdapter;
import com.galtatec.module_report.databinding.FragmentOfflineReportBinding;
import com.galtatec.module_report.ui.activity.report.InsertReportActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class OfflineReportFragment extends Fragment {
    FragmentOfflineReportBinding binding;
    /**
     * Items shown and handed to the adapter; it is reassigned to a clone when the filter picks
     * "all".
     */
    private ArrayList<ReportListDataInfo> reportListData = new ArrayList<>();
    /**
     * Full result of the last successful load and the source for every filter.
     */
    private ArrayList<ReportListDataInfo> reportListDatas = new ArrayList<>();
    /**
     * Distinct orgName values in first-seen order, which the filter matches exactly.
     */
    private ArrayList<String> orgNameList = new ArrayList<>();
    OffLineReportListAdapter adapter;
    /**
     * Created in initView, so it exists before onResume starts a load that posts to it.
     */
    MyHandler handler;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOfflineReportBinding.inflate(getLayoutInflater(), container, false);
        initView();
        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView refreshes the list each time the fragment
        // resumes, for example after InsertReportActivity closes.
        initData();
    }

    public void initView(){
        // Created on the main thread during view creation, so its messages are handled on that
        // thread.
        handler = new MyHandler(getActivity());
        binding.lnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(binding.lnPopubwindow.lnRoot.getVisibility() != View.VISIBLE, orgNameList);
            }
        });
        binding.tvAddReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within the fast-click window is ignored, so only one add screen
                // opens.
                if(Utils.isFastClick()){
                    return;
                }
                Intent intent = new Intent(getActivity(), InsertReportActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
    }

    public void initData(){
        // Captured before the request so the failure handler uses the activity that started it;
        // the cast requires the host to be a BaseActivity.
        BaseActivity activity = (BaseActivity)getActivity();
        ApiServiceManager.getInstance()
                .getApiServiceFactory(getActivity())
                .GetV2ReportList("")
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReportListData>() {
                    @Override
                    protected void onSuccees(ReportListData result)throws Exception {
                        if(result.code == 200 && result.data != null){
                            // Cleared only on success, so a failed load leaves the previous
                            // entries on screen. orgNameList is rebuilt here, and contains() keeps
                            // a load from duplicating labels.
                            reportListDatas.clear();
                            reportListData.clear();
                            orgNameList.clear();
                            for (ReportListDataInfo reportListDataInfo : result.data) {
                                reportListDatas.add(reportListDataInfo);
                                reportListData.add(reportListDataInfo);
                                if(!orgNameList.contains(reportListDataInfo.orgName)){
                                    orgNameList.add(reportListDataInfo.orgName);
                                }
                            }
                            adapter = new OffLineReportListAdapter(getActivity(), reportListData);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()); //创建线性布局
                            binding.rclResultList.setLayoutManager(linearLayoutManager);
                            binding.rclResultList.setAdapter(adapter);
                            binding.tvReportNumber.setText("共"+reportListData.size()+"份");
                            // Each successful load posts another delayed message; nothing in this
                            // class makes the hint visible again once it is hidden.
                            handler.sendEmptyMessageDelayed(1, 3000);
                        }
                        // Runs on every reply, so a non-200 reply keeps the previous list and
                        // count.
                        binding.tvReportNumber.setText("共"+reportListData.size()+"份");
                        hideView(reportListData.size());
                    }

                    @Override
                    protected void onFailure(String msg)throws Exception {
                        // The count reads zero while visibility follows the entries still held
                        // from an earlier load.
                        binding.tvReportNumber.setText("共0份");
                        hideView(reportListData.size());
                        activity.ErrorDialog("连接服务器错误");
                    }
                });

    }

    /**
     * Shows the list for a positive size and the empty-state image otherwise, never both.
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
     * Each opening builds a new label adapter and listeners; choosing a label, select-all or the
     * background hides the popup.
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
     * "all" takes a shallow clone, so the next clear() leaves reportListDatas intact. Other names
     * keep items with an equal orgName in stored order, which requires every stored orgName to be
     * non-null.
     */
    public void showReportListByORG(String orgName){
        reportListData.clear();
        if(orgName.equals("all")){
            reportListData = (ArrayList<ReportListDataInfo>)reportListDatas.clone();
        }else{
            for (ReportListDataInfo reportListDataInfo : reportListDatas) {
                if(reportListDataInfo.orgName.equals(orgName)){
                    reportListData.add(reportListDataInfo);
                }
            }
        }
        // Replaced because "all" gives reportListData a new list object that the old adapter does
        // not hold.
        adapter = new OffLineReportListAdapter(getActivity(), reportListData);
        binding.rclResultList.setAdapter(adapter);
        binding.tvReportNumber.setText("共"+reportListData.size()+"份");
        hideView(reportListData.size());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending hide message so it is not handled after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * Inner, non-static class so handleMessage can reach binding; message 1 hides the hint text,
     * and any other message is ignored.
     */
    public class MyHandler extends Handler {
        private final WeakReference<Context> reference;
        private BaseActivity activity;
        public MyHandler(Context context) {
            reference = new WeakReference<Context>(context);
            activity = (BaseActivity) reference.get();
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                binding.tvTextHint.setVisibility(View.GONE);
            }
        }
    }
}
