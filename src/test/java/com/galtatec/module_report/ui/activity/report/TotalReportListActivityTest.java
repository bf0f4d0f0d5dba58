/*
 * A test that the total report list switches between its three tabs. It navigates with ARouter and
 * takes the intent the shadow recorded, because the started activity is not launched. It then
 * builds the screen from that intent. shown() finds the visible fragment of a type and count()
 * reads that fragment's count text. The test taps each tab in turn, waits for its count, and
 * checks that the previous list is no longer visible.
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.module_report.R;
import com.galtatec.module_report.ui.fragment.MusicTestResultListFragment;
import com.galtatec.module_report.ui.fragment.OfflineReportFragment;
import com.galtatec.module_report.ui.fragment.TizhiTestResultListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** All of a user's reports in three tabs: TCM reports, constitution tests, healing questionnaires. */
@RunWith(RobolectricTestRunner.class)
public class TotalReportListActivityTest {
    private TotalReportListActivity activity;

    /**
     * isVisible is false for fragments that are hidden or not yet attached, so a tab that is
     * switched away returns null.
     */
    private Fragment shown(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    private String count(Class<? extends Fragment> type) {
        Fragment fragment = shown(type);
        // An empty string lets the polling lambdas run before the fragment appears, instead of
        // throwing on null.
        return fragment == null ? "" : ((TextView) fragment.getView().findViewById(R.id.tv_report_number)).getText().toString();
    }

    @Test
    public void theTabsSwitchBetweenTheThreeLists() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        // Navigating with the application context starts the activity. Robolectric only records
        // the start, so the intent is taken from the shadow below.
        ARouter.getInstance().build("/module_report/activity_total_list").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(TotalReportListActivity.class, intent).setup().get();
        TestWait.until(() -> count(OfflineReportFragment.class).equals("共2份"));

        TestScreens.tap(activity, R.id.rbtn_tizhi);
        // The pattern accepts any positive count, such as 共3份, but rejects 共0份 and 共05份, so the
        // wait ends only when this list has loaded results.
        TestWait.until(() -> count(TizhiTestResultListFragment.class).matches("共[1-9]\\d*份"));
        assertNull(shown(OfflineReportFragment.class));

        TestScreens.tap(activity, R.id.rbtn_music);
        TestWait.until(() -> count(MusicTestResultListFragment.class).matches("共[1-9]\\d*份"));
        assertNull(shown(TizhiTestResultListFragment.class));

        TestScreens.tap(activity, R.id.rbtn_zhongyi);
        TestWait.until(() -> shown(OfflineReportFragment.class) != null);
        assertNull(shown(MusicTestResultListFragment.class));

        TestScreens.tap(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }
}
