package com.galtatec.lib_base.mainUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {
    /**
     * 缓存目录: the app's external cache when storage is mounted, else its internal cache. The
     * path ends with a separator, so callers may append a file name to it directly.
     */
    public static String getDiskCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath() + File.separator;
    }

    /**
     * 判断文件是否存在
     */
    public static boolean isFileExists(String path) {
        if (Utils.isEmpty(path)) {
            return false;
        }
        return new File(path).exists();
    }
}
