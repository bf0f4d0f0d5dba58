/*
 * Shows one health information item passed as the parcelable Intent extra "data": its title, date,
 * body text and optional image, with a back button that finishes the activity. init runs once from
 * onCreate, after the binding's root is set as the content view.
 */
package com.galtatec.module_health.view.activity.healthinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.HealthInfoData;
import com.galtatec.module_health.R;
import com.galtatec.module_health.databinding.ActivityHealthInfoDetailBinding;

public class HealthInfoDetailActivity extends BaseActivity {


    ActivityHealthInfoDetailBinding binding;
    HealthInfoData.DataDTO data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthInfoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }


    public void init(){
        StatusBarUtil.setStatusBar(1,this,getResources().getColor(R.color.transparent),0,null,
                null,true);
        data = getIntent().getParcelableExtra("data");
        // With no extra, the screen keeps its layout defaults and the back listener below is never
        // attached.
        if (data==null){
            return;
        }
        if (!TextUtils.isEmpty(data.title)){

            binding.lnTitleView.tvTitle.setText(data.title);
        }else {
            binding.lnTitleView.tvTitle.setText("养生资讯");
        }
        if (!TextUtils.isEmpty(data.createTime)){
            // Keeps only the first 10 characters, so a 19-character timestamp shows as its first
            // 10 while a shorter value is shown whole.
            binding.tvDate.setText(!TextUtils.isEmpty(data.createTime) && (data.createTime.length()>10)?data.createTime.substring(0,10):data.createTime);

        }else {
            binding.tvDate.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.content)){
            // Two full-width spaces indent the first line of the body.
            binding.tvContent.setText("　　"+data.content);

        }else {
            binding.tvContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.img)){
            Glide.with(this).load(data.img).into(binding.ivContent);
        }

        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
