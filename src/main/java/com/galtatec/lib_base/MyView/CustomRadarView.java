/*
 * Draws a radar chart of nine body-constitution scores: filled polygon rings, spokes from the
 * centre, a label beyond each vertex, and a translucent score polygon with a dot on each vertex.
 * onSizeChanged fixes the centre and outer radius, and onDraw paints the layers in the order
 * rings, spokes, labels, region, so later layers sit on top. The Points list is built once in init
 * with fixed labels and zero scores; setData changes only their scores, and setBody names up to
 * two labels to highlight. Axis i is drawn at angle i*angle, clockwise from straight up.
 */
package com.galtatec.lib_base.MyView;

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

import com.galtatec.lib_base.R;

import java.util.ArrayList;
import java.util.List;

public class CustomRadarView extends View {
    /**
     * Kept so the drawing methods can resolve colours with ContextCompat outside the constructors.
     */
    private Context context;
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
     * Radians between neighbouring axes, 2π/count; with 9 axes that is about 0.698 (40°).
     */
    private float angle;//每份所占角度
    /**
     * Ring spacing is radius/(mCount-1), so with the default 10 the outermost ring lies at 10/9 of
     * radius.
     */
    private int mCount = 10;//雷达正方形或多边形的层数
    /**
     * Number of axes; drawText only draws when this equals Points.size(), and drawRegion reads
     * Points at every index below it.
     */
    private int count = 9;//雷达边数
    private float radius;//雷达最长半径
    private int centerX, centerY;//中心点
    /**
     * Divisor for scores: a score equal to this reaches the full radius.
     */
    private float maxValue = 100;//数据最大值

    private Paint mLinePaint;//画笔
    private Paint polygonPaint;
    private Paint mTextPaint;
    private Paint regionColorPaint;
    private Paint circlePaint;

    private int mHeight;//控件高度
    private int mWidth;//控件宽度


    private int mLineColor = Color.GRAY;
    private int mValueColor = Color.BLUE;
    private int mTextColor = Color.BLACK;


    /**
     * A label equal to MainBody or secondaryBody gets bold, larger text and a larger dot.
     */
    String MainBody = "";
    String secondaryBody = "";

