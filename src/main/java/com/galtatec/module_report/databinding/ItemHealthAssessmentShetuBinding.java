/*
 * Wraps the item_health_assessment_shetu layout: a CardView root and eight required TextViews.
 * inflate builds the tree with the parent used only for layout params, optionally adds it to that
 * parent, and hands the root to bind. bind casts the root, looks up the eight ids in a fixed
 * order, and builds the binding only when none is missing. Otherwise it throws with the first
 * missing id's name.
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

public final class ItemHealthAssessmentShetuBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in cardView, since bind passes the same cast root for
   * both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView shese;

  @NonNull
  public final TextView sheshen;

  @NonNull
  public final TextView shetai;

  @NonNull
  public final TextView shetufenxi;

  @NonNull
  public final TextView shexiamailuo;

  @NonNull
  public final TextView shexing;

  @NonNull
  public final TextView taise;

  @NonNull
  public final TextView taizhi;

  /**
   * Private so that the only way in is bind, which null-checks each view first. Eight consecutive
   * TextView parameters mean a reordering here or in the call compiles silently, so both must
   * change together.
   */
  private ItemHealthAssessmentShetuBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView shese, @NonNull TextView sheshen, @NonNull TextView shetai,
      @NonNull TextView shetufenxi, @NonNull TextView shexiamailuo, @NonNull TextView shexing,
      @NonNull TextView taise, @NonNull TextView taizhi) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.shese = shese;
    this.sheshen = sheshen;
    this.shetai = shetai;
    this.shetufenxi = shetufenxi;
    this.shexiamailuo = shexiamailuo;
    this.shexing = shexing;
    this.taise = taise;
    this.taizhi = taizhi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthAssessmentShetuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthAssessmentShetuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than parent, which is what
    // bind expects. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_health_assessment_shetu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthAssessmentShetuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-CardView root throws ClassCastException
      // rather than the missing-view exception.
      CardView cardView = (CardView) rootView;

      // The order is shese, sheshen, shetai, shetufenxi, shexiamailuo, shexing, taise, taizhi.
      // Only the first missing one is reported; for example, if shetai and taizhi were both
      // absent, the message would name shetai.
      id = R.id.shese;
      TextView shese = (TextView) rootView.findViewById(id);
      if (shese == null) {
        break missingId;
      }

      id = R.id.sheshen;
      TextView sheshen = (TextView) rootView.findViewById(id);
      if (sheshen == null) {
        break missingId;
      }

      id = R.id.shetai;
      TextView shetai = (TextView) rootView.findViewById(id);
      if (shetai == null) {
        break missingId;
      }

      id = R.id.shetufenxi;
      TextView shetufenxi = (TextView) rootView.findViewById(id);
      if (shetufenxi == null) {
        break missingId;
      }

      id = R.id.shexiamailuo;
      TextView shexiamailuo = (TextView) rootView.findViewById(id);
      if (shexiamailuo == null) {
        break missingId;
      }

      id = R.id.shexing;
      TextView shexing = (TextView) rootView.findViewById(id);
      if (shexing == null) {
        break missingId;
      }

      id = R.id.taise;
      TextView taise = (TextView) rootView.findViewById(id);
      if (taise == null) {
        break missingId;
      }

      id = R.id.taizhi;
      TextView taizhi = (TextView) rootView.findViewById(id);
      if (taizhi == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what makes the
      // constructor's non-null fields hold.
      return new ItemHealthAssessmentShetuBinding((CardView) rootView, cardView, shese, sheshen,
          shetai, shetufenxi, shexiamailuo, shexing, taise, taizhi);
    }
    // Only reachable by a break, so id is the failed lookup's id; its resource name is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
