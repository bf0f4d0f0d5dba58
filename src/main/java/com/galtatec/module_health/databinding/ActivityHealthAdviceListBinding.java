/*
 * Holds typed references to the views of the activity_health_advice_list layout, whose root is a
 * NestedScrollView: four RecyclerViews, a back ImageView and five TextViews. inflate creates the
 * layout and passes its root to bind, which finds every required view by id in a fixed order. The
 * binding is built only if all ten views are present; otherwise bind throws, naming the first id
 * that was not found.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_health.R;

public final class ActivityHealthAdviceListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four RecyclerViews and their heading TextViews are public final fields, so callers
   * configure them directly after binding.
   */
  @NonNull
  public final RecyclerView AJHealthCare;

  @NonNull
  public final RecyclerView CYHealthCare;

  @NonNull
  public final RecyclerView SSHealthCare;

  @NonNull
  public final RecyclerView YYHealthCare;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvAjys;

  @NonNull
  public final TextView tvCyys;

  @NonNull
  public final TextView tvSsys;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYyys;

  private ActivityHealthAdviceListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView AJHealthCare, @NonNull RecyclerView CYHealthCare,
      @NonNull RecyclerView SSHealthCare, @NonNull RecyclerView YYHealthCare,
      @NonNull ImageView back, @NonNull TextView tvAjys, @NonNull TextView tvCyys,
      @NonNull TextView tvSsys, @NonNull TextView tvTitle, @NonNull TextView tvYyys) {
    this.rootView = rootView;
    this.AJHealthCare = AJHealthCare;
    this.CYHealthCare = CYHealthCare;
    this.SSHealthCare = SSHealthCare;
    this.YYHealthCare = YYHealthCare;
    this.back = back;
    this.tvAjys = tvAjys;
    this.tvCyys = tvCyys;
    this.tvSsys = tvSsys;
    this.tvTitle = tvTitle;
    this.tvYyys = tvYyys;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthAdviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthAdviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, and that call needs parent
    // to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_health_advice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthAdviceListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id of the missing
    // view; views are checked in declaration order, so if both tv_cyys and tv_title are absent,
    // the message names tv_cyys.
    missingId: {
      id = R.id.AJ_HealthCare;
      RecyclerView AJHealthCare = rootView.findViewById(id);
      if (AJHealthCare == null) {
        break missingId;
      }

      id = R.id.CY_HealthCare;
      RecyclerView CYHealthCare = rootView.findViewById(id);
      if (CYHealthCare == null) {
        break missingId;
      }

      id = R.id.SS_HealthCare;
      RecyclerView SSHealthCare = rootView.findViewById(id);
      if (SSHealthCare == null) {
        break missingId;
      }

      id = R.id.YY_HealthCare;
      RecyclerView YYHealthCare = rootView.findViewById(id);
      if (YYHealthCare == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_ajys;
      TextView tvAjys = rootView.findViewById(id);
      if (tvAjys == null) {
        break missingId;
      }

      id = R.id.tv_cyys;
      TextView tvCyys = rootView.findViewById(id);
      if (tvCyys == null) {
        break missingId;
      }

      id = R.id.tv_ssys;
      TextView tvSsys = rootView.findViewById(id);
      if (tvSsys == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yyys;
      TextView tvYyys = rootView.findViewById(id);
      if (tvYyys == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a root of another type throws ClassCastException
      // here, even after all lookups have succeeded.
      return new ActivityHealthAdviceListBinding((NestedScrollView) rootView, AJHealthCare,
          CYHealthCare, SSHealthCare, YYHealthCare, back, tvAjys, tvCyys, tvSsys, tvTitle, tvYyys);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
