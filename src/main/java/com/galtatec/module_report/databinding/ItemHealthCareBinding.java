/*
 * Binds the item_health_care layout to typed fields: an OvalImageView, a TextView, and the
 * CardView root itself. inflate builds the view tree and hands its root to bind. bind finds the
 * two children in a fixed order and stops at the first one missing, naming it in a
 * NullPointerException.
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

import com.galtatec.lib_base.MyView.OvalImageView;
import com.galtatec.module_report.R;

/**
 * The private constructor means instances come only from inflate or bind, and cardView and
 * rootView end up holding the same root object.
 */
public final class ItemHealthCareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OvalImageView CareImage;

  @NonNull
  public final TextView CareTitle;

  @NonNull
  public final CardView cardView;

  private ItemHealthCareBinding(@NonNull CardView rootView, @NonNull OvalImageView CareImage,
      @NonNull TextView CareTitle, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.CareImage = CareImage;
    this.CareTitle = CareTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * CareImage is looked up before CareTitle. If both are missing, id still holds R.id.CareImage at
   * the break, so only that name appears in the message.
   */
  @NonNull
  public static ItemHealthCareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.CareImage;
      OvalImageView CareImage = rootView.findViewById(id);
      if (CareImage == null) {
        break missingId;
      }

      id = R.id.CareTitle;
      TextView CareTitle = rootView.findViewById(id);
      if (CareTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported as
      // NullPointerException before a wrong root type could raise ClassCastException.
      CardView cardView = (CardView) rootView;

      return new ItemHealthCareBinding((CardView) rootView, CareImage, CareTitle, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
