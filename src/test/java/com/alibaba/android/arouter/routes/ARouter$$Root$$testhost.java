/*
 * Tells ARouter that the group named testhost is loaded from ARouter$$Group$$testhost; this name
 * must match the group given to RouteMeta.build there.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Test host: the group of RouteRecorder. */
public class ARouter$$Root$$testhost implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("testhost", ARouter$$Group$$testhost.class);
  }
}
