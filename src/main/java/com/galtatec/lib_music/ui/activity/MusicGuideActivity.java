/*
 * Shows a guide screen over the music home, with the image and taboo text of the current two-hour
 * 时辰 picked from the hour of the day. Tapping the root stores that the guide was shown in the
 * system settings and then opens the music-bed route.
 */
package com.galtatec.lib_music.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Time12Data.ShiChenYangShengDataArrayList;
import com.galtatec.lib_common.constant.Constants;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.lib_common.databinding.ActivityMusicGuideBinding;
import com.galtatec.lib_music.R;

import java.util.Calendar;

/**
 * 音乐引导页: the music home as a guide, with the current 时辰; a tap marks the guide as seen and
 * opens the music home.
 */
public class MusicGuideActivity extends BaseActivity {
    ActivityMusicGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(6, this, getResources().getColor(R.color.transparent), 0, null, binding.rlRoot, true);
        binding.healthBgIv.setImageResource(GetCustomResource.getStyleResouce().getTimeTopBgId());
        // Maps the hour to one of twelve 时辰, the first starting at 23:00: hour 23 gives (24 % 24)
        // / 2 = 0, hour 0 gives 1 / 2 = 0, hour 1 gives 1, hour 12 gives 6 and hour 22 gives 11.
        int index = ((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24) / 2;
        // The same index selects both this data entry and the image below, so the list and the
        // images must follow one ordering of the twelve periods.
        ShiChenYangShengData data = new ShiChenYangShengDataArrayList().getDataList().get(index);
        binding.ivTime12.setImageResource(GetCustomResource.getTime12Image(index));
        // Full stops are stripped from the taboo text before it is shown.
        binding.tvAvoid.setText(data.getTaboo().replace("。", ""));
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The whole root is the tap target, so a tap anywhere outside the back button sets the
        // guide flag first and then opens the music-bed route.
        binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSPUtils.putSystemBoolean(MusicGuideActivity.this, FileConstants.GuideIsSkowed, true);
                ToIntent(Constants.PATH_ACTIVITY_MODULE_HEALTH_MUSICBED, true);
            }
        });
    }
}
