/*
 * Registers the two screens of the activity group in the route atlas, so the paths
 * "/activity/main" and "/activity/welcome" resolve to MainActivity and WelcomeActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import sample.com.wisdomhealth.ui.MainActivity;
import sample.com.wisdomhealth.ui.WelcomeActivity;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every route shown uses priority -1 and extra Integer.MIN_VALUE. A null here means the screen
    // declares no parameter types.
    atlas.put("/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/main", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/activity/welcome", "activity", null, -1, Integer.MIN_VALUE));
  }
}
