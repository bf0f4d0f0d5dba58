/*
 * Binds the item_music_child_head layout, a LinearLayout root with two required TextViews,
 * tv_favorite_all and tv_status. inflate inflates the layout and calls bind, which finds both by
 * id and builds the holder only when both exist.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ItemMusicChildHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFavoriteAll;

  @NonNull
  public final TextView tvStatus;

  private ItemMusicChildHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFavoriteAll, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvFavoriteAll = tvFavoriteAll;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicChildHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicChildHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root; attaching, when asked,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_child_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicChildHeadBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      // Checked first, so when both TextViews are missing the exception names tv_favorite_all,
      // never tv_status.
      id = R.id.tv_favorite_all;
      TextView tvFavoriteAll = rootView.findViewById(id);
      if (tvFavoriteAll == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemMusicChildHeadBinding((LinearLayout) rootView, tvFavoriteAll, tvStatus);
    }
    // getResourceName expands the int id into its qualified resource name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
