/*
 * Drives account cancellation against the server: a signed-in user requests a cancel SMS code,
 * types it into four one-character fields and confirms on the next screen. The success test then
 * checks that stored phone, token and privacy consent are cleared and that the welcome route
 * opens. It also checks that the server now rejects a cancel-code request for the phone and the
 * old token. The failure test types a code that can't match the issued one and checks that nothing
 * changes.
 */
package com.galtatec.lib_common.loginpart;

import static com.galtatec.lib_common.TestScreens.tap;
import static com.galtatec.lib_common.loginpart.LoginTests.dialogShowing;
import static com.galtatec.lib_common.loginpart.LoginTests.nextStarted;
import static com.galtatec.lib_common.loginpart.LoginTests.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.galtatec.lib_common.Base.RouteRecorder;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestWait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.StubServer;

/** Account cancellation: the SMS code of the cancel screen, then the confirmation that deletes the account. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountCodeActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Cleared first so the route checks only see paths recorded during this test.
        RouteRecorder.clear();
    }

    /** A logged-in user, stored as the login screens store one. */
    private String signIn(String phone) throws IOException {
        String token = TestAccount.signIn(app, phone);
        // Stores the privacy consent flag as the login screens do, so the success test can show
        // cancellation removing it (back to the -1 default).
        UserSPUtils.getSystemSettingSp(app).edit().putInt("PrivacyBuild", 1).commit();
        return token;
    }

    /** The code screen once its code was sent, and the code. */
    private CancelAccountCodeActivity codeSent(String phone) throws IOException {
        // Built with no extras, so the phone it shows has to come from the stored sign-in.
        CancelAccountCodeActivity screen = Robolectric.buildActivity(CancelAccountCodeActivity.class).setup().get();
        assertEquals(phone, screen.binding.tvCodeNumber.getText().toString());
        // The code is only read once the sent toast appears, since the request completes after the
        // tap returns.
        tap(screen.binding.tvSecondHint);
        TestWait.until(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        return screen;
    }

    private static void type(CancelAccountCodeActivity screen, String code) {
        // Each field takes one character, so code needs at least four characters or substring
        // throws. For 5821 the fields get 5, 8, 2 and 1.
        screen.binding.etNumber1.setText(code.substring(0, 1));
        screen.binding.etNumber2.setText(code.substring(1, 2));
        screen.binding.etNumber3.setText(code.substring(2, 3));
        screen.binding.etNumber4.setText(code.substring(3, 4));
    }

    @Test
    public void confirmedCancellationDeletesTheAccountAndClearsTheDevice() throws Exception {
        String phone = "13777100051";
        String token = signIn(phone);
        CancelAccountCodeActivity screen = codeSent(phone);
        // The code is read from the server's record for purpose cancel, not login, matching what
        // this screen requested.
        type(screen, StubServer.smsCode(phone, "cancel"));
        tap(screen.binding.cancelConfirmBtn);

        // nextStarted polls, because moving on waits for the server to verify the code.
        Intent next = nextStarted();
        assertEquals(CancelAccountConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        CancelAccountConfirmActivity confirm = Robolectric.buildActivity(CancelAccountConfirmActivity.class, next).setup().get();
        tap(confirm.findViewById(R.id.cancel_confirm_btn));

        // Stored values are read only after the welcome route appears, so the deletion has
        // finished.
        TestWait.until(() -> RouteRecorder.paths().contains("/activity/welcome"));
        assertEquals("账号注销成功!", ShadowToast.getTextOfLatestToast());
        // Cleared phone and token read as empty strings, not null.
        assertEquals("", UserSPUtils.getUserPhone(app));
        assertEquals("", UserSPUtils.getToken(app));
        assertEquals(-1, UserSPUtils.getSystemSettingSp(app).getInt("PrivacyBuild", -1));
        // The server no longer knows the account.
        assertEquals(500, post("user/smscode/cancel", "phone", phone).getIntValue("code"));
        // 401 for the old token shows the session is gone as well as the account.
        assertEquals(401, post("user/info/get", "token", token).getIntValue("code"));
    }

    @Test
    public void wrongCodeKeepsTheAccount() throws Exception {
        String phone = "13777100052";
        String token = signIn(phone);
        CancelAccountCodeActivity screen = codeSent(phone);
        String sent = StubServer.smsCode(phone, "cancel");
        // Picks 4321 when the issued code is 1234 and 1234 otherwise, so the typed code never
        // matches.
        type(screen, sent.equals("1234") ? "4321" : "1234");
        tap(screen.binding.cancelConfirmBtn);

        dialogShowing("验证码错误");
        assertFalse(screen.isFinishing());
        // The token still works, so a failed check leaves the account in place.
        assertEquals(200, post("user/info/get", "token", token).getIntValue("code"));
    }
}
