/*
 * Binds the item_radiobutton_answer_hor layout the same way as the non-Hor variant. Its root is a
 * Button, which the binding stores both as its root and as btnAnswerBtn, with no child lookups.
 * inflate supplies a fresh tree; bind accepts any non-null Button and throws otherwise.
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

public final class ItemRadiobuttonAnswerHorBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnAnswerBtn;

  private ItemRadiobuttonAnswerHorBinding(@NonNull Button rootView,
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
  public static ItemRadiobuttonAnswerHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadiobuttonAnswerHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.item_radiobutton_answer_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiobuttonAnswerHorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is looked up by id, so the cast is the only check on the layout; a root that is not
    // a Button throws ClassCastException here.
    Button btnAnswerBtn = (Button) rootView;

    return new ItemRadiobuttonAnswerHorBinding((Button) rootView, btnAnswerBtn);
  }
}
