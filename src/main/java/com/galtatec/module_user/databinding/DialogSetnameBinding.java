/*
 * Binds the dialog_setname layout, exposing its root LinearLayout, a TextView and an EditText as
 * final fields. Callers inflate through either overload or pass an existing view to bind. Bind
 * resolves Tips_message, then changename_edit, and either returns a complete binding or throws
 * naming the first missing id.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_user.R;

public final class DialogSetnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TipsMessage;

  @NonNull
  public final EditText changenameEdit;

  private DialogSetnameBinding(@NonNull LinearLayout rootView, @NonNull TextView TipsMessage,
      @NonNull EditText changenameEdit) {
    this.rootView = rootView;
    this.TipsMessage = TipsMessage;
    this.changenameEdit = changenameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the inflater from adding the view while still
    // letting it build layout params from parent. The manual addView below then attaches it only
    // on request.
    View root = inflater.inflate(R.layout.dialog_setname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetnameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Tips_message;
      TextView TipsMessage = rootView.findViewById(id);
      if (TipsMessage == null) {
        break missingId;
      }

      id = R.id.changename_edit;
      EditText changenameEdit = rootView.findViewById(id);
      if (changenameEdit == null) {
        break missingId;
      }

      return new DialogSetnameBinding((LinearLayout) rootView, TipsMessage, changenameEdit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the
    // NullPointerException message names the missing view readably instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
