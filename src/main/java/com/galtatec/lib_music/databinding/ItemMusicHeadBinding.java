/*
 * Binds the item_music_head layout to typed fields for cateName, the RoundedImageView headImg and
 * the ImageView img82. Its RelativeLayout root is exposed both by getRoot and as head. inflate
 * creates the tree and hands it to bind, which resolves cateName, headImg and img82 in that order
 * and throws on the first one it cannot find.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMusicHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cateName;

  @NonNull
  public final RelativeLayout head;

  /**
   * Typed as the library's RoundedImageView, so the view at R.id.headImg must be that class or the
   * generic findViewById cast throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView img82;

  private ItemMusicHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView cateName,
      @NonNull RelativeLayout head, @NonNull RoundedImageView headImg, @NonNull ImageView img82) {
    this.rootView = rootView;
    this.cateName = cateName;
    this.head = head;
    this.headImg = headImg;
    this.img82 = img82;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicHeadBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.cateName;
      TextView cateName = rootView.findViewById(id);
      if (cateName == null) {
        break missingId;
      }

      // The cast sits after the cateName lookup, so a missing cateName is reported before a root
      // that is not a RelativeLayout.
      RelativeLayout head = (RelativeLayout) rootView;

      id = R.id.headImg;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img82;
      ImageView img82 = rootView.findViewById(id);
      if (img82 == null) {
        break missingId;
      }

      return new ItemMusicHeadBinding((RelativeLayout) rootView, cateName, head, headImg, img82);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
