package com.galtatec.lib_base.mainUtils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏适配. {@link #setStatusBar} picks one of three ways by its mode:
 * <ul>
 * <li>{@link #MODE_COLOR} (1): a solid bar of the given colour, darkened by alpha; the content
 * starts below the bar.</li>
 * <li>{@link #MODE_TRANSLUCENT} (3): the content is drawn under the bar, which is a black veil of
 * the given alpha (full-screen pages such as the player).</li>
 * <li>{@link #MODE_IMAGE} (6): 沉浸式, the content is drawn under a transparent bar tinted with the
 * colour and alpha, and the offset view is moved down by the bar's height.</li>
 * </ul>
 */
public class StatusBarUtil {
    private static final int MODE_COLOR = 1;
    private static final int MODE_TRANSLUCENT = 3;
    private static final int MODE_IMAGE = 6;

    /**
     * @param mode           1, 3 or 6, see the class comment
     * @param color          the bar colour (modes 1 and 6)
     * @param alpha          0..255, how dark a black veil lies over the bar
     * @param drawerLayout   no mode here reads it (every page passes null)
     * @param needOffsetView mode 6: the view kept below the bar
     * @param isLightMode    true: dark icons on a light bar; false leaves the icons as they are
     */
    public static void setStatusBar(int mode, Activity activity, int color, int alpha, View drawerLayout,
                                    View needOffsetView, boolean isLightMode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        switch (mode) {
            case MODE_COLOR:
                setBarColor(activity, calculateStatusColor(color, alpha), false);
                break;
            case MODE_TRANSLUCENT:
                setBarColor(activity, Color.argb(alpha, 0, 0, 0), true);
                break;
            case MODE_IMAGE:
                setBarColor(activity, calculateStatusColor(color, alpha), true);
                offsetView(activity, needOffsetView);
                break;
            default:
                break;
        }
        if (isLightMode) {
            setLightMode(activity);
        }
    }

    /**
     * 全透明状态栏, the content drawn under it (启动页).
     */
    public static void setTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        setBarColor(activity, Color.TRANSPARENT, true);
    }

    /**
     * 状态栏白色图标
     */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static void setBarColor(Activity activity, int barColor, boolean drawUnderBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(barColor);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (drawUnderBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Adds the bar's height to the view's top padding, so its content starts below the bar while
     * its background runs under it.
     */
    private static void offsetView(Activity activity, View needOffsetView) {
        if (needOffsetView == null) {
            return;
        }
        needOffsetView.setPadding(needOffsetView.getPaddingLeft(),
                needOffsetView.getPaddingTop() + getStatusBarHeight(activity),
                needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
    }

    private static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The colour with a black veil of the given alpha laid over it.
     */
    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(Color.alpha(color), red, green, blue);
    }
}
