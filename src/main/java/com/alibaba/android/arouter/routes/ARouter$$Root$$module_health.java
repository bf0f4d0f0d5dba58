/*
 * Maps the group name module_first to its group class, so paths starting with /module_first/ come
 * from the health module even though the names differ.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_health implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_first", ARouter$$Group$$module_first.class);
  }
}
