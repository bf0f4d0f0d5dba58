/*
 * Collects the group classes from six module roots, loads every group's route table, and navigates
 * to each path from a Robolectric activity. For each route it checks that an activity was started,
 * that the started component's class is the route's declared destination, and that the package
 * manager knows that activity. The test expects eight groups in all and at least 25 routes.
 */
package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Every route of every group the roots register opens its declared screen through ARouter. */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {
    @Test
    public void everyRoutedPathOpensItsDeclaredScreen() throws Exception {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        for (IRouteRoot root : new IRouteRoot[]{new ARouter$$Root$$app(), new ARouter$$Root$$lib_common(),
                new ARouter$$Root$$module_health(), new ARouter$$Root$$module_music(), new ARouter$$Root$$module_report(),
                new ARouter$$Root$$module_user()}) {
            // All roots fill one map, so a group name registered by two roots keeps only the last
            // class and lowers the count checked next.
            root.loadInto(groups);
        }
        assertEquals(8, groups.size());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        int routes = 0;
        for (Class<? extends IRouteGroup> group : groups.values()) {
            Map<String, RouteMeta> atlas = new HashMap<>();
            // newInstance needs a public no-argument constructor on each group class.
            group.newInstance().loadInto(atlas);
            for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
                ARouter.getInstance().build(route.getKey()).navigation(from);
                // getNextStartedActivity takes the intent off the shadow's queue, so each route
                // sees only the activity that its own navigation started.
                Intent started = shadowOf(from).getNextStartedActivity();
                assertNotNull(route.getKey(), started);
                // The route path is the failure message, so a mismatch names the broken route.
                assertEquals(route.getKey(), route.getValue().getDestination().getName(), started.getComponent().getClassName());
                assertNotNull(from.getPackageManager().getActivityInfo(started.getComponent(), PackageManager.MATCH_ALL));
                routes++;
            }
        }
        assertTrue(routes >= 25);
    }
}
