/*
 * Binds the activity_tizhi_test_advice layout, exposing its BridgeWebView and the included title
 * bar as non-null fields. Both inflate overloads inflate the layout and call bind. bind looks up
 * the two views in order and throws naming the first one it cannot find.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_report.R;

public final class ActivityTizhiTestAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Web view from the jsbridge library, found by the jsbridgewebview id; bind only locates it and
   * sets up nothing on it.
   */
  @NonNull
  public final BridgeWebView jsbridgewebview;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  private ActivityTizhiTestAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView jsbridgewebview, @NonNull LnTitleViewBinding lnTitleView) {
    this.rootView = rootView;
    this.jsbridgewebview = jsbridgewebview;
    this.lnTitleView = lnTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTizhiTestAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTizhiTestAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tizhi_test_advice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTizhiTestAdviceBinding bind(@NonNull View rootView) {
    int id;
    // The web view is checked before the title include, so if both are absent the error names
    // jsbridgewebview.
    missingId: {
      id = R.id.jsbridgewebview;
      BridgeWebView jsbridgewebview = rootView.findViewById(id);
      if (jsbridgewebview == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      // The cast requires a LinearLayout root, matching getRoot.
      return new ActivityTizhiTestAdviceBinding((LinearLayout) rootView, jsbridgewebview,
          binding_lnTitleView);
    }
    // Turns the id of the missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
