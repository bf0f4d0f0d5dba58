/*
 * Draws a radar chart of constitution scores as a custom Android View: concentric filled polygon
 * rings, spokes from the centre, a name label at each axis, and a translucent data polygon with a
 * dot per axis. onSizeChanged fixes the centre and radius, and onDraw then paints the rings,
 * spokes, labels and data region in that order, so each layer covers the one before it. The scores
 * live in the Points list, which init seeds with nine named entries at zero. setData copies in new
 * scores by matching names, and setBody picks which names get highlighted labels and larger dots.
 */
package com.galtatec.module_report.ui.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.module_report.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 体质辨识功能中使用的自定义雷达图
 */

public class CustomRadarView extends View {

    /**
     * Shared by every ring: drawLine sets its colour and style for each ring's fill, then resets
     * it to a white stroke for that ring's border.
     */
    private Paint polygonPaint; //雷达图背景多边形的画笔
    private Paint mLinePaint; //雷达图中央顶点连线的画笔
    private Paint mTextPaint; //雷达图文本的画笔
    private Paint regionColorPaint; //画雷达图路线区域的画笔
    private Paint circlePaint;
    private int mWidth; //控件的宽高
    private int mHeight;

    /**
     * Ring spacing is radius / (mCount - 1), so the outermost ring (i = mCount) sits at mCount /
     * (mCount - 1) of radius, beyond the spoke ends; with 10 that is 10/9 of radius.
     */
    private int mCount = 10; //雷达图层的个数
    /**
     * Each axis is 2π/count radians apart; drawText draws labels only while this equals the size
     * of Points.
     */
    private int count = 9;//雷达图角的个数（即样本数）
    private float angle; //每个角的弧度
    private float maxValue = 100f; //最大值
    private int centerX; //中心点的X坐标 用该点绘制中心点的连线
    private int centerY; //中心点的Y坐标
    /**
     * Set in onSizeChanged; spokes end here, and a score equal to maxValue lands here.
     */
    private float radius; //中心点到顶点的距离 在此设为半径
    private int mLineColor = Color.GRAY; //中央顶点连线的颜色
    private int mValueColor = Color.BLUE; //覆盖数据区域的颜色 默认为蓝色
    private int mTextColor = Color.BLACK; //雷达图文本描述的颜色 默认为黑色

    /**
     * Labels and dots whose name equals either of these two strings get the highlighted style in
     * drawText and drawRegion.
     */
    String MainBody = "";//主体质
    String secondaryBody = "";//兼体质

    /**
     * Entry i is drawn on axis i, clockwise from the top; setData only updates entries already
     * here and never adds new ones.
     */
    private List<BodyConstitutionPoint> Points = new ArrayList<>();//存储体质数据集合


    /**
     * Kept so the draw methods can resolve colour resources through ContextCompat on every pass.
     */
    private Context context;

