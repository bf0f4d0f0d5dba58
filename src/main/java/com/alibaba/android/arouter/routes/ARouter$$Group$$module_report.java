/*
 * Puts six report screens into the atlas under group module_report, each keyed by the path a
 * caller passes when navigating. The same module's root also registers module_testing, so report
 * and test screens come through one root but two groups. Each key's first segment equals the group
 * string passed to RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtatec.module_report.ui.activity.report.JingShenResultListActivity;
import com.galtatec.module_report.ui.activity.report.OffLineReportActivity;
import com.galtatec.module_report.ui.activity.report.ReportListScreenActivity;
import com.galtatec.module_report.ui.activity.report.TizhiTestAdviceActivity;
import com.galtatec.module_report.ui.activity.report.TizhiTestResultListActivity;
import com.galtatec.module_report.ui.activity.report.TotalReportListActivity;

import java.util.Map;

public class ARouter$$Group$$module_report implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys end in capital V2 and V3, while the stored paths use lower-case v2 and v3. A Map
    // lookup is case-sensitive, so only the capital form matches these atlas keys.
    atlas.put("/module_report/activity_all_list_V2", RouteMeta.build(RouteType.ACTIVITY, ReportListScreenActivity.class, "/module_report/activity_all_list_v2", "module_report", null, -1, Integer.MIN_VALUE));
    // Although its path reads like a list view, V3 resolves to OffLineReportActivity.
    atlas.put("/module_report/activity_all_list_V3", RouteMeta.build(RouteType.ACTIVITY, OffLineReportActivity.class, "/module_report/activity_all_list_v3", "module_report", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_report/activity_jingshen_list", RouteMeta.build(RouteType.ACTIVITY, JingShenResultListActivity.class, "/module_report/activity_jingshen_list", "module_report", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_report/activity_self_test_tizhi", RouteMeta.build(RouteType.ACTIVITY, TizhiTestResultListActivity.class, "/module_report/activity_self_test_tizhi", "module_report", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_report/activity_tizhi_advice", RouteMeta.build(RouteType.ACTIVITY, TizhiTestAdviceActivity.class, "/module_report/activity_tizhi_advice", "module_report", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_report/activity_total_list", RouteMeta.build(RouteType.ACTIVITY, TotalReportListActivity.class, "/module_report/activity_total_list", "module_report", null, -1, Integer.MIN_VALUE));
  }
}
