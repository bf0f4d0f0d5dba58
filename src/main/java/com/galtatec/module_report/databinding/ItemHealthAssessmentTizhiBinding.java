/*
 * Binds the item_health_assessment_tizhi layout, whose root is a CardView, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind looks up the one TextView child
 * and throws with that view's resource name if it is absent.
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

/**
 * The private constructor leaves inflate and bind as the only ways to get an instance, and
 * rootView and cardView refer to the same CardView object.
 */
public final class ItemHealthAssessmentTizhiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tizhi;

  private ItemHealthAssessmentTizhiBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView tizhi) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tizhi = tizhi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthAssessmentTizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthAssessmentTizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, and false returns the layout's
    // own root. Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_assessment_tizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a CardView fails with
   * ClassCastException before a missing child can be reported.
   */
  @NonNull
  public static ItemHealthAssessmentTizhiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tizhi;
      TextView tizhi = rootView.findViewById(id);
      if (tizhi == null) {
        break missingId;
      }

      return new ItemHealthAssessmentTizhiBinding((CardView) rootView, cardView, tizhi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
