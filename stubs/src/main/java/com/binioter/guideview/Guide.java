// Stand-in for GuideView's Guide (com.binioter.guideview, not served here): an overlay over the whole
// window that dims everything but the target view and shows the components next to it. A tap
// outside the components dismisses it; a guide of several steps is one Guide per step, the next
// shown from the previous one's onDismiss.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class Guide {
    private static final int DIM_COLOR = 0xCC000000;

    private final View targetView;
    private final List<Component> components;
    private final GuideBuilder.OnVisibilityChangedListener listener;
    private Overlay overlay;

    Guide(View targetView, List<Component> components, GuideBuilder.OnVisibilityChangedListener listener) {
        this.targetView = targetView;
        this.components = components;
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (overlay != null) {
            return;
        }
        overlay = new Overlay(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : components) {
            View view = component.getView(inflater);
            overlay.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onShown();
        }
    }

    public void dismiss() {
        if (overlay == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) {
            parent.removeView(overlay);
        }
        overlay = null;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /** Dims the window around the target and lays the components out beside it. */
    private class Overlay extends FrameLayout {
        private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect target = new Rect();

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            dimPaint.setColor(DIM_COLOR);
        }

        private void findTarget() {
            int[] own = new int[2];
            int[] other = new int[2];
            getLocationInWindow(own);
            targetView.getLocationInWindow(other);
            int left = other[0] - own[0];
            int top = other[1] - own[1];
            target.set(left, top, left + targetView.getWidth(), top + targetView.getHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            findTarget();
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component component = components.get(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int left;
                if (component.getFitPosition() == Component.FIT_CENTER) {
                    left = target.centerX() - width / 2;
                } else if (component.getFitPosition() == Component.FIT_END) {
                    left = target.right - width;
                } else {
                    left = target.left;
                }
                // Any anchor but ANCHOR_BOTTOM puts the view above the target; GuideView also
                // offers left, right and over anchors.
                int top = component.getAnchor() == Component.ANCHOR_BOTTOM ? target.bottom : target.top - height;
                left += Math.round(component.getXOffset() * density);
                top += Math.round(component.getYOffset() * density);
                child.layout(left, top, left + width, top + height);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path dimmed = new Path();
            dimmed.setFillType(Path.FillType.EVEN_ODD);
            // The hole is always the target's bare rectangle; GuideView can also pad it, round its
            // corners or make it a circle.
            dimmed.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            dimmed.addRect(target.left, target.top, target.right, target.bottom, Path.Direction.CW);
            canvas.drawPath(dimmed, dimPaint);
        }
    }
}
