/*
 * Binds the item_testting_answer layout, whose root is itself a Button, so bind does no child
 * lookups and never fails for a missing ID.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

@SuppressWarnings("ALL")
public final class ItemTesttingAnswerBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * This refers to the same Button as rootView, taken from the root by cast.
   */
  @NonNull
  public final Button btnAnswerBtn;

  private ItemTesttingAnswerBinding(@NonNull Button rootView, @NonNull Button btnAnswerBtn) {
    this.rootView = rootView;
    this.btnAnswerBtn = btnAnswerBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTesttingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTesttingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_testting_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTesttingAnswerBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation alone does not stop a null argument; without
    // it, a null root would pass the casts and produce a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a Button, this cast throws ClassCastException.
    Button btnAnswerBtn = (Button) rootView;

    return new ItemTesttingAnswerBinding((Button) rootView, btnAnswerBtn);
  }
}
