/*
 * Tells the router which group classes hold the shared library's routes: the name common maps to
 * the web view group, and module_common maps to the login and Bluetooth group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lib_common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("module_common", ARouter$$Group$$module_common.class);
  }
}
