/*
 * Connects the activity_reports_list layout under a RelativeLayout root. inflate builds the view
 * tree, and bind resolves twelve required children: a RecyclerView, three NiceSpinner drop-downs,
 * a SmartRefreshLayout, a button, image views, a text view and nested layouts. The lookups run in
 * field order and stop at the first one that returns null, which is reported by resource name in a
 * NullPointerException. A successful bind therefore means every public field refers to a real view
 * in this tree, so callers can use the fields without null checks.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.angmarch.views.NiceSpinner;

public final class ActivityReportsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names come from the view IDs with underscores removed and camel case applied, so
   * R.id.RV_Report becomes RVReport and keeps its capitals.
   */
  @NonNull
  public final RecyclerView RVReport;

  @NonNull
  public final ImageView add;

  /**
   * The three spinner fields are typed as NiceSpinner from org.angmarch.views. If the layout
   * declares a different class at these IDs, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NiceSpinner allHospital;

  @NonNull
  public final NiceSpinner allSort;

  @NonNull
  public final NiceSpinner allTime;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btTianjiabaogao;

  @NonNull
  public final ImageView ivZanwubaogao;

  @NonNull
  public final TextView line;

  /**
   * Typed as SmartRefreshLayout from com.scwang.smartrefresh.layout; the view at
   * R.id.refreshLayout must be that class, or bind fails on the assignment.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlConstraint;

  @NonNull
  public final LinearLayout topll;

  /**
   * Private so that only bind constructs it, after all twelve lookups have returned non-null
   * views.
   */
  private ActivityReportsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RVReport, @NonNull ImageView add, @NonNull NiceSpinner allHospital,
      @NonNull NiceSpinner allSort, @NonNull NiceSpinner allTime, @NonNull ImageView back,
      @NonNull Button btTianjiabaogao, @NonNull ImageView ivZanwubaogao, @NonNull TextView line,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rlConstraint,
      @NonNull LinearLayout topll) {
    this.rootView = rootView;
    this.RVReport = RVReport;
    this.add = add;
    this.allHospital = allHospital;
    this.allSort = allSort;
    this.allTime = allTime;
    this.back = back;
    this.btTianjiabaogao = btTianjiabaogao;
    this.ivZanwubaogao = ivZanwubaogao;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.rlConstraint = rlConstraint;
    this.topll = topll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root suitable layout params. The addView below attaches
    // the root only if asked, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reports_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the null test. Breaking out of this block therefore
    // leaves id pointing at the first missing view, and later lookups are skipped.
    missingId: {
      id = R.id.RV_Report;
      RecyclerView RVReport = rootView.findViewById(id);
      if (RVReport == null) {
        break missingId;
      }

      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.all_hospital;
      NiceSpinner allHospital = rootView.findViewById(id);
      if (allHospital == null) {
        break missingId;
      }

      id = R.id.all_sort;
      NiceSpinner allSort = rootView.findViewById(id);
      if (allSort == null) {
        break missingId;
      }

      id = R.id.all_time;
      NiceSpinner allTime = rootView.findViewById(id);
      if (allTime == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_tianjiabaogao;
      Button btTianjiabaogao = rootView.findViewById(id);
      if (btTianjiabaogao == null) {
        break missingId;
      }

      id = R.id.iv_zanwubaogao;
      ImageView ivZanwubaogao = rootView.findViewById(id);
      if (ivZanwubaogao == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic findViewById infers SmartRefreshLayout from the variable type, so a different
      // class at this ID throws ClassCastException here rather than returning null.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_constraint;
      ConstraintLayout rlConstraint = rootView.findViewById(id);
      if (rlConstraint == null) {
        break missingId;
      }

      id = R.id.topll;
      LinearLayout topll = rootView.findViewById(id);
      if (topll == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityReportsListBinding((RelativeLayout) rootView, RVReport, add, allHospital,
          allSort, allTime, back, btTianjiabaogao, ivZanwubaogao, line, refreshLayout, rlConstraint,
          topll);
    }
    // Reached only through a break. If, for example, the refresh container is absent, the message
    // carries the full resource name for R.id.refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
