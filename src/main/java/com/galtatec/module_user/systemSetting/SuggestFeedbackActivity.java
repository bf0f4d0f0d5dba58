/*
 * Lets the user type a suggestion and send it to the server, then shows either a success dialog
 * that closes the screen or an error dialog with the server's message. The submit button rejects
 * blank or whitespace-only text with a warning dialog. Otherwise it passes the trimmed text to
 * submitFeedback, which checks connectivity, calls commitAdviceInfo and receives the result in a
 * BaseObserver whose subscription AutoDispose ties to the activity lifecycle. The inherited
 * pDialog field is shared by every path, and each path dismisses a dialog still showing before
 * replacing it. MyHandler holds a second copy of the success and error handling, for a JSON string
 * delivered as message 1.
 */
package com.galtatec.module_user.systemSetting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtatec.lib_base.Net.NetworkUtils;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.module_user.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SuggestFeedbackActivity extends BaseActivity {
    private ImageView back;
    private EditText et_suggest;
    private Button submit_suggest;
    private TextView tv_phone;
    /**
     * Built during field initialization with this activity, so its activity reference is fixed to
     * this instance.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Static, so the handler class holds no implicit outer reference; it reaches the activity only
     * through fields set in its constructor.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Context> reference;
        private SuggestFeedbackActivity activity;
        public MyHandler(Context context) {
            reference = new WeakReference<Context>(context);
            // Resolved once at construction; the cast throws ClassCastException if the context is
            // not a SuggestFeedbackActivity.
            activity = (SuggestFeedbackActivity) reference.get();
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled; any other message is ignored.
            switch (msg.what){
                case 1:
                    //提交意见反馈
                    try {
                        // msg.obj must be JSON text whose code and message fields are URL-encoded
                        // UTF-8 strings; for example {"code":"200","message":"ok"} takes the
                        // success branch.
                        JSONObject jsonObject =new JSONObject(msg.obj.toString());
                        String resultCode=URLDecoder.decode(jsonObject.getString("code"), "utf-8");
                        String resultMessage=URLDecoder.decode(jsonObject.getString("message"), "utf-8");
                        // Compared as text here, while submitFeedback compares a numeric code.
                        if(resultCode.equals("200")){
                            if(activity.pDialog.isShowing()){
                                activity.pDialog.dismiss();
                            }
                            activity.pDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
                            activity.pDialog.setTitleText("提交成功");
                            activity.pDialog.setCancelable(false);
                            activity.pDialog.setContentText("感谢您的宝贵意见，我们将会继续改进!");
                            activity.pDialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.cancel();
                                    activity.finish();
                                    activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                                }
                            });
                            activity.pDialog.show();
                        }else{
                            activity.ErrorDialog(resultMessage);
                        }
                    } catch (JSONException e) {
                        Log.d("CrashTAG",""+e.getMessage());
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG",""+e.getMessage());
                    }
                    break;
            }
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        //清空handler所有回调和消息
        if (isFinishing()){
            myHandler.removeCallbacksAndMessages(null);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_feedback);
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        init();
    }
    public void init(){
        tv_phone= findViewById(R.id.tv_phone);
        et_suggest= findViewById(R.id.et_suggest);
        submit_suggest= findViewById(R.id.submit_suggest);
        submit_suggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    return;
                }
                //提交意见反馈
                if(et_suggest.getText().toString().trim().equals("")){
                    // Dismissing before reassigning pDialog keeps the old dialog from staying on
                    // screen behind the new one.
                    if(pDialog.isShowing()){
                        pDialog.dismiss();
                    }
                    pDialog = new SweetAlertDialog(SuggestFeedbackActivity.this, SweetAlertDialog.WARNING_TYPE);
                    pDialog.setTitleText("当前内容为空，不可提交");
                    pDialog.setConfirmButton("知道啦", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.cancel();
                        }
                    });
                    pDialog.show();
                }else {
                    // The same trimmed text that passed the emptiness check is sent.
                    submitFeedback(et_suggest.getText().toString().trim());
                }
            }
        });

        back= findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    return;
                }
                SuggestFeedbackActivity.this.finish();
                SuggestFeedbackActivity.this.overridePendingTransition(R.anim.zoom_enter,R.anim.zoom_exit);
            }
        });
    }

    public void submitFeedback(String suggests) {
        // UINetWork receives the connectivity flag; when it returns false no request is sent.
        if (!UINetWork(NetworkUtils.isConnected(SuggestFeedbackActivity.this)))    return;
        // Subscribed from a click while the activity is resumed, so AutoDispose disposes the
        // subscription at the next pause, and a response arriving after that shows no dialog.
        ApiServiceManager.getInstance().getApiServiceFactory(this).commitAdviceInfo(suggests)
                .compose(ObserverUtils.<ReceiveDataInt>setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {

                    @Override
                    protected void onSuccees(ReceiveDataInt result) throws Exception {
                        // Any code other than 200 shows the server's message in the error dialog.
                        if (result.getCode() == 200) {
                            if(pDialog.isShowing()){
                                pDialog.dismiss();
                            }
                            pDialog = new SweetAlertDialog(SuggestFeedbackActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                            pDialog.setTitleText("提交成功");
                            // Not cancelable, so the dialog closes only through its confirm
                            // button, which also finishes the activity.
                            pDialog.setCancelable(false);
                            pDialog.setContentText("感谢您的宝贵意见，我们将会继续改进!");
                            pDialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.cancel();
                                    finish();
                                    overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                                }
                            });
                            pDialog.show();
                        } else ErrorDialog(result.getMessage());
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // Network or server failures show a fixed message; the text in msg is not
                        // displayed.
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }
}
