// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): ValueFormatter, the
// axis label maker. Written from the callers in this tree.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into the label drawn for it. */
public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value, AxisBase axis);
}
