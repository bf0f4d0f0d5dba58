/*
 * Registers both groups the report module supplies, module_report and module_testing, so one root
 * covers the report and test screens. Each name matches the first segment of its group's paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_report implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_report", ARouter$$Group$$module_report.class);
    routes.put("module_testing", ARouter$$Group$$module_testing.class);
  }
}
