package com.galtatec.lib_base.mainUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * 应用包信息
 */
public class PackageUtils {
    /**
     * 当前版本名 (versionName of the manifest); "" if the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("CrashTAG", "" + e.getMessage());
            return "";
        }
    }
}
