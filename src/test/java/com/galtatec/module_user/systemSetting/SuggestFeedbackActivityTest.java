/*
 * Walks the feedback screen, opened from the settings row, for a signed-in user. A blank text
 * brings up the refusal dialog; a real text is sent and confirmed. Dismissing the confirmation
 * finishes the screen. dialogTitle reads the title of whatever dialog TestScreens reports.
 */
package com.galtatec.module_user.systemSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.module_user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Feedback: empty text is refused, a text is sent to the server, and the screen closes after the thanks. */
@RunWith(RobolectricTestRunner.class)
public class SuggestFeedbackActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        TestScreens.freshProcess();
    }

    private static String dialogTitle() {
        // Throws a NullPointerException when no dialog is showing, so the wait below checks for a
        // dialog before calling it.
        return ((TextView) TestScreens.dialog().findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void emptyFeedbackIsRefusedThenATextIsSent() throws Exception {
        TestAccount.signIn(context, "13900001301");
        SystemSettingActivity settings = TestScreens.route("/module_user/activity_systemsetting");
        TestScreens.tap(settings, R.id.suggest);
        SuggestFeedbackActivity screen = TestScreens.next(settings);
        EditText text = screen.findViewById(R.id.et_suggest);

        // Spaces alone are refused just like an empty field.
        text.setText("   ");
        TestScreens.tap(screen, R.id.submit_suggest);
        assertEquals("当前内容为空，不可提交", dialogTitle());
        TestScreens.clickText("知道啦");

        // The user takes a moment to write (taps within half a second count as one).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        text.setText("希望增加夜间模式");
        TestScreens.tap(screen, R.id.submit_suggest);
        // The success dialog follows the server's reply, so the test polls for it rather than
        // asserting at once.
        TestWait.until(() -> TestScreens.dialog() != null && "提交成功".equals(dialogTitle()));
        TestScreens.clickText("好的");
        // 好的 on the thanks dialog is what closes the screen.
        assertTrue(screen.isFinishing());
    }
}
