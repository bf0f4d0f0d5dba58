/*
 * Tests for the V2 report list and its spinners. choose() opens a spinner's popup and taps an
 * entry by position, as a user would. The first test checks the default order, the sort and
 * institution spinners and opening a report. It also calls the comparators sortBefore and
 * sortAfter directly. The second test calls compareDate on times built by stampToDate. The third
 * covers the empty account.
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.module_report.R;
import com.galtatec.module_report.SeededUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The V2 report list with its time, institution and sort choices. */
@RunWith(RobolectricTestRunner.class)
public class ReportListScreenActivityTest {
    /**
     * Assigned at the start of each test and read by choose() and by the polling lambdas.
     */
    private ReportListScreenActivity activity;

    private String date(RecyclerView list, int row) {
        // The row index counts laid-out children, not adapter positions.
        return ((TextView) list.getChildAt(row).findViewById(R.id.report_date)).getText().toString();
    }

    /** Opens the spinner's list and taps a choice, as a user does. */
    private void choose(int spinnerId, int position) {
        TestScreens.tap(activity, spinnerId);
        // The popup read here is the one shown most recently, which is the spinner's list opened
        // by the tap above.
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        TestScreens.tap(choices.getChildAt(position));
    }

    @Test
    public void sortsFiltersByInstitutionAndOpensAReport() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        activity = TestScreens.route("/module_report/activity_all_list_V2");
        RecyclerView list = activity.findViewById(R.id.RV_Report);
        TestWait.until(() -> list.getChildCount() == 2);
        // The default order is newest first: 2024-06-02 comes before 2024-03-15.
        assertEquals("2024-06-02", date(list, 0));

        // Sort entry 2 reverses this and puts the 2024-03-15 report first.
        choose(R.id.all_sort, 2);
        TestWait.until(() -> date(list, 0).equals("2024-03-15"));

        // Institution entry 2 leaves one report, which is also the one the intent below carries
        // (id 101).
        choose(R.id.all_hospital, 2);
        TestWait.until(() -> list.getChildCount() == 1);
        assertEquals("机构：城东社区卫生服务中心", ((TextView) list.getChildAt(0).findViewById(R.id.report_hospital)).getText().toString());

        TestScreens.tap(list.getChildAt(0));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(HealthReportV2Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals(101, ((ReportListDataInfo) opened.getParcelableExtra("MedicalId")).id);

        // A report time without its time of day sorts as the oldest instead of failing the sort.
        ReportListDataInfo whole = SeededUser.report(101), dayOnly = SeededUser.report(102);
        dayOnly.createTime = "2024-03-15";
        List<ReportListDataInfo> reports = new ArrayList<>(Arrays.asList(dayOnly, whole));
        // sortBefore and sortAfter are inner classes, so they are built through the activity
        // instance. sortBefore puts the full-time report first, and sortAfter puts the day-only
        // one first.
        Collections.sort(reports, activity.new sortBefore());
        assertEquals(whole, reports.get(0));
        Collections.sort(reports, activity.new sortAfter());
        assertEquals(dayOnly, reports.get(0));
    }

    @Test
    public void timeWindowsNestFromAWeekToAYear() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000003");
        activity = TestScreens.route("/module_report/activity_all_list_V2");
        // A day is 86,400,000 ms. The long literal keeps products such as 400 × day
        // (34,560,000,000) from overflowing int.
        long day = 24L * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        // Five days ago falls inside all four windows, and compareDate joins them with "|".
        assertEquals("近一周|近30天|近半年|近一年", activity.compareDate(activity.stampToDate(now - 5 * day)));
        // Twenty days ago is outside the week but inside 30 days, so only containment is checked
        // for the wider windows.
        String twentyDays = activity.compareDate(activity.stampToDate(now - 20 * day));
        assertFalse(twentyDays.contains("近一周"));
        assertTrue(twentyDays.contains("近30天"));
        assertEquals("近一年", activity.compareDate(activity.stampToDate(now - 300 * day)));
        // Older than a year matches no time choice, only 全部时间.
        assertEquals("全部时间", activity.compareDate(activity.stampToDate(now - 400 * day)));
        // A date without a time of day, or null, gives the error text instead of a window.
        assertEquals("报告时间格式错误", activity.compareDate("2024-03-15"));
        assertEquals("报告时间格式错误", activity.compareDate(null));
    }

    @Test
    public void withoutReportsShowsTheAddButton() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000003");
        activity = TestScreens.route("/module_report/activity_all_list_V2");
        // The time spinner hides once the empty result has loaded; the add button is shown in its
        // place.
        TestWait.until(() -> activity.findViewById(R.id.all_time).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_tianjiabaogao).getVisibility());
        TestScreens.tap(activity, R.id.bt_tianjiabaogao);
        assertEquals(InsertReportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
