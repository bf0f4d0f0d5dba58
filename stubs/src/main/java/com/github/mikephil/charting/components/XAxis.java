// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): XAxis. Written from
// the callers in this tree.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** Where the axis line and labels go: above the chart, or along its bottom edge inside it. */
    public enum XAxisPosition {
        TOP, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
