/*
 * Binds the activity_tizhi_test_result_list layout, whose root must be a LinearLayout, to a typed
 * object. The object exposes the included title bar as its own LnTitleViewBinding. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the id when the title bar view
 * is absent.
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

public final class ActivityTizhiTestResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  private ActivityTizhiTestResultListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTizhiTestResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTizhiTestResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so the parent only supplies layout
    // params. Passing attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_tizhi_test_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTizhiTestResultListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      return new ActivityTizhiTestResultListBinding((LinearLayout) rootView, binding_lnTitleView);
    }
    // This line is reached only through break, with id still holding the lookup that failed, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
