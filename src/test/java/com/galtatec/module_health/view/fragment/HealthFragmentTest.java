/*
 * Runs the health tab fragment inside ModuleHealthMainActivity, reached through a route intent,
 * and checks what it builds from the clock and from the server: the shi chen card, the time-of-day
 * style and background, the date, the solar term, the season picture and the news strip. It also
 * checks the report and music buttons. Each test sets the clock with HealthTestSupport.setHour,
 * and tearDown puts back the default time zone saved in a field. setUp resets
 * HealthFragment.style_position, a static that outlives each test, so that a new style assignment
 * can be seen. An EventBus Listener records each posted message text, which lets a test count the
 * updateStyle posts.
 */
package com.galtatec.module_health.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.constant.Constants;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.module_health.HealthTestSupport;
import com.galtatec.module_health.ModuleHealthMainActivity;
import com.galtatec.module_health.R;
import com.galtatec.module_health.view.activity.HourTwelveActivity.HourTwelveAdapter;
import com.galtatec.lib_common.Time12Data.ShiChenYangShengDataArrayList;
import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.module_report.ui.activity.report.TotalReportListActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** The health tab, hosted as the app does (route /module_first/activity_main). */
@RunWith(RobolectricTestRunner.class)
public class HealthFragmentTest {
    /**
     * Captured when the test instance is built, before the test body runs, so tearDown can restore
     * the JVM-wide default zone whatever the test changed.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Filled by listener with the text of each EventBusMessage posted while it is registered.
     */
    private final List<String> events = new ArrayList<>();
    private ActivityController<ModuleHealthMainActivity> controller;

    public static class Listener {
        final List<String> into;

        Listener(List<String> into) {
            this.into = into;
        }

        @Subscribe
        public void onEvent(EventBusMessage message) {
            into.add(message.getmessage());
        }
    }

    /**
     * Built when the test instance is built, around the same list that the tests read.
     */
    private final Listener listener = new Listener(events);

    @Before
    public void setUp() {
        // The static keeps its value from one test to the next; 0 differs from the 2 and 3
        // expected here, so reaching either shows a fresh assignment.
        HealthFragment.style_position = 0;
        // Registered before open(), so the posts the fragment makes while starting up are caught.
        EventBus.getDefault().register(listener);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(listener);
        // Guarded because a test can fail before open() has built the activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        TimeZone.setDefault(zone);
    }

    private HealthFragment open() {
        Intent intent = HealthTestSupport.routeIntent(Constants.PATH_ACTIVITY_MODULE_HEALTH_MAIN);
        controller = Robolectric.buildActivity(ModuleHealthMainActivity.class, intent).setup();
        // The tab is found by its container id; the cast fails if the main activity puts another
        // fragment there.
        return (HealthFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.ln_container);
    }

    private static int imageOf(ImageView view) {
        // Drawables are compared by the resource id they were created from, which Robolectric's
        // shadow records.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void dashboardShowsTheHoursShiChenStyleDateAndTheServersSolarTermAndNews() throws Exception {
        HealthTestSupport.setHour(10);
        HealthFragment fragment = open();

        // 10:30 lies in 巳时 (09:00-11:00), the sixth period, in the morning style.
        assertEquals(R.mipmap.time12_06_ic, imageOf(fragment.binding.tvTimeName));
        // The suitable and taboo texts belong to the same period as the picture above.
        assertEquals("适量饮水", fragment.binding.tvTimeSuitable.getText().toString());
        assertEquals("思虑过度，久坐不动", fragment.binding.tvTimeTaboo.getText().toString());
        assertEquals(R.mipmap.time2_bg, imageOf(fragment.binding.healthBgIv));
        // Hour 10 selects style 2, the morning style, whose background is time2_bg.
        assertEquals(2, HealthFragment.style_position);
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        // Month and day are written without leading zeros, followed by 月 and 日.
        assertEquals(today.getMonthValue() + "月" + today.getDayOfMonth() + "日", fragment.binding.tvMonth.getText().toString());
        assertTrue(fragment.binding.tvLunarCalendar.getText().toString().startsWith("农历"));

        JsonObject term = HealthTestSupport.server("solarterm/getnow").getAsJsonObject("data");
        // The solar term text is filled only after the server replies, so the test waits until it
        // is non-empty.
        TestWait.until(() -> fragment.binding.tvSolarTermsContent.getText().length() > 0);
        assertEquals(term.get("solarTermContent").getAsString(), fragment.binding.tvSolarTermsContent.getText().toString());
        assertEquals(GetCustomResource.getSolarTermsImageId(term.get("solarTermName").getAsString()), imageOf(fragment.binding.tvSolarTermsName));

        // One season article of the day (the seasons cover the year): its season's picture.
        String season = HealthTestSupport.server("report/random/yangsheng").getAsJsonObject("data")
                .getAsJsonArray("seasons").get(0).getAsJsonObject().get("title").getAsString();
        // health_ic_season is the image shown before the season reply is applied; waiting for a
        // change avoids reading it too early.
        TestWait.until(() -> imageOf(fragment.binding.tvSeason) != R.mipmap.health_ic_season);
        assertEquals(GetCustomResource.getSeasonImage(season), imageOf(fragment.binding.tvSeason));

        int news = HealthTestSupport.server("health_news/list?pageNo=1&pageSize=10").getAsJsonArray("data").size();
        TestWait.until(() -> fragment.binding.rcvInfo.getAdapter() != null);
        // The strip shows every item of the ten-item page that the server returned.
        assertEquals(news, fragment.binding.rcvInfo.getAdapter().getItemCount());
    }

