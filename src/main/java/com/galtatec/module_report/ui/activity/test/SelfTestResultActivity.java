/*
 * Shows the constitution score screen. onCreate inflates the view binding, sets up the status bar
 * and the title bar, and then asks the API service for the score list. A successful response is
 * stored in listData. Two static helpers convert between "yyyy-MM-dd HH:mm:ss" text and
 * millisecond timestamps.
 */
package com.galtatec.module_report.ui.activity.test;

import android.os.Bundle;
import android.view.View;

import com.galtatec.lib_base.Net.NetworkUtils;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.TizhiResultListData;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivitySelfTestResultBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

//体质自助问答
public class SelfTestResultActivity extends BaseActivity {
    ActivitySelfTestResultBinding binding;
    /**
     * Stays null until the request in GetMyselfListAddr succeeds, and it keeps the last response
     * after that.
     */
    TizhiResultListData listData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivitySelfTestResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        // Runs after init, so the title bar is in place before the request starts.
        GetMyselfListAddr();
    }

    public void init(){
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);

        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SelfTestResultActivity.this.finish();
                SelfTestResultActivity.this.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        binding.lnTitleView.tvTitle.setText("体质辨识");
        initRecyclerView();

    }

    /**
     * Parses in the device's default time zone and returns epoch milliseconds as text; text that
     * does not match the pattern throws ParseException.
     */
    public static String dateToStamp(String s) throws ParseException {
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime());
    }
    /**
     * The reverse of dateToStamp: s must be decimal milliseconds, and non-numeric input throws
     * NumberFormatException.
     */
    public static String stampToDate(String s) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(new Long(s).longValue()));
    }

    //获取体质得分列表信息
    public void GetMyselfListAddr() {
        // The request is made only when UINetWork, given the current connectivity, returns true.
        if (!UINetWork(NetworkUtils.isConnected(this))) {
            return;
        }
        // AutoDispose ties the subscription to this activity's lifecycle, so it is disposed at the
        // matching lifecycle event and a late reply is not delivered.
        ApiServiceManager.getInstance().getApiServiceFactory(this).getTizhiselfInfo("").compose(ObserverUtils.setThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new BaseObserver<TizhiResultListData>() {
            @Override
            protected void onSuccees(TizhiResultListData tizhiResultListData) throws Exception {
                listData = tizhiResultListData;
            }

            @Override
            protected void onFailure(String msg) throws Exception {
            }
        });
    }

    public void initRecyclerView(){

    }


}
