/*
 * Registers the three music screens (guide, playback detail and main) under group module_music.
 * ARouter$$Root$$module_music names this class for that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtatec.lib_music.ui.activity.MusicGuideActivity;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;

import java.util.Map;

public class ARouter$$Group$$module_music implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_music/activity_music_guide", RouteMeta.build(RouteType.ACTIVITY, MusicGuideActivity.class, "/module_music/activity_music_guide", "module_music", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_music/activity_music_play_detail", RouteMeta.build(RouteType.ACTIVITY, MusicPlayingDetailActivity.class, "/module_music/activity_music_play_detail", "module_music", null, -1, Integer.MIN_VALUE));
    // The path says musicbed, but the class is MusicMainActivity. Navigation code has to use this
    // path string, not the class name, to reach the music main screen.
    atlas.put("/module_music/activity_musicbed", RouteMeta.build(RouteType.ACTIVITY, MusicMainActivity.class, "/module_music/activity_musicbed", "module_music", null, -1, Integer.MIN_VALUE));
  }
}