    @Test
    public void theReportAndMusicButtonsOpenTheReportsAndTheMusic() {
        HealthFragment fragment = open();
        TestScreens.tap(fragment.binding.chakanbaogao);
        // Each tap's started intent is checked before the next tap, so each button is matched to
        // its own screen.
        assertEquals(TotalReportListActivity.class.getName(), HealthTestSupport.started(controller.get()).getComponent().getClassName());
        TestScreens.tap(fragment.binding.yangshengyinyue);
        assertEquals(MusicMainActivity.class.getName(), HealthTestSupport.started(controller.get()).getComponent().getClassName());
    }

    @Test
    public void aNewStyleOfTheDayIsPostedOnceToTheOtherTabs() {
        HealthTestSupport.setHour(12);
        HealthFragment fragment = open();
        // Opening the tab assigns a style and posts updateStyle; the test waits for that post and
        // then clears the list, so only later posts are counted.
        TestWait.until(() -> events.contains("updateStyle"));
        events.clear();

        // The refresh runs on resume and every minute: 13:30 is the afternoon style.
        HealthTestSupport.setHour(13);
        // Pause and resume run the refresh again at the new hour, without waiting for the minute
        // tick.
        controller.pause().resume();
        TestWait.until(() -> HealthFragment.style_position == 3);
        assertEquals(R.mipmap.time3_bg, imageOf(fragment.binding.healthBgIv));
        // The change from hour 12 to 13 gives exactly one post.
        assertEquals(1, events.size());

        // The same style again posts nothing.
        fragment.binding.tvMonth.setText("");
        controller.pause().resume();
        // The month text returns only when the refresh runs again, which proves the refresh ran;
        // the unchanged count then shows that the same style posts nothing.
        TestWait.until(() -> fragment.binding.tvMonth.getText().length() > 0);
        assertEquals(1, events.size());
    }

    @Test
    public void hourBoundariesFallInTheirShiChenOnTheCardAndInTheGuide() {
        // The period list is used only to turn each expected name into its index.
        ArrayList<ShiChenYangShengData> periods = new ShiChenYangShengDataArrayList().getDataList();
        // Paired with names below: 23 and 0 both give 子时, 1 gives 丑时, 12 gives 午时, 13 gives 未时 and
        // 22 gives 亥时.
        int[] hours = {23, 0, 1, 12, 13, 22};
        String[] names = {"子时", "子时", "丑时", "午时", "未时", "亥时"};
        HealthTestSupport.setHour(8);
        HealthFragment fragment = open();
        for (int i = 0; i < hours.length; i++) {
            // updateTime12View takes the hour as an argument, so the card is checked for each hour
            // without reopening the screen.
            fragment.updateTime12View(hours[i]);
            int index = -1;
            // The last period with a matching name wins; index stays -1 if none matches.
            for (int p = 0; p < periods.size(); p++) {
                if (periods.get(p).getShiChen_Name().equals(names[i])) {
                    index = p;
                }
            }
            assertEquals(GetCustomResource.getTime12Image(index), imageOf(fragment.binding.tvTimeName));

            // The clock is set to the same hour before the guide adapter is built from a fresh
            // list.
            HealthTestSupport.setHour(hours[i]);
            ArrayList<ShiChenYangShengData> guide = new ShiChenYangShengDataArrayList().getDataList();
            new HourTwelveAdapter(RuntimeEnvironment.getApplication(), guide);
            // The adapter marks the entry of the current period with isOpen 0; the period name is
            // used as the failure message.
            assertEquals(names[i], 0, guide.get(index).getIsOpen());
        }
    }
}
