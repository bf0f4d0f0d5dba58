/*
 * Clips an image view to a rectangle whose two top corners are rounded by 10 dp and whose bottom
 * corners stay square. Each onDraw builds the clip path from the current width and height, then
 * lets the base class paint the image inside it.
 */
package com.galtatec.lib_base.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.galtatec.lib_base.mainUtils.Utils;

public class OvalImageView extends AppCompatImageView {
    public OvalImageView(Context context) {
        super(context);
        this.context = context;
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    private Context context;

    public OvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float rids[]; //依次为左上角，右上角，右下角，左下角；

    @Override
    protected void onDraw(Canvas canvas) {
        // Path.addRoundRect reads eight values as x/y radius pairs per corner, so the first four
        // round the two top corners and the zeros keep the bottom ones square.
        rids = new float[]{
                Utils.dpToPx(context, 10), Utils.dpToPx(context, 10), Utils.dpToPx(context, 10),
                Utils.dpToPx(context, 10), 0, 0, 0, 0};
        Path path = new Path();
        int width = getWidth(); //获取宽度
        int height = getHeight(); //获取高度
        RectF rectF = new RectF(0, 0, width, height); // 构造一个矩形区域
        path.addRoundRect(rectF, rids, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
