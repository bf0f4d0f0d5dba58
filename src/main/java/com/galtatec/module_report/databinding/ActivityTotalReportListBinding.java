/*
 * Binds the activity_total_report_list layout to typed fields: a back image, a fragment container,
 * a radio group and three radio buttons. bind checks the views one at a time and stops at the
 * first missing one, reporting its resource name in a NullPointerException. When all views are
 * present, the root is cast to LinearLayout and the binding is built.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ActivityTotalReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout lnFragmentContainer;

  @NonNull
  public final RadioButton rbtnMusic;

  @NonNull
  public final RadioButton rbtnTizhi;

  @NonNull
  public final RadioButton rbtnZhongyi;

  @NonNull
  public final RadioGroup rgpTab;

  private ActivityTotalReportListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout lnFragmentContainer, @NonNull RadioButton rbtnMusic,
      @NonNull RadioButton rbtnTizhi, @NonNull RadioButton rbtnZhongyi,
      @NonNull RadioGroup rgpTab) {
    this.rootView = rootView;
    this.back = back;
    this.lnFragmentContainer = lnFragmentContainer;
    this.rbtnMusic = rbtnMusic;
    this.rbtnTizhi = rbtnTizhi;
    this.rbtnZhongyi = rbtnZhongyi;
    this.rgpTab = rgpTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, when given, only shapes the root's layout
    // params, and addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_total_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalReportListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that was not found.
    // The labelled block lets every failure share one error path.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ln_fragment_container;
      LinearLayout lnFragmentContainer = rootView.findViewById(id);
      if (lnFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rbtn_music;
      RadioButton rbtnMusic = rootView.findViewById(id);
      if (rbtnMusic == null) {
        break missingId;
      }

      id = R.id.rbtn_tizhi;
      RadioButton rbtnTizhi = rootView.findViewById(id);
      if (rbtnTizhi == null) {
        break missingId;
      }

      id = R.id.rbtn_zhongyi;
      RadioButton rbtnZhongyi = rootView.findViewById(id);
      if (rbtnZhongyi == null) {
        break missingId;
      }

      id = R.id.rgp_tab;
      RadioGroup rgpTab = rootView.findViewById(id);
      if (rgpTab == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityTotalReportListBinding((LinearLayout) rootView, back, lnFragmentContainer,
          rbtnMusic, rbtnTizhi, rbtnZhongyi, rgpTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
