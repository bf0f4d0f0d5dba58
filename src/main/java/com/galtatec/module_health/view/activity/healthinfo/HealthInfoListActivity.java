/*
 * Shows a list of health information items in a RecyclerView. init sets the status bar, title and
 * back button, then getListData requests the items once. The layout manager and adapter are
 * attached only when the request succeeds, so until then, and after a failure, the list stays
 * empty.
 */
package com.galtatec.module_health.view.activity.healthinfo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.HealthInfoData;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_health.R;
import com.galtatec.module_health.adapter.HealthInfoVerListAdapter;
import com.galtatec.module_health.databinding.ActivityHealthInfoListBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class HealthInfoListActivity extends BaseActivity {


    ActivityHealthInfoListBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthInfoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    public void init(){
        StatusBarUtil.setStatusBar(1,this,getResources().getColor(R.color.transparent),0,null,
                null,true);
        binding.lnTitleView.tvTitle.setText("健康资讯");
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getListData();
    }

    public void getListData(){
        // AutoDispose binds the subscription to this activity's lifecycle, so it is disposed when
        // the matching lifecycle event arrives instead of delivering into a finished screen.
        ApiServiceManager.getInstance().getApiServiceFactory(this)
                .getHealthInfoList(1,500)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<HealthInfoData>() {
                    @Override
                    protected void onSuccees(HealthInfoData data) throws Exception {
                        // A new layout manager and adapter are built for each successful response,
                        // holding the items from data.data.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HealthInfoListActivity.this);
                        HealthInfoVerListAdapter adapter = new HealthInfoVerListAdapter(HealthInfoListActivity.this,data.data);
                        binding.rclList.setLayoutManager(linearLayoutManager);
                        binding.rclList.setAdapter(adapter);

                    }

                    // Failures are ignored: no message is shown and no retry is made.
                    @Override
                    protected void onFailure(String error) throws Exception {

                    }
                });
    }
}
