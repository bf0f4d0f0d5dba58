/*
 * Binds the item_self_report layout: a CardView root holding a chakan text view, an image, a date
 * view and a report_physique text view. The inflate overloads create the tree and pass it to bind,
 * which checks the four child IDs in order and throws on the first one that is absent. The root is
 * exposed twice, through getRoot and through the cardView field.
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

@SuppressWarnings("ALL")
public final class ItemSelfReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same instance as rootView. bind takes it by casting the root rather than by ID
   * lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chakan;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportPhysique;

  private ItemSelfReportBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView chakan, @NonNull ImageView img12, @NonNull TextView reportDate,
      @NonNull TextView reportPhysique) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chakan = chakan;
    this.img12 = img12;
    this.reportDate = reportDate;
    this.reportPhysique = reportPhysique;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it by
    // hand after inflating without attaching.
    View root = inflater.inflate(R.layout.item_self_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView fails with
      // ClassCastException before a missing child could be reported.
      CardView cardView = (CardView) rootView;
      id = R.id.chakan;
      TextView chakan = (TextView) rootView.findViewById(id);
      if (chakan == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = (ImageView) rootView.findViewById(id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.report_date;
      TextView reportDate = (TextView) rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.report_physique;
      TextView reportPhysique = (TextView) rootView.findViewById(id);
      if (reportPhysique == null) {
        break missingId;
      }

      // This line is reached only after all four child lookups returned views; the same root
      // object is passed as both rootView and cardView.
      return new ItemSelfReportBinding((CardView) rootView, cardView, chakan, img12, reportDate,
          reportPhysique);
    }
    // id is left at the first child ID whose lookup failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
