/*
 * Binds the activity_test_self_tizhi_result layout, making a back image, two result buttons, a
 * CustomRadarView and three text views into public final fields. bind is the single place that
 * looks views up and calls the private constructor. Both inflate overloads inflate the layout and
 * hand its root to bind. The radar view is found like any other view, so the layout must declare
 * it with that class or a subclass.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_base.MyView.CustomRadarView;
import com.galtatec.module_report.R;

public final class ActivityTestSelfTizhiResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnResultMain;

  @NonNull
  public final Button btnResultVice;

  /**
   * Typed as the radar view from lib_base. findViewById casts to this type, so an element of
   * another class under radarView fails with ClassCastException during bind.
   */
  @NonNull
  public final CustomRadarView radarView;

  @NonNull
  public final TextView tvRetest;

  @NonNull
  public final TextView tvTestResult;

  @NonNull
  public final TextView tvTitle;

  private ActivityTestSelfTizhiResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull Button btnResultMain, @NonNull Button btnResultVice,
      @NonNull CustomRadarView radarView, @NonNull TextView tvRetest,
      @NonNull TextView tvTestResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnResultMain = btnResultMain;
    this.btnResultVice = btnResultVice;
    this.radarView = radarView;
    this.tvRetest = tvRetest;
    this.tvTestResult = tvTestResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSelfTizhiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSelfTizhiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here. It only shapes the root's layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_test_self_tizhi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSelfTizhiResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back and tv_title are also used as ids by other layouts in this package, but findViewById
      // searches only this root's own tree.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_result_main;
      Button btnResultMain = rootView.findViewById(id);
      if (btnResultMain == null) {
        break missingId;
      }

      id = R.id.btn_result_vice;
      Button btnResultVice = rootView.findViewById(id);
      if (btnResultVice == null) {
        break missingId;
      }

      id = R.id.radarView;
      CustomRadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.tv_retest;
      TextView tvRetest = rootView.findViewById(id);
      if (tvRetest == null) {
        break missingId;
      }

      id = R.id.tv_test_result;
      TextView tvTestResult = rootView.findViewById(id);
      if (tvTestResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point, so every argument is non-null, as the
      // field annotations state.
      return new ActivityTestSelfTizhiResultBinding((LinearLayout) rootView, back, btnResultMain,
          btnResultVice, radarView, tvRetest, tvTestResult, tvTitle);
    }
    // id holds the value from the last assignment before the break, for example R.id.tv_retest
    // when only that view is missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
