/*
 * Draws a pentagon radar chart: five concentric grid pentagons with spokes, a filled region whose
 * vertices sit at each score's share of the outer radius, and a label outside each vertex. setData
 * stores the scores in drawing order together with the sex, and invalidate triggers onDraw.
 * pentagon, x and y do all the geometry, with vertex 0 at the top and the others following
 * clockwise.
 */
package com.galtatec.module_report.ui.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 五脏（五行）得分图：心(火)、脾(土)、肺(金)、肾(水)、肝(木)按五行相生顺序排在五边形的顶点上，
 * 得分(0-100)连成的区域画在五层网格之上，每个顶点标出脏腑名与得分；区域颜色随性别而不同
 */
public class WuXingView extends View {
    private static final String[] NAMES = {"心", "脾", "肺", "肾", "肝"};
    private static final String[] ELEMENTS = {"火", "土", "金", "水", "木"};
    private static final int LAYERS = 5;

    /**
     * Indexed in NAMES order, which is not the argument order of setData.
     */
    private final double[] scores = new double[5];
    /**
     * Any value other than "女" uses the blue fill.
     */
    private String sex = "男";
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint regionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WuXingView(Context context) {
        this(context, null);
    }

    public WuXingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WuXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.LTGRAY);
        regionPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp converted to pixels with the display's scaled density, so the labels follow the
        // user's font size.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 各脏腑得分（0-100）与性别（"男"/"女"）
     */
    public void setData(double xin, double fei, double gan, double pi, double shen, String sex) {
        // Arguments arrive as xin, fei, gan, pi, shen but are stored in the cycle order 心 脾 肺 肾 肝,
        // so pi goes to index 1, fei to index 2 and gan to index 4.
        scores[0] = xin;
        scores[1] = pi;
        scores[2] = fei;
        scores[3] = shen;
        scores[4] = gan;
        this.sex = sex;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or when the padding uses up the whole size, there is nothing to draw.
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        // room outside the pentagon for the labels
        float radius = Math.min(width, height) / 2 * 0.7f;
        // With 400x300 content the radius is 150 × 0.7 = 105, so the grid layers sit at 21, 42,
        // 63, 84 and 105.
        for (int layer = 1; layer <= LAYERS; layer++) {
            canvas.drawPath(pentagon(cx, cy, radius * layer / LAYERS, null), gridPaint);
        }
        for (int i = 0; i < 5; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i), y(cy, radius, i), gridPaint);
        }
        // The 0x99 alpha keeps the fill semi-transparent, so the grid shows through.
        regionPaint.setColor("女".equals(sex) ? 0x99E94B6B : 0x994A90E2);
        canvas.drawPath(pentagon(cx, cy, radius, scores), regionPaint);
        // Labels sit 1.2 text heights beyond the outer ring, inside the margin the 0.7 factor
        // leaves.
        float labelRadius = radius + textPaint.getTextSize() * 1.2f;
        for (int i = 0; i < 5; i++) {
            // Scores are rounded for display, so 72.6 appears as "心(火) 73".
            String label = NAMES[i] + "(" + ELEMENTS[i] + ") " + Math.round(scores[i]);
            // drawText places the baseline at y; adding a third of the text size lowers the text
            // to roughly centre it on the point.
            canvas.drawText(label, x(cx, labelRadius, i), y(cy, labelRadius, i) + textPaint.getTextSize() / 3, textPaint);
        }
    }

    /** The pentagon at radius r; with values, each vertex at its value's share (0..100) of r. */
    private Path pentagon(float cx, float cy, float r, double[] values) {
        Path path = new Path();
        for (int i = 0; i < 5; i++) {
            // Values are clamped to 0..100: 130 lands on the outer ring and -5 at the centre. With
            // null values every share is 1, which draws a grid ring.
            float share = values == null ? 1f : (float) (Math.max(0, Math.min(100, values[i])) / 100);
            float px = x(cx, r * share, i);
            float py = y(cy, r * share, i);
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
        return path;
    }

    private static float x(float cx, float r, int i) {
        return (float) (cx + r * Math.sin(2 * Math.PI * i / 5));
    }

    private static float y(float cy, float r, int i) {
        return (float) (cy - r * Math.cos(2 * Math.PI * i / 5));
    }
}
