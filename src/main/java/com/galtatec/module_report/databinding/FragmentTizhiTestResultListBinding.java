/*
 * Gives typed access to the fragment_tizhi_test_result_list layout. This layout contains a result
 * RecyclerView, a count text, an empty-state image, selection containers and an included popup
 * section. bind checks each required child by id in a fixed order and throws at the first one
 * missing. The included section is wrapped in its own PopupwindowReportSelectBinding, so its inner
 * views are reached through that nested object rather than through fields here.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

/**
 * View binding for the {@code fragment_tizhi_test_result_list} layout.
 */
public final class FragmentTizhiTestResultListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZanwubaogao;

  /**
   * Holds a nested binding built from the included view with id ln_popubwindow, not a plain View;
   * reach its inner widgets through this object.
   */
  @NonNull
  public final PopupwindowReportSelectBinding lnPopubwindow;

  @NonNull
  public final LinearLayout lnSelect;

  @NonNull
  public final RecyclerView rclResultList;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvReportNumber;

  private FragmentTizhiTestResultListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivZanwubaogao, @NonNull PopupwindowReportSelectBinding lnPopubwindow,
      @NonNull LinearLayout lnSelect, @NonNull RecyclerView rclResultList,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvReportNumber) {
    this.rootView = rootView;
    this.ivZanwubaogao = ivZanwubaogao;
    this.lnPopubwindow = lnPopubwindow;
    this.lnSelect = lnSelect;
    this.rclResultList = rclResultList;
    this.rlSelect = rlSelect;
    this.tvReportNumber = tvReportNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The view passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTizhiTestResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTizhiTestResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater give the root matching layout params, while attaching happens
    // separately in addView below.
    View root = inflater.inflate(R.layout.fragment_tizhi_test_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTizhiTestResultListBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the last id looked up as missing.
    int id;
    missingId: {
      // The first lookup; if iv_zanwubaogao is missing, none of the later ids are checked, and the
      // message names iv_zanwubaogao.
      id = R.id.iv_zanwubaogao;
      ImageView ivZanwubaogao = rootView.findViewById(id);
      if (ivZanwubaogao == null) {
        break missingId;
      }

      id = R.id.ln_popubwindow;
      // Found as a plain View because it is the root of an included layout; here only its presence
      // is checked.
      View lnPopubwindow = rootView.findViewById(id);
      if (lnPopubwindow == null) {
        break missingId;
      }
      // Any checks on the included layout's own children are left to
      // PopupwindowReportSelectBinding.bind, so a missing inner view is not reported by this
      // method's missingId path.
      PopupwindowReportSelectBinding binding_lnPopubwindow = PopupwindowReportSelectBinding.bind(lnPopubwindow);

      id = R.id.ln_select;
      LinearLayout lnSelect = rootView.findViewById(id);
      if (lnSelect == null) {
        break missingId;
      }

      id = R.id.rcl_result_list;
      RecyclerView rclResultList = rootView.findViewById(id);
      if (rclResultList == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_report_number;
      TextView tvReportNumber = rootView.findViewById(id);
      if (tvReportNumber == null) {
        break missingId;
      }

      // The nested binding is stored in place of the raw included view, and the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentTizhiTestResultListBinding((RelativeLayout) rootView, ivZanwubaogao,
          binding_lnPopubwindow, lnSelect, rclResultList, rlSelect, tvReportNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
