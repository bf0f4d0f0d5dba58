/*
 * Wraps the dialog_head_icon layout so callers reach its root LinearLayout and its one ImageView,
 * showUriImg, through typed fields instead of lookups. Either inflate overload builds the view
 * tree and hands it to bind. Bind resolves showUriImg once and stores it, and callers then use
 * getRoot for the dialog content and the field for the image.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_user.R;

public final class DialogHeadIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView showUriImg;

  private DialogHeadIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView showUriImg) {
    this.rootView = rootView;
    this.showUriImg = showUriImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view yet. When attachToParent is true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.dialog_head_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.showUriImg;
      ImageView showUriImg = rootView.findViewById(id);
      if (showUriImg == null) {
        break missingId;
      }

      return new DialogHeadIconBinding((LinearLayout) rootView, showUriImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
