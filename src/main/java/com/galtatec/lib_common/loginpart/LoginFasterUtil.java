/*
 * Drives a one-tap phone-number login through the number-authentication SDK and reports each
 * outcome to a LoginStateListener. startLoginView must run first: it stores the listener, builds
 * the helper around tokenResultListener, swaps in the extra layout for the auth page and asks for
 * an environment check. The SDK answers through tokenResultListener, which opens the auth page,
 * reports that it opened, or hands the token to login. login exchanges the token with the server
 * and stores the phone and token. Both failure callbacks and both login replies call releaseAuth
 * before the listener is told.
 */
package com.galtatec.lib_common.loginpart;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataModel.personal.LoginOneKeyData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.databinding.LayoutThirdLoginBinding;
import com.galtatec.lib_common.listener.LoginStateListener;
import com.mobile.auth.gatewayauth.AbstractPnsViewDelegate;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 本机号码一键登录（阿里云号码认证）：检查环境后打开授权页，用户同意后拿到的 token 交给服务器
 * (user/oneclicklogin) 登录，保存手机号和 token。授权页下方可改用验证码、密码或微信登录。
 * 结果：登录成功 OnSuccess；授权页打不开（如没有 SIM 卡）OnOpenFail；用户返回 OnCancel；
 * 登录失败 OnFail；授权页打开时 OnStart。
 */
public class LoginFasterUtil {
    public static final String AUTH_SECRET = "YOUR_ALIYUN_AUTH_SECRET";

    private final Activity activity;
    private LoginStateListener listener;
    /**
     * Set in startLoginView and used by every callback and click handler, so these all assume
     * startLoginView has already run.
     */
    private PhoneNumberAuthHelper authHelper;

    public LoginFasterUtil(Activity activity) {
        this.activity = activity;
    }

    public void startLoginView(LoginStateListener loginStateListener) {
        listener = loginStateListener;
        authHelper = PhoneNumberAuthHelper.getInstance(activity, tokenResultListener);
        authHelper.setAuthSDKInfo(AUTH_SECRET);
        // Removing the old layout first means that repeated starts register the extra layout only
        // once.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_third_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        initThirdLogin(LayoutThirdLoginBinding.bind(view));
                    }
                })
                .build());
        // This call only starts the chain; the auth page opens once the env-check success code
        // reaches onTokenSuccess.
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }

    private final TokenResultListener tokenResultListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String ret) {
            TokenRet tokenRet = TokenRet.fromJson(ret);
            if (ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS.equals(tokenRet.getCode())) {
                // A successful check opens the auth page, with a 5000 ms timeout.
                authHelper.getLoginToken(activity, 5000);
            } else if (ResultCode.CODE_START_AUTHPAGE_SUCCESS.equals(tokenRet.getCode())) {
                // The code string is parsed as an integer for OnStart. Success codes other than
                // these three are ignored.
                listener.OnStart(Integer.parseInt(tokenRet.getCode()));
            } else if (ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
                login(tokenRet.getToken());
            }
        }

        @Override
        public void onTokenFailed(String ret) {
            TokenRet tokenRet = TokenRet.fromJson(ret);
            // The helper is released before either outcome is reported, but only a failure other
            // than a user cancel also closes the page.
            releaseAuth();
            if (ResultCode.CODE_ERROR_USER_CANCEL.equals(tokenRet.getCode())) {
                listener.OnCancel(tokenRet.getMsg());
            } else {
                authHelper.quitLoginPage();
                listener.OnOpenFail(tokenRet.getMsg());
            }
        }
    };

    /** 授权页下方的其他登录方式 */
    private void initThirdLogin(LayoutThirdLoginBinding binding) {
        binding.lnCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authHelper.quitLoginPage();
                releaseAuth();
                activity.startActivity(new Intent(activity, LoginByCodeActivity.class));
            }
        });
        binding.lnPasswordLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authHelper.quitLoginPage();
                releaseAuth();
                ARouter.getInstance().build("/module_common/activity_login").navigation(activity);
            }
        });
        binding.lnWechatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 微信的授权结果由 wxapi.WXEntryActivity 接收
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                BaseApplication.api.sendReq(req);
            }
        });
    }

    private void releaseAuth() {
        // Drops the extra layout and detaches tokenResultListener, so later SDK callbacks no
        // longer reach this object.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.setAuthListener(null);
    }

    /** 用一键登录的 token 登录，保存手机号和 token */
    private void login(String alitoken) {
        ApiServiceManager.getInstance().getApiServiceFactory(activity)
                .loginByPhone(alitoken)
                .compose(ObserverUtils.<LoginOneKeyData>setThread())
                .subscribe(new BaseObserver<LoginOneKeyData>() {
                    @Override
                    protected void onSuccees(LoginOneKeyData response) throws Exception {
                        authHelper.quitLoginPage();
                        releaseAuth();
                        // The page has already been closed, whatever the code. Only code 200
                        // stores the phone and token, written with apply, before OnSuccess is
                        // called.
                        if (response.code == 200) {
                            SharedPreferences.Editor editor = UserSPUtils.getUserInfoSp(activity).edit();
                            editor.putString("phone", response.data.userInfo.phone);
                            editor.putString("token", response.data.token);
                            editor.apply();
                            listener.OnSuccess();
                        } else {
                            listener.OnFail(response.message);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        authHelper.quitLoginPage();
                        releaseAuth();
                        listener.OnFail(msg);
                    }
                });
    }
}
