/*
 * Gives typed access to the insert_report_phone layout, a card with two text inputs (userphone and
 * et_code), two buttons (getcode and Insert), two images, two text lines and two containers. Both
 * inflate methods produce the card and pass it to bind. bind checks each required child in a fixed
 * order and throws at the first one missing. The root card is exposed twice, as the value from
 * getRoot and as the cardView field, because the layout's root view is itself the one declared
 * with that id.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

/**
 * View binding for the {@code insert_report_phone} layout.
 */
public final class InsertReportPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button Insert;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot always return the
   * same CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final Button getcode;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final EditText userphone;

  private InsertReportPhoneBinding(@NonNull CardView rootView, @NonNull Button Insert,
      @NonNull CardView cardView, @NonNull EditText etCode, @NonNull Button getcode,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView line,
      @NonNull TextView line2, @NonNull LinearLayout linearLayout1,
      @NonNull RelativeLayout relativeLayout1, @NonNull EditText userphone) {
    this.rootView = rootView;
    this.Insert = Insert;
    this.cardView = cardView;
    this.etCode = etCode;
    this.getcode = getcode;
    this.image1 = image1;
    this.image2 = image2;
    this.line = line;
    this.line2 = line2;
    this.linearLayout1 = linearLayout1;
    this.relativeLayout1 = relativeLayout1;
    this.userphone = userphone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertReportPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertReportPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the card itself and bind can
    // cast it; attaching is handled by addView below.
    View root = inflater.inflate(R.layout.insert_report_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertReportPhoneBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the last id looked up as missing.
    int id;
    missingId: {
      id = R.id.Insert;
      Button Insert = rootView.findViewById(id);
      if (Insert == null) {
        break missingId;
      }

      // The cast runs before the later lookups and does not update id, so a root that is not a
      // CardView fails with ClassCastException here, not with the missing-view message.
      CardView cardView = (CardView) rootView;

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.getcode;
      Button getcode = rootView.findViewById(id);
      if (getcode == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // The linearLayout1 and relativeLayout1 ids are the same names used by the smscode card, and
      // each binding looks them up only inside its own root.
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.userphone;
      EditText userphone = rootView.findViewById(id);
      if (userphone == null) {
        break missingId;
      }

      // The root is cast to CardView a second time here; this succeeds because the cast above
      // already passed.
      return new InsertReportPhoneBinding((CardView) rootView, Insert, cardView, etCode, getcode,
          image1, image2, line, line2, linearLayout1, relativeLayout1, userphone);
    }
    // id holds the last id assigned; for example, if every view through line2 is found but
    // linearLayout1 is missing, the message names linearLayout1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
