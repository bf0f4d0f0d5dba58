/*
 * Wraps the item_health_assessment_maixing layout: a CardView root and a single required TextView.
 * Either inflate overload builds the tree and passes its root to bind, which returns a populated
 * binding or throws naming the missing view.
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

public final class ItemHealthAssessmentMaixingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView maixing;

  private ItemHealthAssessmentMaixingBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView maixing) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.maixing = maixing;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthAssessmentMaixingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthAssessmentMaixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_assessment_maixing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthAssessmentMaixingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // No lookup for cardView: it is the root cast to CardView, so it is the same object getRoot
      // returns. Any other root type throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.maixing;
      TextView maixing = (TextView) rootView.findViewById(id);
      if (maixing == null) {
        break missingId;
      }

      // Reached only after maixing was found, so every field of the new binding is non-null.
      return new ItemHealthAssessmentMaixingBinding((CardView) rootView, cardView, maixing);
    }
    // Only R.id.maixing can reach this point; its resource name, not the raw int, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
