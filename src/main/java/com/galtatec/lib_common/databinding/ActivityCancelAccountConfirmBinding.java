/*
 * Holds typed references to the activity_cancel_account_confirm layout: a confirm button and a
 * nested binding for an included title bar, under a RelativeLayout root. inflate builds the tree
 * and hands its root to bind. bind looks up both ids in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityCancelAccountConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelConfirmBtn;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  private ActivityCancelAccountConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelConfirmBtn, @NonNull LnTitleViewBinding lnTitleView) {
    this.rootView = rootView;
    this.cancelConfirmBtn = cancelConfirmBtn;
    this.lnTitleView = lnTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's root rather than the parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancel_account_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountConfirmBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    missingId: {
      id = R.id.cancel_confirm_btn;
      Button cancelConfirmBtn = rootView.findViewById(id);
      if (cancelConfirmBtn == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // Runs only after the null check, and any failure inside this nested bind propagates from
      // here.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      // Unlike the LinearLayout-rooted bindings, the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityCancelAccountConfirmBinding((RelativeLayout) rootView, cancelConfirmBtn,
          binding_lnTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
