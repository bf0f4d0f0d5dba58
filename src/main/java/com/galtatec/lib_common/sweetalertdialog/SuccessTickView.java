/*
 * Draws a green check mark as a rounded stroke scaled to the view's size, measured as 48 dp unless
 * the parent's spec decides otherwise.
 */
package com.galtatec.lib_common.sweetalertdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** The green tick of the success dialog. */
public class SuccessTickView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public SuccessTickView(Context context) {
        this(context, null);
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#A5DC86"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** A fixed 48 dp square, as the dialog's other icons, whatever room the dialog offers. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 3.0 this comes to 144 px. resolveSize keeps the smaller of this and the
        // parent's size under AT_MOST, and takes the parent's size under EXACTLY.
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        // The stroke is a twelfth of the shorter side but at least 2 px, so a 144 px view gets a
        // 12 px stroke.
        paint.setStrokeWidth(Math.max(2f, Math.min(w, h) / 12f));
        // The path is reset on each draw so old segments don't pile up. On a 144 px square its
        // points land near (32,75), (60,104) and (115,43).
        tick.reset();
        tick.moveTo(w * 0.22f, h * 0.52f);
        tick.lineTo(w * 0.42f, h * 0.72f);
        tick.lineTo(w * 0.80f, h * 0.30f);
        canvas.drawPath(tick, paint);
    }
}
