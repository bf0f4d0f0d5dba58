package com.galtatec.lib_base.mainUtils;

import android.content.Context;
import android.os.SystemClock;

import java.util.Collection;

/**
 * 通用工具: 判空, 防止重复点击, 单位换算.
 */
public class Utils {
    // 两次点击间隔不能少于500ms
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True for null, an empty text, the text "null" (what a missing field becomes after
     * {@code value + ""}) and an empty collection. Anything else, numbers included, is not empty.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            String text = object.toString();
            return text.length() == 0 || text.equals("null");
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        return false;
    }

    /**
     * 防止重复点击: true when the last accepted click was less than 500 ms ago, and the caller
     * then ignores this one. A call at the same instant as the accepted one is the same tap
     * reaching a second check, not a repeat; a clock that went back starts afresh.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - lastClickTime;
        if (gap > 0 && gap < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * dp 转 px
     */
    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
