/*
 * Wraps the item_health_assessment_erxue layout, whose CardView root holds one required TextView.
 * inflate builds the tree and defers to bind, which either returns a fully populated binding or
 * throws naming the missing id.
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

public final class ItemHealthAssessmentErxueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView erxue;

  private ItemHealthAssessmentErxueBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView erxue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.erxue = erxue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthAssessmentErxueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthAssessmentErxueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_assessment_erxue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthAssessmentErxueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // cardView is the root cast to CardView, not a lookup, so it aliases rootView. A differently
      // typed root fails here with ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.erxue;
      TextView erxue = (TextView) rootView.findViewById(id);
      if (erxue == null) {
        break missingId;
      }

      // Reached only if erxue was found, so both fields are non-null.
      return new ItemHealthAssessmentErxueBinding((CardView) rootView, cardView, erxue);
    }
    // The only id that can land here is R.id.erxue; getResourceName renders it by name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
