package com.galtatec.lib_base.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 身体系统评估图 in the V1 report's trend card (item_health_report_qushi). Nothing in the app sets data on it; it
 * is laid out as an empty view.
 */
public class HealthSystemView extends View {
    public HealthSystemView(Context context) {
        super(context);
    }

    public HealthSystemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HealthSystemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
