/*
 * Hosts three report lists in one container: offline reports, constitution test results and music
 * test results, each picked by a radio button. initFragment removes list fragments restored by the
 * system and creates fresh instances. It then wires each button's checked listener to
 * switchFragment and clicks the first button so offline reports show first. Once added, fragments
 * stay alive and are only hidden or shown, with currrentFrg tracking the visible one.
 */
package com.galtatec.module_report.ui.activity.report;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTotalReportListBinding;
import com.galtatec.module_report.ui.fragment.MusicTestResultListFragment;
import com.galtatec.module_report.ui.fragment.OfflineReportFragment;
import com.galtatec.module_report.ui.fragment.TizhiTestResultListFragment;

public class TotalReportListActivity extends BaseActivity {

    ActivityTotalReportListBinding binding;
    FragmentManager fragmentManager;
    /**
     * Null until the first switch; after that it is always one of the three fields below.
     */
    Fragment currrentFrg;
    OfflineReportFragment offlineFragment;
    TizhiTestResultListFragment tizhiFragment;
    MusicTestResultListFragment musicFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTotalReportListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(3, this, getResources().getColor(R.color.white), 0, null, null, true);

        initFragment();

    }

    public void initFragment(){
        fragmentManager = getSupportFragmentManager();
        // List fragments restored after the screen was recreated give way to the new ones.
        FragmentTransaction restored = fragmentManager.beginTransaction();
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof OfflineReportFragment || f instanceof TizhiTestResultListFragment || f instanceof MusicTestResultListFragment) {
                restored.remove(f);
            }
        }
        // commitNow finishes the removal before the new instances are added, so the container
        // never holds a restored copy and a new copy at once.
        restored.commitNow();
        offlineFragment = new OfflineReportFragment();
        tizhiFragment = new TizhiTestResultListFragment();
        musicFragment = new MusicTestResultListFragment();


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rbtnZhongyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switchFragment(offlineFragment);
                }
            }
        });
        binding.rbtnTizhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switchFragment(tizhiFragment);
                }
            }
        });
        binding.rbtnMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switchFragment(musicFragment);
                }
            }
        });
        // Checking this button fires its listener, which makes the offline list the first fragment
        // added.
        binding.rbtnZhongyi.performClick();

    }
    /**
     * The first call only adds. Later calls hide the current fragment, then add the target or show
     * it if it is already added. Asking for the visible fragment does nothing. For example,
     * offline then tizhi adds tizhi and hides offline, and going back to offline just shows it
     * again.
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currrentFrg == null) {
            transaction.add(R.id.ln_fragment_container, fragment).commit();
            currrentFrg = fragment;
        } else {
            if (fragment != currrentFrg) {
                if (!fragment.isAdded()) {
                    transaction.hide(currrentFrg).add(R.id.ln_fragment_container, fragment).commit();
                } else {
                    transaction.hide(currrentFrg).show(fragment).commit();
                }
                currrentFrg = fragment;
            }
        }
    }
}
