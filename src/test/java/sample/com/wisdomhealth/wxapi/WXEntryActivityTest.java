/*
 * Tests the WeChat login by playing WeChat's side. weChatAnswers builds a SendAuth.Resp, sends it
 * through the SDK's MMessageActV2 channel, captures the intent that the send started, and starts
 * WXEntryActivity from that intent. The response codes decide what each test expects. A linked
 * WeChat account logs in and opens the main screen. An unlinked one is sent to bind a phone, first
 * on LoginByCodeActivity and then on VerificationLoginActivity, reading the SMS code from
 * StubServer. A cancel only closes the entry screen. The last test starts from the welcome
 * screen's one-tap page and checks that no welcome screen stays behind.
 */
package sample.com.wisdomhealth.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;
import com.galtatec.lib_common.loginpart.VerificationLoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sample.com.wisdomhealth.ui.MainActivity;
import sample.com.wisdomhealth.ui.WelcomeActivity;
import stubserver.StubServer;

/**
 * WeChat login. The host plays WeChat: after the user allowed the login there, WeChat answers the
 * app's auth request with a SendAuth.Resp through the SDK's message channel to .wxapi.WXEntryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // Called before every test; the tests sign in and write preferences that would otherwise
        // carry over.
        TestScreens.freshProcess();
    }

    /** WeChat's answer (code of the allowed login, or an error code) as its SDK delivers it. */
    private WXEntryActivity weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        // toBundle writes errCode and code into the bundle as the SDK serialises a response.
        resp.toBundle(bundle);
        // Adds the SDK's message token pair that the channel's deliveries carry alongside the
        // response.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target package is this app, so the channel addresses the message to its entry
        // activity.
        args.targetPkgName = context.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // send returns true only if it started an activity for the message.
        assertTrue(MMessageActV2.send(context, args));
        // The send starts the activity from the application context, so the intent is taken from
        // the application's shadow.
        Intent delivered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), delivered.getComponent().getClassName());
        // Starting the delivered intent lets WXEntryActivity handle the response the way the SDK
        // hands it over.
        return TestScreens.start(delivered);
    }

    @Test
    public void aLinkedWeChatAccountLogsInAndOpensTheMainScreen() {
        // The server links this code to the account whose phone number is asserted below.
        WXEntryActivity entry = weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-lisi");

        TestWait.until(entry::isFinishing);
        assertEquals("13800000002", UserSPUtils.getUserPhone(context));
        assertEquals(MainActivity.class.getName(),
                shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnlinkedWeChatAccountBindsAPhoneBySmsCodeThenOpensTheMainScreen() throws Exception {
        String phone = "13900001601";
        WXEntryActivity entry = weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-new-1601");
        TestWait.until(entry::isFinishing);
        // The bind intent carries type bindPhone and the WeChat openid, which is checked at the
        // end.
        Intent bind = shadowOf(entry).getNextStartedActivity();
        assertEquals("bindPhone", bind.getStringExtra("type"));
        LoginByCodeActivity byCode = TestScreens.start(bind);

        ((EditText) byCode.findViewById(com.galtatec.lib_common.R.id.et_phone)).setText(phone);
        TestScreens.tap(byCode, com.galtatec.lib_common.R.id.cb_read);
        TestScreens.tap(byCode, com.galtatec.lib_common.R.id.btn_getcode);
        // peekNextStartedActivity leaves the intent in place, so TestScreens.next can still take
        // it.
        TestWait.until(() -> shadowOf(byCode).peekNextStartedActivity() != null);
        VerificationLoginActivity verification = TestScreens.next(byCode);
        // Reads the code the server issued for this phone for the login purpose.
        String code = StubServer.smsCode(phone, "login");
        int[] boxes = {com.galtatec.lib_common.R.id.et_number1, com.galtatec.lib_common.R.id.et_number2,
                com.galtatec.lib_common.R.id.et_number3, com.galtatec.lib_common.R.id.et_number4};
        // Each of the four boxes gets one character; for example, a code "4821" gives "4", "8",
        // "2" and "1".
        for (int i = 0; i < 4; i++) {
            ((EditText) verification.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }

        // No submit button is pressed: filling the boxes alone must lead on to the main screen.
        TestWait.until(() -> shadowOf(verification).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(verification).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, UserSPUtils.getUserPhone(context));
        // The WeChat account is linked now: the same WeChat login goes straight in.
        String openid = bind.getStringExtra("openid");
        // A 200 code for the openid shows that the WeChat account is now linked.
        assertEquals(200, TestAccount.post("user/check_wx_uid", null, "wxUid", openid).getIntValue("code"));
    }

    @Test
    public void aLoginCancelledInWeChatClosesTheBlankScreen() {
        WXEntryActivity entry = weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);

        // A cancel must finish the entry screen at once, without a wait.
        assertTrue(entry.isFinishing());
        // An empty phone shows that no login was stored.
        assertEquals("", UserSPUtils.getUserPhone(context));
    }

    @Test
    public void weChatChosenOnTheOneTapPageLeavesNoWelcomeScreenBehindTheMainScreen() {
        UserSPUtils.getSystemSettingSp(context).edit().putInt("PrivacyBuild", 1).commit();
        // Consent 1 plus this property make the welcome screen show the one-tap dialog with its
        // WeChat option.
        System.setProperty("wisdomhealth.onetap.phone", "13900001602");
        try {
            WelcomeActivity welcome = TestScreens.launch();
            TestWait.until(() -> TestScreens.dialog() != null);
            TestScreens.click(com.galtatec.lib_common.R.id.ln_wechat_login);

            WXEntryActivity entry = weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-lisi");
            TestWait.until(entry::isFinishing);
            // The welcome screen must finish too, so it does not remain behind the main screen.
            assertTrue(welcome.isFinishing());
        } finally {
            System.clearProperty("wisdomhealth.onetap.phone");
        }
    }
}
