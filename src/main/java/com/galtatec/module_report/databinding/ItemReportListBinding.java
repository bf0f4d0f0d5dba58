/*
 * Binds the item_report_list layout. It inflates or accepts a RelativeLayout root, finds two image
 * views and four text views beneath it, and exposes them as final fields. Both inflate overloads
 * end in bind, which throws a NullPointerException naming the first ID it cannot find, so every
 * returned binding has all of its fields set.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

@SuppressWarnings("ALL")
public final class ItemReportListBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to RelativeLayout; a root of any other type fails in
   * bind with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chakan;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportHospital;

  @NonNull
  public final TextView reportParientName;

  private ItemReportListBinding(@NonNull RelativeLayout rootView, @NonNull TextView chakan,
      @NonNull ImageView img12, @NonNull ImageView img21, @NonNull TextView reportDate,
      @NonNull TextView reportHospital, @NonNull TextView reportParientName) {
    this.rootView = rootView;
    this.chakan = chakan;
    this.img12 = img12;
    this.img21 = img21;
    this.reportDate = reportDate;
    this.reportHospital = reportHospital;
    this.reportParientName = reportParientName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attaching happens by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The checks run in field order, from chakan through report_parient_name. For example, a
    // missing img21 leaves id at R.id.img21 and skips the three text views after it.
    missingId: {
      id = R.id.chakan;
      TextView chakan = (TextView) rootView.findViewById(id);
      if (chakan == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = (ImageView) rootView.findViewById(id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = (ImageView) rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.report_date;
      TextView reportDate = (TextView) rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.report_hospital;
      TextView reportHospital = (TextView) rootView.findViewById(id);
      if (reportHospital == null) {
        break missingId;
      }

      id = R.id.report_parient_name;
      TextView reportParientName = (TextView) rootView.findViewById(id);
      if (reportParientName == null) {
        break missingId;
      }

      // All six child lookups have succeeded here, so each constructor argument is a real view.
      return new ItemReportListBinding((RelativeLayout) rootView, chakan, img12, img21, reportDate,
          reportHospital, reportParientName);
    }
    // id still holds the lookup that failed, so the resource name in the message points at exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
