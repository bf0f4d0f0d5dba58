package com.galtatec.lib_common.Base;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.utils.Consts;

import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import stubserver.StubServer;

/**
 * The host's part under Robolectric (named in robolectric.properties): ARouter finds its route tables by
 * scanning the APK's dex files, and there are none here. Before the app's own onCreate runs ARouter.init,
 * this seeds ARouter's router-map cache with the route-table classes on the class path, under the
 * installed version, as ARouter itself would have stored them on a device. It also starts the stand-in
 * server (once per JVM) and points the app's server settings at it, before any app class reads them.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        StubServer.ensureStarted();
        seedRouterCache();
        super.onCreate();
    }

    private void seedRouterCache() {
        Set<String> tables = new HashSet<>();
        try {
            String folder = Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/');
            for (URL url : java.util.Collections.list(getClass().getClassLoader().getResources(folder))) {
                File[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).listFiles() : null;
                for (File file : files == null ? new File[0] : files) {
                    String name = file.getName();
                    if (name.matches("ARouter\\$\\$\\w+\\$\\$\\w+\\.class")) {
                        tables.add(Consts.ROUTE_ROOT_PAKCAGE + "." + name.substring(0, name.length() - ".class".length()));
                    }
                }
            }
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences cache = getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE);
            cache.edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException("cannot seed ARouter's route cache", e);
        }
    }
}
