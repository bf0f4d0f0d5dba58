/*
 * Holds typed references to the activity_hour_twelve layout: a LinearLayout root, a RecyclerView
 * and the included title bar wrapped as an LnTitleViewBinding. The inflate overloads build the
 * layout and hand its root to bind, which finds both views by id. If either is missing, bind
 * throws and names the first missing id rather than return a binding with a null field.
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

public final class ActivityHourTwelveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RVMyMessage;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  private ActivityHourTwelveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RVMyMessage, @NonNull LnTitleViewBinding lnTitleView) {
    this.rootView = rootView;
    this.RVMyMessage = RVMyMessage;
    this.lnTitleView = lnTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHourTwelveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHourTwelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false at inflation; attachToParent is honored by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_hour_twelve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHourTwelveBinding bind(@NonNull View rootView) {
    int id;
    // RV_my_message is checked before ln_title_view, so if both are absent the error names
    // RV_my_message.
    missingId: {
      id = R.id.RV_my_message;
      RecyclerView RVMyMessage = rootView.findViewById(id);
      if (RVMyMessage == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityHourTwelveBinding((LinearLayout) rootView, RVMyMessage, binding_lnTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
