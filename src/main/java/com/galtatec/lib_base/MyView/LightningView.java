package com.galtatec.lib_base.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 脉象数据卡的分隔视图 (item_pulsedatas). Nothing in the app sets data on it; it is laid out as an
 * empty view.
 */
public class LightningView extends View {
    public LightningView(Context context) {
        super(context);
    }

    public LightningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LightningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
