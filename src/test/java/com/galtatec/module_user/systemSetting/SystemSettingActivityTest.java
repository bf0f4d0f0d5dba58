/*
 * Checks each row of the settings screen, each test opening it by route after
 * TestScreens.freshProcess. Rows that store something are read back from settings.ssu, UserSPUtils
 * or the stub server. Rows that leave the screen are checked through the next started intent. The
 * update test raises the stub server's release and puts it back in a finally block. The logout
 * test checks the old token against the server.
 */
package com.galtatec.module_user.systemSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.MyView.MyWheelView;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.loginpart.CancelAccountCodeActivity;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;
import com.galtatec.module_user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/** The settings screen (route /module_user/activity_systemsetting) and each of its rows. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        TestScreens.freshProcess();
    }

    private static SystemSettingActivity open() {
        return TestScreens.route("/module_user/activity_systemsetting");
    }

    /**
     * Callers that may run before a dialog appears check that one exists before calling this.
     */
    private static String dialogTitle() {
        return ((TextView) TestScreens.dialog().findViewById(R.id.title_text)).getText().toString();
    }

    /** The user drags the wheel up by one row (rows are 40 dp). */
    private static void dragOneRowUp(MyWheelView wheel) {
        // Worked example: at density 2 a row is 80 px, so the finger goes down at y 300 and moves
        // and lifts at 215, 5 px past one row.
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        // All three events share one timestamp and x 100. Each is recycled after dispatch because
        // obtain takes it from a pool.
        long now = SystemClock.uptimeMillis();
        for (Object[] step : new Object[][]{{MotionEvent.ACTION_DOWN, 300f}, {MotionEvent.ACTION_MOVE, 300f - row - 5},
                {MotionEvent.ACTION_UP, 300f - row - 5}}) {
            MotionEvent event = MotionEvent.obtain(now, now, (Integer) step[0], 100, (Float) step[1], 0);
            wheel.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void textSizeAndStyleAreStoredAndTheRestartedAppUsesThem() {
        SystemSettingActivity settings = open();
        TestScreens.tap(settings, R.id.change_textsize);
        ((SeekBar) TestScreens.dialog().findViewById(R.id.seekBar)).setProgress(3);
        // Moving the wheel one row selects BOLD as the type style.
        dragOneRowUp(TestScreens.dialog().findViewById(R.id.wheel_texttype));
        TestScreens.clickText("选好啦");

        assertEquals(3, settings.ssu.getInt("TextSize", 0));
        assertEquals(Typeface.BOLD, settings.ssu.getInt("TypeStyle", 0));
        // Saving starts the welcome screen with FLAG_ACTIVITY_CLEAR_TASK. A second open of the
        // settings screen then shows the stored values: progress 3 as 大 with font scale 1.3.
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals("sample.com.wisdomhealth.ui.WelcomeActivity", restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        SystemSettingActivity again = open();
        assertEquals(1.3f, again.getResources().getConfiguration().fontScale, 0.001f);
        TextView label = again.findViewById(R.id.tv_change_textsize);
        assertEquals("当前字号: 大", label.getText().toString());
        assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
    }

    @Test
    public void clearingTheCacheEmptiesTheImageCache() throws Exception {
        // 4096 bytes written into Glide's photo cache should show as 4.00KB (4096 / 1024). The
        // stream is closed before the screen measures the directory.
        File cache = Glide.getPhotoCacheDir(context);
        try (FileOutputStream out = new FileOutputStream(new File(cache, "picture.0"))) {
            out.write(new byte[4096]);
        }
        SystemSettingActivity settings = open();
        TextView size = settings.findViewById(R.id.tv_cache_size);
        assertEquals("当前缓存大小：4.00KB", size.getText().toString());

        TestScreens.tap(settings, R.id.clear_cache);
        TestScreens.clickText("确定");

        assertEquals("当前缓存大小：0.0Byte", size.getText().toString());
        assertFalse(new File(cache, "picture.0").exists());
    }

    @Test
    public void theMobileDataSwitchAllowsMusicOverMobileData() {
        SystemSettingActivity settings = open();
        // Comparing with the starting value lets the test pass whichever way the switch begins,
        // and the second tap puts it back.
        boolean before = UserSPUtils.getAllowMobile(context);
        TestScreens.tap(settings, R.id.change_music_mobile_switch);
        assertEquals(!before, UserSPUtils.getAllowMobile(context));
        TestScreens.tap(settings, R.id.change_music_mobile_switch);
        assertEquals(before, UserSPUtils.getAllowMobile(context));
    }

    @Test
    public void checkingForAnUpdateDownloadsTheNewVersionAndOpensTheInstaller() throws Exception {
        // Storage permissions are granted before any tap, so the download step already has them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SystemSettingActivity settings = open();
        TestScreens.tap(settings, R.id.check_update);
        // The first check, made before the release is raised, must report no update.
        TestWait.until(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Raising the stub release to versionCode 23 makes the next check offer V2.3.
        TestAccount.post("../stub/release", null, "versionCode", "23", "versionName", "2.3", "notes", "修复问题");
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestScreens.tap(settings, R.id.check_update);
            TestWait.until(() -> TestScreens.dialog() != null && "发现新版本 V2.3".equals(dialogTitle()));
            TestScreens.clickText("立即更新");
            // Polls the started intents until one carries the package-archive type the installer
            // is opened with. Other intents started on the way are passed over.
            TestWait.until(() -> {
                Intent started = shadowOf(settings).getNextStartedActivity();
                return started != null && "application/vnd.android.package-archive".equals(started.getType());
            });
            assertFalse(settings.updateDialog.isShowing());
        } finally {
            // Restores the stub release to 22 and 2.2 even when an assertion fails, so later tests
            // see no update.
            TestAccount.post("../stub/release", null, "versionCode", "22", "versionName", "2.2", "notes", "");
        }
    }

    @Test
    public void thePrivacyTermsLinkToTheirPagesAndDecliningClosesTheApp() {
        SystemSettingActivity settings = open();
        TestScreens.tap(settings, R.id.show_privacy);
        TextView terms = TestScreens.dialog().findViewById(R.id.PrivacyName);
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        // links[1] is the second clickable span in the terms text, the one that opens the privacy
        // page. The text must hold at least two spans.
        links[1].onClick(terms);
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策与免责声明", page.getStringExtra("title"));

        TestScreens.clickText("暂不使用");
        assertEquals(-1, settings.ssu.getInt("PrivacyBuild", 0));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void loggingOutForgetsTheAccountAndOpensTheLogin() throws Exception {
        // The sign-in token is kept so the test can show after logout that the server no longer
        // accepts it.
        String token = TestAccount.signIn(context, "13900001401");
        SystemSettingActivity settings = open();
        TestScreens.tap(settings, R.id.login_out);
        TestScreens.clickText("确定");

        // Finishing does not happen at once after 确定, so the test waits for it.
        TestWait.until(settings::isFinishing);
        assertEquals(LoginByCodeActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", UserSPUtils.getUserPhone(context));
        assertEquals("", UserSPUtils.getToken(context));
        // A 401 for the old token shows that logout ended the session on the server too, not only
        // the stored phone and token.
        assertEquals(401, TestAccount.post("user/info/get", token, "token", "").getIntValue("code"));
    }

    @Test
    public void cancellingTheAccountStartsWithTheSmsCheck() {
        SystemSettingActivity settings = open();
        TestScreens.tap(settings, R.id.rl_cancel_account);
        // Cancelling the account goes straight to the SMS code screen, with no dialog first.
        assertEquals(CancelAccountCodeActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
