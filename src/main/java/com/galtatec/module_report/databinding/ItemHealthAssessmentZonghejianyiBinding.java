/*
 * Binds the item_health_assessment_zonghejianyi layout to typed fields, with a CardView root and
 * one TextView child. Either inflate overload builds the tree and hands its root to bind, and bind
 * is also the entry point for a view that already exists. A missing child is reported by resource
 * name instead of being left null.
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
 * Both cardView and the private rootView hold the root passed to bind, so getRoot() and cardView
 * return the same object.
 */
public final class ItemHealthAssessmentZonghejianyiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView zonghejianyi;

  private ItemHealthAssessmentZonghejianyiBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView zonghejianyi) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.zonghejianyi = zonghejianyi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthAssessmentZonghejianyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthAssessmentZonghejianyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params here. With attachToParent true, addView is
    // called on it afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_health_assessment_zonghejianyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthAssessmentZonghejianyiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.zonghejianyi;
      TextView zonghejianyi = rootView.findViewById(id);
      if (zonghejianyi == null) {
        break missingId;
      }

      return new ItemHealthAssessmentZonghejianyiBinding((CardView) rootView, cardView,
          zonghejianyi);
    }
    // getResourceName turns the id held at the break into its full package:type/entry name, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
