/*
 * Fills an intro screen's title, text and image from the "type" extra. The codes "1" and "2" get
 * their own title, description and music icon. The listed self-test names keep the name as the
 * title and get a description with the default image. Any other value shows itself as the title
 * with no text.
 */
package com.galtatec.module_report.ui.activity.test;

import android.os.Bundle;
import android.view.View;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTesttingIntroBinding;

/**
 * 问卷介绍: the "type" extra names the questionnaire, "1" 养生疗愈问卷, "2" 压力测试问卷, or one of the
 * self-test names.
 */
public class TesttingIntroActivity extends BaseActivity {
    ActivityTesttingIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTesttingIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        init();
    }

    public void init() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String type = getIntent().getStringExtra("type");
        // The title defaults to the raw extra, which is why the self-test cases set only content
        // and image stays at its default.
        String title = type;
        String content = "";
        // Default image for the self-test names and for unknown types.
        int image = R.mipmap.self_examination;
        // A null extra is switched as "" because a switch on a null String throws; "" matches no
        // case, so the defaults stay.
        switch (type == null ? "" : type) {
            case "1":
                title = "养生疗愈问卷";
                content = "本问卷从日常起居、饮食和身体感受了解您的体质偏向，请根据近三个月的实际情况作答。完成后将为您推荐养生定制方案的疗愈音乐。";
                image = R.mipmap.yangsheng_music_icon;
                break;
            case "2":
                title = "压力测试问卷";
                content = "本问卷共15题，了解您近几周的睡眠、情绪和应对压力的状态，请与平时的状态比较后作答。完成后将为您推荐解压定制方案的疗愈音乐。";
                image = R.mipmap.jieya_music_icon;
                break;
            case "抑郁辨识":
                content = "本问卷用于了解您近一周的情绪状态，请根据实际感受选择最符合的选项。结果仅供参考，不能代替医生的诊断。";
                break;
            case "焦虑辨识":
                content = "本问卷用于了解您近一周的紧张、担忧等焦虑表现，请根据实际感受选择最符合的选项。结果仅供参考，不能代替医生的诊断。";
                break;
            case "失眠检测":
                content = "本问卷用于了解您近一个月的睡眠情况，请根据每周至少出现三次的情况作答。结果仅供参考，不能代替医生的诊断。";
                break;
            case "心理压力测试":
                content = "本问卷用于了解您近期承受的心理压力，请对每一题回答“是”或“否”。结果仅供参考。";
                break;
            case "疲劳辨识":
                content = "本问卷用于了解您近一周的身体和精神疲劳程度，请根据实际感受选择最符合的选项。结果仅供参考，不能代替医生的诊断。";
                break;
        }
        // For a null type the title is set to null, which shows as empty text.
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvShowimage.setImageResource(image);
    }
}
