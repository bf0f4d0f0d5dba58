/*
 * Drives StatusBarUtil on activities that Robolectric builds and sets up, then reads the effect
 * back from the window's status-bar color and the decor view's system UI flags. The first argument
 * of setStatusBar selects a mode: 1 is a solid color shaded by an alpha, 3 is translucent black
 * drawn under a full-screen layout, and 6 is a transparent bar that also pushes the given view
 * down by the bar's height. setDarkMode and setTransparent are checked as well.
 */
package com.galtatec.lib_base.mainUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three status-bar modes the screens use, on a real Activity's window. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarUtilTest {
    /**
     * Built afresh for each test, because JUnit makes a new instance per test method, so flags set
     * in one test do not carry into another.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private int flags() {
        return activity.getWindow().getDecorView().getSystemUiVisibility();
    }

    private boolean has(int flag) {
        // All bits of the mask must be set, so a combined mask passes only when every flag in it
        // is on.
        return (flags() & flag) == flag;
    }

    @Test
    public void modeOneIsASolidBarDarkenedByAlphaWithDarkIcons() {
        StatusBarUtil.setStatusBar(1, activity, Color.WHITE, 0, null, null, true);
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
        assertTrue(has(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        // Mode 1 does not set the full-screen layout flag, so content stays below the bar.
        assertEquals(0, flags() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        StatusBarUtil.setStatusBar(1, activity, Color.WHITE, 60, null, null, true);
        // Alpha 60 scales each channel of white by (255 - 60) / 255: 255 * 195 / 255 = 195, giving
        // rgb(195, 195, 195).
        assertEquals(Color.rgb(195, 195, 195), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void modeThreeDrawsUnderAVeilAndTheDarkModeGivesWhiteIcons() {
        // Mode 1 first turns on light icons, so the final assertion shows that mode 3 followed by
        // setDarkMode clears them.
        StatusBarUtil.setStatusBar(1, activity, Color.WHITE, 0, null, null, true);
        StatusBarUtil.setStatusBar(3, activity, Color.WHITE, 60, null, null, false);
        StatusBarUtil.setDarkMode(activity);

        // In mode 3 the alpha becomes the alpha channel of a black bar, argb(60, 0, 0, 0), instead
        // of darkening the given color.
        assertEquals(Color.argb(60, 0, 0, 0), activity.getWindow().getStatusBarColor());
        assertTrue(has(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
        assertEquals(0, flags() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void modeSixAndTheSplashDrawUnderATransparentBar() {
        FrameLayout root = new FrameLayout(activity);
        // The starting top padding of 5 shows that mode 6 adds the bar height to the existing
        // padding instead of replacing it.
        root.setPadding(0, 5, 0, 0);
        activity.setContentView(root);
        // The platform's status_bar_height dimension, looked up by name in the "android" package.
        int barHeight = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));

        StatusBarUtil.setStatusBar(6, activity, Color.TRANSPARENT, 0, null, root, true);

        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        assertTrue(has(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        assertTrue(barHeight > 0);
        // 5 plus the bar height: the view passed as the sixth argument is the one padded.
        assertEquals(5 + barHeight, root.getPaddingTop());

        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarUtil.setTransparent(splash);
        assertEquals(Color.TRANSPARENT, splash.getWindow().getStatusBarColor());
        assertTrue((splash.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
    }
}
