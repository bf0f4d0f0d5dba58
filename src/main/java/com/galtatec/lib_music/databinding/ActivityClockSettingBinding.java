/*
 * Binds the activity_clock_setting layout, a LinearLayout root holding a shared title row and a
 * RecyclerView. bind finds the title row by id and wraps it in LnTitleViewBinding from lib_common,
 * then finds the RecyclerView. Either one absent makes bind throw, naming that id. Both inflate
 * overloads end in bind.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.lib_music.R;

public final class ActivityClockSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the title row's own children are reached through
   * this object.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final RecyclerView rcvClockSetttings;

  private ActivityClockSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LnTitleViewBinding lnTitleView, @NonNull RecyclerView rcvClockSetttings) {
    this.rootView = rootView;
    this.lnTitleView = lnTitleView;
    this.rcvClockSetttings = rcvClockSetttings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clock_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // The nested bind runs before rcv_clock_setttings is looked up, so any failure raised inside
      // the title row surfaces first, whatever the state of the list.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.rcv_clock_setttings;
      RecyclerView rcvClockSetttings = rootView.findViewById(id);
      if (rcvClockSetttings == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException once both
      // lookups have passed.
      return new ActivityClockSettingBinding((LinearLayout) rootView, binding_lnTitleView,
          rcvClockSetttings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
