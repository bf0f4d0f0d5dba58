/*
 * Binds the layout_third_login layout, whose RelativeLayout root contains three LinearLayout
 * children held as lnCodeLogin, lnPasswordLogin and lnWechatLogin. The inflate overloads inflate
 * the layout and hand the root to bind. bind finds the three children by id in that fixed order
 * and stops at the first one that is missing. When all three are present, it returns a binding
 * whose fields and getRoot give callers direct access to the views.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class LayoutThirdLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnCodeLogin;

  @NonNull
  public final LinearLayout lnPasswordLogin;

  @NonNull
  public final LinearLayout lnWechatLogin;

  private LayoutThirdLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnCodeLogin, @NonNull LinearLayout lnPasswordLogin,
      @NonNull LinearLayout lnWechatLogin) {
    this.rootView = rootView;
    this.lnCodeLogin = lnCodeLogin;
    this.lnPasswordLogin = lnPasswordLogin;
    this.lnWechatLogin = lnWechatLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the returned root is the
    // layout's own view; a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.layout_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, so if ln_code_login and ln_wechat_login are both absent the
      // exception names ln_code_login.
      id = R.id.ln_code_login;
      LinearLayout lnCodeLogin = rootView.findViewById(id);
      if (lnCodeLogin == null) {
        break missingId;
      }

      id = R.id.ln_password_login;
      LinearLayout lnPasswordLogin = rootView.findViewById(id);
      if (lnPasswordLogin == null) {
        break missingId;
      }

      id = R.id.ln_wechat_login;
      LinearLayout lnWechatLogin = rootView.findViewById(id);
      if (lnWechatLogin == null) {
        break missingId;
      }

      // The RelativeLayout cast happens here, after all three lookups pass, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view message.
      return new LayoutThirdLoginBinding((RelativeLayout) rootView, lnCodeLogin, lnPasswordLogin,
          lnWechatLogin);
    }
    // getResourceName turns the numeric id left in id back into its readable resource name for the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
