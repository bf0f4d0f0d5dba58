/*
 * Robolectric tests for the screen that binds reports recorded under another phone to the
 * signed-in account. Each test signs an account in, opens the screen with open(), uses page() to
 * find the pager page holding a field, then types and taps through TestScreens. The tests check
 * toasts, a stored preference, the dialog, the finishing state and the server's report list.
 * close() runs after each test and tears down the controller that open() stored, so every test
 * must call open() first. page() reads the activity field, so each test assigns it before calling
 * page().
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.module_report.R;
import com.galtatec.module_report.SeededUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** Binding the reports recorded under another phone to the account, by that phone's SMS code. */
@RunWith(RobolectricTestRunner.class)
public class InsertReportActivityTest {
    /**
     * Set by open() and read by close(); if a test skipped open(), close() would hit null here.
     */
    private ActivityController<InsertReportActivity> screen;
    private InsertReportActivity activity;

    /**
     * setup() takes the activity through create, start and resume, so its views and pager pages
     * exist before the test looks them up.
     */
    private InsertReportActivity open() {
        screen = Robolectric.buildActivity(InsertReportActivity.class).setup();
        return screen.get();
    }

    /** Destroying the screen stops its SMS countdown's timer, so the timer does not outlive the test. */
    @After
    public void close() {
        // The steps run in Android's own lifecycle order; destroy is the step that stops the
        // countdown described above.
        screen.pause().stop().destroy();
    }

    /** The pager page holding the view with this id. */
    private View page(int id) {
        // The pager's direct children are its pages. The loop returns the first page whose subtree
        // holds the id, and fails the test when no page does.
        ViewGroup pager = activity.findViewById(R.id.viewFlipper1);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(id) != null) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page holds the view");
    }

    @Test
    public void bindsThePhonesReportsByItsCodeAndClosesAfterTheCountdown() throws Exception {
        // A new account, so no other test sees the bound report.
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000077");
        activity = open();
        View phonePage = page(R.id.userphone);
        ((EditText) phonePage.findViewById(R.id.userphone)).setText("13800000009");
        // The screen sends a code to the typed phone. The server is asked for the code stored for
        // that phone under the "login" purpose.
        TestScreens.tap(phonePage.findViewById(R.id.getcode));
        String[] code = new String[1];
        // A one-element array lets the lambda store the code, because a lambda may only capture
        // effectively final locals; polling stops once a code is returned.
        TestWait.until(() -> (code[0] = StubServer.smsCode("13800000009", "login")) != null);
        ((EditText) phonePage.findViewById(R.id.et_code)).setText(code[0]);
        TestScreens.tap(phonePage.findViewById(R.id.Insert));

        // Success shows both in the stored "InsertReport" flag and in the open progress dialog;
        // the screen then finishes on its own.
        TestWait.until(() -> "1".equals(UserSPUtils.getUserString(activity, "InsertReport")) && activity.pDialog.isShowing());
        TestWait.until(() -> activity.isFinishing());
        // blockingFirst waits for the first response. Exactly one report, belonging to 赵六, proves
        // the binding reached the server for this account.
        List<ReportListDataInfo> mine = SeededUser.api().GetV2ReportList("").blockingFirst().data;
        assertEquals(1, mine.size());
        assertEquals("赵六", mine.get(0).userName);
    }

    @Test
    public void checksThePhoneAndCodeBeforeSending() throws Exception {
        // The three taps show the order of the checks: an empty phone first, then the phone's
        // format (even with a four-digit code), and only then the code's length.
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000003");
        activity = open();
        View phonePage = page(R.id.userphone);
        TestScreens.tap(phonePage.findViewById(R.id.Insert));
        assertEquals("请填写手机号。", ShadowToast.getTextOfLatestToast());
        ((EditText) phonePage.findViewById(R.id.userphone)).setText("12345678901");
        ((EditText) phonePage.findViewById(R.id.et_code)).setText("1234");
        TestScreens.tap(phonePage.findViewById(R.id.Insert));
        assertEquals("手机号格式错误，请重新输入。", ShadowToast.getTextOfLatestToast());
        ((EditText) phonePage.findViewById(R.id.userphone)).setText("13800000009");
        ((EditText) phonePage.findViewById(R.id.et_code)).setText("12");
        TestScreens.tap(phonePage.findViewById(R.id.Insert));
        assertEquals("验证码格式错误，请重新输入。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSecondTabShowsTheExamNumberPage() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000003");
        activity = open();
        // Tapping the second tab moves the pager to index 1, and that page holds the password
        // field.
        TestScreens.tap(activity, R.id.text2);
        ViewPager pager = activity.findViewById(R.id.viewFlipper1);
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(page(R.id.password));

        // The back arrow closes the screen directly, with no confirmation.
        TestScreens.tap(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }
}
