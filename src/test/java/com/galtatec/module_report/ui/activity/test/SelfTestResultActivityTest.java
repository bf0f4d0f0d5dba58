/*
 * A test that SelfTestResultActivity fetches the user's constitution results. It saves one result
 * by opening TestSelfTizhiResultActivity, waits until the server lists it, then opens the result
 * list. It checks the title, the fetched data and that the back arrow finishes the screen.
 */
package com.galtatec.module_report.ui.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.module_report.SelfTestUser;
import com.galtatec.module_report.ui.activity.report.TestSelfTizhiResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The self-test result list fetches the user's constitution results; its back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class SelfTestResultActivityTest {

    @Test
    public void fetchesTheUsersResults() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000317");
        ArrayList<BodyConstitutionPoint> points = new ArrayList<>();
        points.add(new BodyConstitutionPoint("湿热质", 50));
        // The result screen saves the result as it opens, so no test screen is needed to produce
        // it.
        Robolectric.buildActivity(TestSelfTizhiResultActivity.class, new Intent().putExtra("type", "体质辨识简易版")
                .putExtra("main", "湿热质").putParcelableArrayListExtra("list", points)).setup();
        TestWait.until(() -> SelfTestUser.rows("questionnaire/myself/list").size() == 1);

        SelfTestResultActivity screen = Robolectric.buildActivity(SelfTestResultActivity.class).setup().get();
        assertEquals("体质辨识", screen.binding.lnTitleView.tvTitle.getText().toString());
        // listData stays null until the server's response arrives, so the test polls for it before
        // reading it.
        TestWait.until(() -> screen.listData != null);
        assertEquals(1, screen.listData.data.size());
        // The saved main type comes back in the confirm field.
        assertEquals("湿热质", screen.listData.data.get(0).confirm);
        TestScreens.tap(screen.binding.lnTitleView.back);
        assertTrue(screen.isFinishing());
    }
}
