/*
 * Binds the item_health_report_tizhi layout, rooted in a NestedScrollView, to seven child views:
 * three TextViews, two LinearLayouts, a PercentPieView and a CustomRadarView. inflate builds the
 * view tree and calls bind. bind resolves each child in turn, and the first lookup returning null
 * ends the block and throws with that child's resource name. A binding therefore exists only when
 * all seven children were found.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_base.MyView.CustomRadarView;
import com.galtatec.lib_base.MyView.PercentPieView;
import com.galtatec.module_report.R;

/**
 * Fields are public, final and set once, so callers hold direct references into the bound tree
 * instead of repeating findViewById.
 */
public final class ItemHealthReportTizhiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btMainConstitution;

  @NonNull
  public final TextView btSecondaryConstitution;

  @NonNull
  public final TextView dashujuConclusion;

  @NonNull
  public final LinearLayout llMainConstitution;

  @NonNull
  public final LinearLayout llSecondaryConstitution;

  @NonNull
  public final PercentPieView mPercentPieView;

  @NonNull
  public final CustomRadarView radarView;

  /**
   * Parameter order matches the field order, and bind passes its locals in the same sequence.
   * Adding a view means changing the fields, this signature and the call in bind together.
   */
  private ItemHealthReportTizhiBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btMainConstitution, @NonNull TextView btSecondaryConstitution,
      @NonNull TextView dashujuConclusion, @NonNull LinearLayout llMainConstitution,
      @NonNull LinearLayout llSecondaryConstitution, @NonNull PercentPieView mPercentPieView,
      @NonNull CustomRadarView radarView) {
    this.rootView = rootView;
    this.btMainConstitution = btMainConstitution;
    this.btSecondaryConstitution = btSecondaryConstitution;
    this.dashujuConclusion = dashujuConclusion;
    this.llMainConstitution = llMainConstitution;
    this.llSecondaryConstitution = llSecondaryConstitution;
    this.mPercentPieView = mPercentPieView;
    this.radarView = radarView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthReportTizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthReportTizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attach false. When attachToParent is
    // true the root is added by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_health_report_tizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthReportTizhiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is overwritten before each lookup, so at a break it names the view just searched for. For
    // example, if dashuju_conclusion is missing, id is R.id.dashuju_conclusion, the message names
    // it, and the four later lookups are skipped.
    missingId: {
      id = R.id.bt_main_constitution;
      TextView btMainConstitution = rootView.findViewById(id);
      if (btMainConstitution == null) {
        break missingId;
      }

      id = R.id.bt_secondary_constitution;
      TextView btSecondaryConstitution = rootView.findViewById(id);
      if (btSecondaryConstitution == null) {
        break missingId;
      }

      id = R.id.dashuju_conclusion;
      TextView dashujuConclusion = rootView.findViewById(id);
      if (dashujuConclusion == null) {
        break missingId;
      }

      id = R.id.ll_main_constitution;
      LinearLayout llMainConstitution = rootView.findViewById(id);
      if (llMainConstitution == null) {
        break missingId;
      }

      id = R.id.ll_secondary_constitution;
      LinearLayout llSecondaryConstitution = rootView.findViewById(id);
      if (llSecondaryConstitution == null) {
        break missingId;
      }

      // The layout id is mPercentPieView, the same text as the field name, while most other ids
      // here use underscores.
      id = R.id.mPercentPieView;
      PercentPieView mPercentPieView = rootView.findViewById(id);
      if (mPercentPieView == null) {
        break missingId;
      }

      id = R.id.radarView;
      CustomRadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      // All seven children are non-null here. Casting the root to NestedScrollView throws
      // ClassCastException if the layout root is another type.
      return new ItemHealthReportTizhiBinding((NestedScrollView) rootView, btMainConstitution,
          btSecondaryConstitution, dashujuConclusion, llMainConstitution,
          llSecondaryConstitution, mPercentPieView, radarView);
    }
    // getResourceName gives a package:type/entry string for id, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
