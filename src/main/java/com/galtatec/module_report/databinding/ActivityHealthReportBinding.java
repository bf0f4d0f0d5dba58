/*
 * Holds typed references to the views of the activity_health_report layout: the back button,
 * content and nav containers, three report text fields and two tab labels. inflate creates the
 * layout detached, optionally adds it to a parent, then hands the root to bind. bind checks the
 * eight ids in a fixed order and throws at the first missing one, so a returned binding never
 * holds a null field.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ActivityHealthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout contentFragment;

  @NonNull
  public final LinearLayout nav;

  @NonNull
  public final TextView reportAddr;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportUser;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvReport;

  private ActivityHealthReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout contentFragment, @NonNull LinearLayout nav,
      @NonNull TextView reportAddr, @NonNull TextView reportDate, @NonNull TextView reportUser,
      @NonNull TextView tvAdvice, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.back = back;
    this.contentFragment = contentFragment;
    this.nav = nav;
    this.reportAddr = reportAddr;
    this.reportDate = reportDate;
    this.reportUser = reportUser;
    this.tvAdvice = tvAdvice;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching happens afterwards through addView, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthReportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited at the first missing view, and since id is assigned before each
    // lookup it still holds that view's id afterwards.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content_fragment;
      LinearLayout contentFragment = rootView.findViewById(id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.nav;
      LinearLayout nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.reportAddr;
      TextView reportAddr = rootView.findViewById(id);
      if (reportAddr == null) {
        break missingId;
      }

      id = R.id.reportDate;
      TextView reportDate = rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.reportUser;
      TextView reportUser = rootView.findViewById(id);
      if (reportUser == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // when every child view was found.
      return new ActivityHealthReportBinding((LinearLayout) rootView, back, contentFragment, nav,
          reportAddr, reportDate, reportUser, tvAdvice, tvReport);
    }
    // Turns the failing id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