    /**
     * Axis order follows list order, from the top clockwise; setData matches entries by label, not
     * by position.
     */
    private List<BodyConstitutionPoint> Points = new ArrayList<>();


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mWidth = w;
        mHeight = h;
        centerX = mWidth / 2;
        centerY = mHeight / 2;
        // min/2 is integer division before the 0.7 scale, e.g. min 601 gives 300*0.7 = 210.
        radius = Math.min(mWidth, mHeight) / 2 * 0.7f;
        // Redraws so the rings, labels and region use the new centre and radius.
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void init(Context context) {
        //初始化
        angle = (float) (Math.PI * 2 / count);
        //初始化主画笔（雷达区画笔）
        polygonPaint = new Paint();
        polygonPaint.setColor(ContextCompat.getColor(context, R.color.white));
        polygonPaint.setAntiAlias(true);
        polygonPaint.setStyle(Paint.Style.STROKE);

        // 初始化字体画笔
        mTextPaint = new Paint();
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.black));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.font12));

        // 初始化线画笔
        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(1);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.white));

        //初始化打点画笔
        circlePaint = new Paint();
        circlePaint.setColor(ContextCompat.getColor(context, R.color.yellow));
        circlePaint.setStrokeWidth(1);
        circlePaint.setAntiAlias(true);

        //初始化内容捆绑画笔
        regionColorPaint = new Paint();
        regionColorPaint.setColor(ContextCompat.getColor(context, R.color.lightcoral));
        regionColorPaint.setStyle(Paint.Style.FILL);//设置画笔属性为全填充
        // Set after setColor, which would otherwise replace this alpha with the colour's own.
        regionColorPaint.setAlpha(175);//设置透明度
        regionColorPaint.setAntiAlias(true);

        //各顶点对应的体质类型，从最上面顺时针排列
        BodyConstitutionPoint Peace = new BodyConstitutionPoint("平和质", 0);
        BodyConstitutionPoint Drain = new BodyConstitutionPoint("气虚质", 0);
        BodyConstitutionPoint Wet_heat = new BodyConstitutionPoint("湿热质", 0);
        BodyConstitutionPoint Yin_deficiency = new BodyConstitutionPoint("阴虚质", 0);
        BodyConstitutionPoint Gas_convergence = new BodyConstitutionPoint("气郁质", 0);
        BodyConstitutionPoint Yang_deficiency = new BodyConstitutionPoint("阳虚质", 0);
        BodyConstitutionPoint Damp_and_turbidity = new BodyConstitutionPoint("痰湿质", 0);
        BodyConstitutionPoint blood_stasis = new BodyConstitutionPoint("血瘀质", 0);
        BodyConstitutionPoint Special = new BodyConstitutionPoint("特禀质", 0);

        // Insertion order fixes each label's axis: index 0 is at the top, and later indexes go
        // clockwise.
        Points.add(Peace);
        Points.add(Drain);
        Points.add(Wet_heat);
        Points.add(Yin_deficiency);
        Points.add(Gas_convergence);
        Points.add(Yang_deficiency);
        Points.add(Damp_and_turbidity);
        Points.add(blood_stasis);
        Points.add(Special);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLine(canvas);//绘制多边形
        drawGridLine(canvas);//绘制线

        drawText(canvas);//绘制文字
        drawRegion(canvas);//内容绘制一圈再绘制下一圈
    }

    //从雷达外部向里面圈圈绘制
    private void drawLine(Canvas canvas) {
        Path path = new Path();
        // With radius 270 and mCount 10 this gives 30, so ring i has radius 30*i.
        float r = radius / (mCount - 1);//计算每一层的半径
        angle = (float) (Math.PI * 2 / count);//重新计算每份所占角度
        // Rings are drawn from outside in so each inner fill covers the middle of the ring before
        // it. With mCount 10 the jumps inside the loop make it draw only i = 10, 9, 6, 4, 3: after
        // i=9 it is set to 7 and decremented to 6, and after i=6 to 5 and then 4.
        for (int i = mCount; i > 2; i--) {
            float curR = r * i;//每一层半径
            path.reset();
            for (int j = 0; j < count; j++) {
                if (j == 0) {
                    // Vertex 0 is straight up; the others use sin for x and minus cos for y, which
                    // runs clockwise because screen y grows downward.
                    path.moveTo(centerX, centerY - curR);//起点为正上方的顶点
                } else {
                    float x = (float) (centerX + Math.sin(angle * j) * curR);
                    float y = (float) (centerY - Math.cos(angle * j) * curR);
                    path.lineTo(x, y);//连线
                }
            }
            path.close();//闭合
            // A value of i with no branch here keeps the white stroke style left from the last
            // ring, so that ring is only outlined twice.
            if (i == 3) {
                polygonPaint.setColor(ContextCompat.getColor(context, R.color.InnerRingPurples));//更改画笔颜色
                polygonPaint.setStyle(Paint.Style.FILL);//实心
                polygonPaint.setAntiAlias(true);
            } else if (i == 4) {
                polygonPaint.setColor(ContextCompat.getColor(context, R.color.InnerRingPurple));//更改画笔颜色
                polygonPaint.setStyle(Paint.Style.FILL);//实心
                polygonPaint.setAntiAlias(true);
            } else if (i == 6) {
                polygonPaint.setColor(ContextCompat.getColor(context, R.color.MiddleRingPurple));//更改画笔颜色
                polygonPaint.setStyle(Paint.Style.FILL);//实心
                polygonPaint.setAntiAlias(true);
                // Changing i after curR was computed skips later rings but does not alter the ring
                // being drawn now.
                i = i - 1;
            } else if (i == 9) {
                polygonPaint.setColor(ContextCompat.getColor(context, R.color.OuterRingPurple));//更改画笔颜色
                polygonPaint.setStyle(Paint.Style.FILL);//实心
                polygonPaint.setAntiAlias(true);
                i = i - 2;
            }
            else if (i == 10) {
                polygonPaint.setColor(ContextCompat.getColor(context, R.color.transparent));//更改画笔颜色
                polygonPaint.setStyle(Paint.Style.FILL);//实心
                polygonPaint.setAntiAlias(true);
            }
            // Two passes per ring: the fill in the branch colour, then a white outline with the
            // same path after the paint is reset.
            canvas.drawPath(path, polygonPaint);
            polygonPaint.setColor(ContextCompat.getColor(context, R.color.white));//还原
            polygonPaint.setAntiAlias(true);
            polygonPaint.setStyle(Paint.Style.STROKE);
            // Also resets alpha, which the chosen colour may have changed, so every outline is
            // opaque.
            polygonPaint.setAlpha(255);
            canvas.drawPath(path, polygonPaint);
        }
    }

    //画从中心到各顶点的线
    private void drawGridLine(Canvas canvas) {
        Path mPath = new Path();
        for (int i = 0; i < count; i++) {
            int startX = centerX;//圆心坐标X
            int startY = centerY;//圆心坐标Y
            // Spokes end at radius, which is layer mCount-1 (ring 9 by default), not at the
            // outermost ring.
            float endX = (float) (centerX + Math.sin(angle * i) * radius);
            float endY = (float) (centerY - Math.cos(angle * i) * radius);
            mPath.reset();//还原
            mPath.moveTo(startX, startY);
            mPath.lineTo(endX, endY);
            canvas.drawPath(mPath, mLinePaint);
        }
    }




    /**
     * 绘制文字
     *
     * @param canvas
     */
    private void drawText(Canvas canvas) {
        // 从最上面顺时针顺序开始画文字
        if (count != Points.size()) {
            // With a different axis count the labels would not match the axes, so no labels are
            // drawn.
            return;
        }

        double max = 0;
        double SubMax = 0;
        double SecMax = 0;

        // 最高分数
        for (int i = 1; i < Points.size(); i++) {
            if (Points.get(i).getConversionScore() >= max && i != 0) {
                max = Points.get(i).getConversionScore();
            }
        }

//        最高可能分数
        max = max >= Points.get(0).getConversionScore() ? max : Points.get(0).getConversionScore();

        if (max > 60) {
            SubMax = max * 0.8;
            SecMax = max * 0.5;
        } else if (max == 60) {
            SubMax = max * 0.46;
            SecMax = max * 0.33;
        } else {
            SubMax = max * 3.0 / 5;
            SecMax = max * 1.0 / 3;
        }

        for (int i = 0; i < count; i++) {

            String BodyType = Points.get(i).getBodyConstitutionTypes();
            //创建了两个相同的字体并给其中一个字体添加粗体属性
            Typeface fontBold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            Typeface fontReGular = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            // The highlight test compares each label with both chosen names, so equal or empty
            // names highlight only matching labels.
            if (BodyType.equals(MainBody) || BodyType.equals(secondaryBody)) {
                mTextPaint.setColor(ContextCompat.getColor(context, R.color.SelectedWord));//更改画笔颜色
                // Set after setColor, which replaces the alpha with the colour's own.
                mTextPaint.setAlpha(255);
                mTextPaint.setTextSize(getResources().getDimension(R.dimen.font16));
                mTextPaint.setTypeface(fontBold);
            } else {
                mTextPaint.setColor(ContextCompat.getColor(context, R.color.text_deep));//更改画笔颜色
                mTextPaint.setAlpha(150);
                mTextPaint.setTextSize(getResources().getDimension(R.dimen.font14));
                mTextPaint.setTypeface(fontReGular);
            }

            String str = Points.get(i).getBodyConstitutionTypes();
            //算文字高度
            Rect rect = new Rect();
            int h = rect.bottom;
            int top = rect.top;
            float fontTotalHeight;
            mTextPaint.measureText(str);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Full line height from ascent to descent, used to push the label past the outer
            // vertex.
            fontTotalHeight = fm.descent - fm.ascent;
            //计算每个标点的坐标
            //向外多绘制半个图形文本的距离 此处要注意三角函数中的sin和cos的使用
            float fx, fy;
            // The anchor lies half a line height beyond radius horizontally and radius plus
            // height/2.5 vertically, along the axis direction.
            fx = (float) (centerX + Math.sin(angle * i) * (radius + fontTotalHeight / 2));
            fy = (float) (centerY - Math.cos(angle * i) * (radius + fontTotalHeight / 2.5));
            //判断文字处于第几象限
            if (angle * i == 0) {
                // 第0个文字时，在正上方，需要居中对齐
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // CENTER alignment is never reset, so each later label, in this draw and later
                // draws, is also centred on its shifted x.
                canvas.drawText(str, fx, fy, mTextPaint);
            } else if (angle * i > 0 && angle * i < (Math.PI / 2)) {
                //在第一象限
                canvas.drawText(str, fx + mTextPaint.measureText(str) / 3, fy + fontTotalHeight / 4, mTextPaint);
            } else if (angle * i >= (Math.PI / 2) && angle * i < Math.PI) {
                //在第二象限
                canvas.drawText(str, fx + mTextPaint.measureText(str) / 4, fy + fontTotalHeight / 2, mTextPaint);
            } else if (angle * i >= Math.PI && angle * i < (Math.PI * 3 / 2)) {
                //在第三象限
                canvas.drawText(str, fx - mTextPaint.measureText(str) / 4, fy + fontTotalHeight / 2, mTextPaint);
            } else if (angle * i >= (Math.PI * 3 / 2) && angle * i < (Math.PI * 2)) {
                //在第四象限
                canvas.drawText(str, fx - mTextPaint.measureText(str) / 3, fy + fontTotalHeight / 4, mTextPaint);
            }
        }
    }

    /**
     * 绘制区域
     *
     * @param canvas
     */
    private void drawRegion(Canvas canvas) {
        //绘制内容区域

        Path path = new Path();
        // Inner base distance: a zero score still sits radius/count from the centre, so the region
        // never shrinks to a point.
        float r = radius / count;//此参数计算半径基点

//        重置最大可能值和标准值
        double max = 0;
        double SubMax = 0;
        double SecMax = 0;

        // 最高分数
        for (int i = 1; i < Points.size(); i++) {
            if (Points.get(i).getConversionScore() >= max && i != 0) {
                max = Points.get(i).getConversionScore();
            }
        }
//        最高可能分数
        max = max >= Points.get(0).getConversionScore() ? max : Points.get(0).getConversionScore();

        if (max > 60) {
            SubMax = max * 0.8;
            SecMax = max * 0.5;
        } else if (max == 60) {
            SubMax = max * 0.46;
            SecMax = max * 0.33;
        } else {
            SubMax = max * 3.0 / 5;
            SecMax = max * 1.0 / 3;
        }

        for (int i = 0; i < count; i++) {
            BodyConstitutionPoint point = Points.get(i);
            Double value = point.getConversionScore() / maxValue; //计算百分比
            // Distance is r + (score/maxValue)*(radius - r); e.g. radius 270, count 9, maxValue
            // 100, score 50 gives 30 + 0.5*240 = 150. Scores above maxValue fall outside radius.
            float x = (float) (centerX + Math.sin(angle * i) * (r + value * (radius - r)));
            float y = (float) (centerY - Math.cos(angle * i) * (r + value * (radius - r)));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        // Filled with regionColorPaint, at alpha 175 by default, so rings and labels show through.
        canvas.drawPath(path, regionColorPaint);

        //打点
        Path path2 = new Path();
        // The dots reuse the region's vertex formula so each sits exactly on a polygon corner.
        for (int i = 0; i < count; i++) {
            BodyConstitutionPoint point = Points.get(i);
            Double value = point.getConversionScore() / maxValue;
            float x = (float) (centerX + Math.sin(angle * i) * (r + value * (radius - r)));
            float y = (float) (centerY - Math.cos(angle * i) * (r + value * (radius - r)));
            String BodyType = Points.get(i).getBodyConstitutionTypes();

            if (BodyType.equals(MainBody) || BodyType.equals(secondaryBody)) {
                // This alpha follows setColor, because setColor replaces it with the colour's own
                // alpha.
                circlePaint.setColor(ContextCompat.getColor(context, R.color.topcolor));//更改画笔颜色
                circlePaint.setAlpha(180);
                // A highlighted point gets a larger dot, sized by the font5 dimension against
                // font4 for the others.
                canvas.drawCircle(x, y, getResources().getDimension(R.dimen.font5), circlePaint);
            } else {
                circlePaint.setColor(ContextCompat.getColor(context, R.color.SelectedBall));//更改画笔颜色
                circlePaint.setAlpha(200);
                canvas.drawCircle(x, y, getResources().getDimension(R.dimen.font4), circlePaint);
            }
        }
    }


    /**
     * No invalidate here; the highlight shows on the next redraw, e.g. after setData.
     */
    public void setBody(String mainBody, String scbody) {
        MainBody = mainBody;
        secondaryBody = scbody;
    }

    public void setCount(int count) {
        this.count = count;
        // Recomputes angle at once so all four drawing steps use the new spacing; labels still
        // appear only if this equals Points.size().
        angle = (float) (Math.PI * 2 / count);
        postInvalidate();
    }

    /**
     * Only layers 10, 9, 6, 4 and 3 get fills, so other counts change spacing and which rings are
     * reached.
     */
    public void setLayerCount(int count) {
        this.mCount = count;

        postInvalidate();
    }

    public void setLineColor(int lineColor) {
        mLineColor = lineColor;
        mLinePaint.setColor(mLineColor);
        postInvalidate();
    }
    public void setTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
        mTextPaint.setColor(mTextColor);
        postInvalidate();
    }
    /**
     * drawLine rewrites this paint's colour, style and alpha on every ring, so the supplied
     * settings do not last past the first draw.
     */
    public void setMainPaint(Paint paint) {
        this.polygonPaint = paint;
        postInvalidate();
    }

    /**
     * No redraw is requested, and drawText overwrites colour, alpha, size and typeface for every
     * label.
     */
    public void setTextPaint(Paint textPaint) {
        this.mTextPaint = textPaint;
    }

    public void setValuePaint(Paint valuePaint) {
        this.regionColorPaint = valuePaint;
        postInvalidate();
    }

    /**
     * Each entry overwrites the score of every point whose label equals its own; an entry with no
     * matching label is ignored, and for repeated labels the last entry wins.
     */
    public void setData(List<BodyConstitutionPoint> data) {
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < Points.size(); j++) {
                if (Points.get(j).getBodyConstitutionTypes().equals((data.get(i).getBodyConstitutionTypes()))) {
                    Points.get(j).setConversionScore(data.get(i).getConversionScore());
                }
            }
        }
        postInvalidate();
    }

    /**
     * No redraw is requested, so the new scale applies from the next draw.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

}
