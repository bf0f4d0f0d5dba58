/*
 * Tests for the V3 report list. Each test signs in an account that has either two reports or none,
 * routes to the list and waits until the count text and the rows agree. The filled case picks an
 * institution from the popup, checks that one row remains and the popup closes, then opens that
 * report. The empty case checks the placeholder and that the add button leads to
 * InsertReportActivity.
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.module_report.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The V3 report list (OfflineReportFragment in OffLineReportActivity) with its institution filter. */
@RunWith(RobolectricTestRunner.class)
public class OffLineReportActivityTest {

    @Test
    public void listsTheUsersReportsFiltersByInstitutionAndOpensOne() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        OffLineReportActivity activity = TestScreens.route("/module_report/activity_all_list_V3");
        RecyclerView list = activity.findViewById(R.id.rcl_result_list);
        TextView number = activity.findViewById(R.id.tv_report_number);
        // The count text and the rows update separately, so the wait covers both before any row is
        // read.
        TestWait.until(() -> number.getText().toString().equals("共2份") && list.getChildCount() == 2);
        // Newest first; a report without a section shows no hint for it.
        View newest = list.getChildAt(0);
        assertEquals("西湖中医门诊部", ((TextView) newest.findViewById(R.id.tv_org)).getText().toString());
        assertEquals("张三", ((TextView) newest.findViewById(R.id.tv_name)).getText().toString());

        // ln_select opens the institution popup. Its two entries match the two institutions, and
        // index 1 is 城东社区卫生服务中心.
        TestScreens.tap(activity, R.id.ln_select);
        RecyclerView orgs = activity.findViewById(R.id.rcl_select_item);
        TestWait.until(() -> orgs.getChildCount() == 2);
        TestScreens.tap(orgs.getChildAt(1));
        TestWait.until(() -> number.getText().toString().equals("共1份") && list.getChildCount() == 1);
        // Choosing an institution also hides the popup.
        assertEquals(View.GONE, activity.findViewById(R.id.ln_popubwindow).getVisibility());
        assertEquals("城东社区卫生服务中心", ((TextView) list.getChildAt(0).findViewById(R.id.tv_org)).getText().toString());

        TestScreens.tap(list.getChildAt(0));
        // The shadow records the started intent without launching the report screen.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(HealthReportV3Activity.class.getName(), opened.getComponent().getClassName());
        // The report is handed over whole as the "MedicalId" parcelable; its id of 101 identifies
        // the 城东 report.
        assertEquals(101, ((ReportListDataInfo) opened.getParcelableExtra("MedicalId")).id);
    }

    @Test
    public void withoutReportsShowsTheEmptyState() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000003");
        OffLineReportActivity activity = TestScreens.route("/module_report/activity_all_list_V3");
        TextView number = activity.findViewById(R.id.tv_report_number);
        // "共0份" marks that the empty load has finished, so the visibility checks that follow are
        // stable.
        TestWait.until(() -> number.getText().toString().equals("共0份"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_zanwubaogao).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rcl_result_list).getVisibility());
        TestScreens.tap(activity, R.id.tv_add_report);
        assertEquals(InsertReportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
