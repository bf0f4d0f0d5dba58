/*
 * Gives typed access to the insert_report_smscode layout, a card with smscode and password inputs,
 * a togglePwd switch, an Insert button, images, text lines and three containers. Both inflate
 * methods produce the card and pass it to bind. bind checks eleven child views in a fixed order
 * and throws at the first one missing. The root card is stored both as rootView and as cardView,
 * because the root view carries the cardView id and is not found by a lookup.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

/**
 * View binding for the {@code insert_report_smscode} layout.
 */
public final class InsertReportSmscodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public cardView field.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Shares the field name Insert with the phone card's binding because both layouts use the id
   * Insert; each binding looks it up only inside its own root.
   */
  @NonNull
  public final Button Insert;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final EditText smscode;

  /**
   * A ToggleButton with id togglePwd, kept next to the password field; this binding only exposes
   * it and adds no listener.
   */
  @NonNull
  public final ToggleButton togglePwd;

  private InsertReportSmscodeBinding(@NonNull CardView rootView, @NonNull Button Insert,
      @NonNull CardView cardView, @NonNull ImageView image, @NonNull ImageView image1,
      @NonNull TextView line, @NonNull TextView line2, @NonNull LinearLayout linearLayout1,
      @NonNull EditText password, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull EditText smscode,
      @NonNull ToggleButton togglePwd) {
    this.rootView = rootView;
    this.Insert = Insert;
    this.cardView = cardView;
    this.image = image;
    this.image1 = image1;
    this.line = line;
    this.line2 = line2;
    this.linearLayout1 = linearLayout1;
    this.password = password;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.smscode = smscode;
    this.togglePwd = togglePwd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertReportSmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned card has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertReportSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by addView below, so the
    // value passed to bind is the inflated card itself.
    View root = inflater.inflate(R.layout.insert_report_smscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertReportSmscodeBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the last id looked up as missing.
    int id;
    missingId: {
      id = R.id.Insert;
      Button Insert = rootView.findViewById(id);
      if (Insert == null) {
        break missingId;
      }

      // Taken from the root rather than from a lookup, so id is not updated here; a root that is
      // not a CardView throws ClassCastException before image is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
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

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // password and smscode are separate EditText lookups, so a layout missing only password
      // still fails, and the message names password.
      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.smscode;
      EditText smscode = rootView.findViewById(id);
      if (smscode == null) {
        break missingId;
      }

      id = R.id.togglePwd;
      ToggleButton togglePwd = rootView.findViewById(id);
      if (togglePwd == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast repeats the one above and
      // cannot fail at this point.
      return new InsertReportSmscodeBinding((CardView) rootView, Insert, cardView, image, image1,
          line, line2, linearLayout1, password, relativeLayout1, relativeLayout2, smscode,
          togglePwd);
    }
    // For example, if togglePwd is the only missing view, every earlier lookup passes and id is
    // R.id.togglePwd when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
