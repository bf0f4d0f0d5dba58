/*
 * Wraps the password-login screen built from R.layout.activity_login_by_password. inflate creates
 * the view tree and passes its root to bind. bind looks up seven child views by ID and stores
 * them, with the LinearLayout root, in final fields, so callers reach them without their own
 * findViewById calls. bind can also be called alone on a tree inflated elsewhere, but only if the
 * root is a LinearLayout and every listed ID is present; otherwise it throws before any instance
 * exists.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

/**
 * Each field is assigned once in the private constructor, so the only way to get an instance is
 * through bind, after every lookup has succeeded.
 */
public final class ActivityLoginByPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginPassword;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Private, so every argument has already been checked as non-null by bind.
   */
  private ActivityLoginByPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginPassword, @NonNull CheckBox cbRead, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivSeePassword,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnLoginPassword = btnLoginPassword;
    this.cbRead = cbRead;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivSeePassword = ivSeePassword;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller has to put the returned root into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout parameters;
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_login_by_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException;
      // the root is added before bind runs, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found;
    // for example, with cb_read absent the block exits with id equal to R.id.cb_read.
    missingId: {
      id = R.id.btn_login_password;
      Button btnLoginPassword = rootView.findViewById(id);
      if (btnLoginPassword == null) {
        break missingId;
      }

      id = R.id.cb_read;
      CheckBox cbRead = rootView.findViewById(id);
      if (cbRead == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_see_password;
      ImageView ivSeePassword = rootView.findViewById(id);
      if (ivSeePassword == null) {
        break missingId;
      }

      id = R.id.tv_Agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityLoginByPasswordBinding((LinearLayout) rootView, btnLoginPassword, cbRead,
          etPassword, etPhone, ivBack, ivSeePassword, tvAgreement);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form; an ID unknown
    // to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
