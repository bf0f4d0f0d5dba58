package com.galtatec.lib_base.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * 体质人群分布饼图: the share of each of the nine constitutions among all people; the types given to
 * {@link #setData} (the user's results) stand out of the pie in full colour with their share
 * written beside them, the others stay pale.
 */
public class PercentPieView extends View {
    private static final String[] TYPES = {"平和质", "阳虚质", "阴虚质", "痰湿质", "湿热质", "气虚质", "血瘀质", "气郁质", "特禀质"};
    private static final float[] RATES = {28.9f, 16.4f, 5.2f, 6.29f, 10.2f, 13.2f, 8.0f, 8.8f, 2.5f};
    private static final int[] COLORS = {0xFF7B40BE, 0xFFF5A623, 0xFF4A90E2, 0xFF50E3C2, 0xFFE94B6B,
            0xFFB8E986, 0xFF9013FE, 0xFFF8E71C, 0xFF8B572A};

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ArrayList<String> selectedTypes = new ArrayList<>();

    public PercentPieView(Context context) {
        this(context, null);
    }

    public PercentPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        slicePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 用户所属体质, highlighted in the pie
     */
    public void setData(ArrayList<String> types) {
        selectedTypes = types == null ? new ArrayList<String>() : types;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // room around the pie for the raised slices and their labels
        float radius = Math.min(width, height) / 2f * 0.6f;
        float raise = radius * 0.08f;
        float total = 0;
        for (float rate : RATES) {
            total += rate;
        }
        float start = -90;
        for (int i = 0; i < TYPES.length; i++) {
            float sweep = RATES[i] / total * 360;
            double middle = Math.toRadians(start + sweep / 2);
            boolean selected = selectedTypes.contains(TYPES[i]);
            float dx = selected ? (float) (Math.cos(middle) * raise) : 0;
            float dy = selected ? (float) (Math.sin(middle) * raise) : 0;
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            slicePaint.setColor(selected ? COLORS[i] : (COLORS[i] & 0x00FFFFFF) | 0x55000000);
            canvas.drawArc(oval, start, sweep, true, slicePaint);
            if (selected) {
                String label = TYPES[i] + " " + RATES[i] + "%";
                float labelRadius = radius + raise * 2;
                float x = cx + (float) (Math.cos(middle) * labelRadius);
                float y = cy + (float) (Math.sin(middle) * labelRadius);
                textPaint.setTextAlign(Math.cos(middle) >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(label, x, y + textPaint.getTextSize() / 3, textPaint);
            }
            start += sweep;
        }
    }
}
