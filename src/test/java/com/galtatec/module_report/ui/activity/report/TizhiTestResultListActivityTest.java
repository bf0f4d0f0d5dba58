/*
 * Tests for the constitution-test history. finished() opens the result screen with one scored
 * point, which saves a result. The test waits after each save for the server's
 * "questionnaire/myself/list" rows. It then routes to the history and reloads it through the
 * fragment's initData(). It checks the row labels, the edition filter, and reopening a row without
 * saving it again.
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.module_report.R;
import com.galtatec.module_report.SelfTestUser;
import com.galtatec.module_report.ui.fragment.TizhiTestResultListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The constitution test history, filtered by edition, a row reopening its result. */
@RunWith(RobolectricTestRunner.class)
public class TizhiTestResultListActivityTest {

    /** A finished test's result screen, which saves the result as it opens. */
    static void finished(String type, String main, String vice) {
        // One point is enough for the result screen; 65 is the main type's score.
        ArrayList<BodyConstitutionPoint> points = new ArrayList<>();
        points.add(new BodyConstitutionPoint(main, 65));
        Robolectric.buildActivity(TestSelfTizhiResultActivity.class, new Intent().putExtra("type", type)
                .putExtra("main", main).putExtra("vice", vice).putParcelableArrayListExtra("list", points)).setup();
    }

    static String text(RecyclerView rows, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows that are not bound, so callers
        // first let pending layout run.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void historyShowsTheUsersResultsFiltersByEditionAndReopensOneWithoutSavingIt() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000310");
        finished("体质辨识完整版", "气虚质", "阳虚质");
        TestWait.until(() -> SelfTestUser.rows("questionnaire/myself/list").size() == 1);
        finished("体质辨识简易版", "平和质", null);
        TestWait.until(() -> SelfTestUser.rows("questionnaire/myself/list").size() == 2);

        TizhiTestResultListActivity history = TestScreens.route("/module_report/activity_self_test_tizhi");
        TextView count = history.findViewById(R.id.tv_report_number);
        TestWait.until(() -> "共2份".equals(count.getText().toString()));
        RecyclerView rows = history.findViewById(R.id.rcl_result_list);
        // Loading again, as when the list's view is rebuilt, replaces the results instead of adding them twice.
        RecyclerView.Adapter<?> loaded = rows.getAdapter();
        ((TizhiTestResultListFragment) history.getSupportFragmentManager().getFragments().get(0)).initData();
        // A different adapter instance shows that the reload has finished; the count stays "共2份"
        // rather than doubling.
        TestWait.until(() -> rows.getAdapter() != loaded);
        assertEquals("共2份", count.getText().toString());
        // Binds the new adapter's rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Newest first: the later 简易版 result is row 0. Row 1, the 完整版 result, shows the vice type
        // given when it was saved.
        assertEquals("体质辨识简易版", text(rows, 0, R.id.tv_name));
        assertEquals("平和质", text(rows, 0, R.id.tv_main_tizhi));
        assertEquals("体质辨识完整版", text(rows, 1, R.id.tv_name));
        assertEquals("阳虚质", text(rows, 1, R.id.tv_second_tizhi));

        TestScreens.tap(history, R.id.ln_select);
        RecyclerView editions = history.findViewById(R.id.rcl_select_item);
        // The edition list starts with 简易版. Tapping index 1 keeps only the 完整版 result, and the
        // count updates at once without waiting.
        assertEquals("体质辨识简易版", text(editions, 0, R.id.tv_org_name));
        TestScreens.tap(TestScreens.row(editions, 1));
        assertEquals("共1份", count.getText().toString());

        TestScreens.tap(TestScreens.row(rows, 0));
        Intent shown = shadowOf(history).getNextStartedActivity();
        assertEquals("气虚质", shown.getStringExtra("main"));
        // The default passed is true, so false proves the list set the flag explicitly. The result
        // screen then hides its retest button.
        assertFalse(shown.getBooleanExtra("showRetest", true));
        TestSelfTizhiResultActivity result = Robolectric.buildActivity(TestSelfTizhiResultActivity.class, shown).setup().get();
        assertEquals(View.GONE, result.findViewById(R.id.tv_retest).getVisibility());
        assertEquals("经检测，您的主要体质为气虚质\n次要体质为阳虚质", ((TextView) result.findViewById(R.id.tv_test_result)).getText().toString());
        // The pause gives any save request from the reopened screen time to reach the server;
        // still two rows shows that none was made.
        Thread.sleep(300);
        assertEquals(2, SelfTestUser.rows("questionnaire/myself/list").size());
    }
}
