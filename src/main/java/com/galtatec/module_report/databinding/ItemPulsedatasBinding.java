/*
 * Holds typed references to every view of the item_pulsedatas layout, so callers reach its text
 * views, containers, two line charts and a LightningView without looking them up again. Both
 * inflate overloads build the view tree and then call bind; a caller that already has an inflated
 * root can call bind directly. bind resolves each required ID under the root and throws at the
 * first one it cannot find. When all are found, it hands every view to the private constructor in
 * one call. The instance keeps no other state, and getRoot returns the ConstraintLayout that the
 * views were found under.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.galtatec.lib_base.MyView.LightningView;
import com.galtatec.module_report.R;

@SuppressWarnings("ALL")
public final class ItemPulsedatasBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout, so the view passed to
   * bind must be the top-level view of the layout and not one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jielvjunyundu;

  @NonNull
  public final TextView jinzhangdu;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView liulidu;

  @NonNull
  public final LinearLayout llCi;

  @NonNull
  public final LinearLayout llMai;

  @NonNull
  public final TextView maili;

  @NonNull
  public final TextView mailijunyundu;

  @NonNull
  public final TextView mailv;

  @NonNull
  public final TextView maiquweizhi;

  @NonNull
  public final TextView numMin;

  /**
   * bind casts whatever view carries the partition ID to LightningView, so the layout must declare
   * that type at that ID.
   */
  @NonNull
  public final LightningView partition;

  /**
   * Both LineChart fields are only references to views inside the root; nothing here configures
   * the charts, so setting data and styling is left to the caller.
   */
  @NonNull
  public final LineChart pulseContinuityChart;

  @NonNull
  public final TextView pulseNumber;

  @NonNull
  public final LineChart pulseOptimumChart;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvContinuity;

  @NonNull
  public final TextView tvOptimum;

  /**
   * The constructor is private, so instances come only from bind, which passes it a non-null view
   * for every argument.
   */
  private ItemPulsedatasBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jielvjunyundu, @NonNull TextView jinzhangdu,
      @NonNull LinearLayout linearLayout, @NonNull TextView liulidu, @NonNull LinearLayout llCi,
      @NonNull LinearLayout llMai, @NonNull TextView maili, @NonNull TextView mailijunyundu,
      @NonNull TextView mailv, @NonNull TextView maiquweizhi, @NonNull TextView numMin,
      @NonNull LightningView partition, @NonNull LineChart pulseContinuityChart,
      @NonNull TextView pulseNumber, @NonNull LineChart pulseOptimumChart,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView tvContinuity,
      @NonNull TextView tvOptimum) {
    this.rootView = rootView;
    this.jielvjunyundu = jielvjunyundu;
    this.jinzhangdu = jinzhangdu;
    this.linearLayout = linearLayout;
    this.liulidu = liulidu;
    this.llCi = llCi;
    this.llMai = llMai;
    this.maili = maili;
    this.mailijunyundu = mailijunyundu;
    this.mailv = mailv;
    this.maiquweizhi = maiquweizhi;
    this.numMin = numMin;
    this.partition = partition;
    this.pulseContinuityChart = pulseContinuityChart;
    this.pulseNumber = pulseNumber;
    this.pulseOptimumChart = pulseOptimumChart;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvContinuity = tvContinuity;
    this.tvOptimum = tvOptimum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's XML layout attributes are not turned into layout params
   * until the view is added to some container.
   */
  @NonNull
  public static ItemPulsedatasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPulsedatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so that layout params
    // are built for it, and any attaching is done by hand below, so that the inflated root itself
    // is what reaches bind.
    View root = inflater.inflate(R.layout.item_pulsedatas, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPulsedatasBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // This is a labelled block: each break skips the return and falls to the error code, with id
    // still holding the ID that failed. For example, if jinzhangdu is absent, id is
    // R.id.jinzhangdu at the break and none of the later IDs are tried.
    missingId: {
      id = R.id.jielvjunyundu;
      TextView jielvjunyundu = (TextView) rootView.findViewById(id);
      if (jielvjunyundu == null) {
        break missingId;
      }

      id = R.id.jinzhangdu;
      TextView jinzhangdu = (TextView) rootView.findViewById(id);
      if (jinzhangdu == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.liulidu;
      TextView liulidu = (TextView) rootView.findViewById(id);
      if (liulidu == null) {
        break missingId;
      }

      id = R.id.ll_ci;
      LinearLayout llCi = (LinearLayout) rootView.findViewById(id);
      if (llCi == null) {
        break missingId;
      }

      id = R.id.ll_mai;
      LinearLayout llMai = (LinearLayout) rootView.findViewById(id);
      if (llMai == null) {
        break missingId;
      }

      id = R.id.maili;
      TextView maili = (TextView) rootView.findViewById(id);
      if (maili == null) {
        break missingId;
      }

      id = R.id.mailijunyundu;
      TextView mailijunyundu = (TextView) rootView.findViewById(id);
      if (mailijunyundu == null) {
        break missingId;
      }

      id = R.id.mailv;
      TextView mailv = (TextView) rootView.findViewById(id);
      if (mailv == null) {
        break missingId;
      }

      id = R.id.maiquweizhi;
      TextView maiquweizhi = (TextView) rootView.findViewById(id);
      if (maiquweizhi == null) {
        break missingId;
      }

      id = R.id.num_min;
      TextView numMin = (TextView) rootView.findViewById(id);
      if (numMin == null) {
        break missingId;
      }

      id = R.id.partition;
      // The cast is only checked at runtime. A view of another type under this ID throws
      // ClassCastException here; it is not reported as a missing view.
      LightningView partition = (LightningView) rootView.findViewById(id);
      if (partition == null) {
        break missingId;
      }

      id = R.id.pulse_continuity_chart;
      LineChart pulseContinuityChart = (LineChart) rootView.findViewById(id);
      if (pulseContinuityChart == null) {
        break missingId;
      }

      id = R.id.pulse_number;
      TextView pulseNumber = (TextView) rootView.findViewById(id);
      if (pulseNumber == null) {
        break missingId;
      }

      id = R.id.pulse_optimum_chart;
      LineChart pulseOptimumChart = (LineChart) rootView.findViewById(id);
      if (pulseOptimumChart == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_continuity;
      TextView tvContinuity = (TextView) rootView.findViewById(id);
      if (tvContinuity == null) {
        break missingId;
      }

      id = R.id.tv_optimum;
      TextView tvOptimum = (TextView) rootView.findViewById(id);
      if (tvOptimum == null) {
        break missingId;
      }

      // This line is reached only after all 22 lookups returned views, so no constructor argument
      // is null.
      return new ItemPulsedatasBinding((ConstraintLayout) rootView, jielvjunyundu, jinzhangdu,
          linearLayout, liulidu, llCi, llMai, maili, mailijunyundu, mailv, maiquweizhi, numMin,
          partition, pulseContinuityChart, pulseNumber, pulseOptimumChart, textView2, textView3,
          textView4, textView5, textView7, tvContinuity, tvOptimum);
    }
    // The numeric ID is turned into its resource name, in package:type/entry form, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
