/*
 * Covers password reset from two entry points: the forget link on the login screen and an ARouter
 * path. Both fill the phone, request a code, wait for the sent toast, then submit code and
 * password. Afterwards the server is asked directly which password logs in. The second test also
 * checks that the get-code button is disabled while counting down and that it comes back with its
 * label after 61 seconds of main-looper time.
 */
package com.galtatec.lib_common.loginpart;

import static com.galtatec.lib_common.TestScreens.tap;
import static com.galtatec.lib_common.loginpart.LoginTests.code;
import static com.galtatec.lib_common.loginpart.LoginTests.confirm;
import static com.galtatec.lib_common.loginpart.LoginTests.dialogShowing;
import static com.galtatec.lib_common.loginpart.LoginTests.nextStarted;
import static com.galtatec.lib_common.loginpart.LoginTests.post;
import static com.galtatec.lib_common.loginpart.LoginTests.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.TestWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Forgot password: from the login screen, an SMS code and a new password replace the old one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    @Test
    public void newPasswordReplacesTheOldOne() throws Exception {
        String phone = "13777100041";
        register(phone, "old12345");
        // Granted before the login screen is built, so its setup finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The privacy dialog is agreed to before the forget link is tapped.
        confirm(dialogShowing("隐私政策与免责声明"));
        // The forget link sits in view2, the page that also holds the password fields.
        tap(login.view2.findViewById(R.id.forget));
        Intent next = nextStarted();
        assertEquals(ForgetPwdActivity.class.getName(), next.getComponent().getClassName());
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class, next).setup().get();

        screen.binding.etPhone.setText(phone);
        tap(screen.binding.getcode);
        TestWait.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The reset shares the login code record, so code(phone) returns what this screen
        // requested.
        screen.binding.etCode.setText(code(phone));
        screen.binding.etPassword.setText("new12345");
        tap(screen.binding.updatePwd);

        confirm(dialogShowing("密码修改成功，请重新登录"));
        assertTrue(screen.isFinishing());
        // 200 for the new password and 500 for the old one show the password was replaced, not
        // added.
        assertEquals(200, post("user/login/password", "phone", phone, "password", "new12345").getIntValue("code"));
        assertEquals(500, post("user/login/password", "phone", phone, "password", "old12345").getIntValue("code"));
    }

    @Test
    public void wrongCodeOrBadPasswordChangesNothing() throws Exception {
        String phone = "13777100042";
        register(phone, "old12345");
        BaseActivity caller = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ARouter.getInstance().build("/module_common/activity_forget_password").navigation(caller);
        Intent next = nextStarted();
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class, next).setup().get();

        screen.binding.etPhone.setText(phone);
        tap(screen.binding.getcode);
        // The button stops being clickable at the tap itself, before the server replies.
        assertFalse(screen.binding.getcode.isClickable());
        TestWait.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String sent = code(phone);
        // Picks 4321 when the issued code is 1234 and 1234 otherwise, so it can't match.
        screen.binding.etCode.setText(sent.equals("1234") ? "4321" : "1234");
        screen.binding.etPassword.setText("new12345");
        tap(screen.binding.updatePwd);
        dialogShowing("验证码错误");

        screen.binding.etCode.setText(sent);
        // With the correct code this password still gets a format error, so the code is not the
        // only check.
        screen.binding.etPassword.setText("short");
        tap(screen.binding.updatePwd);
        dialogShowing("格式错误");
        // Neither refused attempt changed the old password.
        assertEquals(200, post("user/login/password", "phone", phone, "password", "old12345").getIntValue("code"));

        // Another code can be asked for a minute later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Both clickability and the original label return once the countdown has run out.
        assertTrue(screen.binding.getcode.isClickable());
        assertEquals("获取验证码", screen.binding.getcode.getText().toString());
    }
}
