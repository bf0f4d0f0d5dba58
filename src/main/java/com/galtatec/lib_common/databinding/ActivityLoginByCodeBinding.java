/*
 * Holds typed references to the views of the activity_login_by_code layout: a Button, a CheckBox,
 * an EditText, a TextView, and a nested binding for an included title bar. inflate builds the tree
 * and passes its root to bind. bind finds the five ids in order and throws a NullPointerException
 * naming the first absent one.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityLoginByCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetcode;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final TextView tvAgreement;

  private ActivityLoginByCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetcode,
      @NonNull CheckBox cbRead, @NonNull EditText etPhone, @NonNull LnTitleViewBinding lnTitleView,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnGetcode = btnGetcode;
    this.cbRead = cbRead;
    this.etPhone = etPhone;
    this.lnTitleView = lnTitleView;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root, not the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByCodeBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    missingId: {
      id = R.id.btn_getcode;
      Button btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.cb_read;
      CheckBox cbRead = rootView.findViewById(id);
      if (cbRead == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      // Found as a plain View and checked for null before being handed to LnTitleViewBinding.bind,
      // which builds the nested title binding from it.
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // An exception from the nested bind leaves this method before tv_Agreement is looked up.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.tv_Agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and all five views are non-null here.
      return new ActivityLoginByCodeBinding((LinearLayout) rootView, btnGetcode, cbRead, etPhone,
          binding_lnTitleView, tvAgreement);
    }
    // getResourceName gives the id's full resource name for the message. If only the included
    // title were missing, for example, the message names ln_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
