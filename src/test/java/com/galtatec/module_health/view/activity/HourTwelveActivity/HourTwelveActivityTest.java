/*
 * Tests the twelve-period guide in three ways. One test sets the default zone to 10:30 local, taps
 * the health tab's period card, builds HourTwelveActivity from the started intent and checks which
 * row is open. One binds a single adapter holder at two rows to check its alignment rules, and one
 * opens TimeActivity. The default zone is JVM-wide, so it is saved per instance and restored after
 * each test, along with Glide.
 */
package com.galtatec.module_health.view.activity.HourTwelveActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.lib_common.Time12Data.ShiChenYangShengDataArrayList;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.constant.Constants;
import com.galtatec.module_health.HealthTestSupport;
import com.galtatec.module_health.ModuleHealthMainActivity;
import com.galtatec.module_health.R;
import com.galtatec.module_health.view.fragment.HealthFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.TimeZone;

/** The twelve 时辰, opened from the health tab's 时辰 card. */
@RunWith(RobolectricTestRunner.class)
public class HourTwelveActivityTest {
    /**
     * Read when JUnit creates the instance, which it does for each test method, so it holds the
     * zone before setHour changes it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ActivityController<ModuleHealthMainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        TimeZone.setDefault(zone);
        // Glide is one per JVM: the next test gets one on its own cache folder.
        Glide.tearDown();
    }

    private static HourTwelveAdapter.ViewHolder row(RecyclerView list, int position) {
        return (HourTwelveAdapter.ViewHolder) list.getChildViewHolder(TestScreens.row(list, position));
    }

    @Test
    public void theHourCardOpensTheGuideOnTheCurrentPeriodAndATapOpensAnother() {
        // setHour(10) moves the default zone so the local clock reads 10:30, inside the
        // 09:00-11:00 period checked below.
        HealthTestSupport.setHour(10);
        controller = Robolectric.buildActivity(ModuleHealthMainActivity.class,
                HealthTestSupport.routeIntent(Constants.PATH_ACTIVITY_MODULE_HEALTH_MAIN)).setup();
        ModuleHealthMainActivity home = controller.get();
        HealthFragment fragment = (HealthFragment) home.getSupportFragmentManager().findFragmentById(R.id.ln_container);
        // Under Robolectric the tap only records a started intent, so the guide is built from that
        // intent by hand next.
        TestScreens.tap(fragment.getView().findViewById(R.id.rl_time_12));
        Intent intent = HealthTestSupport.started(home);
        assertEquals(HourTwelveActivity.class.getName(), intent.getComponent().getClassName());

        HourTwelveActivity guide = Robolectric.buildActivity(HourTwelveActivity.class, intent).setup().get();
        RecyclerView list = guide.binding.RVMyMessage;
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("十二时辰", guide.binding.lnTitleView.tvTitle.getText().toString());

        // 10:30: 巳时 (index 5) is open with its advice and notes; the others are closed bars.
        HourTwelveAdapter.ViewHolder now = row(list, 5);
        assertEquals(View.VISIBLE, now.itemBinding.rlShichen.getVisibility());
        // An open row shows the rlShichen card and hides the rlItem bar; a closed row is the
        // reverse.
        assertEquals(View.GONE, now.itemBinding.rlItem.getVisibility());
        assertEquals("适量饮水。", now.itemBinding.tvSuitable.getText().toString());
        assertEquals("09:00-11:00", now.itemBinding.tvQujian.getText().toString());
        assertEquals(2, now.itemBinding.rvShichenMsg.getAdapter().getItemCount());
        HourTwelveAdapter.ViewHolder before = row(list, 4);
        assertEquals(View.VISIBLE, before.itemBinding.rlItem.getVisibility());
        assertEquals("07:00-09:00", before.itemBinding.tvTimeValue.getText().toString());

        // Tapping a closed bar opens that period and closes the one open before, so rows 4 and 5
        // swap states.
        TestScreens.tap(before.itemBinding.rlItem);
        assertEquals(View.VISIBLE, row(list, 4).itemBinding.rlShichen.getVisibility());
        assertEquals(View.VISIBLE, row(list, 5).itemBinding.rlItem.getVisibility());
    }

    @Test
    public void aRowReboundAtTheOtherSideKeepsOnlyThatSidesAlignment() {
        // The adapter is built directly over the built-in period list, with no activity, so
        // binding can be driven by hand.
        ArrayList<ShiChenYangShengData> periods = new ShiChenYangShengDataArrayList().getDataList();
        HourTwelveAdapter adapter = new HourTwelveAdapter(RuntimeEnvironment.getApplication(), periods);
        HourTwelveAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Closed bars, then open cards: a holder bound at an odd (right) row, then reused at an even (left) one.
        for (int state : new int[]{1, 0}) {
            for (ShiChenYangShengData period : periods) {
                // Every period gets the same isOpen value, 1 for closed bars and then 0 for open
                // cards, so both positions show the same view.
                period.setIsOpen(state);
            }
            adapter.onBindViewHolder(holder, 1);
            // Binding position 2 right after 1 reuses the holder as a recycled row would, carrying
            // over any layout rules set at 1.
            adapter.onBindViewHolder(holder, 2);
            View shown = state == 1 ? holder.itemBinding.rlItem : holder.itemBinding.rlShichen;
            int[] rules = ((RelativeLayout.LayoutParams) shown.getLayoutParams()).getRules();
            assertTrue(rules[RelativeLayout.ALIGN_PARENT_LEFT] != 0);
            // A RelativeLayout rule reads 0 when unset, so the left rule must be set and the right
            // one, which the odd row would add, must be cleared.
            assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        }
    }

    @Test
    public void theOlderTimeScreenShowsItsTitleAndGoesBack() {
        TimeActivity screen = Robolectric.buildActivity(TimeActivity.class).setup().get();
        assertEquals("十二时辰", screen.binding.lnTitleView.tvTitle.getText().toString());
        TestScreens.tap(screen.binding.lnTitleView.back);
        assertTrue(screen.isFinishing());
    }
}
