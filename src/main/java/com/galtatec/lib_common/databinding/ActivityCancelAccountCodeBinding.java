/*
 * Holds typed references to the views of the activity_cancel_account_code layout: a confirm
 * button, four EditText fields, three TextViews, and a nested binding for an included title bar.
 * The inflate overloads build the tree and pass its root to bind. bind finds each id in order and
 * fills the final fields through the private constructor. A missing view makes bind throw a
 * NullPointerException naming the first absent id.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityCancelAccountCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelConfirmBtn;

  @NonNull
  public final EditText etNumber1;

  @NonNull
  public final EditText etNumber2;

  @NonNull
  public final EditText etNumber3;

  @NonNull
  public final EditText etNumber4;

  /**
   * Wraps the included title view in its own binding rather than exposing it as a plain View, so
   * its children are reached through this object.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvCodeNumber;

  @NonNull
  public final TextView tvSecondHint;

  private ActivityCancelAccountCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelConfirmBtn, @NonNull EditText etNumber1, @NonNull EditText etNumber2,
      @NonNull EditText etNumber3, @NonNull EditText etNumber4,
      @NonNull LnTitleViewBinding lnTitleView, @NonNull TextView tvCodeHint,
      @NonNull TextView tvCodeNumber, @NonNull TextView tvSecondHint) {
    this.rootView = rootView;
    this.cancelConfirmBtn = cancelConfirmBtn;
    this.etNumber1 = etNumber1;
    this.etNumber2 = etNumber2;
    this.etNumber3 = etNumber3;
    this.etNumber4 = etNumber4;
    this.lnTitleView = lnTitleView;
    this.tvCodeHint = tvCodeHint;
    this.tvCodeNumber = tvCodeNumber;
    this.tvSecondHint = tvSecondHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent. When attaching is asked for, addView does it separately.
    View root = inflater.inflate(R.layout.activity_cancel_account_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountCodeBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    // Because the checks run in field order, a layout missing both et_number3 and tv_code_hint
    // reports et_number3. The break happens there, and later ids are never looked up.
    missingId: {
      id = R.id.cancel_confirm_btn;
      Button cancelConfirmBtn = rootView.findViewById(id);
      if (cancelConfirmBtn == null) {
        break missingId;
      }

      id = R.id.et_number1;
      EditText etNumber1 = rootView.findViewById(id);
      if (etNumber1 == null) {
        break missingId;
      }

      id = R.id.et_number2;
      EditText etNumber2 = rootView.findViewById(id);
      if (etNumber2 == null) {
        break missingId;
      }

      id = R.id.et_number3;
      EditText etNumber3 = rootView.findViewById(id);
      if (etNumber3 == null) {
        break missingId;
      }

      id = R.id.et_number4;
      EditText etNumber4 = rootView.findViewById(id);
      if (etNumber4 == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      // Looked up as a plain View because only its binding is kept. The null check runs before
      // LnTitleViewBinding.bind, so that method never receives null.
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates straight out, before tv_code_hint and the
      // rest are looked up.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.tv_code_hint;
      TextView tvCodeHint = rootView.findViewById(id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_code_number;
      TextView tvCodeNumber = rootView.findViewById(id);
      if (tvCodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_second_hint;
      TextView tvSecondHint = rootView.findViewById(id);
      if (tvSecondHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and a root of another type throws
      // ClassCastException.
      return new ActivityCancelAccountCodeBinding((LinearLayout) rootView, cancelConfirmBtn,
          etNumber1, etNumber2, etNumber3, etNumber4, binding_lnTitleView, tvCodeHint, tvCodeNumber,
          tvSecondHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
