/*
 * Binds the item_health_report_pulse layout, rooted in a NestedScrollView, to a RecyclerView and
 * two TextViews. inflate builds the tree and calls bind. bind looks up the three children in
 * declaration order and keeps the id of the current lookup in one variable, so the first missing
 * child can be named in the exception.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

/**
 * Each public field is final and non-null once construction succeeds, so callers can use them
 * without null checks. RVPulseDatas is matched to the layout id RV_pulseDatas.
 */
public final class ItemHealthReportPulseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView RVPulseDatas;

  @NonNull
  public final TextView zhenduantishi;

  @NonNull
  public final TextView zonghezhenduan;

  private ItemHealthReportPulseBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView RVPulseDatas, @NonNull TextView zhenduantishi,
      @NonNull TextView zonghezhenduan) {
    this.rootView = rootView;
    this.RVPulseDatas = RVPulseDatas;
    this.zhenduantishi = zhenduantishi;
    this.zonghezhenduan = zonghezhenduan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthReportPulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthReportPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the layout root as the returned
    // view even when attachToParent is true. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_health_report_pulse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthReportPulseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The lookups run RV_pulseDatas, zhenduantishi, then zonghezhenduan. For example, if
    // zhenduantishi is absent, the break leaves id at R.id.zhenduantishi and zonghezhenduan is
    // never searched.
    missingId: {
      id = R.id.RV_pulseDatas;
      RecyclerView RVPulseDatas = rootView.findViewById(id);
      if (RVPulseDatas == null) {
        break missingId;
      }

      id = R.id.zhenduantishi;
      TextView zhenduantishi = rootView.findViewById(id);
      if (zhenduantishi == null) {
        break missingId;
      }

      id = R.id.zonghezhenduan;
      TextView zonghezhenduan = rootView.findViewById(id);
      if (zonghezhenduan == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null. The cast throws
      // ClassCastException if the root is not a NestedScrollView.
      return new ItemHealthReportPulseBinding((NestedScrollView) rootView, RVPulseDatas,
          zhenduantishi, zonghezhenduan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
