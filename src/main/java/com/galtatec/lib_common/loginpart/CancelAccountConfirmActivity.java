/*
 * Shows the final confirmation screen for account cancellation; the confirm button sends the
 * cancellation request. On a 200 response it shows a toast, clears the locally stored user info,
 * health advice and system settings through UserSPUtils, and routes to the welcome path with
 * ToIntent. Other response codes show the server message through ErrorDialog, and network failures
 * show a fixed error text.
 */
package com.galtatec.lib_common.loginpart;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 页面要实现的功能：
 * 用户确认注销账号！
 */
public class CancelAccountConfirmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account_confirm);
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(3, this, getResources().getColor(R.color.white), 0,null, null,true);
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView back = findViewById(R.id.back);
        tv_title.setText("注销账号");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // There is no second prompt, and each tap sends a new cancellation request.
        findViewById(R.id.cancel_confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAccount();
            }
        });
    }

    /**
     * 请求用户信息注销！
     */
    public void cancelAccount(){
        String token = "";
        // AutoDispose binds this subscription to the activity's lifecycle, so the callbacks stop
        // once the activity reaches the matching end event.
        ApiServiceManager.getInstance().getApiServiceFactory(CancelAccountConfirmActivity.this).cancelAccount(token)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt receiveDataInt) throws Exception {
                        if(receiveDataInt.getCode() == 200){
                            Toast.makeText(CancelAccountConfirmActivity.this,"账号注销成功!",Toast.LENGTH_SHORT).show();
                            //清除本地保存的用户数据！
                            UserSPUtils.clearUserInfo(CancelAccountConfirmActivity.this);
                            UserSPUtils.clearHealthAdviceInfo(CancelAccountConfirmActivity.this);
                            UserSPUtils.clearSystemSetting(CancelAccountConfirmActivity.this);
                            // Local data is cleared only after the server reports success, so a
                            // failed request leaves the stored user data in place; routing comes
                            // after the clearing.
                            ToIntent("/activity/welcome",true);
                        }else{
                            // Non-200 codes keep the user on this screen and show the server's
                            // message.
                            ErrorDialog(receiveDataInt.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // The msg passed to the observer is ignored; every network failure shows
                        // the same text.
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }

}
