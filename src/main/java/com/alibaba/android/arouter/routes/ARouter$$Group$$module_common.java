/*
 * Fills the atlas with the four module_common screens: forgotten password, login, registration and
 * the Bluetooth device list. Each key is the same as the path stored in its RouteMeta and starts
 * with the group name. The four keys are distinct, so no put overwrites another.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtatec.lib_common.loginpart.ForgetPwdActivity;
import com.galtatec.lib_common.loginpart.LoginActivity;
import com.galtatec.lib_common.loginpart.RegisterActivity;
import com.galtatec.lib_common.ui.activity.BlueToothListActivity;

import java.util.Map;

public class ARouter$$Group$$module_common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_common/activity_forget_password", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/module_common/activity_forget_password", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/activity_login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/module_common/activity_login", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/activity_register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/module_common/activity_register", "module_common", null, -1, Integer.MIN_VALUE));
    // Unlike its three siblings, this path has no activity_ prefix. Callers must use
    // bluetooth_list_choose exactly as written.
    atlas.put("/module_common/bluetooth_list_choose", RouteMeta.build(RouteType.ACTIVITY, BlueToothListActivity.class, "/module_common/bluetooth_list_choose", "module_common", null, -1, Integer.MIN_VALUE));
  }
}
