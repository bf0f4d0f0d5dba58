/*
 * Binds the item_playing_list layout to a holder with CheckBox fields ivCollection and ivSelected,
 * the ImageView ivPlayingHint, the TextView tvName and the RelativeLayout root. inflate builds the
 * tree and passes the root to bind. bind looks up all four children by id, in that order, before
 * casting the root, so a missing child is reported ahead of a wrong root type.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ItemPlayingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a CheckBox, so the view at R.id.iv_collection must be a CheckBox or a subclass of
   * it.
   */
  @NonNull
  public final CheckBox ivCollection;

  @NonNull
  public final ImageView ivPlayingHint;

  @NonNull
  public final CheckBox ivSelected;

  @NonNull
  public final TextView tvName;

  private ItemPlayingListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ivCollection,
      @NonNull ImageView ivPlayingHint, @NonNull CheckBox ivSelected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivPlayingHint = ivPlayingHint;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root is detached and its XML layout params are
    // not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_playing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayingListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.iv_collection;
      CheckBox ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_playing_hint;
      ImageView ivPlayingHint = rootView.findViewById(id);
      if (ivPlayingHint == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      CheckBox ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only here is the root cast, so a root that is not a RelativeLayout passes every lookup and
      // then throws ClassCastException.
      return new ItemPlayingListBinding((RelativeLayout) rootView, ivCollection, ivPlayingHint,
          ivSelected, tvName);
    }
    // id still holds the last id assigned before the break, e.g. R.id.iv_selected when
    // ivCollection and ivPlayingHint were found but iv_selected was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
