/*
 * Loads the user's constitution test results from the API and lists them in a RecyclerView with a
 * count label, with an in-layout popup for filtering by edition. initData fills reportListDatas as
 * the full set and reportListData as the shown list, and collects the distinct edition labels into
 * orgNameList. showSelectView offers those labels plus an "all" choice, and showReportListByORG
 * rebuilds the shown list and its adapter from the full set. hideView swaps between the list and
 * an empty-state image based on the shown count.
 */
package com.galtatec.module_report.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.TizhiResultListData;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.adapter.ReportSelectAdapter;
import com.galtatec.module_report.adapter.TizhiResultListAdapter;
import com.galtatec.module_report.databinding.FragmentTizhiTestResultListBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class TizhiTestResultListFragment extends Fragment {

    FragmentTizhiTestResultListBinding binding;
    /**
     * Rows currently shown; rebuilt on every filter and handed to a new adapter each time.
     */
    private ArrayList<TizhiResultListData.DataDTO> reportListData = new ArrayList<>();
    /**
     * Full set from the last successful load; filtering reads from it and never changes it.
     */
    private ArrayList<TizhiResultListData.DataDTO> reportListDatas  = new ArrayList<>();
    /**
     * Distinct edition labels in first-seen order, used as the filter choices.
     */
    private ArrayList<String> orgNameList = new ArrayList<>();

    TizhiResultListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTizhiTestResultListBinding.inflate(getLayoutInflater(),container,false);
        initView();
        // initData runs after initView, so the select button works before data arrives; until then
        // orgNameList is empty and the popup offers only "all".
        initData();
        return binding.getRoot();
    }

    public void initView(){
        binding.lnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectView(binding.lnPopubwindow.lnRoot.getVisibility() != View.VISIBLE,orgNameList);
            }
        });
    }

    public void initData(){
        // AutoDispose ties the subscription to this fragment's lifecycle, so the callbacks stop at
        // the matching lifecycle event instead of touching a destroyed view.
        ApiServiceManager.getInstance()
                .getApiServiceFactory(getActivity())
                .getTizhiselfInfo(
                        ""
                )
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<TizhiResultListData>() {
                    @Override
                    protected void onSuccees(TizhiResultListData s) throws Exception {
                        // Only a code of 200 with non-null data replaces the lists; any other
                        // response keeps the previous lists and just refreshes the count and
                        // visibility below.
                        if(s.code == 200 &&s.data !=null){
                            reportListDatas.clear();
                            reportListData.clear();
                            orgNameList.clear();
                            // Each result goes into both lists; e.g. editions 1, 2, 1 give three
                            // rows and the labels full then simple, in that order.
                            for(TizhiResultListData.DataDTO data :s.data){
                                reportListDatas.add(data);
                                reportListData.add(data);
                                String org_name;
                                // Edition 1 maps to the full-version label and any other value to
                                // the simple one; showReportListByORG uses the same mapping, and
                                // the two must agree or filtering would drop rows.
                                if(data.edition ==1){
                                    org_name = "体质辨识完整版";
                                }else {
                                    org_name ="体质辨识简易版";
                                }
                                if(!orgNameList.contains(org_name)){
                                    orgNameList.add(org_name);
                                }
                            }

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            binding.rclResultList.setLayoutManager(linearLayoutManager);
                            adapter = new TizhiResultListAdapter(getActivity(),reportListData);
                            binding.rclResultList.setAdapter(adapter);
                            binding.tvReportNumber.setText("共"+reportListData.size()+"份");
                        }
                        // Set again outside the success branch so the count is refreshed even when
                        // the response is rejected.
                        binding.tvReportNumber.setText("共"+reportListData.size()+"份");
                        hideView(reportListData.size());
                    }
                    @Override
                    protected void onFailure(String s) throws Exception {
                        // Visibility follows whatever list is already loaded while the label is
                        // forced to zero; the cast requires the host activity to be a
                        // BaseActivity.
                        hideView(reportListData.size());
                        binding.tvReportNumber.setText("共0份");
                        ((BaseActivity)getActivity()).ErrorDialog("网络连接失败！");
                    }
                });
    }
    /**
     * Any count above 0 shows the list and hides the empty-state image; 0 does the reverse.
     */
    public void hideView(int count){
        if(count>0){
            binding.rclResultList.setVisibility(View.VISIBLE);
            binding.ivZanwubaogao.setVisibility(View.GONE);
        }else {
            binding.rclResultList.setVisibility(View.GONE);
            binding.ivZanwubaogao.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called with true when the popup is hidden, so the select button toggles it; each opening
     * builds a fresh adapter and re-sets the listeners.
     */
    public void showSelectView(boolean show, ArrayList<String> list){
        if(show){
            binding.lnPopubwindow.lnRoot.setVisibility(View.VISIBLE);
            ReportSelectAdapter selectAdapter = new ReportSelectAdapter(getActivity(), list, new ReportSelectAdapter.OnitemClickListener() {
                @Override
                public void onItemClicked(int position) {
                    // Filters by the tapped label, then closes the popup.
                    showReportListByORG(list.get(position));
                    binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
                }
            });

            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
            binding.lnPopubwindow.rclSelectItem.setLayoutManager(layoutManager2);
            binding.lnPopubwindow.rclSelectItem.setAdapter(selectAdapter);

            //所有报告
            binding.lnPopubwindow.tvSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "all" is not one of the labels; showReportListByORG treats it as no filter.
                    showReportListByORG("all");
                    binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
                }
            });

            // Tapping the popup's root area closes it without changing the filter.
            binding.lnPopubwindow.lnRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
                }
            });
        }else {
            binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
        }
    }

    public void showReportListByORG(String orgName){
        // Clearing first also empties the list held by the current adapter, which is why a new
        // adapter is set below; the "all" branch then swaps in a shallow clone, so later clears
        // never empty reportListDatas.
        reportListData.clear();
        if(orgName.equals("all")){
            reportListData  = (ArrayList<TizhiResultListData.DataDTO>)reportListDatas.clone();
        }else {
            // E.g. filtering by the simple label over editions 1, 2, 3 keeps the rows with
            // editions 2 and 3.
            for(TizhiResultListData.DataDTO data :reportListDatas){
                String org_name;
                if(data.edition ==1){
                    org_name = "体质辨识完整版";
                }else {
                    org_name ="体质辨识简易版";
                }
                if(org_name.equals(orgName)){
                    reportListData.add(data);
                }
            }
        }
        adapter = new TizhiResultListAdapter(getActivity(),reportListData);
        binding.rclResultList.setAdapter(adapter);
        binding.tvReportNumber.setText("共"+reportListData.size()+"份");
        hideView(reportListData.size());
    }
}
