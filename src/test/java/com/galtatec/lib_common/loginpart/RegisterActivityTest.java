/*
 * Tests the registration screen, which opens with a prompt whose confirmation ticks the agreement
 * box and enables the register button. The success path requests a code, waits until the server
 * holds one and registers. It checks that password and token are stored while the success dialog
 * shows, and that confirming it opens the main route with the phone stored. The other tests show
 * the button following the box, a local format check that clears the password field, and the
 * server refusing a phone already registered.
 */
package com.galtatec.lib_common.loginpart;

import static com.galtatec.lib_common.TestScreens.tap;
import static com.galtatec.lib_common.loginpart.LoginTests.code;
import static com.galtatec.lib_common.loginpart.LoginTests.confirm;
import static com.galtatec.lib_common.loginpart.LoginTests.dialogShowing;
import static com.galtatec.lib_common.loginpart.LoginTests.post;
import static com.galtatec.lib_common.loginpart.LoginTests.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galtatec.lib_common.Base.RouteRecorder;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Registration: agreement, SMS code, password rule, register, then the automatic login. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        RouteRecorder.clear();
    }

    private static void fill(RegisterActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void registeringLogsTheNewAccountIn() throws Exception {
        String phone = "13777100031";
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The prompt appears on start; confirming it is what ticks the box checked just below.
        confirm(dialogShowing("提示"));
        assertTrue(((CheckBox) screen.findViewById(R.id.CB_Agreement)).isChecked());

        fill(screen, R.id.et_phone, phone);
        tap(screen.findViewById(R.id.getcode));
        // Waits until the server has issued a code, since the request finishes after the tap
        // returns.
        TestWait.until(() -> code(phone) != null);
        fill(screen, R.id.et_code, code(phone));
        fill(screen, R.id.et_password, "pass1234");
        tap(screen.findViewById(R.id.bt_register));

        // Password and token are stored while the success dialog is still up, before any
        // navigation.
        SweetAlertDialog done = dialogShowing("注册成功，即将帮您自动登录");
        assertEquals("pass1234", UserSPUtils.getUserPass(app));
        assertFalse(UserSPUtils.getToken(app).isEmpty());
        confirm(done);
        // Confirming the success dialog leads on to the main route.
        TestWait.until(() -> RouteRecorder.paths().contains("/activity/main"));
        assertEquals(phone, UserSPUtils.getUserPhone(app));
        // The account logs in with its password.
        assertEquals(200, post("user/login/password", "phone", phone, "password", "pass1234").getIntValue("code"));
    }

    @Test
    public void registerButtonFollowsTheAgreementBox() throws Exception {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Leaving the first prompt with back keeps the box unticked and the button dead.
        dialogShowing("提示").cancel();
        assertFalse(screen.findViewById(R.id.bt_register).isClickable());

        // Ticking the box and unticking it again: agreeing in the prompt brings the button back.
        CheckBox agreement = screen.findViewById(R.id.CB_Agreement);
        tap(agreement);
        assertTrue(screen.findViewById(R.id.bt_register).isClickable());
        // Unticking disables the button again and brings the prompt back.
        tap(agreement);
        assertFalse(screen.findViewById(R.id.bt_register).isClickable());
        confirm(dialogShowing("提示"));
        assertTrue(agreement.isChecked());
        assertTrue(screen.findViewById(R.id.bt_register).isClickable());
    }

    @Test
    public void badInputOrAKnownPhoneIsRefused() throws Exception {
        register("13777100032", "abc12345");
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        confirm(dialogShowing("提示"));

        fill(screen, R.id.et_phone, "13777100033");
        // No code was requested for this number; the format error comes first, so the code is
        // never compared.
        fill(screen, R.id.et_code, "1234");
        fill(screen, R.id.et_password, "abc");
        tap(screen.findViewById(R.id.bt_register));
        dialogShowing("格式错误");
        // A refused password is wiped from its field.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_password)).getText().toString());

        fill(screen, R.id.et_phone, "13777100032");
        fill(screen, R.id.et_password, "abc12345");
        tap(screen.findViewById(R.id.bt_register));
        // The code field still holds 1234, yet the refusal is about the phone being registered.
        dialogShowing("该手机号已注册");
        assertEquals("", UserSPUtils.getToken(app));
        // No code exists for the first number, so no code request for it ever reached the server.
        assertNull(code("13777100033"));
    }
}
