// Stand-in for the Aliyun number-authentication SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth,
// not served here): one-tap login with the device's own number. There is no carrier here: the number is
// the one the system property "wisdomhealth.onetap.phone" gives, and the login token is "onetap:" + that
// number, which the stand-in server takes in user/oneclicklogin. Without the property the device counts
// as one without a SIM card: the environment check fails (600007) and the authorisation page does not
// open (600002). With it, getLoginToken opens the authorisation page (600001), its login button gives the
// token (600000) and back cancels (700000). Every result reaches the TokenResultListener on the main
// thread, as TokenRet JSON.
package com.mobile.auth.gatewayauth;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;

    /** The system property that gives this device's number. */
    static final String PHONE_PROPERTY = "wisdomhealth.onetap.phone";
    /** The login token is this prefix followed by the number. */
    static final String TOKEN_PREFIX = "onetap:";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private AuthUIConfig uiConfig = new AuthUIConfig.Builder().build();
    private AuthRegisterXmlConfig xmlConfig;
    private Dialog authPage;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper of the app; the listener given last receives the results. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /** The app's key for the service; the stand-in asks no carrier, so it needs none. */
    public void setAuthSDKInfo(String secretInfo) {
    }

    /** Reports 600024 to onTokenSuccess when a number is there, else 600007 to onTokenFailed. */
    public void checkEnvAvailable(int type) {
        if (phone() != null) {
            success(ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS, "终端支持认证", null);
        } else {
            failed(ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡");
        }
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    /** The listener that receives the results from now on; null receives none. */
    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** Opens the authorisation page on the context; it opens at once, so the timeout never runs out. */
    public void getLoginToken(final Context context, int totalTimeout) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String phone = phone();
                if (phone == null) {
                    failed(ResultCode.CODE_ERROR_START_AUTHPAGE_FAIL, "唤起授权页失败:未检测到sim卡");
                    return;
                }
                dismissPage();
                authPage = createPage(context, phone);
                authPage.show();
                success(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null);
            }
        });
    }

    /** Closes the authorisation page. */
    public void quitLoginPage() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dismissPage();
            }
        });
    }

    private Dialog createPage(Context context, final String phone) {
        final Dialog page = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView title = new TextView(context);
        title.setText(uiConfig.navText);
        root.addView(title);
        TextView number = new TextView(context);
        number.setText(phone.length() >= 11
                ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone);
        root.addView(number);
        Button login = new Button(context);
        login.setText(uiConfig.logBtnText);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                success(ResultCode.CODE_SUCCESS, "获取token成功", TOKEN_PREFIX + phone);
            }
        });
        root.addView(login);
        if (xmlConfig != null) {
            View custom = LayoutInflater.from(context).inflate(xmlConfig.layoutId, root, false);
            root.addView(custom);
            if (xmlConfig.delegate != null) {
                xmlConfig.delegate.attach(custom);
            }
        }
        page.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        page.setCancelable(true);
        page.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (authPage == page) {
                    authPage = null;
                }
                failed(ResultCode.CODE_ERROR_USER_CANCEL, "用户取消登录");
            }
        });
        return page;
    }

    private void dismissPage() {
        if (authPage != null) {
            authPage.dismiss();
            authPage = null;
        }
    }

    private static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }

    private void success(String code, String msg, String token) {
        final String json = json(code, msg, token);
        final TokenResultListener target = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onTokenSuccess(json);
                }
            }
        });
    }

    private void failed(String code, String msg) {
        final String json = json(code, msg, null);
        final TokenResultListener target = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onTokenFailed(json);
                }
            }
        });
    }

    private static String json(String code, String msg, String token) {
        TokenRet ret = new TokenRet();
        ret.setCode(code);
        ret.setMsg(msg);
        ret.setToken(token);
        return JSON.toJSONString(ret);
    }
}
