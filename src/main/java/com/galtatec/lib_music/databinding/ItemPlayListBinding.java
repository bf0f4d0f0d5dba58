/*
 * Binds the item_play_list layout to a holder exposing a CheckBox cbSelect, a MusicCheckBox
 * ivCollection, an ImageView ivPlayingShow, a TextView tvMusicName and the RelativeLayout root,
 * which appears both as rootView and as rlRoot. inflate creates the tree and calls bind, which
 * resolves cb_select, iv_collection, iv_playing_show and tv_music_name in that order and throws on
 * the first missing one.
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
import com.galtatec.lib_music.ui.view.MusicCheckBox;

public final class ItemPlayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Declared as MusicCheckBox, so the view with id iv_collection must be of that class for the
   * implicit cast in bind to succeed.
   */
  @NonNull
  public final MusicCheckBox ivCollection;

  @NonNull
  public final ImageView ivPlayingShow;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvMusicName;

  private ItemPlayListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull MusicCheckBox ivCollection, @NonNull ImageView ivPlayingShow,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivCollection = ivCollection;
    this.ivPlayingShow = ivPlayingShow;
    this.rlRoot = rlRoot;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attach is false; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      MusicCheckBox ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_playing_show;
      ImageView ivPlayingShow = rootView.findViewById(id);
      if (ivPlayingShow == null) {
        break missingId;
      }

      // Taken between lookups: a wrong root type throws ClassCastException here, before
      // tv_music_name is even checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      return new ItemPlayListBinding((RelativeLayout) rootView, cbSelect, ivCollection,
          ivPlayingShow, rlRoot, tvMusicName);
    }
    // If only tv_music_name is absent, the previous three lookups have passed and id holds
    // R.id.tv_music_name when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
