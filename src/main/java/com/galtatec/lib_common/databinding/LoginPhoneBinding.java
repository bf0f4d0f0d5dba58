/*
 * Binds the login_phone layout, a CardView root holding the userphone and etCode EditText fields,
 * the getcode, login and btRegister buttons, and image, text and container views. Both inflate
 * overloads inflate the layout and pass the root to bind. bind makes eleven id lookups in a fixed
 * order, with one direct cast of the root after the first lookup. The first lookup that comes back
 * null ends the search with a NullPointerException naming that id. When all are found, the private
 * constructor receives every view, so each public field of a built binding is non-null.
 */
package com.galtatec.lib_common.databinding;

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

import com.galtatec.lib_common.R;

public final class LoginPhoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btRegister;

  /**
   * Same object as rootView; both come from the single cast of the root in bind.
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
  public final Button login;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final EditText userphone;

  private LoginPhoneBinding(@NonNull CardView rootView, @NonNull Button btRegister,
      @NonNull CardView cardView, @NonNull EditText etCode, @NonNull Button getcode,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView line,
      @NonNull TextView line2, @NonNull LinearLayout linearLayout1, @NonNull Button login,
      @NonNull RelativeLayout relativeLayout1, @NonNull EditText userphone) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.cardView = cardView;
    this.etCode = etCode;
    this.getcode = getcode;
    this.image1 = image1;
    this.image2 = image2;
    this.line = line;
    this.line2 = line2;
    this.linearLayout1 = linearLayout1;
    this.login = login;
    this.relativeLayout1 = relativeLayout1;
    this.userphone = userphone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the layout's own root; the later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bt_register;
      // The first lookup runs before the root cast, so a missing bt_register is reported even when
      // the root is not a CardView.
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      // A direct cast of the root view, not a search; a root of another type throws
      // ClassCastException here once bt_register has been found.
      CardView cardView = (CardView) rootView;

      id = R.id.et_code;
      // Example: with bt_register present and et_code absent, the block exits here, and the
      // message names et_code while getcode and the later ids are never searched.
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
      // Bound as TextView; a view under this id of another class throws ClassCastException on
      // assignment rather than reaching the null check.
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

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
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

      // Arguments follow the constructor's parameter order; rootView and cardView are the same
      // view passed twice.
      return new LoginPhoneBinding((CardView) rootView, btRegister, cardView, etCode, getcode,
          image1, image2, line, line2, linearLayout1, login, relativeLayout1, userphone);
    }
    // id still holds the failed lookup's id, which getResourceName turns into the readable name
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
