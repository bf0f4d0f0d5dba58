/*
 * Wraps one inflated item_music_category view tree and exposes its children as typed fields.
 * Either inflate overload builds the tree and passes its root to bind, which looks up each
 * required child by id and returns a binding or throws naming the first id not found. bind can
 * also be used alone on a view that is already inflated. musicCategory and the private root are
 * the same LinearLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMusicCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as musicCategory.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cateName;

  @NonNull
  public final RoundedImageView ico;

  @NonNull
  public final LinearLayout musicCategory;

  private ItemMusicCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView cateName,
      @NonNull RoundedImageView ico, @NonNull LinearLayout musicCategory) {
    this.rootView = rootView;
    this.cateName = cateName;
    this.ico = ico;
    this.musicCategory = musicCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root, not parent;
    // parent then only supplies layout params, and must be non-null when attachToParent is true or
    // addView throws.
    View root = inflater.inflate(R.layout.item_music_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.cateName;
      TextView cateName = rootView.findViewById(id);
      if (cateName == null) {
        break missingId;
      }

      id = R.id.ico;
      RoundedImageView ico = rootView.findViewById(id);
      if (ico == null) {
        break missingId;
      }

      LinearLayout musicCategory = (LinearLayout) rootView;

      return new ItemMusicCategoryBinding((LinearLayout) rootView, cateName, ico, musicCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
