/*
 * Holds typed references to the views of the activity_forget_pwd layout: three EditText inputs,
 * two buttons, a toggle button, four image views and two containers. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each of the twelve ids in order and fills
 * the final fields through the private constructor, and getRoot then returns that root. A missing
 * id makes bind throw a NullPointerException naming the first one absent, so no binding is ever
 * returned half-filled.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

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
   * Typed as LinearLayout. bind assigns findViewById's result straight to this type, so the
   * rl_status view must be a LinearLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlStatus;

  @NonNull
  public final ToggleButton togglePwd;

  @NonNull
  public final Button updatePwd;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView cardView, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull Button getcode, @NonNull ImageView ivGetcode,
      @NonNull ImageView ivGetpwd, @NonNull ImageView ivPhone, @NonNull LinearLayout rlStatus,
      @NonNull ToggleButton togglePwd, @NonNull Button updatePwd) {
    this.rootView = rootView;
    this.back = back;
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
    this.updatePwd = updatePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given layout params from a container
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. With attachToRoot true, inflate would
    // return the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    // For example, if only update_pwd were missing, eleven lookups succeed, the twelfth breaks
    // with id set to R.id.update_pwd, and the message names it.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      id = R.id.update_pwd;
      Button updatePwd = rootView.findViewById(id);
      if (updatePwd == null) {
        break missingId;
      }

      // All twelve views are non-null here, which is what lets the fields be declared @NonNull.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, back, cardView, etCode,
          etPassword, etPhone, getcode, ivGetcode, ivGetpwd, ivPhone, rlStatus, togglePwd,
          updatePwd);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