    /**
     * Every constructor runs init, so each instance seeds its own nine entries exactly once.
     */
    public CustomRadarView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public CustomRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public CustomRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    /**
     * Example: a 600×400 view gives centre (300, 200), minSize 200 and radius 140, leaving 60 px
     * around the chart for the outer ring and the labels.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mWidth = w;
        mHeight = h;

        centerX = mWidth / 2;
        centerY = mHeight / 2;
        //雷达图半径
        int minSize = Math.min(w, h) / 2;
        //宽高中较小进行绘制防止超过控件
        radius = minSize * 0.7f;
        // Requests a redraw so the chart is repainted at the new centre and radius.
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context) {
        // 每个角的弧度
        angle = (float) (2 * Math.PI / count);

        // Starts as a white stroke; drawLine restores this state after every ring.
        polygonPaint = new Paint();
        polygonPaint.setColor(ContextCompat.getColor(context, R.color.white));
        polygonPaint.setAntiAlias(true);
        polygonPaint.setStyle(Paint.Style.STROKE);


        /**绘制文本的画笔 通过该画笔绘制每个角文本 */
        mTextPaint = new Paint();
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.black));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.font12));

        /** 绘制中央顶点连线的画笔 用改画笔绘制中央顶点连线 */
        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(1);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.white));

        /** 画奇点的画笔*/
        circlePaint = new Paint();
        circlePaint.setColor(ContextCompat.getColor(context, R.color.yellow));
        circlePaint.setStrokeWidth(1);
        circlePaint.setAntiAlias(true);

        /** 覆盖数据区域的画笔 */
        regionColorPaint = new Paint();
        regionColorPaint.setColor(ContextCompat.getColor(context, R.color.lightcoral));
        regionColorPaint.setStyle(Paint.Style.FILL);
        regionColorPaint.setAlpha(175);
        regionColorPaint.setAntiAlias(true);

        //创建体质对象
        BodyConstitutionPoint P1 = new BodyConstitutionPoint("平和质", 0.0);
        BodyConstitutionPoint P2 = new BodyConstitutionPoint("气虚质", 0.0);
        BodyConstitutionPoint P3 = new BodyConstitutionPoint("湿热质", 0.0);
        BodyConstitutionPoint P4 = new BodyConstitutionPoint("阴虚质", 0.0);
        BodyConstitutionPoint P5 = new BodyConstitutionPoint("气郁质", 0.0);
        BodyConstitutionPoint P6 = new BodyConstitutionPoint("阳虚质", 0.0);
        BodyConstitutionPoint P7 = new BodyConstitutionPoint("痰湿质", 0.0);
        BodyConstitutionPoint P8 = new BodyConstitutionPoint("血瘀质", 0.0);
        BodyConstitutionPoint P9 = new BodyConstitutionPoint("特禀质", 0.0);
        //给雷达图添加数据
        Points.add(P1);
        // The order of these add calls sets the axis order, starting with the first entry at the
        // top.
        Points.add(P2);
        Points.add(P3);
        Points.add(P4);
        Points.add(P5);
        Points.add(P6);
        Points.add(P7);
        Points.add(P8);
        Points.add(P9);

    }

    /**
     * Order matters: the rings come first so the spokes, labels, data region and dots are painted
     * over them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLine(canvas);
        drawGridLine(canvas);
        drawText(canvas);
        drawRegion(canvas);

    }

    /**
     * 画雷达图
     */
    private void drawLine(Canvas canvas) {
        Path path = new Path();
        /** 雷达图半径/（雷达图层数 - 1）为每层之间的间距 */
        float r = radius / (mCount - 1);

        // Recomputed from count here, so a changed count takes effect even where angle was not
        // updated.
        angle = (float) (2 * Math.PI / count);
        //由外向内画各层多边形，部分层会被跳过
        for (int i = mCount; i > 2; i--) {
            // 需要画的多边形半径（r的i倍为一层）
            float curR = r * i;
            // One Path is reused for every ring; the reset discards the previous ring's outline.
            path.reset();
            // Vertex j sits at angle j × angle; x uses sin and y subtracts cos because screen y
            // grows downward, so vertices go clockwise from the top.
            for (int j = 0; j < count; j++) {
                if (j == 0) {
                    //如果是第一个点的话，path画到顶端
                    path.moveTo(centerX, centerY - curR);
                } else {
                    //以圆心为中心，sin对应x偏移，cos对应y偏移，一个角度对应一个半径
                    float x = (float) (centerX + curR * Math.sin(angle * j));
                    float y = (float) (centerY - curR * Math.cos(angle * j));
                    //接下来画出其他点的连线
                    path.lineTo(x, y);

                }

            }
            // Closing joins the last vertex back to the top one, so both the fill and the border
            // form a full polygon.
            path.close();
            // Trace with mCount 10: i runs 10, 9, then jumps to 7 and the loop makes it 6, then 5
            // → 4, then 3. Rings 8, 7 and 5 are never drawn. Because outer rings come first, each
            // inner fill covers the middle of the previous one and leaves a coloured band. Any
            // other i keeps the white stroke from the last border reset.
            if (i == 3) {
                polygonPaint.setColor(ContextCompat.getColor(context, R.color.InnerRingPurples));
                polygonPaint.setStyle(Paint.Style.FILL);
                polygonPaint.setAntiAlias(true);
            } else if (i == 4) {
                polygonPaint.setColor(ContextCompat.getColor(context, R.color.InnerRingPurple));
                polygonPaint.setStyle(Paint.Style.FILL);
                polygonPaint.setAntiAlias(true);
            } else if (i == 6) {
                polygonPaint.setColor(ContextCompat.getColor(context, R.color.MiddleRingPurple));
                polygonPaint.setStyle(Paint.Style.FILL);
                polygonPaint.setAntiAlias(true);
                // Together with the loop's decrement, this skips ring 5, so the next ring drawn is
                // 4.
                i--;
            } else if (i == 9) {
                polygonPaint.setColor(ContextCompat.getColor(context, R.color.OuterRingPurple));
                polygonPaint.setStyle(Paint.Style.FILL);
                polygonPaint.setAntiAlias(true);
                // Together with the loop's decrement, this skips rings 8 and 7, so the next ring
                // drawn is 6.
                i = i - 2;
            } else if (i == 10) {
                polygonPaint.setColor(ContextCompat.getColor(context, R.color.transparent));
                polygonPaint.setStyle(Paint.Style.FILL);
                polygonPaint.setAntiAlias(true);
            }
            // The fill is drawn with the colour chosen above, and then the same path is stroked in
            // white as the ring's border.
            canvas.drawPath(path, polygonPaint);
            // This reset makes the border a white stroke and leaves the paint ready for a ring
            // whose branch sets nothing.
            polygonPaint.setColor(ContextCompat.getColor(context, R.color.white));
            polygonPaint.setAntiAlias(true);
            polygonPaint.setStyle(Paint.Style.STROKE);
            polygonPaint.setAlpha(255);
            //画边界
            canvas.drawPath(path, polygonPaint);
        }
    }

    /**
     * 画中心点各条线到边上的线
     *
     * @param canvas
     */
    private void drawGridLine(Canvas canvas) {
        // Draws one spoke per axis from the centre to radius; with mCount 10 the spokes end on the
        // vertices of ring 9.
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            //横纵坐标值绘制
            int Mstartx = centerX;
            float Mstarty = centerY;
            float Mendx = (float) (centerX + radius * Math.sin(angle * i));
            float Mendy = (float) (centerY - radius * Math.cos(angle * i));
            //相当于复位出笔的坐标,为了进行下次连线先让出笔回到原点
            path.reset();
            //设置出笔坐标
            path.moveTo(Mstartx, Mstarty);
            // 连接到该点
            path.lineTo(Mendx, Mendy);
            //画线
            canvas.drawPath(path, mLinePaint);
        }
    }


    /**
     * 画周围体质
     *
     * @param canvas
     */
    private void drawText(Canvas canvas) {
        //确保能拿对维度
        if (count != Points.size()) {
            // If count does not match the entries, no labels are drawn, so no label is placed on
            // the wrong axis.
            return;
        }
        //最大维度文本颜色单独处理
        double maxscore = 0;
        for (int i = 1; i < Points.size(); i++) {
            if (Points.get(i).getConversionScore() >= maxscore) {
                if (i != 0) {
                    maxscore = Points.get(i).getConversionScore();
                }
            }
        }


        if (maxscore < Points.get(0).getConversionScore()) {
            //最大维度为平和质
            if (Points.get(0).getConversionScore() > 60) {
            } else if (Points.get(0).getConversionScore() == 60) {
            }
        }

        // Each label is styled by whether it is highlighted and then placed just outside radius
        // along its axis.
        for (int i = 0; i < count; i++) {
            String section = Points.get(i).getBodyConstitutionTypes();
            // Bold is used for highlighted names and normal weight for the rest.
            Typeface font1 = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            Typeface font2 = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            /** 选中时候的效果 */
            //非主要结果改色

            if (section.equals(MainBody) || section.equals(secondaryBody)) {
                mTextPaint.setColor(ContextCompat.getColor(context, R.color.SelectedWord));
                mTextPaint.setAlpha(255);
                mTextPaint.setTextSize(getResources().getDimension(R.dimen.font16));
                mTextPaint.setTypeface(font1);
            } else {
                mTextPaint.setColor(ContextCompat.getColor(context, R.color.text_deep));
                mTextPaint.setAlpha(150);
                mTextPaint.setTextSize(getResources().getDimension(R.dimen.font14));
                mTextPaint.setTypeface(font2);
            }

            //文字绘制

            String text = Points.get(i).getBodyConstitutionTypes();

            //获取文字的大小外设一个长方形框
            Rect rect = new Rect();
            int bottom = rect.bottom;
            int top = rect.top;
            float textWidth = mTextPaint.measureText(text);
            //字体高度
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            // The ascent is negative, so this difference is the full line height used to push
            // labels outward.
            float fontTotalHeight = fontMetrics.descent - fontMetrics.ascent;

            // Labels start half a line height beyond radius, so they clear the outer spoke ends.
            float radiuscross = radius + fontTotalHeight / 2;
            //绘制坐标原点位置
            float x = (float) (centerX + radiuscross * Math.sin(angle * i));
            // Vertically the offset is height / 2.5, a little less than the horizontal offset.
            float y = (float) (centerY - (radius + fontTotalHeight / 2.5) * Math.cos(angle * i));

            // With count 9 and 40° steps: axis 0 is at the top; axes 1–2 (40°, 80°) are upper
            // right; 3–4 (120°, 160°) lower right; 5–6 (200°, 240°) lower left; 7–8 (280°, 320°)
            // upper left. CENTER alignment is set at axis 0 and stays on the paint, so the later x
            // shifts move centred text outward by a third or a quarter of its width.
            if (angle * i == 0) {
                //正上方
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, x, y, mTextPaint);
            } else if (angle * i > 0 && angle * i < Math.PI / 2) {
                //右上
                canvas.drawText(text, x + mTextPaint.measureText(text) / 3.0f, y + fontTotalHeight / 4, mTextPaint);

            } else if (angle * i >= Math.PI / 2 && angle * i < Math.PI) {
                //右下
                canvas.drawText(text, x + mTextPaint.measureText(text) / 4.0f, y + fontTotalHeight / 2, mTextPaint);

            } else if (angle * i >= Math.PI && angle * i < 3 * Math.PI / 2) {
                //左下
                canvas.drawText(text, x - mTextPaint.measureText(text) / 4.0f, y + fontTotalHeight / 2, mTextPaint);

            } else if (angle * i >= 3 * Math.PI / 2 && angle * i < 2 * Math.PI) {
                //左上
                canvas.drawText(text, x - mTextPaint.measureText(text) / 3.0f, y + fontTotalHeight / 4, mTextPaint);

            }

        }

    }

    /**
     * 画各个维度覆盖区域
     *
     * @param canvas
     */
    private void drawRegion(Canvas canvas) {
        // Draws the data polygon, then a dot on each of its vertices.
        Path path = new Path();
        //最内层的偏移距离，分数为0时的点也不落在中心
        float r = radius / count;
        //最大维度文本颜色单独处理
        double maxscore = 0;
        for (int i = 1; i < Points.size(); i++) {
            if (Points.get(i).getConversionScore() >= maxscore) {
                if (i != 0) {
                    maxscore = Points.get(i).getConversionScore();
                }
            }
        }


        if (maxscore < Points.get(0).getConversionScore()) {
            //最大维度为平和质
            if (Points.get(0).getConversionScore() > 60) {
            } else if (Points.get(0).getConversionScore() == 60) {
            }
        }

        // Each score becomes a vertex on its axis, and the vertices are joined in axis order.
        for (int i = 0; i < count; i++) {
            //比例
            Double percentage = Points.get(i).getConversionScore() / maxValue;
            // Distance is r + score / maxValue × (radius - r). Example: radius 300 and count 9
            // give r ≈ 33.3, and a score of 50 out of 100 lands at 33.3 + 0.5 × 266.7 ≈ 166.7; a
            // score of 0 stays at r instead of at the centre.
            float x = (float) (centerX + (r + percentage * (radius - r)) * Math.sin(angle * i));
            float y = (float) (centerY - (r + percentage * (radius - r)) * Math.cos(angle * i));
            if (i == 0) {
                //移动初始点开始画
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // Closing the path joins the last axis back to the first, so the region fills as a single
        // polygon.
        path.close();

        // The region is filled before the dots so the dots stay visible on top of it.
        canvas.drawPath(path, regionColorPaint);

        /** 画奇点*/
        new Path();
        // The vertex positions from the polygon pass are computed again so each dot sits exactly
        // on its vertex.
        for (int i = 0; i < count; i++) {
            //比例
            Double percentage = Points.get(i).getConversionScore() / maxValue;

            //每个点的位置
            float x = (float) (centerX + (r + percentage * (radius - r)) * Math.sin(angle * i));
            float y = (float) (centerY - (r + percentage * (radius - r)) * Math.cos(angle * i));

            String section = Points.get(i).getBodyConstitutionTypes();

            /** 绘画的时候区别奇点 */
            if (section.equals(MainBody) || section.equals(secondaryBody)) {
                // Highlighted axes get a larger dot (font5 dimension, alpha 180); the others use
                // font4 at alpha 200.
                circlePaint.setColor(ContextCompat.getColor(context, R.color.topcolor));
                circlePaint.setAlpha(180);
                canvas.drawCircle(x, y, getResources().getDimension(R.dimen.font5), circlePaint);
            } else {
                circlePaint.setColor(ContextCompat.getColor(context, R.color.SelectedBall));
                circlePaint.setAlpha(200);
                canvas.drawCircle(x, y, getResources().getDimension(R.dimen.font4), circlePaint);


            }
        }
    }

    /**
     * 设置体质名称
     */
    public void setBody(String mainBody, String secondaryBody) {
        // No redraw is requested, so the new highlight shows on the next draw.
        this.MainBody = mainBody;
        this.secondaryBody = secondaryBody;
    }


    /**
     * 设置轴（顶角）的个数（条数）
     *
     * @param count int 数量
     */
    public void setCount(int count) {
        // The drawing loops index Points once per axis, so a count above the list size makes
        // drawRegion's get throw an IndexOutOfBoundsException.
        this.count = count;
        angle = (float) (2 * Math.PI / count);
        postInvalidate();
    }

    /**
     * 设置雷达图层数的轴
     *
     * @param count int 数量
     */
    public void setLayerCount(int count) {
        // This assigns the ring layer count that drawLine uses on the next draw.
        this.mCount = count;
        // drawLine divides radius by mCount - 1, so the layer count has to be greater than 1.
        postInvalidate();
    }

    /**
     * 设置中心点到顶点连线的颜色
     *
     * @param lineColor
     */
    public void setLineColor(int lineColor) {
        // mLinePaint draws only the spokes in drawGridLine.
        this.mLineColor = lineColor;
        mLinePaint.setColor(lineColor);
        postInvalidate();
    }


    /**
     * 设置描述文字的颜色
     *
     * @param textColor
     */
    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        mTextPaint.setColor(textColor);
        postInvalidate();
    }

    /**
     * 设置背景画笔
     *
     * @param mainPaint
     */
    public void setMainPaint(Paint mainPaint) {
        // drawLine sets colour, style, alpha and antialiasing on this paint on every pass, so of
        // the supplied paint only its other settings, such as stroke width, are used.
        this.polygonPaint = mainPaint;
        postInvalidate();
    }

    /**
     * 设置文本画笔
     *
     * @param textPaint
     */
    public void setTextPaint(Paint textPaint) {
        // No redraw is requested; the new paint is used from the next draw.
        this.mTextPaint = textPaint;
    }

    /**
     * 设置多边覆盖区域的画笔
     *
     * @param valuePaint
     */
    public void setValuePaint(Paint valuePaint) {
        // drawRegion fills the data polygon with this paint.
        this.regionColorPaint = valuePaint;
        postInvalidate();
    }

    /**
     * 设置单个多边形数据
     *
     * @param pointData
     */
    public void setData(List<BodyConstitutionPoint> pointData) {
        // Each incoming entry's score goes to the stored entry with the same name. Names with no
        // match are ignored, and if a name appears more than once in pointData, the last one wins.
        for (int i = 0; i < pointData.size(); i++) {
            for (int j = 0; j < Points.size(); j++) {
                if (Points.get(j).getBodyConstitutionTypes().equals(pointData.get(i).getBodyConstitutionTypes())) {
                    Points.get(j).setConversionScore(pointData.get(i).getConversionScore());
                }
            }
        }
        postInvalidate();
    }


    /**
     * 设置角标数据最大值
     *
     * @param maxValue
     */
    public void setMaxValue(float maxValue) {
        // No redraw is requested; drawRegion scales by the new maximum on the next draw.
        this.maxValue = maxValue;
    }
}
