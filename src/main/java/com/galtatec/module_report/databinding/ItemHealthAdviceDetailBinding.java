/*
 * Wraps one inflated item_health_advice_detail layout and gives typed, ready-looked-up references
 * to its views. Both inflate variants build the view tree and pass its root to bind, which
 * resolves each required id, casts the root to CardView and hands everything to the private
 * constructor. Since only bind calls that constructor, a returned object has every field filled; a
 * layout lacking any id makes bind throw instead.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemHealthAdviceDetailBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; cardView below holds this same object, because bind
   * passes rootView for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ShortEssay1;

  @NonNull
  public final TextView ShortEssay2;

  @NonNull
  public final TextView ShortEssay3;

  @NonNull
  public final TextView ShortEssay4;

  @NonNull
  public final TextView Subtitle1;

  @NonNull
  public final TextView Subtitle2;

  @NonNull
  public final TextView Subtitle3;

  @NonNull
  public final TextView Subtitle4;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final TextView detailTitle;

  /**
   * Private so that instances come only from bind, after each reference has passed its null check.
   */
  private ItemHealthAdviceDetailBinding(@NonNull CardView rootView, @NonNull TextView ShortEssay1,
      @NonNull TextView ShortEssay2, @NonNull TextView ShortEssay3, @NonNull TextView ShortEssay4,
      @NonNull TextView Subtitle1, @NonNull TextView Subtitle2, @NonNull TextView Subtitle3,
      @NonNull TextView Subtitle4, @NonNull CardView cardView, @NonNull ImageView detailImage,
      @NonNull TextView detailTitle) {
    this.rootView = rootView;
    this.ShortEssay1 = ShortEssay1;
    this.ShortEssay2 = ShortEssay2;
    this.ShortEssay3 = ShortEssay3;
    this.ShortEssay4 = ShortEssay4;
    this.Subtitle1 = Subtitle1;
    this.Subtitle2 = Subtitle2;
    this.Subtitle3 = Subtitle3;
    this.Subtitle4 = Subtitle4;
    this.cardView = cardView;
    this.detailImage = detailImage;
    this.detailTitle = detailTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, and nothing is attached;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemHealthAdviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthAdviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With false, the inflater returns
    // the new layout root, which is what bind needs, while a non-null parent still supplies layout
    // params. Attaching is then done by hand. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_health_advice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthAdviceDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one id is reported. If both
    // ShortEssay2 and Subtitle1 were absent, id would hold R.id.ShortEssay2 on exit.
    missingId: {
      id = R.id.ShortEssay1;
      TextView ShortEssay1 = (TextView) rootView.findViewById(id);
      if (ShortEssay1 == null) {
        break missingId;
      }

      id = R.id.ShortEssay2;
      TextView ShortEssay2 = (TextView) rootView.findViewById(id);
      if (ShortEssay2 == null) {
        break missingId;
      }

      id = R.id.ShortEssay3;
      TextView ShortEssay3 = (TextView) rootView.findViewById(id);
      if (ShortEssay3 == null) {
        break missingId;
      }

      id = R.id.ShortEssay4;
      TextView ShortEssay4 = (TextView) rootView.findViewById(id);
      if (ShortEssay4 == null) {
        break missingId;
      }

      id = R.id.Subtitle1;
      TextView Subtitle1 = (TextView) rootView.findViewById(id);
      if (Subtitle1 == null) {
        break missingId;
      }

      id = R.id.Subtitle2;
      TextView Subtitle2 = (TextView) rootView.findViewById(id);
      if (Subtitle2 == null) {
        break missingId;
      }

      id = R.id.Subtitle3;
      TextView Subtitle3 = (TextView) rootView.findViewById(id);
      if (Subtitle3 == null) {
        break missingId;
      }

      id = R.id.Subtitle4;
      TextView Subtitle4 = (TextView) rootView.findViewById(id);
      if (Subtitle4 == null) {
        break missingId;
      }

      // Not a lookup: the root itself cast to CardView. A root of another type throws
      // ClassCastException here, before detail_image and detail_title are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.detail_image;
      ImageView detailImage = (ImageView) rootView.findViewById(id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = (TextView) rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      return new ItemHealthAdviceDetailBinding((CardView) rootView, ShortEssay1, ShortEssay2,
          ShortEssay3, ShortEssay4, Subtitle1, Subtitle2, Subtitle3, Subtitle4, cardView,
          detailImage, detailTitle);
    }
    // Reached only through a break, so id names the first failed lookup; getResourceName turns it
    // into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
