/*
 * Hosts two tab fragments in content_ln and switches between them by hiding and showing rather
 * than replacing, so each keeps its views. onCreate reads the report from the intent and calls
 * init. init reuses any fragments the FragmentManager restored after recreation before creating
 * new ones, and restores the tab colours if the advice page was the visible one. The report
 * fragment is added at once; the advice fragment is added the first time its tab is chosen.
 * updateAdviceData fetches advice for the report's ysIdJson, stores it in the public
 * adviceReceiveData and re-initialises a resumed advice fragment.
 */
package com.galtatec.module_report.ui.activity.report;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.lib_common.DataModel.report.YangshengResultData;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityHealthReportV2Binding;
import com.galtatec.module_report.ui.fragment.HealthAdviceV2DetailFragment;
import com.galtatec.module_report.ui.fragment.ReportV2DetailFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * V2报告详情：“体检报告”与“养生建议”两个标签页，报告由"MedicalId"传入
 */
public class HealthReportV2Activity extends BaseActivity {
    ActivityHealthReportV2Binding binding;
    /**
     * Null when the intent has no MedicalId extra; updateAdviceData reads ysIdJson from it, so it
     * must be set before that call.
     */
    public ReportListDataInfo reportListData;
    public YangshengResultData adviceReceiveData;
    ReportV2DetailFragment reportFragment;
    HealthAdviceV2DetailFragment adviceFragment;
    FragmentManager fragmentManager;
    /**
     * The fragment showFragment hides when switching. It starts as the report page unless a
     * restored advice page is visible.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthReportV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        reportListData = getIntent().getParcelableExtra("MedicalId");
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when Utils.isFastClick() is true, so a repeated tap does not run
                // finish and the transition again.
                if (Utils.isFastClick()) return;
                finish();
                // Called right after finish so the zoom pair replaces the default exit animation.
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        fragmentManager = getSupportFragmentManager();
        // After recreation the manager already holds the old fragments. Picking them up here keeps
        // a second copy of each from being added to content_ln.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof ReportV2DetailFragment) {
                reportFragment = (ReportV2DetailFragment) f;
            } else if (f instanceof HealthAdviceV2DetailFragment) {
                adviceFragment = (HealthAdviceV2DetailFragment) f;
            }
        }
        if (reportFragment == null) {
            reportFragment = new ReportV2DetailFragment();
            // Only the report page is added now; the advice page waits for showFragment to add it
            // on first use.
            fragmentManager.beginTransaction().add(R.id.content_ln, reportFragment).commit();
        }
        if (adviceFragment == null) {
            adviceFragment = new HealthAdviceV2DetailFragment();
        }
        currentFragment = reportFragment;
        // A restored advice page that is added and not hidden was the active tab, so
        // currentFragment and the tab colours follow it instead of the default report tab.
        if (adviceFragment.isAdded() && !adviceFragment.isHidden()) {
            currentFragment = adviceFragment;
            binding.userReportBtn.setTextColor(getResources().getColor(R.color.gray));
            binding.healthAdviceBtn.setTextColor(getResources().getColor(R.color.MainThemeColor));
        }
        binding.userReportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.userReportBtn.setTextColor(getResources().getColor(R.color.MainThemeColor));
                binding.healthAdviceBtn.setTextColor(getResources().getColor(R.color.gray));
                showFragment(reportFragment);
            }
        });
        binding.healthAdviceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.userReportBtn.setTextColor(getResources().getColor(R.color.gray));
                binding.healthAdviceBtn.setTextColor(getResources().getColor(R.color.MainThemeColor));
                showFragment(adviceFragment);
            }
        });
    }

    private void showFragment(Fragment f) {
        // Tapping the tab that is already active does nothing, so the same fragment is never
        // hidden and shown in one transaction.
        if (currentFragment != f) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(currentFragment);
            currentFragment = f;
            // The first visit to the advice tab adds it; later visits only show it. For example,
            // report to advice adds advice and hides report, then advice to report shows the
            // hidden report and hides advice.
            if (!f.isAdded()) {
                transaction.add(R.id.content_ln, f).show(f).commit();
            } else {
                transaction.show(f).commit();
            }
        }
    }

    /**
     * 报告各部分加载完成后获取养生建议；建议页已显示时立即刷新
     */
    public void updateAdviceData() {
        ApiServiceManager.getInstance().getApiServiceFactory(this)
                .getV2AdviceData(reportListData.ysIdJson)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<YangshengResultData>() {
                    @Override
                    protected void onSuccees(YangshengResultData yangshengResultData) throws Exception {
                        // Only a successful response replaces the stored advice; a failure keeps
                        // whatever value was there.
                        adviceReceiveData = yangshengResultData;
                        // An advice fragment that is not yet added or not resumed is not
                        // re-initialised here.
                        if (adviceFragment.isResumed()) {
                            adviceFragment.init();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                    }
                });
    }
}
