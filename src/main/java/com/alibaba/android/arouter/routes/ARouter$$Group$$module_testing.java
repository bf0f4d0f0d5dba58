/*
 * Adds the two module_testing paths to the atlas. Both use a null parameter map and priority -1,
 * so a caller needs only the path to reach either test screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtatec.module_report.ui.activity.test.TesttingTizhiActivity;
import com.galtatec.module_report.ui.activity.test.TesttingXinliActivity;

import java.util.Map;

/**
 * Group "module_testing" holds test screens whose classes live in com.galtatec.module_report.
 * ARouter$$Root$$module_report registers it alongside the report group.
 */
public class ARouter$$Group$$module_testing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_testing/activity_test_tizhi", RouteMeta.build(RouteType.ACTIVITY, TesttingTizhiActivity.class, "/module_testing/activity_test_tizhi", "module_testing", null, -1, Integer.MIN_VALUE));
    // The paths say test while the class names say Testting. Search for both spellings when
    // tracing where a test screen is opened.
    atlas.put("/module_testing/activity_test_xinli", RouteMeta.build(RouteType.ACTIVITY, TesttingXinliActivity.class, "/module_testing/activity_test_xinli", "module_testing", null, -1, Integer.MIN_VALUE));
  }
}
