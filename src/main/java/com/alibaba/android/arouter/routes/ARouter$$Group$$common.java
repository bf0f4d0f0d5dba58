/*
 * Adds the only route of the common group, the web view screen, to the atlas, together with the
 * one typed parameter that screen declares.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtatec.lib_common.WebView.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The atlas key keeps its capital letters, but the path stored in RouteMeta is lower case. The
    // double-brace HashMap is a new anonymous subclass on each call, and it declares the parameter
    // "bundle" with type code 10.
    atlas.put("/common/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/common/webviewactivity", "common", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
  }
}
