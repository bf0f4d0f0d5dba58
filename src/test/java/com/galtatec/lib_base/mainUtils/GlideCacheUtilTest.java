/*
 * Writes a 3 KiB file into Glide's photo cache directory and checks the size string GlideCacheUtil
 * formats before and after clearing. clearImageAllCache returns the size that remains, so after
 * clearing, both that return value and a fresh getCacheSize read "0.0Byte".
 */
package com.galtatec.lib_base.mainUtils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The settings screen's "当前缓存大小" and its clear-cache button. */
@RunWith(RobolectricTestRunner.class)
public class GlideCacheUtilTest {
    @Test
    public void clearingEmptiesGlidesDiskCacheAndReportsTheSizeLeft() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File cacheDir = Glide.getPhotoCacheDir(context);
        try (FileOutputStream out = new FileOutputStream(new File(cacheDir, "cached.0"))) {
            // 3 * 1024 = 3072 bytes, which getCacheSize formats as "3.00KB" with two decimals.
            out.write(new byte[3 * 1024]);
        }

        assertEquals("3.00KB", GlideCacheUtil.getInstance().getCacheSize(context));
        assertEquals("0.0Byte", GlideCacheUtil.getInstance().clearImageAllCache(context));
        assertEquals("0.0Byte", GlideCacheUtil.getInstance().getCacheSize(context));
    }
}
