/*
 * Wraps the activity_health_report_v3 layout, whose only named child is an included title view
 * exposed through its own LnTitleViewBinding. inflate creates the layout detached and optionally
 * adds it to a parent, and bind finds the included root and binds it with LnTitleViewBinding. A
 * missing include makes bind throw with the id's resource name.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_report.R;

public final class ActivityHealthReportV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  private ActivityHealthReportV3Binding(@NonNull LinearLayout rootView,
      @NonNull LnTitleViewBinding lnTitleView) {
    this.rootView = rootView;
    this.lnTitleView = lnTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthReportV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthReportV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_health_report_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthReportV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ln_title_view;
      // Looked up as a plain View because the included layout is wrapped by its own binding class
      // rather than used directly.
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // The included view's own children are resolved by LnTitleViewBinding, so the title bar's
      // views are reached through lnTitleView.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHealthReportV3Binding((LinearLayout) rootView, binding_lnTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
