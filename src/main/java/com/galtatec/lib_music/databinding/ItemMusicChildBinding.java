/*
 * Binds the item_music_child layout to typed fields for its fav and playIco images and its
 * musicName text, plus the LinearLayout root, which is exposed twice, through getRoot and as
 * musicChild. inflate builds the tree and delegates to bind, which checks fav, musicName and
 * play_ico in that order and stops at the first one missing.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ItemMusicChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fav;

  /**
   * Same object as rootView, taken by cast rather than by id lookup.
   */
  @NonNull
  public final LinearLayout musicChild;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView playIco;

  private ItemMusicChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView fav,
      @NonNull LinearLayout musicChild, @NonNull TextView musicName, @NonNull ImageView playIco) {
    this.rootView = rootView;
    this.fav = fav;
    this.musicChild = musicChild;
    this.musicName = musicName;
    this.playIco = playIco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicChildBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.fav;
      ImageView fav = rootView.findViewById(id);
      if (fav == null) {
        break missingId;
      }

      // Sits between the lookups, so a missing fav is reported before a wrong root type is
      // detected, while a wrong root type throws ClassCastException before musicName is checked.
      LinearLayout musicChild = (LinearLayout) rootView;

      id = R.id.musicName;
      TextView musicName = rootView.findViewById(id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.play_ico;
      ImageView playIco = rootView.findViewById(id);
      if (playIco == null) {
        break missingId;
      }

      return new ItemMusicChildBinding((LinearLayout) rootView, fav, musicChild, musicName,
          playIco);
    }
    // For example, if fav and musicName are present but play_ico is not, id still equals
    // R.id.play_ico here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
