/*
 * Tests the combined login screen, which has an SMS page in view1 and a password page in view2
 * behind a privacy-consent dialog. Each test grants permissions, builds the screen and answers the
 * dialog. Agreeing stores PrivacyBuild as 1 in ssu and ticks the agreement box; declining finishes
 * the screen. Successful logins are checked through the main route and the stored phone and token.
 * Refusals must leave the token empty and record no route.
 */
package com.galtatec.lib_common.loginpart;

import static com.galtatec.lib_common.TestScreens.tap;
import static com.galtatec.lib_common.loginpart.LoginTests.cancel;
import static com.galtatec.lib_common.loginpart.LoginTests.code;
import static com.galtatec.lib_common.loginpart.LoginTests.confirm;
import static com.galtatec.lib_common.loginpart.LoginTests.dialogShowing;
import static com.galtatec.lib_common.loginpart.LoginTests.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galtatec.lib_common.Base.RouteRecorder;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.TestWait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The combined login screen (route /module_common/activity_login): its privacy consent, password and SMS login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        RouteRecorder.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The screen, once the user agreed to the privacy terms it asks for (no update is offered). */
    private LoginActivity openAndAgree() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        confirm(dialogShowing("隐私政策与免责声明"));
        // PrivacyBuild reads -1 when unset, so 1 proves the consent was stored.
        assertEquals(1, login.ssu.getInt("PrivacyBuild", -1));
        assertTrue(((CheckBox) login.findViewById(R.id.CB_Agreement)).isChecked());
        return login;
    }

    /**
     * Fills the password page and taps login without waiting; callers wait for the outcome.
     */
    private static void passwordLogin(LoginActivity login, String phone, String password) {
        ((EditText) login.view2.findViewById(R.id.userphone)).setText(phone);
        ((EditText) login.view2.findViewById(R.id.password)).setText(password);
        tap(login.view2.findViewById(R.id.login));
    }

    @Test
    public void passwordLoginStoresTheAccountAndOpensMain() throws Exception {
        // The account is made on the server directly, so only login is exercised through the
        // screen.
        register("13777100021", "abc12345");
        LoginActivity login = openAndAgree();

        passwordLogin(login, "13777100021", "abc12345");

        TestWait.until(() -> RouteRecorder.paths().contains("/activity/main"));
        assertEquals("13777100021", UserSPUtils.getUserPhone(app));
        // Password login also keeps the password itself in preferences.
        assertEquals("abc12345", UserSPUtils.getUserPass(app));
        assertFalse(UserSPUtils.getToken(app).isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsLoginTakesTheCodeTheServerSent() throws Exception {
        // A 166 number, as registration accepts it.
        String phone = "16677100022";
        LoginActivity login = openAndAgree();
        // Switches to the SMS page, whose views live in view1.
        tap(login.findViewById(R.id.text2));
        ((EditText) login.view1.findViewById(R.id.userphone)).setText(phone);
        tap(login.view1.findViewById(R.id.getcode));
        // Waits until the server has issued a code, since the request finishes after the tap.
        TestWait.until(() -> code(phone) != null);

        ((EditText) login.view1.findViewById(R.id.et_code)).setText(code(phone));
        tap(login.view1.findViewById(R.id.login));

        TestWait.until(() -> RouteRecorder.paths().contains("/activity/main"));
        assertEquals(phone, UserSPUtils.getUserPhone(app));
        assertFalse(UserSPUtils.getToken(app).isEmpty());
    }

    @Test
    public void refusedPasswordLoginShowsTheServersReason() throws Exception {
        register("13777100023", "abc12345");
        LoginActivity login = openAndAgree();

        passwordLogin(login, "13777100023", "wrong999");
        dialogShowing("手机号或密码错误");
        // The second try uses a number never registered, which draws a different reason than a
        // wrong password.
        passwordLogin(login, "13777100024", "abc12345");
        dialogShowing("该手机号未注册");

        assertEquals("", UserSPUtils.getToken(app));
        // Neither refusal recorded any route.
        assertTrue(RouteRecorder.paths().isEmpty());
    }

    @Test
    public void decliningThePrivacyTermsLeaves() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        cancel(dialogShowing("隐私政策与免责声明"));
        assertTrue(login.isFinishing());
        // Declining leaves PrivacyBuild at its -1 default.
        assertEquals(-1, login.ssu.getInt("PrivacyBuild", -1));
    }
}
