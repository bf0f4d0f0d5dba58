/*
 * Maps the two module_first paths, the twelve-hour screen and the health module's main screen, to
 * their activity classes when this group is loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtatec.module_health.ModuleHealthMainActivity;
import com.galtatec.module_health.view.activity.HourTwelveActivity.HourTwelveActivity;

import java.util.Map;

/**
 * Group "module_first" holds screens from com.galtatec.module_health. ARouter$$Root$$module_health
 * registers it under that group name.
 */
public class ARouter$$Group$$module_first implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_first/activity_hour", RouteMeta.build(RouteType.ACTIVITY, HourTwelveActivity.class, "/module_first/activity_hour", "module_first", null, -1, Integer.MIN_VALUE));
    // This key shares the suffix activity_main with a key in the module_user group. The group
    // prefix keeps the two entries apart in the atlas, so the full path decides which screen is
    // meant.
    atlas.put("/module_first/activity_main", RouteMeta.build(RouteType.ACTIVITY, ModuleHealthMainActivity.class, "/module_first/activity_main", "module_first", null, -1, Integer.MIN_VALUE));
  }
}
