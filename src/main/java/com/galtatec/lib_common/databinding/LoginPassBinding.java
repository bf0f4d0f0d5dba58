/*
 * Binds the login_pass layout, a CardView root holding the userphone and password EditText fields,
 * the togglePwd ToggleButton, the login, forget and btRegister buttons, and several image, text
 * and container views. inflate inflates the layout and delegates to bind. bind makes thirteen id
 * lookups in a fixed order, with one cast of the root in between. The first lookup that returns
 * null ends the search with a NullPointerException naming that id. Otherwise all views are passed
 * to the private constructor, so a built binding holds a non-null reference in every field.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class LoginPassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btRegister;

  /**
   * Refers to the same CardView as the private rootView returned by getRoot, since bind fills both
   * from the root view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button forget;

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
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ToggleButton togglePwd;

  @NonNull
  public final EditText userphone;

  /**
   * Private, so instances come from bind, which reaches this constructor only after every lookup
   * has returned a view.
   */
  private LoginPassBinding(@NonNull CardView rootView, @NonNull Button btRegister,
      @NonNull CardView cardView, @NonNull Button forget, @NonNull ImageView image,
      @NonNull ImageView image1, @NonNull TextView line, @NonNull TextView line2,
      @NonNull LinearLayout linearLayout1, @NonNull Button login, @NonNull EditText password,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull ToggleButton togglePwd, @NonNull EditText userphone) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.cardView = cardView;
    this.forget = forget;
    this.image = image;
    this.image1 = image1;
    this.line = line;
    this.line2 = line2;
    this.linearLayout1 = linearLayout1;
    this.login = login;
    this.password = password;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.togglePwd = togglePwd;
    this.userphone = userphone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; when attachToParent is true it is added with addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.login_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // bt_register is resolved before the root cast below, so a root that is not a CardView and
      // also lacks bt_register produces the missing-view exception, not a ClassCastException.
      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      // The root is cast rather than searched; a non-CardView root fails here with
      // ClassCastException once bt_register has been found.
      CardView cardView = (CardView) rootView;

      id = R.id.forget;
      Button forget = rootView.findViewById(id);
      if (forget == null) {
        break missingId;
      }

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

      // line and line2 are bound as TextView; a view with either id that is of another class
      // throws ClassCastException on assignment instead of reaching the null check.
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

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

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

      // Example: if both togglePwd and userphone are absent, the block exits here, so the message
      // names togglePwd and userphone is never looked up.
      id = R.id.togglePwd;
      ToggleButton togglePwd = rootView.findViewById(id);
      if (togglePwd == null) {
        break missingId;
      }

      id = R.id.userphone;
      EditText userphone = rootView.findViewById(id);
      if (userphone == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list; the first two CardView
      // arguments are the same root view, passed once for getRoot and once for cardView.
      return new LoginPassBinding((CardView) rootView, btRegister, cardView, forget, image, image1,
          line, line2, linearLayout1, login, password, relativeLayout1, relativeLayout2, togglePwd,
          userphone);
    }
    // The id variable still holds the failed lookup's id, so the message names exactly the first
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
