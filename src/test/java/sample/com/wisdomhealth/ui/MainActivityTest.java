/*
 * Builds the real MainActivity through a Robolectric controller after signing in. The music
 * service is created by hand and registered for bindService, so the main screen's bind connects.
 * open waits until the Me tab shows the phone number and a report count, that is, until the server
 * calls have finished. Tests then tap tabs, swipe the pager, move the activity through its
 * lifecycle with the controller that open kept, post EventBus messages, and check the service
 * starts and stops that the shadow application records.
 */
package sample.com.wisdomhealth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.testting.DepressedData;
import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.module_health.view.fragment.HealthFragment;
import com.galtatec.module_report.ui.activity.report.JingShenResultListActivity;
import com.galtatec.module_report.ui.activity.report.OffLineReportActivity;
import com.galtatec.module_report.ui.activity.report.TizhiTestResultListActivity;
import com.galtatec.module_user.systemSetting.SystemSettingActivity;
import com.galtatec.module_user.userInfo.UpdateUserInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import sample.com.wisdomhealth.R;

/** The main screen with its three tabs, and the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String token;
    /**
     * The controller is kept so tests can pause, stop, restart, recreate or send a new intent to
     * the same activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void freshProcess() {
        TestScreens.freshProcess();
    }

    /** Signed in as phone; the system runs the music service the main screen starts and binds. */
    private MainActivity open(String phone) throws Exception {
        token = TestAccount.signIn(app, phone);
        Intent intent = new Intent(app, MusicService.class);
        // Robolectric does not create services on bind, so the service is built and its binder is
        // registered for the component, and bindService then delivers that binder.
        MusicService service = Robolectric.buildService(MusicService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.onBind(intent));
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity main = controller.get();
        TestWait.until(() -> text(main, com.galtatec.module_user.R.id.my_phone).length() > 0
                && text(main, com.galtatec.module_user.R.id.tv_report1_number).length() > 0);
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static int shownImage(MainActivity main, int id) {
        // Drawables are compared by the resource id they were created from, so the tests can name
        // the expected mipmap directly.
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A finger drags the pager from right to left, to the next page. */
    private static void swipeLeft(ViewPager pager) {
        // The finger goes down at 90% of the width, at half the height. Ten moves, 10 ms apart,
        // each go 8% further left, and the finger lifts at 110 ms at 10% of the width, so the drag
        // covers 80% of the width.
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float x = pager.getWidth() * 0.9f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    x - i * pager.getWidth() * 0.08f, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP,
                x - pager.getWidth() * 0.8f, y, 0));
    }

    @Test
    public void theThreeTabsOpenByTapAndSwipeAndShowWhichIsOn() throws Exception {
        MainActivity main = open("13900001701");
        ViewPager pager = main.findViewById(R.id.ViewPager1);
        assertEquals(0, pager.getCurrentItem());

        TestScreens.tap(main, R.id.text4);
        // The third tab is index 2; the active label takes the theme color and the others take the
        // deep text color, and the icons switch to match.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(main.getResources().getColor(R.color.MainThemeColor), ((TextView) main.findViewById(R.id.text4)).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.text_deep), ((TextView) main.findViewById(R.id.text1)).getCurrentTextColor());
        assertEquals(R.mipmap.my_setup_c, shownImage(main, R.id.iv4));
        assertEquals(R.mipmap.frist_type, shownImage(main, R.id.iv1));

        TestScreens.tap(main, R.id.iv1);
        // The tap back to the first tab starts a scroll, and the test waits for it to settle
        // before the swipe, which must then land on index 1.
        TestScreens.pause(pager);
        swipeLeft(pager);
        TestWait.until(() -> pager.getCurrentItem() == 1);
        assertEquals(R.mipmap.self_examination_c, shownImage(main, R.id.iv2));
    }

    @Test
    public void theMeTabShowsTheProfileAndTheCountsAndItsRowsOpenTheirScreens() throws Exception {
        MainActivity main = open("13800000001");
        // The counts are read straight from the server, so the displayed text can be compared with
        // them whatever they are.
        JSONObject counts = TestAccount.post("my/report_count", token, "phone", "").getJSONObject("data");

        TestWait.until(() -> text(main, com.galtatec.module_user.R.id.my_name).equals("张三"));
        // The displayed number hides the middle four digits of the phone number.
        assertEquals("138****0001", text(main, com.galtatec.module_user.R.id.my_phone));
        assertEquals("已上传" + counts.getIntValue("reportCount") + "份", text(main, com.galtatec.module_user.R.id.tv_report1_number));
        assertEquals("已上传" + counts.getIntValue("questionnaireCount") + "份", text(main, com.galtatec.module_user.R.id.tv_report_tizhi_number));
        assertEquals("已上传" + counts.getIntValue("musicHealingCount") + "份", text(main, com.galtatec.module_user.R.id.tv_report_music_number));

        int[] rows = {com.galtatec.module_user.R.id.my_report, com.galtatec.module_user.R.id.my_constitution_list,
                com.galtatec.module_user.R.id.my_spirit_list, com.galtatec.module_user.R.id.update_my_message,
                com.galtatec.module_user.R.id.system_setup};
        // The screens array runs parallel to rows: the i-th row must start the i-th screen.
        Class<?>[] screens = {OffLineReportActivity.class, TizhiTestResultListActivity.class,
                JingShenResultListActivity.class, UpdateUserInfoActivity.class, SystemSettingActivity.class};
        TestScreens.tap(main, R.id.text4);
        for (int i = 0; i < rows.length; i++) {
            TestScreens.tap(main, rows[i]);
            // Only started intents with an explicit component are considered when the opened
            // screen is checked.
            assertEquals(screens[i].getName(), TestScreens.started(main, intent -> intent.getComponent() != null)
                    .getComponent().getClassName());
        }
    }

    @Test
    public void aNameEditedFromTheMeTabIsShownWhenTheUserComesBack() throws Exception {
        MainActivity main = open("13900001702");
        TestScreens.tap(main, R.id.text4);
        TestScreens.tap(main, com.galtatec.module_user.R.id.update_my_message);
        UpdateUserInfoActivity edit = TestScreens.next(main);
        // The main screen is paused and stopped as if covered by the edit screen, so the later
        // restart and resume are what must bring the new name.
        controller.pause().stop();

        TestScreens.tap(edit, com.galtatec.module_user.R.id.rl_name);
        ((EditText) TestScreens.dialog().findViewById(com.galtatec.module_user.R.id.changename_edit)).setText("周九");
        TestScreens.click(com.galtatec.module_user.R.id.confirm_button);
        // The test waits on the server, because the edit is saved asynchronously.
        TestWait.until(() -> "周九".equals(TestAccount.profile(token).getString("userName")));
        edit.finish();
        controller.restart().resume();

        TestWait.until(() -> text(main, com.galtatec.module_user.R.id.my_name).equals("周九"));
    }

    @Test
    public void theMusicServiceRunsWhileTheMainScreenDoesAndBackTwiceLeaves() throws Exception {
        MainActivity main = open("13900001703");
        assertEquals(MusicService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The static binder being set shows the main screen's bind connected.
        assertNotNull(MusicMainActivity.serviceBinder);

        // The first back press only shows a toast; the second one finishes the screen, clears the
        // binder and stops the service.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();

        assertTrue(main.isFinishing());
        assertNull(MusicMainActivity.serviceBinder);
        assertEquals(MusicService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void otherScreensRestyleAndCloseItThroughEvents() throws Exception {
        MainActivity main = open("13900001704");
        // The static style index is set before the event, and on "updateStyle" the screen shows
        // that style's top-background resource.
        HealthFragment.style_position = 4;
        EventBus.getDefault().post(new EventBusMessage("updateStyle"));
        assertEquals(GetCustomResource.getStyleResouceByIndex(4).getTimeTopId(),
                shownImage(main, com.galtatec.module_user.R.id.iv_top_bg));

        EventBus.getDefault().post(new EventBusMessage("finishAllActivity"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void comingBackToItShowsTheFirstTabOrLeavesOnExit() throws Exception {
        MainActivity main = open("13900001705");
        ViewPager pager = main.findViewById(R.id.ViewPager1);
        TestScreens.tap(main, R.id.text2);

        // A new intent without extras returns the pager to the first tab. One carrying a bundle
        // with "exit" set to true finishes the screen instead.
        controller.newIntent(new Intent(app, MainActivity.class));
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.isFinishing());

        Bundle exit = new Bundle();
        exit.putBoolean("exit", true);
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("bundle", exit));
        assertTrue(main.isFinishing());
    }

    @Test
    public void afterARecreateTheScreenUpdatesThePagesItShows() throws Exception {
        open("13900001707");
        // After the recreate, the activity's fragment fields must refer to fragments that are
        // added, not to copies left over from before.
        controller.recreate();
        MainActivity main = controller.get();
        assertTrue(main.healthFragment.isAdded() && main.testingFragment.isAdded() && main.userFragment.isAdded());
    }

    @Test
    public void theSelfTestQuestionnairesAreLoadedWhenItOpens() throws Exception {
        open("13900001706");
        // Opening the screen fills the local LitePal table, and the wait passes once it holds at
        // least one row.
        TestWait.until(() -> !LitePal.findAll(DepressedData.class).isEmpty());
    }
}
