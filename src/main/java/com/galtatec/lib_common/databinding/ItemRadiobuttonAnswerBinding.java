/*
 * Binds the item_radiobutton_answer layout, whose root is itself a Button, so the binding needs no
 * child lookups and exposes the root a second time as btnAnswerBtn. bind casts the given view
 * directly and fails only for a null or non-Button argument.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ItemRadiobuttonAnswerBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * The same object as rootView; either reference can be used.
   */
  @NonNull
  public final Button btnAnswerBtn;

  private ItemRadiobuttonAnswerBinding(@NonNull Button rootView,
      @NonNull Button btnAnswerBtn) {
    this.rootView = rootView;
    this.btnAnswerBtn = btnAnswerBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadiobuttonAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadiobuttonAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.item_radiobutton_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiobuttonAnswerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null argument would yield a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button btnAnswerBtn = (Button) rootView;

    return new ItemRadiobuttonAnswerBinding((Button) rootView, btnAnswerBtn);
  }
}
