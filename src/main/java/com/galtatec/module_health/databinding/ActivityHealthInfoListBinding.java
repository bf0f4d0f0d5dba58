/*
 * Holds typed references to the activity_health_info_list layout: a LinearLayout root, the
 * included title bar as an LnTitleViewBinding, and a RecyclerView. inflate builds the layout and
 * defers to bind, which returns a binding only when both ids are found and otherwise throws,
 * naming the missing one.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_health.R;

public final class ActivityHealthInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final RecyclerView rclList;

  private ActivityHealthInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull LnTitleViewBinding lnTitleView, @NonNull RecyclerView rclList) {
    this.rootView = rootView;
    this.lnTitleView = lnTitleView;
    this.rclList = rclList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthInfoListBinding bind(@NonNull View rootView) {
    int id;
    // If ln_title_view is found but rcl_list is not, id is left as rcl_list and the exception
    // names it.
    missingId: {
      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // The title include is wrapped before rcl_list is looked up, so a missing rcl_list is
      // reported only after that wrapping has run.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityHealthInfoListBinding((LinearLayout) rootView, binding_lnTitleView,
          rclList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
