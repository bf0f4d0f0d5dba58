/*
 * Opens the V2 report screen for signed-in seeded user 13800000001 with a report fetched through
 * SeededUser, in the same form the report list passes it. It checks pulse, tongue, constitution,
 * syndrome and advice. Report 101 has syndrome data and two pulse rows; report 102 has none, which
 * hides only that section. Views fill as the separate replies arrive, so each test waits with
 * TestWait.until on the texts it needs before asserting the rest. The third test also reads the
 * diet advice that the screen stores in user preferences, checks the advice list after pause and
 * resume, and checks that a recreate keeps one report fragment.
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.module_report.R;
import com.galtatec.module_report.SeededUser;
import com.galtatec.module_report.ui.fragment.ReportV2DetailFragment;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Read a V2 report and its advice, from the stand-in server's seeded reports of 张三. */
@RunWith(RobolectricTestRunner.class)
public class HealthReportV2ActivityTest {
    /**
     * Set by open(); text() reads its views.
     */
    private HealthReportV2Activity activity;

    private ActivityController<HealthReportV2Activity> open(int reportId) throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthReportV2Activity.class);
        // SeededUser.report throws an AssertionError if the signed-in user's list has no report
        // with this id.
        intent.putExtra("MedicalId", SeededUser.report(reportId));
        ActivityController<HealthReportV2Activity> controller = Robolectric.buildActivity(HealthReportV2Activity.class, intent).setup();
        activity = controller.get();
        return controller;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsPulseTongueConstitutionAndSyndrome() throws Exception {
        open(101);
        RecyclerView pulses = activity.findViewById(R.id.RV_pulseDatas);
        // All conditions sit in one wait because the parts load separately and any one of them can
        // arrive last.
        TestWait.until(() -> text(R.id.zhenduantishi).equals("最终脉型:　弦滑脉") && text(R.id.bt_shese).equals("淡白")
                && text(R.id.bt_main_constitution).equals("气虚质") && text(R.id.tv_zonghejieguo).contains("脾肺气虚证")
                && pulses.getChildCount() == 2);
        assertEquals("左手脉型:　弦脉", text(R.id.tv_left_maixing));
        // The first pulse row shows its pulse rate.
        assertEquals("72", ((TextView) pulses.getChildAt(0).findViewById(R.id.mailv)).getText().toString());
        LineChart wave = pulses.getChildAt(0).findViewById(R.id.pulse_continuity_chart);
        // More than 100 points shows that the wave's samples were plotted as a continuous line.
        assertTrue(wave.getData().getDataSets().get(0).getEntries().size() > 100);
        // The constitution section shows once its data arrived.
        assertTrue(activity.findViewById(R.id.ll_tizhi).isShown());
        assertTrue(text(R.id.dashuju_conclusion).contains("气虚质占全部人群体质中的13.2%"));
        assertTrue(text(R.id.tv_user_name_sex).startsWith("尊敬的张三先生"));

        TestScreens.tap(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReportWithoutSyndromeDataHidesThatSectionOnly() throws Exception {
        open(102);
        TestWait.until(() -> text(R.id.bt_main_constitution).equals("平和质") && text(R.id.bt_shese).equals("淡红"));
        assertEquals(View.GONE, activity.findViewById(R.id.zhengxing_wuxing).getVisibility());
        assertTrue(activity.findViewById(R.id.ll_tizhi).isShown());
        assertTrue(text(R.id.dashuju_conclusion).endsWith("您是健康的平和体质，您要继续保持自己的健康哦！"));
        // The advice still loads without the syndrome part.
        TestWait.until(() -> activity.adviceReceiveData != null);
    }

    @Test
    public void adviceTabShowsTheReportsAdviceAgainAfterAPause() throws Exception {
        ActivityController<HealthReportV2Activity> controller = open(101);
        // The advice tab is tapped only after its data has arrived, so the tab has content to
        // show.
        TestWait.until(() -> activity.adviceReceiveData != null);
        TestScreens.tap(activity, R.id.health_advice_btn);
        TestWait.until(() -> text(R.id.yangsheng_yuanze).contains("益气健脾"));
        RecyclerView ingredients = activity.findViewById(R.id.rc_shicaituijian);
        // Two recommended ingredients come from report 101's advice.
        assertEquals(2, ingredients.getAdapter().getItemCount());
        assertEquals("　　时值节气更替，宜早睡早起，舒展形体，饮食清淡。", text(R.id.tv_jieqi));
        // Diet advice is stored for the health tab, ordered general diet, tea, medicinal meal.
        List<V2AdviceDetailData> diet = JSONArray.parseArray(
                UserSPUtils.getUserString(activity, FileConstants.Yinshi_data), V2AdviceDetailData.class);
        assertEquals("小米山药粥", diet.get(0).getYsName());
        assertEquals("黄芪红枣茶", diet.get(1).getYsName());
        assertEquals("党参炖鸡", diet.get(2).getYsName());

        controller.pause().resume();
        TestWait.until(() -> true);
        // After resume the ingredient list is still visible and holds the same two entries.
        assertEquals(View.VISIBLE, ingredients.getVisibility());
        assertEquals(2, ingredients.getAdapter().getItemCount());
        // Rebuilt by the system, the screen reuses its report page instead of adding a second one.
        assertEquals(1, controller.recreate().get().getSupportFragmentManager().getFragments().stream()
                .filter(ReportV2DetailFragment.class::isInstance).count());
    }
}
