/*
 * Binds the fragment_offline_report layout, rooted in a RelativeLayout, to typed fields. These
 * cover its image, list, select containers and text views, plus the included popup section exposed
 * as a PopupwindowReportSelectBinding. bind walks the ids in a fixed order and binds the included
 * view as soon as it is found. It throws a NullPointerException naming the first missing id, and
 * both inflate overloads end in bind.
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

public final class FragmentOfflineReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZanwubaogao;

  /**
   * This is a nested binding, not a View, so its children are reached through that object's own
   * fields.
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
  public final TextView tvAddReport;

  @NonNull
  public final TextView tvReportNumber;

  @NonNull
  public final TextView tvTextHint;

  private FragmentOfflineReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivZanwubaogao, @NonNull PopupwindowReportSelectBinding lnPopubwindow,
      @NonNull LinearLayout lnSelect, @NonNull RecyclerView rclResultList,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvAddReport,
      @NonNull TextView tvReportNumber, @NonNull TextView tvTextHint) {
    this.rootView = rootView;
    this.ivZanwubaogao = ivZanwubaogao;
    this.lnPopubwindow = lnPopubwindow;
    this.lnSelect = lnSelect;
    this.rclResultList = rclResultList;
    this.rlSelect = rlSelect;
    this.tvAddReport = tvAddReport;
    this.tvReportNumber = tvReportNumber;
    this.tvTextHint = tvTextHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. Attaching happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_offline_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_zanwubaogao;
      ImageView ivZanwubaogao = rootView.findViewById(id);
      if (ivZanwubaogao == null) {
        break missingId;
      }

      id = R.id.ln_popubwindow;
      View lnPopubwindow = rootView.findViewById(id);
      if (lnPopubwindow == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before the remaining
      // lookups. If a later view is missing, bind still throws and this nested binding is dropped.
      // An exception thrown inside it passes straight out of this bind.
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

      id = R.id.tv_add_report;
      TextView tvAddReport = rootView.findViewById(id);
      if (tvAddReport == null) {
        break missingId;
      }

      id = R.id.tv_report_number;
      TextView tvReportNumber = rootView.findViewById(id);
      if (tvReportNumber == null) {
        break missingId;
      }

      id = R.id.tv_text_hint;
      TextView tvTextHint = rootView.findViewById(id);
      if (tvTextHint == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws ClassCastException.
      return new FragmentOfflineReportBinding((RelativeLayout) rootView, ivZanwubaogao,
          binding_lnPopubwindow, lnSelect, rclResultList, rlSelect, tvAddReport, tvReportNumber,
          tvTextHint);
    }
    // id still holds the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
