// Stand-in for GuideView's GuideBuilder (com.binioter.guideview, not served here): collects the target
// view, the components shown around it and the listener, and makes the Guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    /** Told when the guide appears and when it goes away. */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    private View targetView;
    private final List<Component> components = new ArrayList<>();
    private OnVisibilityChangedListener listener;

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener onVisibilityChangedListener) {
        listener = onVisibilityChangedListener;
        return this;
    }

    public Guide createGuide() {
        return new Guide(targetView, new ArrayList<>(components), listener);
    }
}
