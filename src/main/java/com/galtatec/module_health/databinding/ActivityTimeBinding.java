/*
 * Gives typed access to the views of the activity_time layout: a title area held as a nested
 * binding, and a RecyclerView. The inflate methods build the layout and pass its root to bind.
 * bind looks up the title view first and the list second, and stops with a NullPointerException
 * that names the first id it cannot find. Only bind reaches the private constructor, so both
 * fields are set on any binding it returns.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_health.R;

public final class ActivityTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the ln_title_view view, made by LnTitleViewBinding.bind during
   * bind.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final RecyclerView rcyTime;

  private ActivityTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LnTitleViewBinding lnTitleView, @NonNull RecyclerView rcyTime) {
    this.rootView = rootView;
    this.lnTitleView = lnTitleView;
    this.rcyTime = rcyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.rcy_time;
      RecyclerView rcyTime = rootView.findViewById(id);
      if (rcyTime == null) {
        break missingId;
      }

      return new ActivityTimeBinding((ConstraintLayout) rootView, binding_lnTitleView, rcyTime);
    }
    // id still holds the id that failed, so a missing ln_title_view is reported even though
    // rcy_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
