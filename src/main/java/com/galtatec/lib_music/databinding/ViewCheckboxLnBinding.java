/*
 * Binds the view_checkbox_ln layout, a LinearLayout root holding one required CheckBox, cb_fav.
 * inflate creates the tree and calls bind, which either wraps root and checkbox together or throws
 * with the resource name of cb_fav.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ViewCheckboxLnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFav;

  private ViewCheckboxLnBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFav) {
    this.rootView = rootView;
    this.cbFav = cbFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxLnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxLnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root comes back; addView then attaches it only on request,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_checkbox_ln, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxLnBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.cb_fav;
      CheckBox cbFav = rootView.findViewById(id);
      if (cbFav == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a LinearLayout.
      return new ViewCheckboxLnBinding((LinearLayout) rootView, cbFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with the resource name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
