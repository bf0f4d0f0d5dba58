/*
 * Shows a static screen whose layout comes from a generated view binding. onCreate inflates the
 * binding and sets its root as the content, then init makes the status bar white and wires the
 * title bar's back button to close the activity.
 */
package com.galtatec.module_report.ui.activity.report;

import android.os.Bundle;
import android.view.View;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityJingShenResultListBinding;

public class JingShenResultListActivity  extends BaseActivity {
    ActivityJingShenResultListBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityJingShenResultListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }
    /**
     * Must run after setContentView, because it uses binding.lnTitleView from the inflated layout.
     */
    public void init(){
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
