/*
 * Exercises the two-screen SMS login. LoginByCodeActivity takes the phone and agreement and starts
 * VerificationLoginActivity with the phone, a type extra and, when binding, the openid. Typing
 * four characters there submits the code. askForCode drives the first screen and returns the
 * second, so each test only types a code and checks routes, stored phone and token, dialogs or
 * server replies. The WeChat test gets an openid through CommonHttpUtil, shows the server doesn't
 * know it, binds it to a phone by code, then shows the openid alone now resolves to that phone.
 */
package com.galtatec.lib_common.loginpart;

import static com.galtatec.lib_common.TestScreens.tap;
import static com.galtatec.lib_common.loginpart.LoginTests.code;
import static com.galtatec.lib_common.loginpart.LoginTests.dialogShowing;
import static com.galtatec.lib_common.loginpart.LoginTests.nextStarted;
import static com.galtatec.lib_common.loginpart.LoginTests.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.galtatec.lib_common.Base.RouteRecorder;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.loginpart.modle.WechatReceiveData;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * SMS-code login (LoginByCodeActivity → VerificationLoginActivity) and the WeChat phone binding that
 * goes the same way, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginByCodeActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        RouteRecorder.clear();
    }

    /** Phone and agreement on the first screen; the screen that asks for the code, as the app starts it. */
    private VerificationLoginActivity askForCode(Intent start, String phone) {
        // The start intent sets the mode: a plain intent logs in, one with type bindPhone and an
        // openid binds.
        LoginByCodeActivity login = Robolectric.buildActivity(LoginByCodeActivity.class, start).setup().get();
        login.binding.etPhone.setText(phone);
        // The agreement box starts unticked; noCodeIsAskedForWithoutAValidPhoneAndTheAgreement
        // shows no code is requested without ticking it.
        tap(login.binding.cbRead);
        tap(login.binding.btnGetcode);
        // nextStarted polls, so a start that follows a server reply is still caught.
        Intent next = nextStarted();
        assertEquals(VerificationLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phone"));
        return Robolectric.buildActivity(VerificationLoginActivity.class, next).setup().get();
    }

    private static void type(VerificationLoginActivity screen, String code) {
        screen.binding.etNumber1.setText(code.substring(0, 1));
        screen.binding.etNumber2.setText(code.substring(1, 2));
        screen.binding.etNumber3.setText(code.substring(2, 3));
        screen.binding.etNumber4.setText(code.substring(3, 4));
    }

    @Test
    public void codeLoginStoresPhoneAndTokenAndOpensMain() throws Exception {
        String phone = "13777100001";
        VerificationLoginActivity screen = askForCode(new Intent(app, LoginByCodeActivity.class), phone);
        // Given a plain start intent, the first screen itself passes type login on.
        assertEquals("login", screen.getIntent().getStringExtra("type"));

        // No button is tapped: filling the fourth field submits the code.
        type(screen, code(phone));

        TestWait.until(() -> RouteRecorder.paths().contains("/activity/main"));
        assertEquals(phone, UserSPUtils.getUserPhone(app));
        assertFalse(UserSPUtils.getToken(app).isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongCodeShowsTheServersErrorAndStoresNothing() throws Exception {
        String phone = "13777100002";
        VerificationLoginActivity screen = askForCode(new Intent(app, LoginByCodeActivity.class), phone);

        // Types 2222 when the issued code is 1111 and 1111 otherwise, so it never matches.
        type(screen, code(phone).equals("1111") ? "2222" : "1111");

        dialogShowing("验证码错误");
        assertEquals("", UserSPUtils.getToken(app));
        assertFalse(screen.isFinishing());
        // No route is recorded, so a wrong code does not open main.
        assertTrue(RouteRecorder.paths().isEmpty());
    }

    @Test
    public void wechatAccountWithoutPhoneIsBoundByCodeAndLogsIn() throws Exception {
        // As WXEntryActivity does with WeChat's auth code: the OAuth reply gives the openid, not yet linked.
        String oauth = System.getProperty("wisdomhealth.wechat") + "/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID"
                + "&secret=YOUR_WECHAT_APP_SECRET&code=wx-code-login-test&grant_type=authorization_code";
        // A one-element array lets the anonymous callback assign the openid, since a captured
        // local must be effectively final.
        String[] openid = new String[1];
        CommonHttpUtil.getHttp(oauth, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parses the OAuth reply into WechatReceiveData and keeps only its openid.
                openid[0] = com.alibaba.fastjson.JSONObject.parseObject(response.body().string(), WechatReceiveData.class).getOpenid();
            }
        });
        // Polls until the callback has set the openid.
        TestWait.until(() -> openid[0] != null);
        // 500 here means no account holds the openid yet, so the binding below is what links it.
        assertEquals(500, post("user/check_wx_uid", "wxUid", openid[0]).getIntValue("code"));

        String phone = "13777100003";
        // Type bindPhone and the openid have to reach the code screen unchanged, as the next two
        // assertions check.
        Intent bind = new Intent(app, LoginByCodeActivity.class).putExtra("type", "bindPhone").putExtra("openid", openid[0]);
        VerificationLoginActivity screen = askForCode(bind, phone);
        assertEquals("bindPhone", screen.getIntent().getStringExtra("type"));
        assertEquals(openid[0], screen.getIntent().getStringExtra("openid"));

        type(screen, code(phone));

        TestWait.until(() -> RouteRecorder.paths().contains("/activity/main"));
        assertEquals(phone, UserSPUtils.getUserPhone(app));
        assertFalse(UserSPUtils.getToken(app).isEmpty());
        // From now on WeChat alone logs this account in.
        assertEquals(phone, post("user/check_wx_uid", "wxUid", openid[0]).getJSONObject("data").getJSONObject("userInfo").getString("phone"));
    }

    @Test
    public void noCodeIsAskedForWithoutAValidPhoneAndTheAgreement() throws Exception {
        LoginByCodeActivity login = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        tap(login.binding.cbRead);
        // Ten digits with the box ticked: the phone check alone refuses this.
        login.binding.etPhone.setText("1377710000");
        tap(login.binding.btnGetcode);
        dialogShowing("请输入正确的手机号");

        login.binding.etPhone.setText("13777100004");
        // This tap unticks the box, so with a valid phone only the agreement is missing.
        tap(login.binding.cbRead);
        tap(login.binding.btnGetcode);
        dialogShowing("请先阅读并同意《隐私政策与免责声明》");

        // The server holds no code for the number, so neither refusal reached it.
        assertNull(code("13777100004"));
        // Nor was any next screen started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void closesWhenMainOpensFromAnotherScreen() {
        LoginByCodeActivity login = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        // A startMainActivity message on the default EventBus is enough to finish the screen; no
        // route has to open.
        EventBus.getDefault().post(new EventBusMessage("startMainActivity"));
        TestWait.until(login::isFinishing);
    }
}
