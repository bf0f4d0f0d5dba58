/*
 * Wraps the dialog_privacy layout: a LinearLayout root holding two text views found by the ids
 * PrivacyName and PrivacyTitle, whose capitalized field names follow those ids. bind finds them in
 * that order. A missing one makes bind throw a NullPointerException with that id's resource name,
 * so a returned binding always has both fields set. inflate produces the tree and defers to bind.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PrivacyName;

  @NonNull
  public final TextView PrivacyTitle;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView PrivacyName,
      @NonNull TextView PrivacyTitle) {
    this.rootView = rootView;
    this.PrivacyName = PrivacyName;
    this.PrivacyTitle = PrivacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, if PrivacyName is found but PrivacyTitle is not,
    // the break leaves R.id.PrivacyTitle in id and the message names that view.
    int id;
    missingId: {
      id = R.id.PrivacyName;
      TextView PrivacyName = rootView.findViewById(id);
      if (PrivacyName == null) {
        break missingId;
      }

      id = R.id.PrivacyTitle;
      TextView PrivacyTitle = rootView.findViewById(id);
      if (PrivacyTitle == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((LinearLayout) rootView, PrivacyName, PrivacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
