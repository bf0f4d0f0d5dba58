/*
 * Gives typed access to the views of the fragment_testing layout without repeated lookups by id.
 * Both inflate methods build the view tree and pass its root to bind. bind looks up the four
 * required children in a fixed order and then either throws, naming the first one missing, or
 * returns a binding that holds the root and every child.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.galtatec.module_report.R;

/**
 * View binding for the {@code fragment_testing} layout.
 */
public final class FragmentTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final BridgeWebView jsbridgewebview;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView webviewback;

  private FragmentTestingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentPanel, @NonNull BridgeWebView jsbridgewebview,
      @NonNull TextView textView, @NonNull ImageView webviewback) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.jsbridgewebview = jsbridgewebview;
    this.textView = textView;
    this.webviewback = webviewback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, so adding it to a container shows every child this
    // binding refers to.
    return rootView;
  }

  @NonNull
  public static FragmentTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is left to addView below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestingBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the last id looked up as missing.
    int id;
    missingId: {
      id = R.id.contentPanel;
      FrameLayout contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.jsbridgewebview;
      BridgeWebView jsbridgewebview = rootView.findViewById(id);
      if (jsbridgewebview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.webviewback;
      ImageView webviewback = rootView.findViewById(id);
      if (webviewback == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that check comes
      // only after all four lookups have passed.
      return new FragmentTestingBinding((LinearLayout) rootView, contentPanel, jsbridgewebview,
          textView, webviewback);
    }
    // Example: if contentPanel is found but jsbridgewebview is not, id still holds
    // R.id.jsbridgewebview, and getResourceName turns it into the full package:id/name form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
