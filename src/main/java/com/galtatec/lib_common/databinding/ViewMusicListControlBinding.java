/*
 * Binds the view_music_list_control layout, a CardView root with ivControlImage and
 * ivControlPlayBtn image views and tvControlTitle and tvControlIntro text views. It also binds the
 * lnPlay and rlMusicControl containers. The inflate overloads inflate the layout and hand its root
 * to bind, which first casts the root and then resolves six children by id in a fixed order. The
 * first child that cannot be found aborts the binding with a NullPointerException naming its id.
 * Otherwise the views reach the private constructor. The root is then available both through
 * getRoot and as cvRoot.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ViewMusicListControlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private rootView; bind takes both from one root view.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivControlImage;

  @NonNull
  public final ImageView ivControlPlayBtn;

  @NonNull
  public final LinearLayout lnPlay;

  @NonNull
  public final RelativeLayout rlMusicControl;

  @NonNull
  public final TextView tvControlIntro;

  @NonNull
  public final TextView tvControlTitle;

  private ViewMusicListControlBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull ImageView ivControlImage, @NonNull ImageView ivControlPlayBtn,
      @NonNull LinearLayout lnPlay, @NonNull RelativeLayout rlMusicControl,
      @NonNull TextView tvControlIntro, @NonNull TextView tvControlTitle) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivControlImage = ivControlImage;
    this.ivControlPlayBtn = ivControlPlayBtn;
    this.lnPlay = lnPlay;
    this.rlMusicControl = rlMusicControl;
    this.tvControlIntro = tvControlIntro;
    this.tvControlTitle = tvControlTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicListControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicListControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout's own root is returned; attaching goes
    // through addView, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_music_list_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusicListControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Unlike the other lookups, this cast runs before any search, so a root that is not a
      // CardView throws ClassCastException even when every child id is also missing.
      CardView cvRoot = (CardView) rootView;

      id = R.id.iv_control_image;
      // The generic findViewById result is cast to ImageView on assignment; a view with this id of
      // another class throws ClassCastException instead of the missing-view exception.
      ImageView ivControlImage = rootView.findViewById(id);
      if (ivControlImage == null) {
        break missingId;
      }

      id = R.id.iv_control_play_btn;
      ImageView ivControlPlayBtn = rootView.findViewById(id);
      if (ivControlPlayBtn == null) {
        break missingId;
      }

      id = R.id.ln_play;
      // Example: with both image views found but ln_play absent, the block exits here, and the
      // message names ln_play while rl_music_control and the text views are never searched.
      LinearLayout lnPlay = rootView.findViewById(id);
      if (lnPlay == null) {
        break missingId;
      }

      id = R.id.rl_music_control;
      RelativeLayout rlMusicControl = rootView.findViewById(id);
      if (rlMusicControl == null) {
        break missingId;
      }

      id = R.id.tv_control_intro;
      TextView tvControlIntro = rootView.findViewById(id);
      if (tvControlIntro == null) {
        break missingId;
      }

      id = R.id.tv_control_title;
      TextView tvControlTitle = rootView.findViewById(id);
      if (tvControlTitle == null) {
        break missingId;
      }

      // cvRoot and the cast rootView are the same view, passed separately because the constructor
      // keeps one for getRoot and one for the public field.
      return new ViewMusicListControlBinding((CardView) rootView, cvRoot, ivControlImage,
          ivControlPlayBtn, lnPlay, rlMusicControl, tvControlIntro, tvControlTitle);
    }
    // id still holds the id of the lookup that failed, and getResourceName gives the name that
    // ends up after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
