package com.galtatec.lib_base.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose height, when not fixed by its parent, is the height of the page it shows, so
 * pages of different heights (e.g. the code and the password login cards) can sit in a wrap_content
 * layout.
 */
public class AutoHeightViewPager extends ViewPager {
    private View measuredPage;

    public AutoHeightViewPager(Context context) {
        this(context, null);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the height follows the page once a page change has settled
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    requestLayout();
                }
            }
        });
    }

    /**
     * ViewPager places each page at its position times the page width and scrolls to the current
     * one, so the page shown is the one whose left edge is nearest the scroll position. Before the
     * first layout every page sits at 0: the tallest is taken, and onLayout measures again once the
     * pages are placed.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // the first pass lets ViewPager add the pages around the current one
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            View page = null;
            int pageDistance = Integer.MAX_VALUE;
            int pageHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!isPage(child)) {
                    continue;
                }
                child.measure(childWidthSpec, unspecified);
                int distance = distanceToScroll(child);
                int height = child.getMeasuredHeight();
                if (distance < pageDistance || (distance == pageDistance && height > pageHeight)) {
                    page = child;
                    pageDistance = distance;
                    pageHeight = height;
                }
            }
            measuredPage = page;
            if (page != null) {
                int height = pageHeight + getPaddingTop() + getPaddingBottom();
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                    height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (measuredPage == null) {
            return;
        }
        View shown = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isPage(child) && (shown == null || distanceToScroll(child) < distanceToScroll(shown))) {
                shown = child;
            }
        }
        if (shown != measuredPage) {
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }

    private boolean isPage(View child) {
        return child.getVisibility() != GONE && !((LayoutParams) child.getLayoutParams()).isDecor;
    }

    private int distanceToScroll(View child) {
        return Math.abs(child.getLeft() - getPaddingLeft() - getScrollX());
    }
}
