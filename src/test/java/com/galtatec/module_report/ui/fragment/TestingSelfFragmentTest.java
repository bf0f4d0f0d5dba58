/*
 * Adds the self-test tab to a bare FragmentActivity and taps its three buttons in turn, checking
 * which activity each one starts.
 */
package com.galtatec.module_report.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.galtatec.lib_common.TestScreens;
import com.galtatec.module_report.ui.activity.test.TestSelfTizhiActivity;
import com.galtatec.module_report.ui.activity.test.TesttingTizhiActivity;
import com.galtatec.module_report.ui.activity.test.TesttingXinliActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The self-test tab: each button opens its questionnaire. */
@RunWith(RobolectricTestRunner.class)
public class TestingSelfFragmentTest {

    @Test
    public void eachButtonOpensItsQuestionnaire() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestingSelfFragment tab = new TestingSelfFragment();
        // commitNow attaches the fragment at once, so its binding exists before the first tap.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        TestScreens.tap(tab.binding.btnTizhiComplete);
        // getNextStartedActivity takes intents off the host's queue, so each check after a tap
        // sees only that tap's intent.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TestSelfTizhiActivity.class.getName(), next.getComponent().getClassName());
        // Only the full constitution button has its type extra checked.
        assertEquals("体质辨识完整版", next.getStringExtra("type"));
        TestScreens.tap(tab.binding.btnTestYangsheng);
        assertEquals(TesttingTizhiActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        TestScreens.tap(tab.binding.btnTestJieya);
        assertEquals(TesttingXinliActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
