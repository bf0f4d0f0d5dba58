/*
 * Checks that the two ways the avatar code joins the cache directory and the photo name give the
 * same File. It then checks that FileUtils.isFileExists is false before the file is created, true
 * after, and false for an empty path.
 */
package com.galtatec.lib_base.mainUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The avatar screen's temporary photo: written under the cache dir and found there again. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Test
    public void bothWaysOfNamingTheCameraPhotoGiveTheSameFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String dir = FileUtils.getDiskCacheDir(context);
        // gotoCamera: new File(dir, name); deleteTempPhotoFile: new File(dir + name)
        File written = new File(dir, "output_temp.jpg");
        // This equals the two-argument form only if getDiskCacheDir returns a path ending in a
        // separator; otherwise the name would be appended to the last folder's name.
        File deleted = new File(dir + "output_temp.jpg");
        assertEquals(written, deleted);

        // The folder is created first because createNewFile fails when the parent directory is
        // missing.
        written.getParentFile().mkdirs();
        assertFalse(FileUtils.isFileExists(written.getPath()));
        assertTrue(written.createNewFile());
        assertTrue(FileUtils.isFileExists(deleted.getPath()));
        assertFalse(FileUtils.isFileExists(""));
    }
}
