/*
 * Shows one advice entry, which arrives in the Intent as a V2AdviceDetailData under the key
 * "AdviceData". Its name becomes the title, Glide loads its image, and labeled text sections
 * follow below. onCreate sets the layout and status bar, then init binds the views and only then
 * calls setData, which needs detail_title, detail_image and baseLayout already found. setData
 * appends one inflated row per non-empty field in a fixed order, and each field passes through
 * cutContent before addView writes it. The back button finishes the activity with a zoom
 * transition.
 */
package com.galtatec.module_report.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.module_report.R;

public class HealthAdviceDetailActivity extends BaseActivity {
    private ImageView back;
    private TextView detail_title;
    private ImageView detail_image;
    private LinearLayout baseLayout;
    private V2AdviceDetailData AdviceData;//食疗或针灸的基本信息
    private TextView Subtitle1,ShortEssay1,Subtitle2,ShortEssay2,Subtitle3,ShortEssay3,Subtitle4,ShortEssay4,Subtitle5,ShortEssay5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_advice_detail);

        StatusBarUtil.setStatusBar(1,this,getResources().getColor(R.color.white),0,null,null,true);
        init();
    }

    public void init() {
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when Utils.isFastClick reports true, skipping both finish and the
                // transition.
                if(Utils.isFastClick())return;
                finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        detail_title =findViewById(R.id.detail_title);
        detail_image =findViewById(R.id.detail_image);
        baseLayout = findViewById(R.id.ll_base);
        setData();
    }

    public void setData() {
        Intent intent = getIntent();
        // Without this extra nothing is filled in, and the screen keeps only its static layout.
        if(intent.getParcelableExtra("AdviceData")!=null){
            AdviceData=(V2AdviceDetailData)intent.getParcelableExtra("AdviceData");
            detail_title.setText(AdviceData.getYsName());
            Glide.with(this)
                    .load(AdviceData.getImageUrl())
                    .into(detail_image);

            // Adds each section only when its text is non-empty. A missing field leaves no row,
            // and the rows appear in the order of these checks.
            if(!TextUtils.isEmpty(AdviceData.getRawMaterial())){
                addView("原料:",cutContent(AdviceData.getRawMaterial()));
            }

            if(!TextUtils.isEmpty(AdviceData.getPosition())){
                addView("定位:",cutContent(AdviceData.getPosition()));
            }

            if(!TextUtils.isEmpty(AdviceData.getPractice())){
                addView("做法:",cutContent(AdviceData.getPractice()));
            }

            if(!TextUtils.isEmpty(AdviceData.getOperationUsage())){
                addView("操作:",cutContent(AdviceData.getOperationUsage()));
            }

            if(!TextUtils.isEmpty(AdviceData.getPrinciple())){
                addView("作法:",cutContent(AdviceData.getPrinciple()));
            }

            if(!TextUtils.isEmpty(AdviceData.getEffect())){
                addView("功效:",cutContent(AdviceData.getEffect()));
            }

            if(!TextUtils.isEmpty(AdviceData.getBeCareful())){
                addView("注意:",cutContent(AdviceData.getBeCareful()));
            }

            if(!TextUtils.isEmpty(AdviceData.getTaboo())){
                addView("禁忌:",cutContent(AdviceData.getTaboo()));
            }
        }
    }

    /**
     * Returns the text from the last character of head through the first character of foot, where
     * foot is searched from the start of head. For "a[bc]d" with "[" and "]", the start is 1, the
     * end is 5 and the result is "[bc]". If either marker is absent, it returns an empty string.
     */
    public String getInsideString(String fatherStr,String head,String foot){
        if(fatherStr.indexOf(head)<0)return "";
        if(fatherStr.indexOf(foot,fatherStr.indexOf(head))<0)return "";
        return fatherStr.substring(fatherStr.indexOf(head)+head.length()-1,fatherStr.indexOf(foot,fatherStr.indexOf(head))+1);
    }

    // Drops a leading 【...】 heading from the text
    public String cutContent(String content){
        // When 】 is absent, indexOf gives -1 and the substring starts at 0, so the whole text
        // comes back unchanged. Otherwise "【x】abc" becomes "abc".
        return content.startsWith("【")? content.substring(content.indexOf("】")+1):content;
    }

    public void addView(String title,String content){
        // Inflates the row with a null parent and appends it to baseLayout, so each call adds one
        // more row; nothing here clears earlier rows.
        View view= LayoutInflater.from(this).inflate(R.layout.item_advice_text,null);
        TextView tv_title=view.findViewById(R.id.tv_title);
        TextView tv_content=view.findViewById(R.id.tv_content);
        tv_title.setText(title);
        // Puts two full-width spaces in front of the content before display.
        tv_content.setText("　　"+content);
        baseLayout.addView(view);
    }
}
