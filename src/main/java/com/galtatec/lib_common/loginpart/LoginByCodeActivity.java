/*
 * Starts a code login or a phone binding from a phone number. The launching intent may override
 * the mode, which defaults to "login", and may supply an openid; the title follows the mode. A
 * well-formed number, with the agreement box ticked, is sent to the code API. On a 200 reply the
 * phone, mode and openid go on to VerificationLoginActivity, and any other reply or a failed call
 * shows an error dialog.
 */
package com.galtatec.lib_common.loginpart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.constant.UrlUtils;
import com.galtatec.lib_common.databinding.ActivityLoginByCodeBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证码登录：输入手机号并同意协议后获取验证码，再到 VerificationLoginActivity 输入验证码。
 * 微信登录后未绑定手机号时以 type "bindPhone" 和 openid 打开，验证码用于绑定。
 * 进入主页（"startMainActivity"）后关闭。
 */
public class LoginByCodeActivity extends BaseActivity {
    ActivityLoginByCodeBinding binding;
    public String mphone = "[1][3456789]\\d{9}";
    /**
     * Replaced only when the extra is present, so type is never null when initView compares it.
     */
    String type = "login";//判断进入模式
    /**
     * Stays empty for a plain login, yet VerificationLoginActivity receives it either way.
     */
    String openid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginByCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().getStringExtra("openid") != null) {
            openid = getIntent().getStringExtra("openid");
        }
        initView();
    }

    public void initView() {
        binding.lnTitleView.tvTitle.setText(type.equals("bindPhone") ? "绑定手机号" : "验证码登录");
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) return;
                Intent intent = new Intent(LoginByCodeActivity.this, WebViewActivity.class);
                intent.putExtra("url", UrlUtils.PrivacyUrl);
                intent.putExtra("title", "隐私政策与免责声明");
                // Passes plain extras, which is the path WebViewActivity reads when no nested
                // bundle is present.
                intent.putExtra("type", "Privacy");
                startActivity(intent);
            }
        });
        binding.btnGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) return;
                // The number is trimmed first, so surrounding spaces don't fail the format check.
                // The format is checked before the agreement box, so a bad number is reported
                // first.
                String phone = binding.etPhone.getText().toString().trim();
                if (!phone.matches(mphone)) {
                    ErrorDialog("请输入正确的手机号");
                } else if (!binding.cbRead.isChecked()) {
                    ErrorDialog("请先阅读并同意《隐私政策与免责声明》");
                } else {
                    getCode(phone);
                }
            }
        });
    }

    /** 验证码发出后到输入验证码页 */
    public void getCode(final String phone) {
        // AutoDispose binds the subscription to this activity's lifecycle, so a reply that arrives
        // after the screen is gone is not delivered.
        ApiServiceManager.getInstance().getApiServiceFactory(this)
                .getCode(phone)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt s) throws Exception {
                        // Only code 200 moves on; any other code shows the server's own message.
                        if (s.getCode() == 200) {
                            Intent intent = new Intent(LoginByCodeActivity.this, VerificationLoginActivity.class);
                            intent.putExtra("phone", phone);
                            intent.putExtra("type", type);
                            intent.putExtra("openid", openid);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade, R.anim.hold);
                        } else {
                            ErrorDialog(s.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) throws Exception {
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage eventBusMessage) {
        // Closing here keeps this screen off the back stack once the main page opens.
        if (eventBusMessage.getmessage().equals("startMainActivity")) {
            finish();
        }
    }
}
