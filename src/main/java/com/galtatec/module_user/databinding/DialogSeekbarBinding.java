/*
 * Binds the dialog_seekbar layout, giving typed access to its root LinearLayout, a SeekBar and a
 * MyWheelView. Both inflate overloads end in bind, which looks up the two views in a fixed order
 * and fails on the first one absent. A returned binding therefore always holds all three
 * references, and its fields are final.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_base.MyView.MyWheelView;
import com.galtatec.module_user.R;

public final class DialogSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final MyWheelView wheelTexttype;

  private DialogSeekbarBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull MyWheelView wheelTexttype) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.wheelTexttype = wheelTexttype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeekbarBinding bind(@NonNull View rootView) {
    // id keeps the last identifier tried, so after a break it names exactly the view that was not
    // found. seekBar is checked before wheel_texttype, so if both are missing the message reports
    // seekBar.
    int id;
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.wheel_texttype;
      MyWheelView wheelTexttype = rootView.findViewById(id);
      if (wheelTexttype == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogSeekbarBinding((LinearLayout) rootView, seekBar, wheelTexttype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
