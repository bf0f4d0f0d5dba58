// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): YAxis. Written from
// the callers in this tree.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The side of the chart an axis stands on, and that a data set is scaled against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** Labels outside the drawing area or inside it. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency axisDependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean drawZeroLine;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }
}
