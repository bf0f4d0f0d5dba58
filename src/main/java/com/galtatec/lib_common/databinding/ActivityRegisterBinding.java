/*
 * Binds the registration screen built from R.layout.activity_register. inflate creates the view
 * tree and passes its root to bind. bind resolves fifteen child views by ID, stopping at the first
 * one missing. It passes them, with the root cast to LinearLayout, to the private constructor,
 * which keeps them in final public fields.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the ID Agreement, whose capital letter is kept as the field name.
   */
  @NonNull
  public final TextView Agreement;

  /**
   * Bound from CB_Agreement; underscores are dropped from resource IDs to form the field name.
   */
  @NonNull
  public final CheckBox CBAgreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button getcode;

  @NonNull
  public final ImageView ivGetcode;

  @NonNull
  public final ImageView ivGetpwd;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed LinearLayout: findViewById's result is cast to this class on assignment in bind, so a
   * view of another class under rl_status would throw ClassCastException there.
   */
  @NonNull
  public final LinearLayout rlStatus;

  @NonNull
  public final ToggleButton togglePwd;

  /**
   * Private; the argument order must match the call in bind, because neighbours share types (three
   * Buttons, three EditTexts, four ImageViews), and swapping two of them still compiles.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView Agreement,
      @NonNull CheckBox CBAgreement, @NonNull ImageView back, @NonNull Button btLogin,
      @NonNull Button btRegister, @NonNull CardView cardView, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull Button getcode,
      @NonNull ImageView ivGetcode, @NonNull ImageView ivGetpwd, @NonNull ImageView ivPhone,
      @NonNull LinearLayout rlStatus, @NonNull ToggleButton togglePwd) {
    this.rootView = rootView;
    this.Agreement = Agreement;
    this.CBAgreement = CBAgreement;
    this.back = back;
    this.btLogin = btLogin;
    this.btRegister = btRegister;
    this.cardView = cardView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.getcode = getcode;
    this.ivGetcode = ivGetcode;
    this.ivGetpwd = ivGetpwd;
    this.ivPhone = ivPhone;
    this.rlStatus = rlStatus;
    this.togglePwd = togglePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException;
      // the root is attached before bind, so it remains in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the first view not found;
    // for example, with et_code absent the block exits after six successful lookups, and the
    // message names et_code.
    missingId: {
      id = R.id.Agreement;
      TextView Agreement = rootView.findViewById(id);
      if (Agreement == null) {
        break missingId;
      }

      id = R.id.CB_Agreement;
      CheckBox CBAgreement = rootView.findViewById(id);
      if (CBAgreement == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.getcode;
      Button getcode = rootView.findViewById(id);
      if (getcode == null) {
        break missingId;
      }

      id = R.id.iv_getcode;
      ImageView ivGetcode = rootView.findViewById(id);
      if (ivGetcode == null) {
        break missingId;
      }

      id = R.id.iv_getpwd;
      ImageView ivGetpwd = rootView.findViewById(id);
      if (ivGetpwd == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.rl_status;
      LinearLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.togglePwd;
      ToggleButton togglePwd = rootView.findViewById(id);
      if (togglePwd == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, Agreement, CBAgreement, back,
          btLogin, btRegister, cardView, etCode, etPassword, etPhone, getcode, ivGetcode, ivGetpwd,
          ivPhone, rlStatus, togglePwd);
    }
    // getResourceName gives the readable package:type/name form of id for the message; an ID
    // unknown to these resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
