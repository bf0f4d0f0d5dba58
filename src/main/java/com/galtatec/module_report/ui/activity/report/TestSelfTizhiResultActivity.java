/*
 * Shows the outcome of the self-run constitution test and, unless told otherwise, posts that
 * outcome to the server once. init reads the test type, main and secondary constitution names and
 * radar points from the launching intent. It adds the "质" suffix to each name where it is missing,
 * then fills the result text, radar chart and detail buttons from these fields. The detail buttons
 * route to the advice screen with the name under "result", and retest restarts the test screen
 * with the same type. commitResult and the click handlers read the fields that init fills, so init
 * has to run first.
 */
package com.galtatec.module_report.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTestSelfTizhiResultBinding;
import com.galtatec.module_report.ui.activity.test.TestSelfTizhiActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class TestSelfTizhiResultActivity extends BaseActivity {
    ActivityTestSelfTizhiResultBinding binding;
    String result_main;
    String result_vice;
    String result;

    String type;
    /**
     * Replaced in init by the intent's parcelable list, which may be null; commitResult serializes
     * whatever this holds at call time.
     */
    ArrayList<BodyConstitutionPoint> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSelfTizhiResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        init();
    }

    public void init() {

        type = getIntent().getStringExtra("type");
        result_main = getIntent().getStringExtra("main");
        result_vice = getIntent().getStringExtra("vice");
        // The main name must be present, since contains is called on it directly. The suffix is
        // added only when absent, so "阴虚" becomes "阴虚质" and "阴虚质" is left unchanged.
        if(!result_main.contains("质")){
            result_main+="质";
        }
        // The secondary name is optional; when it is null or empty, the secondary button keeps its
        // layout visibility and the text stays on one line.
        if(!TextUtils.isEmpty(result_vice)){
            if(!result_vice.contains("质")){
                result_vice+="质";
            }
        }
        String resultText="经检测，您的主要体质为"+result_main;
        binding.btnResultMain.setText("查看"+result_main+"详情");
        if(!TextUtils.isEmpty(result_vice)){
            binding.btnResultVice.setVisibility(View.VISIBLE);
            binding.btnResultVice.setText("查看"+result_vice+"详情");
            resultText+="\n次要体质为"+result_vice;
        }
        // The radar chart only receives points when the list extra exists, but setBody below
        // always gets both names, even an empty secondary one.
        list = getIntent().getParcelableArrayListExtra("list");

        binding.tvTestResult.setText(resultText);
        if(list!=null){
            binding.radarView.setData(list);
        }
        binding.radarView.setBody(result_main, result_vice);
        // showRetest defaults to true; when a caller passes false, the retest link is hidden and
        // the upload below is skipped too.
        if (!getIntent().getBooleanExtra("showRetest", true)) {
            binding.tvRetest.setVisibility(View.GONE);
        }
        binding.tvRetest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TestSelfTizhiResultActivity.this, TestSelfTizhiActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                finish();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnResultVice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("result", result_vice);
                // Sends the suffixed secondary name, which the advice screen matches exactly to
                // choose its page.
                ToMessageIntent("/module_report/activity_tizhi_advice", 1, bundle, false);
            }
        });
        binding.btnResultMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("result", result_main);
                ToMessageIntent("/module_report/activity_tizhi_advice", 1, bundle, false);
            }
        });


        // Uses the same flag and default as the retest link, so a screen opened with showRetest
        // false never posts again.
        if (getIntent().getBooleanExtra("showRetest", true)) {
            commitResult(result_main, result_vice);
        }
    }

    public void onBack(View view) {
        finish();
    }

    /**
     * Fixes testtype to "30" and isAbab to "0". isExnamining becomes "1" only when type equals the
     * full-version label, ignoring case, and type must be set. isBalance becomes "1" when the main
     * name contains "平和". The call is threaded through ObserverUtils and disposed with this
     * screen's lifecycle; a failure message is shown as a toast and success is ignored.
     */
    public void commitResult(String zhuyao, String cixu) {
        String isExnamining = "0";
        if (type.equalsIgnoreCase("体质辨识完整版")) {
            isExnamining = "1";
        }

        //上传结果给服务器
        String points = JSON.toJSONString(list);
        String typename = zhuyao;
        String typename2 = cixu;
        String testtype = "30";
        String isAbab = "0";
        String isBalance = "0";
        if(zhuyao.contains("平和")){
            isBalance="1";
        }
        ApiServiceManager.getInstance().getApiServiceFactory(this).commitTizhiResult(testtype, points, typename, typename2,
                        isExnamining, isAbab, isBalance, "hyg", "app", UserSPUtils.getUserPhone(this))
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onFailure(String e) throws Exception {
                        Toast.makeText(TestSelfTizhiResultActivity.this, e, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    protected void onSuccees(ReceiveDataInt t) throws Exception {

                    }
                });
    }

}
