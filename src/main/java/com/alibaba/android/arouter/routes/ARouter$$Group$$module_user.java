/*
 * Fills the atlas with the five module_user screens: about page, user main screen, feedback,
 * system settings and profile editing. The keys are in alphabetical order of path, and none
 * repeats, so every put adds a new entry. Each key matches the path stored in its RouteMeta
 * exactly, including case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtatec.module_user.UserActivity;
import com.galtatec.module_user.systemSetting.AboutUsActivity;
import com.galtatec.module_user.systemSetting.SuggestFeedbackActivity;
import com.galtatec.module_user.systemSetting.SystemSettingActivity;
import com.galtatec.module_user.userInfo.UpdateUserInfoActivity;

import java.util.Map;

public class ARouter$$Group$$module_user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_user/activity_aboutus", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/module_user/activity_aboutus", "module_user", null, -1, Integer.MIN_VALUE));
    // This is the group's main screen. It shares the suffix activity_main with the module_first
    // group, and only the group prefix in the path tells the two apart.
    atlas.put("/module_user/activity_main", RouteMeta.build(RouteType.ACTIVITY, UserActivity.class, "/module_user/activity_main", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/activity_suggest", RouteMeta.build(RouteType.ACTIVITY, SuggestFeedbackActivity.class, "/module_user/activity_suggest", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/activity_systemsetting", RouteMeta.build(RouteType.ACTIVITY, SystemSettingActivity.class, "/module_user/activity_systemsetting", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/activity_updateinfo", RouteMeta.build(RouteType.ACTIVITY, UpdateUserInfoActivity.class, "/module_user/activity_updateinfo", "module_user", null, -1, Integer.MIN_VALUE));
  }
}
