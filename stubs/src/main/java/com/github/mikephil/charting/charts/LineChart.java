// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): LineChart, a view
// that keeps the data, axes, legend, description and settings it is given and draws each data set
// as a line. Written from the callers in this tree.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * All data sets share one scale. zoomToCenter narrows the visible part of the data around its
 * centre; with touch and drag enabled a finger pans it. Sizes given to the settings are in dp.
 */
public class LineChart extends View {
    /**
     * Always five evenly spaced lines and labels per axis, with unrounded values; MPAndroidChart
     * takes the count from the axis's label count and rounds the steps.
     */
    private static final int GRID_LINES = 5;

    private Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private LineData data;

    private boolean drawGridBackground = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float minOffset = 15f;

    /** Zoom factors (1 = all data visible) and the visible window's centre as a fraction of the data range. */
    private float zoomX = 1f;
    private float zoomY = 1f;
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private float lastTouchX;
    private float lastTouchY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---- settings

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        this.dragDecelerationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    /** Space (dp) kept free around the drawing area. */
    public void setMinOffset(float minOffset) {
        this.minOffset = minOffset;
    }

    /** Resets the zoom so that all data is visible again. */
    public void fitScreen() {
        zoomX = 1f;
        zoomY = 1f;
        centerX = 0.5f;
        centerY = 0.5f;
        invalidate();
    }

    /** Multiplies the zoom by the factors (at least 1 = everything visible), keeping the centre. */
    public void zoomToCenter(float scaleX, float scaleY) {
        zoomX = Math.max(1f, zoomX * scaleX);
        zoomY = Math.max(1f, zoomY * scaleY);
        clampCenter();
        invalidate();
    }

    // ---- touch

    private void clampCenter() {
        float hx = 0.5f / zoomX;
        float hy = 0.5f / zoomY;
        centerX = Math.max(hx, Math.min(1f - hx, centerX));
        centerY = Math.max(hy, Math.min(1f - hy, centerY));
    }

