/*
 * Runs the launch screen. It shows the installed version name, asks the server for the current
 * privacy-policy number, and runs an update check on every resume. When that check ends without an
 * update being installed (no update, cancel or failure), show_privacy_dialog compares the number
 * the user last agreed to with the server's and decides whether the user must agree again.
 * Whichever of the version answer and the update check finishes last triggers that decision, with
 * privacyPending linking the two. Agreeing leads to init. init opens the main screen at once when
 * a phone and token are saved; otherwise it starts one-tap login and falls back to code login on
 * failure.
 */
package sample.com.wisdomhealth.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galtatec.lib_base.lisener.AppUpdateListener;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.PrivacyVersion;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.ThirdSDK.PuGongYing;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.listener.LoginStateListener;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;
import com.galtatec.lib_common.loginpart.LoginFasterUtil;
import com.galtatec.lib_common.sweetalertdialog.MyDialog;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;

import sample.com.wisdomhealth.R;

public class WelcomeActivity extends BaseActivity{
    public static Tencent mTencent;

    /**
     * 检测版本更新弹窗
     */
    ProgressBar progressBar;

    //微信API
    public IWXAPI api;

    String info;
    String app_id = "YOUR_QQ_APP_ID";

    /**
     * Stops show_privacy_dialog from stacking a second dialog, since onResume can run the check
     * again while one is open. It is cleared when the user agrees.
     */
    public boolean dialog_isShowing = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        StatusBarUtil.setTransparent(this);
        // The request is started here once. Its answer may arrive before or after the update
        // check, and show_privacy_dialog handles either order.
        initVersion();
        check_privacy_policy_building();
    }

    /**
     * Fallback text, used only when the package lookup fails; otherwise the installed versionName
     * replaces it.
     */
    String verName = "2.1.3";
    public void initVersion()
    {
        TextView tv_version = findViewById(R.id.tv_version);
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            verName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_version.setText("慧中医"+" V"+verName);

    }

    public void init()
    {
        // Same test as MainActivity's resume: both phone and token must be non-empty to skip
        // login.
        if(!Utils.isEmpty(sn.getString("phone","")) && !Utils.isEmpty(sn.getString("token","")))
        {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.fade,R.anim.hold);
            finish();
        }else
        {
            loginFasterUtil = new LoginFasterUtil(this);
            // Every outcome of the one-tap page except OnStart ends this screen: finish after
            // opening the next screen, or finishAffinity on cancel.
            loginFasterUtil.startLoginView(new LoginStateListener() {
                @Override
                public void OnStart(int unCode) {

                }

                @Override
                public void OnSuccess() {
                    // Success opens the main screen with the same fade transition used above, and
                    // closes this one.
                    Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                    finish();
                }

                @Override
                public void OnFail(String code) {
                    // runOnUiThread runs the block at once when already on the UI thread, and
                    // otherwise queues it there before the code-login screen is opened.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(WelcomeActivity.this, LoginByCodeActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade, R.anim.hold);
                            finish();
                        }
                    });
                }

                @Override
                public void OnCancel(String code) {
                    // Cancelling the one-tap page closes this activity and the activities below it
                    // in the same task, leaving the app.
                    WelcomeActivity.this.finishAffinity();
                }

                @Override
                public void OnOpenFail(String code) {
                    // When the one-tap page cannot open, login goes straight to the code screen.
                    Intent intent = new Intent(WelcomeActivity.this, LoginByCodeActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                    finish();
                }
            });
        }
    }

    LoginFasterUtil loginFasterUtil;
    PhoneNumberAuthHelper mAlicomAuthHelper;
    TokenResultListener mTokenListener;

    //获取隐私政策版本号
    private int PrivacyBuilding = -1;
    // Set when the consent check came before the server's policy number; the answer then runs it.
    private boolean privacyPending = false;
    /**
     * Sets PrivacyBuilding from the server: systemVersion parsed as an integer when the reply has
     * code 200 and a non-empty value, else 1. For example, code 200 with "3" sets 3, while code
     * 500 sets 1.
     */
    public void check_privacy_policy_building()
    {
        ApiServiceManager.getInstance().getApiServiceFactory(this).getPrivacyVersion()
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new BaseObserver<PrivacyVersion>() {
            @Override
            protected void onSuccees(PrivacyVersion version) throws Exception {
                // Set to 1 first, so that a reply without a usable number still ends the -1 wait.
                PrivacyBuilding = 1;
                if(version.code==200 && !Utils.isEmpty(version.data.systemVersion))
                {
                    PrivacyBuilding = Integer.parseInt(version.data.systemVersion);
                 }
                // Runs the check that was put off while the number was unknown. If the update
                // check has not finished yet, privacyPending is false, and that check will run it
                // later instead.
                if(privacyPending) {
                    show_privacy_dialog();
                }
            }

            @Override
            protected void onFailure(String msg) throws Exception {
                // Without the server's number the policy counts as version 1, as on a reply without one.
                PrivacyBuilding = 1;
                if(privacyPending) {
                    show_privacy_dialog();
                }
            }
        });
    }


    /**
     * 检测隐私政策是否通过
     */
    public void show_privacy_dialog()
    {
        // The stored agreement number must reach the server's policy number. Until the version
        // request has answered (PrivacyBuilding -1) the check waits for the answer; after it the
        // number is at least 1, so a user who never agreed sees the dialog.
        privacyPending = PrivacyBuilding == -1;
        if(privacyPending)
        {
            return;
        }
        // Having agreed to this number or a later one skips the dialog. For example, a stored 3
        // against a server 3 goes straight to init. A stored 2, or the default -1 when nothing was
        // saved, against a server 3 shows the dialog.
        if(ssu.getInt("PrivacyBuild",-1)>=PrivacyBuilding)
        {
            init();
            return;
        }else if(dialog_isShowing){
            return;
        }
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_privacy,null);
        TextView name = view1.findViewById(R.id.PrivacyName);
        //加点击事件
        SpannableString spString = new SpannableString( "阅读"+"<<用户协议>><<隐私政策与免责声明>>全文");
        // One color for both link texts; it is applied over the same 2 to 23 range that the two
        // ClickableSpans cover.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.mainMusicColor));
        //点击事件


        ClickableSpan clickableSpan1 = new ClickableSpan(){

            @Override

            public void onClick(View View1) {
                // Opens the user agreement page in WebViewActivity, passing its title and a
                // "Privacy" type.
                Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                intent.putExtra("url","https://docs.example/med/userprivacy.html");
                intent.putExtra("title","用户协议");
                intent.putExtra("type","Privacy");
                startActivity(intent);
            }

            @Override

            public void updateDrawState(TextPaint p) {

                // Removes the underline, so the link shows only through the color span.
                p.setUnderlineText(false);

            }

        };

        ClickableSpan clickableSpan2 = new ClickableSpan(){

            @Override

            public void onClick(View View1) {
                // Opens the privacy and disclaimer page in WebViewActivity, with the same extras.
                Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                intent.putExtra("url","http://docs.example/med/privacy.html");
                intent.putExtra("title","隐私政策与免责声明");
                intent.putExtra("type","Privacy");
                startActivity(intent);
            }

            @Override

            public void updateDrawState(TextPaint p) {

                p.setUnderlineText(false);

            }

        };


        // Offsets count characters of the text above: 0–1 are the two-character lead, 2–9 the
        // eight-character first title including its angle brackets, 10–22 the thirteen-character
        // second title, and 23–24 the two-character tail. End indices are exclusive, so 10 and 23
        // close the two links.
        spString.setSpan(clickableSpan1, 2, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spString.setSpan(clickableSpan2, 10, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spString.setSpan(foregroundColorSpan, 2, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpans receive taps. The transparent
        // highlight hides the color flash when a link is pressed.
        name.setHighlightColor(getResources().getColor(android.R.color.transparent));
        name.setMovementMethod(LinkMovementMethod.getInstance());
        name.setText(spString);

        pDialog = new SweetAlertDialog(this,SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText("隐私政策与免责声明");
        pDialog.setCustomView(view1);
        pDialog.setConfirmButton("我同意", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Stores the server's number as the one agreed to, so later checks pass until the
                // server raises it. dialog_isShowing is reset before init moves on.
                editorn = ssu.edit();
                editorn.putInt("PrivacyBuild",PrivacyBuilding);
                editorn.apply();
                sweetAlertDialog.dismiss();
                dialog_isShowing = false;
                init();
            }
        });
        pDialog.setCancelButton("暂不使用", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // Declining closes the whole task instead of continuing. Nothing is saved, so the
                // dialog comes back on the next launch.
                WelcomeActivity.this.finishAffinity();
            }
        });

        // Not cancelable, so back or an outside tap cannot get past the choice.
        pDialog.setCancelable(false);
        pDialog.show();
        dialog_isShowing = true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume with both result prompts off. Its callbacks are the path into
        // show_privacy_dialog.
        check_version_update(false,false);
    }

    //检测版本更新
    public void check_version_update(boolean isShowSuccess,boolean isShowError)
    {
        //检查版本更新类
        PuGongYing puGongYing = new PuGongYing();
        // onStart builds a non-cancelable progress dialog that onProgress fills in. onFail,
        // onCancel and onNoUpdateVersion close it if it is shown and move on to the privacy check;
        // onSuccess only closes it.
        puGongYing.getUpdateVersion(this,isShowSuccess,isShowError, new AppUpdateListener() {
            @Override
            public void onStart() {
                AlertDialog.Builder updatebuilder = new AlertDialog.Builder(WelcomeActivity.this);
                updateDialog= updatebuilder.create();
                updateDialog = new MyDialog(WelcomeActivity.this,R.style.alert_dialog_light);
                View view_update = View.inflate(WelcomeActivity.this,R.layout.dialog_update_version,null);
                TextView content_tv = view_update.findViewById(R.id.content_tv);
                content_tv.setText("应用更新中,请稍候...");
                progressBar = view_update.findViewById(R.id.progress_bar);
                updateDialog.setView(view_update);
                updateDialog.setCancelable(false);
                updateDialog.show();
            }

            @Override
            public void onProgress(int currentProgress) {
                // progressBar stays null until onStart has inflated the dialog view.
                if(progressBar!=null){
                    progressBar.setProgress(currentProgress);
                }
            }

            @Override
            public void onFail() {
                if(updateDialog!=null && updateDialog.isShowing()){
                    updateDialog.dismiss();
                }

                show_privacy_dialog();
            }

            @Override
            public void onSuccess() {
                if(updateDialog!=null && updateDialog.isShowing()){
                    updateDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if(updateDialog!=null && updateDialog.isShowing()){
                    updateDialog.dismiss();
                }

                // Posted with runOnUiThread, because show_privacy_dialog builds and shows views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        show_privacy_dialog();
                    }
                });
            }
            @Override
            public void onNoUpdateVersion() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        show_privacy_dialog();
                    }
                });
            }
        });
    }

    @Subscribe
    public void onEvent(EventBusMessage eventBusMessage) {
        // Both close this screen: "startMainActivity" when a login elsewhere (e.g. WeChat from the
        // one-tap page) opened the main screen, "finish" on request.
        if(eventBusMessage.getmessage().equals("startMainActivity"))
        {
            finish();
        }else if(eventBusMessage.getmessage().equals("finish"))
        {
            finish();
        }
    }
}
