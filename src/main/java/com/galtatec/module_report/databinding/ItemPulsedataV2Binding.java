/*
 * Holds typed references to the views of the item_pulsedata_v2 layout, with the same field names,
 * types and ids as ItemPulsedataBinding. The two classes share no type beyond ViewBinding, so code
 * written for one must be repeated for the other. Either inflate overload builds the layout and
 * passes its root to bind. bind verifies each required child in a fixed order and throws on the
 * first absent one, so the private constructor only receives a full, non-null set.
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
import com.galtatec.module_report.R;

/**
 * Both layouts must declare every id listed in bind. Removing one from item_pulsedata_v2 alone
 * makes this class throw while ItemPulsedataBinding keeps working.
 */
public final class ItemPulsedataV2Binding implements ViewBinding {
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
   * Only existence and class are checked in bind; data, axes and styling of this chart must be set
   * by the caller after binding.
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
   * Reachable only from bind, which guarantees each argument is non-null. Keep the parameter order
   * in step with the call in bind, since a reordering among the TextView parameters would compile
   * and bind the wrong views.
   */
  private ItemPulsedataV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jielvjunyundu, @NonNull TextView jinzhangdu,
      @NonNull LinearLayout linearLayout, @NonNull TextView liulidu, @NonNull LinearLayout llCi,
      @NonNull LinearLayout llMai, @NonNull TextView maili, @NonNull TextView mailijunyundu,
      @NonNull TextView mailv, @NonNull TextView maiquweizhi, @NonNull TextView numMin,
      @NonNull LineChart pulseContinuityChart, @NonNull TextView pulseNumber,
      @NonNull LineChart pulseOptimumChart, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView tvContinuity, @NonNull TextView tvOptimum) {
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

  /**
   * Returns the same object bind received, cast to ConstraintLayout; it is the view to add to a
   * hierarchy or hand to a list adapter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPulsedataV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching; the returned root has no container
    // layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPulsedataV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. When
    // attachToParent is true, the separate addView does the attaching, and a null parent then
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_pulsedata_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPulsedataV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView, not only its direct children, and
      // takes the first view carrying the id.
      id = R.id.jielvjunyundu;
      TextView jielvjunyundu = rootView.findViewById(id);
      if (jielvjunyundu == null) {
        break missingId;
      }

      // Lookups are ordered as the fields, so only the first absent view is ever named even if
      // later ones are also gone.
      id = R.id.jinzhangdu;
      TextView jinzhangdu = rootView.findViewById(id);
      if (jinzhangdu == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.liulidu;
      TextView liulidu = rootView.findViewById(id);
      if (liulidu == null) {
        break missingId;
      }

      id = R.id.ll_ci;
      LinearLayout llCi = rootView.findViewById(id);
      if (llCi == null) {
        break missingId;
      }

      id = R.id.ll_mai;
      LinearLayout llMai = rootView.findViewById(id);
      if (llMai == null) {
        break missingId;
      }

      id = R.id.maili;
      TextView maili = rootView.findViewById(id);
      if (maili == null) {
        break missingId;
      }

      id = R.id.mailijunyundu;
      TextView mailijunyundu = rootView.findViewById(id);
      if (mailijunyundu == null) {
        break missingId;
      }

      id = R.id.mailv;
      TextView mailv = rootView.findViewById(id);
      if (mailv == null) {
        break missingId;
      }

      id = R.id.maiquweizhi;
      TextView maiquweizhi = rootView.findViewById(id);
      if (maiquweizhi == null) {
        break missingId;
      }

      id = R.id.num_min;
      TextView numMin = rootView.findViewById(id);
      if (numMin == null) {
        break missingId;
      }

      // Declared as LineChart, so a view with this id but another class throws ClassCastException
      // here instead of reaching the missing-view path.
      id = R.id.pulse_continuity_chart;
      LineChart pulseContinuityChart = rootView.findViewById(id);
      if (pulseContinuityChart == null) {
        break missingId;
      }

      id = R.id.pulse_number;
      TextView pulseNumber = rootView.findViewById(id);
      if (pulseNumber == null) {
        break missingId;
      }

      id = R.id.pulse_optimum_chart;
      LineChart pulseOptimumChart = rootView.findViewById(id);
      if (pulseOptimumChart == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_continuity;
      TextView tvContinuity = rootView.findViewById(id);
      if (tvContinuity == null) {
        break missingId;
      }

      id = R.id.tv_optimum;
      TextView tvOptimum = rootView.findViewById(id);
      if (tvOptimum == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups succeed, so a root of another
      // type surfaces as ClassCastException only when no child was absent.
      return new ItemPulsedataV2Binding((ConstraintLayout) rootView, jielvjunyundu, jinzhangdu,
          linearLayout, liulidu, llCi, llMai, maili, mailijunyundu, mailv, maiquweizhi, numMin,
          pulseContinuityChart, pulseNumber, pulseOptimumChart, textView2, textView3, textView4,
          textView5, textView7, tvContinuity, tvOptimum);
    }
    // Only a break reaches this point, with id still set to the failing lookup's value. The
    // resource name, such as one ending in id/tv_continuity, makes the message name the absent
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
