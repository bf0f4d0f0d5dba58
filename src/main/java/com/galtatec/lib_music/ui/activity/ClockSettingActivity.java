/*
 * Builds the sleep-timer choice list: it reads the saved choice index and its start time, treats a
 * choice whose time has run out as off, and marks that single entry as checked. What a tap on an
 * entry does is left to ClockSetttingsAdapter.
 */
package com.galtatec.lib_music.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.Music.ClockData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.adapter.ClockSetttingsAdapter;
import com.galtatec.lib_music.databinding.ActivityClockSettingBinding;

import java.util.ArrayList;

/**
 * 定时关闭: off, or pause the music after 15, 30, 45 or 60 minutes. The choice in force (its index
 * and start time in the music settings) is shown checked until its time has passed.
 */
public class ClockSettingActivity extends BaseActivity {
    ActivityClockSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClockSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        binding.lnTitleView.tvTitle.setText("定时关闭");
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The saved value is an index into names below, each step worth 15 minutes.
        int index = (int) UserSPUtils.getMusicClockSettingMin(this);
        // Example: index 2 saved at time T ends at T + 2 × 15 × 60 × 1000 = T + 1,800,000 ms,
        // thirty minutes later; the 1000L makes the last product a long.
        long end = UserSPUtils.getMusicClockStartTime(this) + index * 15 * 60 * 1000L;
        // An expired timer is shown as 不开启, the entry at index 0.
        if (System.currentTimeMillis() >= end) {
            index = 0;
        }
        String[] names = {"不开启", "15分钟", "30分钟", "45分钟", "60分钟"};
        ArrayList<ClockData> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // Only the entry at the resolved index is checked; a saved index outside 0 to 4 leaves
            // no entry checked.
            list.add(new ClockData(names[i], i == index));
        }
        binding.rcvClockSetttings.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvClockSetttings.setAdapter(new ClockSetttingsAdapter(this, list));
    }
}
