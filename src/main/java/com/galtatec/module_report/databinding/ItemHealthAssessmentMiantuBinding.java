/*
 * Wraps the item_health_assessment_miantu layout: a CardView root plus four required TextViews.
 * inflate creates the tree and passes its root to bind. bind casts the root, then checks the four
 * ids in a fixed order, and only if all are present calls the private constructor. Otherwise it
 * throws, naming the first absent id.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemHealthAssessmentMiantuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView miantufenxi;

  @NonNull
  public final TextView renzhongxingtai;

  @NonNull
  public final TextView renzhongyanse;

  @NonNull
  public final TextView zhengtimianse;

  /**
   * Private, and every parameter after the root is a TextView, so argument order alone decides
   * which field gets which view. It must stay aligned with the call in bind.
   */
  private ItemHealthAssessmentMiantuBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView miantufenxi,
      @NonNull TextView renzhongxingtai, @NonNull TextView renzhongyanse,
      @NonNull TextView zhengtimianse) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.miantufenxi = miantufenxi;
    this.renzhongxingtai = renzhongxingtai;
    this.renzhongyanse = renzhongyanse;
    this.zhengtimianse = zhengtimianse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthAssessmentMiantuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthAssessmentMiantuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_assessment_miantu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthAssessmentMiantuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a CardView fails with ClassCastException
      // before any id is checked. cardView and rootView end up as the same object.
      CardView cardView = (CardView) rootView;

      // Checked in this order: miantufenxi, renzhongxingtai, renzhongyanse, zhengtimianse. The
      // first null ends the block, so if the last two were both missing, only renzhongyanse would
      // be reported.
      id = R.id.miantufenxi;
      TextView miantufenxi = (TextView) rootView.findViewById(id);
      if (miantufenxi == null) {
        break missingId;
      }

      id = R.id.renzhongxingtai;
      TextView renzhongxingtai = (TextView) rootView.findViewById(id);
      if (renzhongxingtai == null) {
        break missingId;
      }

      id = R.id.renzhongyanse;
      TextView renzhongyanse = (TextView) rootView.findViewById(id);
      if (renzhongyanse == null) {
        break missingId;
      }

      id = R.id.zhengtimianse;
      TextView zhengtimianse = (TextView) rootView.findViewById(id);
      if (zhengtimianse == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the constructor receives the root twice,
      // once as rootView and once as cardView.
      return new ItemHealthAssessmentMiantuBinding((CardView) rootView, cardView, miantufenxi,
          renzhongxingtai, renzhongyanse, zhengtimianse);
    }
    // id is whatever was assigned just before the failed lookup; getResourceName converts it to
    // its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
