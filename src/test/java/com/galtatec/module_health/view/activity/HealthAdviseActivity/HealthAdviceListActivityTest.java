/*
 * Seeds each advice section's stored string for the current user and opens
 * HealthAdviceListActivity. It checks which sections show and how many items each holds. It then
 * checks that tapping an item starts HealthAdviceDetailActivity with that item, and that back
 * finishes the screen.
 */
package com.galtatec.module_health.view.activity.HealthAdviseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.module_health.HealthTestSupport;
import com.galtatec.module_report.ui.activity.report.HealthAdviceDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The health advice a report stored on the phone, by section, each item opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class HealthAdviceListActivityTest {

    @After
    public void tearDown() {
        // Glide is one per JVM: the next test gets one on its own cache folder.
        Glide.tearDown();
    }

    @Test
    public void storedAdviceShowsItsSectionsAndAnItemOpensItsDetail() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Each filled section holds a one-item JSON array; the diet and tea strings feed the same
        // list.
        UserSPUtils.putUserString(app, FileConstants.Yinshi_data, "[{\"ysName\":\"山药粥\",\"imageUrl\":\"a.png\"}]");
        UserSPUtils.putUserString(app, FileConstants.ChaYin, "[{\"ysName\":\"菊花茶\",\"imageUrl\":\"b.png\"}]");
        UserSPUtils.putUserString(app, FileConstants.YunDong_data, "[{\"ysName\":\"八段锦\",\"imageUrl\":\"c.png\"}]");
        UserSPUtils.putUserString(app, FileConstants.Zuyu_data, "");

        // Built from an explicit intent with no extras, so everything shown comes from the stored
        // strings.
        HealthAdviceListActivity screen = Robolectric.buildActivity(HealthAdviceListActivity.class,
                new Intent(app, HealthAdviceListActivity.class)).setup().get();
        assertEquals("养生建议", screen.binding.tvTitle.getText().toString());
        // Diet and tea share one section; exercise has its own; the empty foot-bath and physiotherapy ones are hidden.
        assertEquals(View.VISIBLE, screen.binding.tvSsys.getVisibility());
        assertEquals(2, screen.binding.SSHealthCare.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.binding.tvCyys.getVisibility());
        assertEquals("运动养生", screen.binding.tvCyys.getText().toString());
        assertEquals(1, screen.binding.CYHealthCare.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.binding.tvYyys.getVisibility());
        assertEquals(View.GONE, screen.binding.AJHealthCare.getVisibility());

        // Row 1 of the shared section is the tea item, with the diet item at row 0.
        TestScreens.tap(TestScreens.row(screen.binding.SSHealthCare, 1));
        // started() looks at the activity's started intents first and falls back to the
        // application's.
        Intent intent = HealthTestSupport.started(screen);
        assertEquals(HealthAdviceDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen receives the chosen item as a Parcelable under the key AdviceData.
        V2AdviceDetailData tea = intent.getParcelableExtra("AdviceData");
        assertEquals("菊花茶", tea.getYsName());

        TestScreens.tap(screen.binding.back);
        // isFinishing reports right after the tap that back finished the screen.
        assertTrue(screen.isFinishing());
    }
}
