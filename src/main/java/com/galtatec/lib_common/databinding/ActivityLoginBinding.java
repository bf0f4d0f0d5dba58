/*
 * Holds typed references to the views of the activity_login layout, including an agreement
 * TextView and CheckBox, a register button, text lines, layout containers, and an
 * AutoHeightViewPager from the lib_base module. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each of the twelve ids in order and stores them in final
 * fields through the private constructor. A missing id stops bind at the first absent view and
 * throws a NullPointerException naming it.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_base.MyView.AutoHeightViewPager;
import com.galtatec.lib_common.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Agreement;

  @NonNull
  public final CheckBox CBAgreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout rlStatus;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Typed as AutoHeightViewPager. The view with id viewFlipper1 must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoHeightViewPager viewFlipper1;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView Agreement,
      @NonNull CheckBox CBAgreement, @NonNull ImageView back, @NonNull Button btRegister,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout rlStatus, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull AutoHeightViewPager viewFlipper1) {
    this.rootView = rootView;
    this.Agreement = Agreement;
    this.CBAgreement = CBAgreement;
    this.back = back;
    this.btRegister = btRegister;
    this.line1 = line1;
    this.line2 = line2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.rlStatus = rlStatus;
    this.text1 = text1;
    this.text2 = text2;
    this.viewFlipper1 = viewFlipper1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving layout params to whatever adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root. With true, it would return the
    // parent, and bind would search from there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    // For example, if only viewFlipper1 were missing, the first eleven lookups succeed and the
    // break leaves id equal to R.id.viewFlipper1, so the message names that view.
    missingId: {
      // Each findViewById searches rootView and all of its descendants, so a view nested at any
      // depth still counts as found.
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

      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_status;
      LinearLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.viewFlipper1;
      AutoHeightViewPager viewFlipper1 = rootView.findViewById(id);
      if (viewFlipper1 == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The cast needs the root to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, Agreement, CBAgreement, back,
          btRegister, line1, line2, linearLayout1, linearLayout2, rlStatus, text1, text2,
          viewFlipper1);
    }
    // id holds the id of the first failed lookup, so the resource name in the message identifies
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
