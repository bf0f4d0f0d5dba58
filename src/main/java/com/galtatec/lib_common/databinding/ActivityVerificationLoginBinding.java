/*
 * Binds the verification-code screen built from R.layout.activity_verification_login. inflate
 * creates the tree and hands its root to bind. bind looks up nine views by ID: four EditTexts, a
 * back ImageView and four TextViews. It stores them, with the root cast to LinearLayout, in final
 * public fields. If any view is missing, no instance is built and a NullPointerException names it.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityVerificationLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EditText fields are looked up in order from 1 to 4, so when several are missing the
   * exception names the lowest-numbered one.
   */
  @NonNull
  public final EditText etNumber1;

  @NonNull
  public final EditText etNumber2;

  @NonNull
  public final EditText etNumber3;

  @NonNull
  public final EditText etNumber4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvCodeNumber;

  @NonNull
  public final TextView tvSecondHint;

  /**
   * Private; the argument order must match the call in bind, because four EditTexts and four
   * TextViews sit next to each other, and swapping them still compiles.
   */
  private ActivityVerificationLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumber1, @NonNull EditText etNumber2, @NonNull EditText etNumber3,
      @NonNull EditText etNumber4, @NonNull ImageView ivBack, @NonNull TextView tvAgreement,
      @NonNull TextView tvCodeHint, @NonNull TextView tvCodeNumber,
      @NonNull TextView tvSecondHint) {
    this.rootView = rootView;
    this.etNumber1 = etNumber1;
    this.etNumber2 = etNumber2;
    this.etNumber3 = etNumber3;
    this.etNumber4 = etNumber4;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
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
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_verification_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException;
      // the root is attached before bind, so it stays in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the first view not found;
    // for example, with et_number3 absent the block exits after two successful lookups, and the
    // message names et_number3.
    missingId: {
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The same R.id.tv_Agreement constant the password-login binding uses; findViewById searches
      // only below rootView, so each binding finds the view in its own tree.
      id = R.id.tv_Agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityVerificationLoginBinding((LinearLayout) rootView, etNumber1, etNumber2,
          etNumber3, etNumber4, ivBack, tvAgreement, tvCodeHint, tvCodeNumber, tvSecondHint);
    }
    // getResourceName gives the readable package:type/name form of id for the message; an ID
    // unknown to these resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
