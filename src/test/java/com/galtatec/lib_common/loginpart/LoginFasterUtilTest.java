/*
 * Tests one-tap login through LoginFasterUtil.startLoginView, recording every LoginStateListener
 * call as a string that the tests poll for. A system property sets the phone number reported for
 * the device; with none set the page can't open. Once OnStart:600001 is recorded, the latest
 * dialog is taken as the authorisation page. Tests click its one-tap text, cancel it or follow its
 * links, then check stored phone and token, listener calls and started screens.
 */
package com.galtatec.lib_common.loginpart;

import static com.galtatec.lib_common.loginpart.LoginTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.Base.RouteRecorder;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.listener.LoginStateListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One-tap login as WelcomeActivity and SystemSettingActivity start it, with the one-tap stand-in playing
 * the phone's carrier (system property wisdomhealth.onetap.phone; none = no SIM card).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFasterUtilTest {
    /**
     * Cleared after each test so a number set in one test can't reach the next;
     * eachOutcomeReachesItsCallback needs its first run to have none.
     */
    private static final String PHONE_PROPERTY = "wisdomhealth.onetap.phone";

    /**
     * Built fresh in setUp; it hosts the one-tap flow and preferences are read through it.
     */
    private BaseActivity host;
    /** The listener's calls, as "OnSuccess", "OnFail:<msg>"... */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        RouteRecorder.clear();
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Property cleared here rather than per case, so tests can switch numbers between runs
        // freely.
        System.clearProperty(PHONE_PROPERTY);
    }

    private void start() {
        // A new util per call, so starting again after calls.clear() runs a fresh flow into the
        // same list.
        new LoginFasterUtil(host).startLoginView(new LoginStateListener() {
            @Override
            public void OnSuccess() {
                calls.add("OnSuccess");
            }

            @Override
            public void OnFail(String msg) {
                calls.add("OnFail:" + msg);
            }

            @Override
            public void OnCancel(String msg) {
                // OnCancel and OnOpenFail record only their names; their messages are never
                // checked.
                calls.add("OnCancel");
            }

            @Override
            public void OnStart(int code) {
                // The code is kept because authPage waits for 600001 in particular.
                calls.add("OnStart:" + code);
            }

            @Override
            public void OnOpenFail(String msg) {
                calls.add("OnOpenFail");
            }
        });
    }

    /** The authorisation page, once it shows. */
    private Dialog authPage() {
        // Taking the latest dialog only after OnStart:600001 makes sure it is the authorisation
        // page.
        TestWait.until(() -> calls.contains("OnStart:600001"));
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());
        return page;
    }

    @Test
    public void oneTapLoginStoresPhoneAndToken() {
        System.setProperty(PHONE_PROPERTY, "13777100011");
        start();
        Dialog page = authPage();

        // The one-tap button is found by its text, not an id.
        TestScreens.clickText("本机号码一键登录");

        TestWait.until(() -> calls.contains("OnSuccess"));
        assertEquals("13777100011", UserSPUtils.getUserPhone(host));
        assertFalse(UserSPUtils.getToken(host).isEmpty());
        // The page has to close after success; this is waited for, not asserted at once.
        TestWait.until(() -> !page.isShowing());
    }

    @Test
    public void eachOutcomeReachesItsCallback() {
        // No SIM card: the page can't open, the callers go on to code login.
        start();
        TestWait.until(() -> calls.contains("OnOpenFail"));

        // Back on the page.
        System.setProperty(PHONE_PROPERTY, "13777100012");
        // Cleared between runs so each wait sees only calls from the current start.
        calls.clear();
        start();
        authPage().cancel();
        TestWait.until(() -> calls.contains("OnCancel"));

        // A token the server refuses.
        System.setProperty(PHONE_PROPERTY, "12345");
        // The five-digit number yields a token the server refuses, reported through OnFail with
        // that exact message.
        calls.clear();
        start();
        authPage();
        TestScreens.clickText("本机号码一键登录");
        TestWait.until(() -> calls.contains("OnFail:一键登录失败"));
        assertEquals("", UserSPUtils.getToken(host));
        // A refused token leaves no token stored and no OnSuccess call.
        assertFalse(calls.contains("OnSuccess"));
    }

    @Test
    public void pageLeadsToCodeAndPasswordLogin() {
        System.setProperty(PHONE_PROPERTY, "13777100013");
        start();
        Dialog page = authPage();
        // The code-login link starts LoginByCodeActivity and then closes the page.
        TestScreens.click(R.id.ln_code_login);
        assertEquals(LoginByCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
        TestWait.until(() -> !page.isShowing());

        calls.clear();
        start();
        Dialog again = authPage();
        TestScreens.click(R.id.ln_password_login);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Password login goes through the ARouter path, which is the first route recorded since
        // setUp cleared the list.
        assertEquals("/module_common/activity_login", RouteRecorder.paths().get(0));
        TestWait.until(() -> !again.isShowing());
    }
}
