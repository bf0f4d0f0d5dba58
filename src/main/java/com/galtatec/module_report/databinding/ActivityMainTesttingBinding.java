/*
 * Wraps the activity_main_testting layout, which has no child views bound by ID, so the holder
 * carries only its LinearLayout root. inflate builds the tree, and bind checks the root and casts
 * it.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ActivityMainTesttingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMainTesttingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTesttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTesttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params suited to
    // that parent, while the check below decides whether to attach it.
    View root = inflater.inflate(R.layout.activity_main_testting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTesttingBinding bind(@NonNull View rootView) {
    // There are no child lookups that can fail, so a null root is the only input rejected here;
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a LinearLayout.
    return new ActivityMainTesttingBinding((LinearLayout) rootView);
  }
}
