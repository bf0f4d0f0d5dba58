/*
 * Shows one report in a single HealthReportV3Fragment. onCreate reads the report parcel from the
 * intent into the public reportListData, then init sets the title and back button and adds the
 * fragment to ln_fragment_container.
 */
package com.galtatec.module_report.ui.activity.report;

import android.os.Bundle;
import android.view.View;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityHealthReportV3Binding;
import com.galtatec.module_report.ui.fragment.HealthReportV3Fragment;

/**
 * 中医体检报告详情，报告由"MedicalId"传入
 */
public class HealthReportV3Activity extends BaseActivity {
    ActivityHealthReportV3Binding binding;
    /**
     * Null when the intent carries no MedicalId extra.
     */
    public ReportListDataInfo reportListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthReportV3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        reportListData = getIntent().getParcelableExtra("MedicalId");
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        binding.lnTitleView.tvTitle.setText("体检报告");
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After recreation the manager has already restored the fragment into the container. A new
        // one is added only when the container is empty, so no duplicate is stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.ln_fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ln_fragment_container, new HealthReportV3Fragment()).commit();
        }
    }
}
