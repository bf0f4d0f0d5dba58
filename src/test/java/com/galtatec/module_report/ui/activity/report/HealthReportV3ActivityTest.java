/*
 * Signs in as seeded user 13800000002 and opens the V3 report screen with report 103, in the same
 * form the list passes it. It waits until the constitution, tongue colour, final pulse and both
 * pulse rows have loaded. It then checks the greeting, the start of the pulse summary, the
 * secondary constitution, the right-hand pulse and the constitution section, and that back
 * finishes the screen.
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.module_report.R;
import com.galtatec.module_report.SeededUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Read a V3 report: greeting, tongue, pulse and constitution of a seeded report of 李四. */
@RunWith(RobolectricTestRunner.class)
public class HealthReportV3ActivityTest {

    @Test
    public void showsTheReportsTonguePulseAndConstitution() throws Exception {
        // Report 103 is found only in this user's list, so signing in as the other seeded user
        // would make SeededUser.report fail.
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthReportV3Activity.class);
        intent.putExtra("MedicalId", SeededUser.report(103));
        HealthReportV3Activity activity = Robolectric.buildActivity(HealthReportV3Activity.class, intent).setup().get();
        RecyclerView pulses = activity.findViewById(R.id.RV_pulseDatas);
        // The parts load separately, so the test waits for all of them together before the single
        // checks below.
        TestWait.until(() -> text(activity, R.id.bt_main_constitution).equals("气郁质") && text(activity, R.id.bt_shese).equals("红")
                && text(activity, R.id.zhenduantishi).equals("最终脉型:　弦细脉") && pulses.getChildCount() == 2);
        assertTrue(text(activity, R.id.tv_user_name_sex).startsWith("尊敬的李四女士"));
        // The summary starts with its heading, then a newline and two full-width spaces of indent.
        assertTrue(text(activity, R.id.zonghezhenduan).startsWith("脉诊综合诊断提示：\n　　"));
        assertEquals("血瘀质", text(activity, R.id.bt_secondary_constitution));
        assertEquals("右手脉型:　细脉", text(activity, R.id.tv_right_maixing));
        // The constitution section is visible once its data has arrived.
        assertTrue(activity.findViewById(R.id.ll_tizhi).isShown());

        TestScreens.tap(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    private static String text(HealthReportV3Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
