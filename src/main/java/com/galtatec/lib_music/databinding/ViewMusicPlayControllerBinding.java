/*
 * Gives typed access to the views of the compact play-controller layout, whose root must be a
 * LinearLayout. inflate builds the layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up three image views and the name text view in order and stops at the first
 * missing one with a NullPointerException naming its resource. No lookup is done for
 * rootPlayController, because it is the root view itself.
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

/**
 * A view binding that stores references to the view in its layout so they can be easily accessed.
 */
public final class ViewMusicPlayControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusicImage;

  @NonNull
  public final ImageView ivMusicMenu;

  @NonNull
  public final ImageView ivMusicPlayControl;

  /**
   * Refers to the same object as rootView, because bind takes the cast root instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout rootPlayController;

  @NonNull
  public final TextView tvMusicName;

  private ViewMusicPlayControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMusicImage, @NonNull ImageView ivMusicMenu,
      @NonNull ImageView ivMusicPlayControl, @NonNull LinearLayout rootPlayController,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.ivMusicImage = ivMusicImage;
    this.ivMusicMenu = ivMusicMenu;
    this.ivMusicPlayControl = ivMusicPlayControl;
    this.rootPlayController = rootPlayController;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicPlayControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicPlayControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned view is always this layout's root
    // and not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_music_play_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusicPlayControllerBinding bind(@NonNull View rootView) {
    // Keeps the most recent id so the code after the block can report which view was missing.
    int id;
    missingId: {
      id = R.id.iv_music_image;
      ImageView ivMusicImage = rootView.findViewById(id);
      if (ivMusicImage == null) {
        break missingId;
      }

      id = R.id.iv_music_menu;
      ImageView ivMusicMenu = rootView.findViewById(id);
      if (ivMusicMenu == null) {
        break missingId;
      }

      id = R.id.iv_music_play_control;
      ImageView ivMusicPlayControl = rootView.findViewById(id);
      if (ivMusicPlayControl == null) {
        break missingId;
      }

      // The root carries this id, so it is cast directly with no null check. A root that is not a
      // LinearLayout throws ClassCastException here, before the name lookup runs.
      LinearLayout rootPlayController = (LinearLayout) rootView;

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      // Reached only when all three image views and the name view were found.
      return new ViewMusicPlayControllerBinding((LinearLayout) rootView, ivMusicImage, ivMusicMenu,
          ivMusicPlayControl, rootPlayController, tvMusicName);
    }
    // Builds the error from the resource name of the id that failed, such as id/tv_music_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
