// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): a layout around
// its content that refreshes on a pull down. Written from the callers in this tree.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Children: one child is the content; with two, the first is the header above it; with three,
 * the last is the footer below it. Header and footer stay out of sight until the content is
 * pulled past its top or bottom. Releasing a pull down of at least header height x trigger rate
 * calls the OnRefreshListener and keeps the header shown until finishRefresh; any other release
 * moves back.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int DRAGGING = 1;
    private static final int REFRESHING = 2;
    private static final int REBOUNDING = 3;

    private float dragRate = 0.5f;
    private int reboundDuration = 300;
    private float headerHeight = 60f;
    private final float footerHeight = 60f;
    private float headerMaxDragRate = 2.5f;
    private float headerTriggerRate = 1f;
    private float footerTriggerRate = 1f;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableOverScrollBounce = true;
    /**
     * Stored by its setter but read nowhere in this stub, so it has no effect; in the library it
     * decides whether the content scrolls on to show new items after a load-more finishes.
     */
    private boolean enableScrollContentWhenLoaded = true;
    private boolean enableHeaderTranslationContent = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean disableContentWhenRefresh;
    private OnRefreshListener onRefreshListener;

    private final int touchSlop;
    private int state = IDLE;
    /** Current pull in px: positive shows the header, negative the footer. */
    private float offset;
    private float downX;
    private float downY;
    private float lastY;
    private boolean pullingDown;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only ViewGroup sees the AttributeSet: this stub reads none of the layout's own XML
        // attributes, so every setting starts from the field defaults, while the library reads its
        // srl attributes from the layout file.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- settings

    @Override
    public RefreshLayout setDragRate(float rate) {
        this.dragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        this.reboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float heightDp) {
        this.headerHeight = heightDp;
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        this.headerMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        this.headerTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterTriggerRate(float rate) {
        this.footerTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        this.enableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        this.enableScrollContentWhenLoaded = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        this.enableHeaderTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        this.enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disabled) {
        this.disableContentWhenRefresh = disabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayMs) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == REFRESHING) {
                    moveTo(0);
                }
            }
        }, Math.max(0, delayMs));
        return this;
    }

    /** Whether a refresh is running (between the listener call and finishRefresh). */
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    // ---- children and layout

    private View content() {
        int n = getChildCount();
        return n == 0 ? null : getChildAt(n == 1 ? 0 : 1);
    }

    private View header() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private View footer() {
        return getChildCount() >= 3 ? getChildAt(2) : null;
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        View content = content();
        int w = 0;
        int h = 0;
        if (content != null) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, padH, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, padV, lp.height));
            w = content.getMeasuredWidth();
            h = content.getMeasuredHeight();
        }
        int width = resolveSize(w + padH, widthMeasureSpec);
        int height = resolveSize(h + padV, heightMeasureSpec);
        int inner = MeasureSpec.makeMeasureSpec(Math.max(0, width - padH), MeasureSpec.EXACTLY);
        View header = header();
        if (header != null) {
            header.measure(inner, MeasureSpec.makeMeasureSpec((int) px(headerHeight), MeasureSpec.EXACTLY));
        }
        View footer = footer();
        if (footer != null) {
            footer.measure(inner, MeasureSpec.makeMeasureSpec((int) px(footerHeight), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = content();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        View header = header();
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        View footer = footer();
        if (footer != null) {
            int bottom = b - t - getPaddingBottom();
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
        applyOffset();
    }

    private void applyOffset() {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset > 0 && !enableHeaderTranslationContent ? 0 : offset);
        }
        View header = header();
        if (header != null) {
            header.setTranslationY(Math.max(0, offset));
        }
        View footer = footer();
        if (footer != null) {
            footer.setTranslationY(Math.min(0, offset));
        }
    }

    // ---- pulling

    private boolean canPullDown() {
        View content = content();
        return state == IDLE && content != null && (enableRefresh || enableOverScrollBounce)
                && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = content();
        if (state != IDLE || content == null || content.canScrollVertically(1)) {
            return false;
        }
        boolean notFull = !content.canScrollVertically(-1);
        return enableOverScrollBounce || (enableLoadMore && (!notFull || enableLoadMoreWhenContentNotFull));
    }

    /** Starts a pull once the finger has moved vertically past the touch slop. */
    private boolean startPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)
                && (dy > 0 ? canPullDown() : canPullUp())) {
            state = DRAGGING;
            pullingDown = dy > 0;
            lastY = ev.getY();
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (state == REFRESHING && disableContentWhenRefresh) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return state == DRAGGING || startPull(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state != DRAGGING && !startPull(ev)) {
                    return true;
                }
                offset += (ev.getY() - lastY) * dragRate;
                lastY = ev.getY();
                if (pullingDown) {
                    offset = Math.max(0, Math.min(offset, px(headerHeight) * headerMaxDragRate));
                } else {
                    // The pull up is capped with headerMaxDragRate too, since this stub has no
                    // footer setting of its own; the library caps it with a separate footer max
                    // drag rate.
                    offset = Math.min(0, Math.max(offset, -px(footerHeight) * headerMaxDragRate));
                }
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == DRAGGING) {
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        float headerPx = px(headerHeight);
        if (offset > 0 && enableRefresh && offset >= headerPx * headerTriggerRate) {
            state = REFRESHING;
            animate(headerPx);
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh(this);
            }
        } else {
            // A pull up past px(footerHeight) * footerTriggerRate would be a load-more pull; the code
            // registers no load-more listener, so it springs back like any other release.
            moveTo(0);
        }
    }

    private void moveTo(float target) {
        state = REBOUNDING;
        animate(target);
    }

    private void animate(float target) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(Math.max(0, reboundDuration));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (state == REBOUNDING) {
                    state = IDLE;
                }
            }
        });
        animator.start();
    }
}
