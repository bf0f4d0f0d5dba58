/*
 * Maps ARouter's PretreatmentService interface name to a provider entry for RouteRecorder, with
 * the same path and group as the testhost group entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.galtatec.lib_common.Base.RouteRecorder;

import java.util.Map;

/** Test host: RouteRecorder serves ARouter's PretreatmentService. */
public class ARouter$$Providers$$testhost implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the service's fully qualified interface name, not a route path.
    providers.put("com.alibaba.android.arouter.facade.service.PretreatmentService", RouteMeta.build(RouteType.PROVIDER, RouteRecorder.class, RouteRecorder.PATH, "testhost", null, -1, Integer.MIN_VALUE));
  }
}
