/*
 * Registers RouteRecorder as a provider route under its own path in the group named testhost, so
 * that ARouter can create it when that path is looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtatec.lib_common.Base.RouteRecorder;

import java.util.Map;

/** Test host: RouteRecorder, the pretreatment service that records each navigation. */
public class ARouter$$Group$$testhost implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(RouteRecorder.PATH, RouteMeta.build(RouteType.PROVIDER, RouteRecorder.class, RouteRecorder.PATH, "testhost", null, -1, Integer.MIN_VALUE));
  }
}
