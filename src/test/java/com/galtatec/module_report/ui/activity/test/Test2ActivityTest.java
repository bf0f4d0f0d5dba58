/*
 * The first view of the page's layout is a button that requests the storage permissions, in the
 * order the array below checks.
 */
package com.galtatec.module_report.ui.activity.test;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;

import com.galtatec.lib_common.TestScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The page's button asks for the storage permissions. */
@RunWith(RobolectricTestRunner.class)
public class Test2ActivityTest {

    @Test
    public void buttonAsksForStorage() {
        Test2Activity screen = Robolectric.buildActivity(Test2Activity.class).setup().get();
        // The layout root is the first child of the content frame, and the button is that root's
        // first child.
        ViewGroup page = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        TestScreens.tap(page.getChildAt(0));
        // assertArrayEquals compares position by position, so the request must list write before
        // read.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }
}