    /**
     * Only one-finger panning is handled; the scale, pinch, double-tap, highlight and deceleration
     * settings are kept but change nothing, while MPAndroidChart zooms on pinch and double tap and
     * highlights values.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        if (!dragEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                if ((zoomX > 1f || zoomY > 1f) && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                RectF content = contentRect();
                if (content.width() > 0 && content.height() > 0) {
                    centerX -= (event.getX() - lastTouchX) / content.width() / zoomX;
                    centerY += (event.getY() - lastTouchY) / content.height() / zoomY;
                    clampCenter();
                    invalidate();
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }

    // ---- drawing

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private boolean legendShown() {
        return legend.isEnabled() && data != null && !data.getDataSets().isEmpty();
    }

    /**
     * Only minOffset and an outside legend are taken off the view; MPAndroidChart also makes room
     * for the axis labels, so outside labels here must fit within minOffset.
     */
    private RectF contentRect() {
        float off = dp(minOffset);
        RectF r = new RectF(getPaddingLeft() + off, getPaddingTop() + off,
                getWidth() - getPaddingRight() - off, getHeight() - getPaddingBottom() - off);
        if (legendShown() && !legend.isDrawInsideEnabled()) {
            float h = dp(legend.getTextSize() + legend.getYEntrySpace() + legend.getYOffset());
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                r.top += h;
            } else {
                r.bottom -= h;
            }
        }
        return r;
    }

    private static String label(AxisBase axis, float value) {
        return axis.getValueFormatter() != null
                ? axis.getValueFormatter().getFormattedValue(value, axis) : String.valueOf(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF c = contentRect();
        if (c.width() <= 0 || c.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.reset();
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        // With no entries nothing beyond the grid background is drawn; MPAndroidChart shows its
        // no-data text when the data is null.
        if (xMin > xMax) {
            return;
        }
        float xRange = xMax > xMin ? xMax - xMin : 1f;
        // The scale runs exactly from the lowest to the highest value, so those points touch the
        // edges; MPAndroidChart adds space above and below by the axis's space percentages.
        float yRange = yMax > yMin ? yMax - yMin : 1f;
        float visWidth = xRange / zoomX;
        float visHeight = yRange / zoomY;
        float visX = xMin + (centerX - 0.5f / zoomX) * xRange;
        float visY = yMin + (centerY - 0.5f / zoomY) * yRange;
        float sx = c.width() / visWidth;
        float sy = c.height() / visHeight;

        // Both axes label this one range; in MPAndroidChart each axis gets its own range from the
        // data sets that depend on it.
        drawYAxis(canvas, c, axisLeft, visY, visHeight, sy);
        drawYAxis(canvas, c, axisRight, visY, visHeight, sy);
        drawXAxis(canvas, c, visX, visWidth);

        canvas.save();
        canvas.clipRect(c);
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            path.reset();
            float prevX = 0, prevY = 0;
            for (int i = 0; i < entries.size(); i++) {
                float px = c.left + (entries.get(i).getX() - visX) * sx;
                float py = c.bottom - (entries.get(i).getY() - visY) * sy;
                if (i == 0) {
                    path.moveTo(px, py);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Quadratic curves between midpoints pass through neither the inner entries
                    // nor the first midpoint exactly; MPAndroidChart's cubic mode passes through
                    // every entry.
                    path.quadTo(prevX, prevY, (prevX + px) / 2f, (prevY + py) / 2f);
                } else {
                    path.lineTo(px, py);
                }
                prevX = px;
                prevY = py;
            }
            path.lineTo(prevX, prevY);
            int color = set.getColors().isEmpty() ? Color.BLUE : set.getColors().get(0);
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                // The fill always reaches the bottom edge; MPAndroidChart's default fill stops at
                // zero when the data crosses it.
                fill.lineTo(prevX, c.bottom);
                fill.lineTo(c.left + (entries.get(0).getX() - visX) * sx, c.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.reset();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(color);
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            // Only the line is drawn; MPAndroidChart by default also draws a circle and the value
            // text at each entry.
            canvas.drawPath(path, paint);
        }
        canvas.restore();

        drawLegend(canvas);
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(8f));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(minOffset),
                    getHeight() - getPaddingBottom() - dp(minOffset) / 2f, paint);
        }
    }

    private void gridPaint(AxisBase axis) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(dp(axis.getGridLineWidth()));
        paint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void textPaint(AxisBase axis, Paint.Align align) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
    }

    private void drawYAxis(Canvas canvas, RectF c, YAxis axis, float visY, float visHeight, float sy) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        if (axis.isDrawGridLinesEnabled()) {
            gridPaint(axis);
            for (int i = 0; i < GRID_LINES; i++) {
                float y = c.top + c.height() * i / (GRID_LINES - 1);
                path.reset();
                path.moveTo(c.left, y);
                path.lineTo(c.right, y);
                canvas.drawPath(path, paint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && visY <= 0f && visY + visHeight >= 0f) {
            // The zero line takes the grid's colour and width; MPAndroidChart gives it its own
            // zero-line colour and width.
            gridPaint(axis);
            paint.setPathEffect(null);
            float y = c.bottom + visY * sy;
            canvas.drawLine(c.left, y, c.right, y, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.reset();
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            float x = left ? c.left : c.right;
            canvas.drawLine(x, c.top, x, c.bottom, paint);
        }
        if (axis.isDrawLabelsEnabled()) {
            boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
            Paint.Align align = left == inside ? Paint.Align.LEFT : Paint.Align.RIGHT;
            textPaint(axis, align);
            float x = left ? (inside ? c.left + dp(2) : c.left - dp(2)) : (inside ? c.right - dp(2) : c.right + dp(2));
            for (int i = 0; i < GRID_LINES; i++) {
                float y = c.top + c.height() * i / (GRID_LINES - 1);
                float value = visY + visHeight * (GRID_LINES - 1 - i) / (GRID_LINES - 1);
                canvas.drawText(label(axis, value), x, y - dp(2), paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, RectF c, float visX, float visWidth) {
        if (!xAxis.isEnabled()) {
            return;
        }
        // Only BOTTOM_INSIDE puts the axis at the bottom and any other position draws it along the
        // top; MPAndroidChart draws BOTTOM and BOTH_SIDED below the content.
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
        if (xAxis.isDrawGridLinesEnabled()) {
            gridPaint(xAxis);
            for (int i = 0; i < GRID_LINES; i++) {
                float x = c.left + c.width() * i / (GRID_LINES - 1);
                path.reset();
                path.moveTo(x, c.top);
                path.lineTo(x, c.bottom);
                canvas.drawPath(path, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.reset();
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            float y = bottom ? c.bottom : c.top;
            canvas.drawLine(c.left, y, c.right, y, paint);
        }
        if (xAxis.isDrawLabelsEnabled()) {
            textPaint(xAxis, Paint.Align.CENTER);
            float y = bottom ? c.bottom - dp(2) : c.top - dp(2);
            for (int i = 0; i < GRID_LINES; i++) {
                float x = c.left + c.width() * i / (GRID_LINES - 1);
                canvas.drawText(label(xAxis, visX + visWidth * i / (GRID_LINES - 1)), x, y, paint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legendShown()) {
            return;
        }
        float text = dp(legend.getTextSize());
        float off = dp(minOffset);
        float left = getPaddingLeft() + off;
        float right = getWidth() - getPaddingRight() - off;
        // Entries always run from the left in one row that wraps; the legend's horizontal
        // alignment and orientation, which MPAndroidChart honours, are not read.
        float x = left;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? getPaddingTop() + off + text + dp(legend.getYOffset())
                : getHeight() - getPaddingBottom() - off - dp(legend.getYOffset());
        for (LineDataSet set : data.getDataSets()) {
            String name = set.getLabel() != null ? set.getLabel() : "";
            paint.reset();
            paint.setAntiAlias(true);
            paint.setTextSize(text);
            float width = text + dp(4) + paint.measureText(name);
            if (legend.isWordWrapEnabled() && x > left && x + width > right) {
                x = left;
                y += text + dp(legend.getYEntrySpace());
            }
            paint.setColor(set.getColors().isEmpty() ? Color.BLUE : set.getColors().get(0));
            canvas.drawRect(x, y - text * 0.8f, x + text * 0.8f, y, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(name, x + text + dp(4), y, paint);
            x += width + dp(legend.getXEntrySpace());
        }
    }
}
