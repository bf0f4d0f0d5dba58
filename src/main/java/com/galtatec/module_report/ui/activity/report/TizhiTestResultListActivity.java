/*
 * Hosts the constitution test result list screen. init styles the status bar with a zero offset
 * and makes the title bar's back button close the screen. It fills neither the list field nor the
 * adapter field.
 */
package com.galtatec.module_report.ui.activity.report;

import android.os.Bundle;
import android.view.View;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.TizhiResultListData;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.TizhiResultListAdapter;
import com.galtatec.module_report.databinding.ActivityTizhiTestResultListBinding;

import java.util.ArrayList;

public class TizhiTestResultListActivity extends BaseActivity {

    ActivityTizhiTestResultListBinding binding;
    ArrayList<TizhiResultListData.DataDTO> list = new ArrayList<>();
    TizhiResultListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTizhiTestResultListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    /**
     * Uses status bar style 1 with offset 0, unlike the result screen's offset 60.
     */
    public void init() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


}
