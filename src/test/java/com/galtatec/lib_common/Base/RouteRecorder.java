package com.galtatec.lib_common.Base;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The host's record of every path the app asks ARouter to open, found in the build or not (ARouter asks
 * its pretreatment service first and goes on as usual). Registered by the test-side route tables
 * ARouter$$Root/Group/Providers$$testhost.
 */
public class RouteRecorder implements PretreatmentService {
    public static final String PATH = "/testhost/route_recorder";
    private static final List<String> paths = new CopyOnWriteArrayList<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        paths.add(postcard.getPath());
        return true;
    }

    /** The paths asked for since the last clear, in order. */
    public static List<String> paths() {
        return new ArrayList<>(paths);
    }

    public static void clear() {
        paths.clear();
    }
}
