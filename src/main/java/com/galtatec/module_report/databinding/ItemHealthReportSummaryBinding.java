/*
 * Binds the item_health_report_summary layout, a LinearLayout root holding one TextView, to typed
 * fields. inflate builds the tree and passes its root to bind. bind throws with the resource name
 * if tv_summary_advice cannot be found.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

/**
 * Built only through the private constructor, so every instance has passed bind's lookup of
 * tvSummaryAdvice.
 */
public final class ItemHealthReportSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSummaryAdvice;

  private ItemHealthReportSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSummaryAdvice) {
    this.rootView = rootView;
    this.tvSummaryAdvice = tvSummaryAdvice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true relies on parent being non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_health_report_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthReportSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_summary_advice;
      TextView tvSummaryAdvice = rootView.findViewById(id);
      if (tvSummaryAdvice == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException after the child lookup has succeeded.
      return new ItemHealthReportSummaryBinding((LinearLayout) rootView, tvSummaryAdvice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
