/*
 * Binds the activity_category_second layout: a RelativeLayout root with three ImageViews, a top
 * RelativeLayout, a RecyclerView, two TextViews and a NewMusicPlayer controller. Either inflate
 * overload builds the tree and passes it to bind. bind resolves each child by id and throws naming
 * the first absent one. The root is exposed twice, through getRoot and through the lnRoot field,
 * because bind uses the root view itself for lnRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.view.NewMusicPlayer;

public final class ActivityCategorySecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivContentMore;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final RelativeLayout lnRoot;

  @NonNull
  public final RecyclerView rcvSorts;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NewMusicPlayer viewMusicPlayController;

  /**
   * rootView and lnRoot receive the same object from bind, so a change made through either is seen
   * through both.
   */
  private ActivityCategorySecondBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivContentMore, @NonNull ImageView ivTopImage,
      @NonNull RelativeLayout lnRoot, @NonNull RecyclerView rcvSorts,
      @NonNull RelativeLayout topView, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull NewMusicPlayer viewMusicPlayController) {
    this.rootView = rootView;
    this.back = back;
    this.ivContentMore = ivContentMore;
    this.ivTopImage = ivTopImage;
    this.lnRoot = lnRoot;
    this.rcvSorts = rcvSorts;
    this.topView = topView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewMusicPlayController = viewMusicPlayController;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; adding to it waits for the flag,
    // and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_category_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    // Lookups follow field order and stop at the first gap, so a layout missing both rcv_sorts and
    // tv_title fails naming rcv_sorts.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_content_more;
      ImageView ivContentMore = rootView.findViewById(id);
      if (ivContentMore == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = rootView.findViewById(id);
      if (ivTopImage == null) {
        break missingId;
      }

      // lnRoot comes from the root itself, so it has no lookup and cannot be missing. This cast
      // runs before the later lookups, so a root of another type throws ClassCastException even
      // when views further down are missing. id still holds R.id.iv_top_image at this point, which
      // does no harm because the next step reassigns it before any break.
      RelativeLayout lnRoot = (RelativeLayout) rootView;

      id = R.id.rcv_sorts;
      RecyclerView rcvSorts = rootView.findViewById(id);
      if (rcvSorts == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_music_play_controller;
      // A view under view_music_play_controller that is not a NewMusicPlayer throws
      // ClassCastException here rather than reaching the missing-view message.
      NewMusicPlayer viewMusicPlayController = rootView.findViewById(id);
      if (viewMusicPlayController == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lnRoot, both as the same
      // RelativeLayout.
      return new ActivityCategorySecondBinding((RelativeLayout) rootView, back, ivContentMore,
          ivTopImage, lnRoot, rcvSorts, topView, tvContent, tvTitle, viewMusicPlayController);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
