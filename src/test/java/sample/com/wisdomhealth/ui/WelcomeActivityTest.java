/*
 * Drives WelcomeActivity under Robolectric from launch through the privacy consent dialog and
 * checks the screen each start leads to: the SMS login, the main screen, or nothing when the user
 * declines. The consent is tracked by the PrivacyBuild int in the system-settings preferences,
 * which the tests seed before launch and read back through the activity's ssu. One test raises the
 * server's privacy systemVersion and then sets it back. Another sets the wisdomhealth.onetap.phone
 * system property. Both undo these changes in finally blocks, so later tests see the usual state.
 */
package sample.com.wisdomhealth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sample.com.wisdomhealth.R;

/** The start from the launcher, the privacy consent, and where the start leads. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // Runs before every test because the tests write preferences and sign in, and the expected
        // screens depend on what is already stored.
        TestScreens.freshProcess();
    }

    private static void consentAsked() {
        // The dialog may not exist right after launch, so this waits for it before reading its
        // title view.
        TestWait.until(() -> TestScreens.dialog() != null);
        assertEquals("隐私政策与免责声明",
                ((TextView) TestScreens.dialog().findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void aNewUserAgreesToThePrivacyTermsAndGetsTheSmsLogin() {
        WelcomeActivity welcome = TestScreens.launch();
        assertEquals("慧中医 V2.2", ((TextView) welcome.findViewById(R.id.tv_version)).getText().toString());

        consentAsked();
        TestScreens.clickText("我同意");

        // Agreeing records consent 1, the server version that the third test restores in its
        // finally block.
        assertEquals(1, welcome.ssu.getInt("PrivacyBuild", -1));
        TestWait.until(welcome::isFinishing);
        // No account is stored here, so after consent the start leads to the code login.
        assertTrue(TestScreens.next(welcome) instanceof LoginByCodeActivity);
    }

    @Test
    public void aStoredAccountAndConsentGoStraightToTheMainScreen() throws Exception {
        TestAccount.signIn(context, "13900001501");
        // With an account and consent 1 already stored, launch must skip the dialog, as the assert
        // below checks.
        UserSPUtils.getSystemSettingSp(context).edit().putInt("PrivacyBuild", 1).commit();

        WelcomeActivity welcome = TestScreens.launch();

        TestWait.until(welcome::isFinishing);
        assertNull(TestScreens.dialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerPolicyIsAskedAgainAndDecliningLeaves() throws Exception {
        UserSPUtils.getSystemSettingSp(context).edit().putInt("PrivacyBuild", 1).commit();
        // Stored consent 1 is now older than the server's version 2, so the dialog must be asked
        // again.
        TestAccount.post("../stub/privacy", null, "systemVersion", "2");
        try {
            WelcomeActivity welcome = TestScreens.launch();
            consentAsked();
            TestScreens.clickText("暂不使用");

            // No wait is needed here: declining must finish the activity at once.
            assertTrue(welcome.isFinishing());
            // Declining leaves the stored consent at 1; it does not record version 2.
            assertEquals(1, welcome.ssu.getInt("PrivacyBuild", -1));
            assertNull(shadowOf(welcome).getNextStartedActivity());
        } finally {
            TestAccount.post("../stub/privacy", null, "systemVersion", "1");
        }
    }

    @Test
    public void theTermsLinksOpenTheirPages() {
        WelcomeActivity welcome = TestScreens.launch();
        consentAsked();
        TextView terms = TestScreens.dialog().findViewById(R.id.PrivacyName);
        // Collects every clickable span over the whole terms text; links[0] is expected to be the
        // user agreement link.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);

        links[0].onClick(terms);
        Intent page = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("title"));
        assertEquals("Privacy", page.getStringExtra("type"));
    }

    @Test
    public void withASimCardTheOneTapLoginOpensTheMainScreen() throws Exception {
        UserSPUtils.getSystemSettingSp(context).edit().putInt("PrivacyBuild", 1).commit();
        // With this property set, the welcome screen offers the one-tap login for this number
        // instead of the SMS login.
        System.setProperty("wisdomhealth.onetap.phone", "13900001502");
        try {
            WelcomeActivity welcome = TestScreens.launch();
            TestWait.until(() -> TestScreens.dialog() != null);
            TestScreens.clickText("本机号码一键登录");

            TestWait.until(welcome::isFinishing);
            // The phone stored after one-tap login is the one given in the property.
            assertEquals("13900001502", UserSPUtils.getUserPhone(context));
            assertEquals(MainActivity.class.getName(),
                    shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.clearProperty("wisdomhealth.onetap.phone");
        }
    }
}
