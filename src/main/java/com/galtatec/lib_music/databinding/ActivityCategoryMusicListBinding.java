/*
 * Binds the activity_category_music_list layout, whose RelativeLayout root holds three ImageViews,
 * two LinearLayouts, two TextViews, a RecyclerView for the list and a NewMusicPlayer controller.
 * Either inflate overload builds the tree and hands it to bind. bind resolves the nine children by
 * id in field order and throws on the first absent one. Callers reach single views through the
 * public final fields and the whole tree through getRoot.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.view.NewMusicPlayer;

public final class ActivityCategoryMusicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivSortsImage;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final LinearLayout lnPlayAll;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView playIco;

  @NonNull
  public final RecyclerView rcvMusicList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NewMusicPlayer viewMusicPlayController;

  private ActivityCategoryMusicListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView ivSortsImage, @NonNull ImageView ivTopImage,
      @NonNull LinearLayout lnPlayAll, @NonNull LinearLayout lnRoot, @NonNull TextView playIco,
      @NonNull RecyclerView rcvMusicList, @NonNull TextView tvTitle,
      @NonNull NewMusicPlayer viewMusicPlayController) {
    this.rootView = rootView;
    this.back = back;
    this.ivSortsImage = ivSortsImage;
    this.ivTopImage = ivTopImage;
    this.lnPlayAll = lnPlayAll;
    this.lnRoot = lnRoot;
    this.playIco = playIco;
    this.rcvMusicList = rcvMusicList;
    this.tvTitle = tvTitle;
    this.viewMusicPlayController = viewMusicPlayController;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so bind always receives the layout's own
    // root whether or not it was added. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_category_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryMusicListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    // Lookups run in field order, so only the first gap is reported: a layout lacking both ln_root
    // and rcv_music_list fails naming ln_root.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_sorts_image;
      ImageView ivSortsImage = rootView.findViewById(id);
      if (ivSortsImage == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = rootView.findViewById(id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.ln_play_all;
      LinearLayout lnPlayAll = rootView.findViewById(id);
      if (lnPlayAll == null) {
        break missingId;
      }

      id = R.id.ln_root;
      LinearLayout lnRoot = rootView.findViewById(id);
      if (lnRoot == null) {
        break missingId;
      }

      id = R.id.play_ico;
      TextView playIco = rootView.findViewById(id);
      if (playIco == null) {
        break missingId;
      }

      id = R.id.rcv_music_list;
      // Each lookup searches the whole tree under rootView, so a child can sit at any depth, not
      // only directly under the root.
      RecyclerView rcvMusicList = rootView.findViewById(id);
      if (rcvMusicList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_music_play_controller;
      // The element under view_music_play_controller must be a NewMusicPlayer or a subclass of it;
      // any other class throws ClassCastException at this assignment instead of breaking out.
      NewMusicPlayer viewMusicPlayController = rootView.findViewById(id);
      if (viewMusicPlayController == null) {
        break missingId;
      }

      // The cast runs only after all nine views are found, so a root that is not a RelativeLayout
      // shows up as ClassCastException only in a layout that is otherwise complete.
      return new ActivityCategoryMusicListBinding((RelativeLayout) rootView, back, ivSortsImage,
          ivTopImage, lnPlayAll, lnRoot, playIco, rcvMusicList, tvTitle, viewMusicPlayController);
    }
    // The message names the id last assigned before the break, for example the play_ico entry when
    // every view up to ln_root exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
