/*
 * Connects the activity_offline_report layout, a LinearLayout root with one required included
 * title bar, which is exposed as an LnTitleViewBinding. inflate creates the tree and passes it to
 * bind. bind finds the include, binds it, and throws NullPointerException with the resource name
 * if it is missing.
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

public final class ActivityOfflineReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  private ActivityOfflineReportBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOfflineReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_report, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ln_title_view;
      // Found as a plain View, because the included layout is wrapped in its own binding next.
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityOfflineReportBinding((LinearLayout) rootView, binding_lnTitleView);
    }
    // With only one lookup, id here is always R.id.ln_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
