/*
 * Checks that ModuleHealthMainActivity ends with exactly one HealthFragment in its fragment
 * manager, not a restored one plus a new one. The activity is built from the intent ARouter makes
 * for its route, then recreated as on a configuration change.
 */
package com.galtatec.module_health;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.galtatec.lib_common.constant.Constants;
import com.galtatec.module_health.view.fragment.HealthFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The health module's own host of the health tab (route /module_first/activity_main). */
@RunWith(RobolectricTestRunner.class)
public class ModuleHealthMainActivityTest {

    @Test
    public void aRecreatedHostStillShowsOneHealthTab() {
        ActivityController<ModuleHealthMainActivity> controller = Robolectric.buildActivity(ModuleHealthMainActivity.class,
                HealthTestSupport.routeIntent(Constants.PATH_ACTIVITY_MODULE_HEALTH_MAIN)).setup();
        // recreate() destroys the activity and builds a new one from its saved state, which is
        // where a second tab could appear.
        controller.recreate();
        int tabs = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HealthFragment) {
                tabs++;
            }
        }
        assertEquals(1, tabs);
        controller.pause().stop().destroy();
    }
}
