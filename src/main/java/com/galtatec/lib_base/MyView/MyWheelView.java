package com.galtatec.lib_base.MyView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 滚轮选择器: a vertical wheel of texts; the one in the middle row is selected. Dragging turns the
 * wheel one row per row height; when the finger lifts the wheel settles on the middle row and the
 * listener hears of a new selection.
 */
public class MyWheelView extends View {
    // rows shown: the selected one with two above and two below
    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final float textSize;
    private List<String> data = new ArrayList<>();
    private int selectedIndex;
    private int indexAtDown;
    private float lastY;
    // how far the rows are moved down from their settled place while dragging
    private float offset;
    private IWheelViewSelectedListener<String> listener;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        itemHeight = 40 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFF7B40BE);
        linePaint.setStrokeWidth(density);
    }

    /**
     * 设置数据并选中 index (kept within the list)
     */
    public void setDataWithSelectedItemIndex(List<String> data, int index) {
        this.data = data == null ? new ArrayList<String>() : data;
        selectedIndex = Math.max(0, Math.min(index, this.data.size() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setWheelViewSelectedListener(IWheelViewSelectedListener<String> listener) {
        this.listener = listener;
    }

    public int getSelectedItemIndex() {
        return selectedIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(textSize);
        float widest = 0;
        for (String item : data) {
            widest = Math.max(widest, textPaint.measureText(item));
        }
        int width = resolveSize((int) (widest + itemHeight) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2, getWidth() - getPaddingRight(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2, getWidth() - getPaddingRight(), centerY + itemHeight / 2, linePaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = selectedIndex - half; i <= selectedIndex + half; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float rowCenter = centerY + (i - selectedIndex) * itemHeight + offset;
            // rows fade and shrink the further they are from the middle
            float distance = Math.min(1f, Math.abs(rowCenter - centerY) / (itemHeight * half));
            textPaint.setTextSize(textSize * (1 - 0.25f * distance));
            textPaint.setColor(distance < 0.5f / half ? 0xFF7B40BE : Color.argb((int) (255 * (1 - 0.7f * distance)), 0x66, 0x66, 0x66));
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            canvas.drawText(data.get(i), centerX, rowCenter - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                indexAtDown = selectedIndex;
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // a finger moving up brings the next rows to the middle
                while (offset <= -itemHeight / 2 && selectedIndex < data.size() - 1) {
                    selectedIndex++;
                    offset += itemHeight;
                }
                while (offset >= itemHeight / 2 && selectedIndex > 0) {
                    selectedIndex--;
                    offset -= itemHeight;
                }
                offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (selectedIndex != indexAtDown && listener != null) {
                    listener.wheelViewSelectedChanged(this, Collections.singletonList(data.get(selectedIndex)), selectedIndex);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 选中项变化的回调: the wheel, the selected item (as a one-item list) and its index.
     */
    public interface IWheelViewSelectedListener<T> {
        void wheelViewSelectedChanged(MyWheelView wheelView, List<T> selectedItemData, int selectedIndex);
    }
}
