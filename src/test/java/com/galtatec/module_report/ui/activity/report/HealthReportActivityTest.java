/*
 * Opens the V1 report screen for a signed-in seeded user, with a ReportListDataV1 built in the
 * test as the "MedicalId" extra. It reads the report cards (trend score, tongue, pulse and
 * constitution) and, after a tap on the advice tab, the six advice cards. open(date) keeps the
 * activity in a field for the helpers, and the no-argument open passes a full date-time. card
 * scrolls a list until the holder at a position is laid out. adviceCards looks for the advice list
 * inside the first HealthAdviceDetailFragment that has a view.
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.module_report.R;
import com.galtatec.module_report.model.ReportListDataV1;
import com.galtatec.module_report.ui.fragment.HealthAdviceDetailFragment;
import com.galtatec.module_report.ui.fragment.ReportDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The legacy V1 report of 张三: its cards and its advice tab. */
@RunWith(RobolectricTestRunner.class)
public class HealthReportActivityTest {
    /**
     * Set by each call to open; text lookups and adviceCards read it.
     */
    private HealthReportActivity activity;

    private HealthReportActivity open() throws Exception {
        return open("2023-08-01 10:00:00").get();
    }

    private ActivityController<HealthReportActivity> open(String date) throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthReportActivity.class);
        // The report id, name, date and clinic the screen loads from; the date is a full date-time
        // here and a bare date in the third test.
        intent.putExtra("MedicalId", new ReportListDataV1("V1-20230801", "张三", date, "城东社区卫生服务中心"));
        ActivityController<HealthReportActivity> controller = Robolectric.buildActivity(HealthReportActivity.class, intent).setup();
        activity = controller.get();
        return controller;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTrendTonguePulseAndConstitutionCards() throws Exception {
        open();
        // The date part is rewritten as year, month and day, with a two-digit month and day.
        assertEquals("2023年08月01日", text(activity.getWindow().getDecorView(), R.id.reportDate));
        RecyclerView cards = activity.findViewById(R.id.RV_report_detail);
        // Four cards arrive after the load, in the order trend, tongue, pulse, constitution, and
        // the indexes below depend on that order.
        TestWait.until(() -> cards.getAdapter().getItemCount() == 4);
        assertEquals("您（男）的身体各系统综合得分为75分", text(card(cards, 0), R.id.conclusion));
        assertEquals("齿痕", text(card(cards, 1), R.id.bt_shexing));
        // The two pulse lines are joined by a newline, and each label is followed by a full-width
        // space.
        assertEquals("左手脉型:　弦脉\n右手脉型:　滑脉", text(card(cards, 2), R.id.zhenduantishi));
        assertEquals("气虚质、痰湿质、阳虚质", text(card(cards, 3), R.id.bt_main_constitution));
        assertEquals("气郁质、血瘀质、阴虚质", text(card(cards, 3), R.id.bt_secondary_constitution));

        TestScreens.tap(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adviceTabListsTheReportsAdviceByKind() throws Exception {
        open();
        TestScreens.tap(activity, R.id.tv_advice);
        // adviceCards is null until the advice fragment has a view, so it is checked before its
        // count is read.
        TestWait.until(() -> adviceCards() != null && adviceCards().getAdapter().getItemCount() == 6);
        RecyclerView cards = adviceCards();
        assertEquals("楔子养生", text(card(cards, 0), R.id.detail_title));
        assertEquals("运动养生 - 八段锦", text(card(cards, 1), R.id.detail_title));
        assertEquals("【功效】", text(card(cards, 1), R.id.Subtitle3));
        assertEquals("艾灸养生 - 艾灸足三里", text(card(cards, 5), R.id.detail_title));
        assertEquals("【取穴位置】", text(card(cards, 5), R.id.Subtitle1));
    }

    /** A report date without its time of day still opens the report; a rebuilt screen reuses its report page. */
    @Test
    public void aDateWithoutTimeShowsTodayAndARecreatedScreenHoldsOneReport() throws Exception {
        ActivityController<HealthReportActivity> controller = open("2023-08-01");
        // Only the format is checked, since a date without a time shows the current day.
        assertTrue(text(activity.getWindow().getDecorView(), R.id.reportDate).matches("\\d{4}年\\d{2}月\\d{2}日"));
        // recreate rebuilds the activity as the system would; a count of one ReportDetailFragment
        // means the restored page is reused, not added a second time.
        assertEquals(1, controller.recreate().get().getSupportFragmentManager().getFragments().stream()
                .filter(ReportDetailFragment.class::isInstance).count());
    }

    /** The card at a position, scrolled into view. */
    private static View card(RecyclerView cards, int position) {
        cards.scrollToPosition(position);
        // A position has a holder only after layout, so the wait lets the scroll take effect.
        TestWait.until(() -> cards.findViewHolderForAdapterPosition(position) != null);
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    private RecyclerView adviceCards() {
        // Fragments whose view is gone are skipped; the first one that has a view wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HealthAdviceDetailFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.RV_report_detail);
            }
        }
        // Null means the advice list is not shown yet, and callers treat it that way.
        return null;
    }
}
