/*
 * Inflates or binds the activity_music_playing_detail layout and exposes typed, non-null
 * references to its playback controls, MusicCheckBox toggle, progress bar, title bar, result panel
 * and text labels. Both inflate overloads end in bind. bind checks fourteen IDs in a fixed order
 * and either returns a full binding or throws, naming the first missing one. The title bar here is
 * a plain RelativeLayout field, not a nested binding.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.view.MusicCheckBox;

public final class ActivityMusicPlayingDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivMusicMenu;

  @NonNull
  public final ImageView ivMusicPlay;

  @NonNull
  public final ImageView ivMusicPre;

  /**
   * Typed as the custom MusicCheckBox, so callers get its own API directly without casting.
   */
  @NonNull
  public final MusicCheckBox ivNewPlayFav;

  @NonNull
  public final ImageView ivNewPlayHint;

  @NonNull
  public final ImageView ivNewPlayNext;

  /**
   * This ID is shared with the title view in the knowledge screen's binding, but here it is bound
   * as a RelativeLayout rather than through LnTitleViewBinding, so its children are not exposed.
   */
  @NonNull
  public final RelativeLayout lnTitleView;

  @NonNull
  public final ProgressBar prbMusicProgress;

  @NonNull
  public final RelativeLayout rlShowResult;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvResultName;

  @NonNull
  public final TextView tvResultShow;

  @NonNull
  public final TextView tvTitle;

  private ActivityMusicPlayingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView ivMusicMenu, @NonNull ImageView ivMusicPlay,
      @NonNull ImageView ivMusicPre, @NonNull MusicCheckBox ivNewPlayFav,
      @NonNull ImageView ivNewPlayHint, @NonNull ImageView ivNewPlayNext,
      @NonNull RelativeLayout lnTitleView, @NonNull ProgressBar prbMusicProgress,
      @NonNull RelativeLayout rlShowResult, @NonNull TextView tvMusicName,
      @NonNull TextView tvResultName, @NonNull TextView tvResultShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivMusicMenu = ivMusicMenu;
    this.ivMusicPlay = ivMusicPlay;
    this.ivMusicPre = ivMusicPre;
    this.ivNewPlayFav = ivNewPlayFav;
    this.ivNewPlayHint = ivNewPlayHint;
    this.ivNewPlayNext = ivNewPlayNext;
    this.lnTitleView = lnTitleView;
    this.prbMusicProgress = prbMusicProgress;
    this.rlShowResult = rlShowResult;
    this.tvMusicName = tvMusicName;
    this.tvResultName = tvResultName;
    this.tvResultShow = tvResultShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicPlayingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params and the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicPlayingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params. The addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_music_playing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicPlayingDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that failed.
    // The fourteen checks stop at the first null, and later IDs are not examined.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_music_menu;
      ImageView ivMusicMenu = rootView.findViewById(id);
      if (ivMusicMenu == null) {
        break missingId;
      }

      id = R.id.iv_music_play;
      ImageView ivMusicPlay = rootView.findViewById(id);
      if (ivMusicPlay == null) {
        break missingId;
      }

      id = R.id.iv_music_pre;
      ImageView ivMusicPre = rootView.findViewById(id);
      if (ivMusicPre == null) {
        break missingId;
      }

      id = R.id.iv_new_play_fav;
      // findViewById infers MusicCheckBox from this assignment, so a view with this ID of another
      // class throws ClassCastException instead of reaching the null check.
      MusicCheckBox ivNewPlayFav = rootView.findViewById(id);
      if (ivNewPlayFav == null) {
        break missingId;
      }

      id = R.id.iv_new_play_hint;
      ImageView ivNewPlayHint = rootView.findViewById(id);
      if (ivNewPlayHint == null) {
        break missingId;
      }

      id = R.id.iv_new_play_next;
      ImageView ivNewPlayNext = rootView.findViewById(id);
      if (ivNewPlayNext == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      RelativeLayout lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }

      id = R.id.prb_music_progress;
      // The ProgressBar is taken as found; its range and value are not set here.
      ProgressBar prbMusicProgress = rootView.findViewById(id);
      if (prbMusicProgress == null) {
        break missingId;
      }

      id = R.id.rl_show_result;
      RelativeLayout rlShowResult = rootView.findViewById(id);
      if (rlShowResult == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_result_name;
      TextView tvResultName = rootView.findViewById(id);
      if (tvResultName == null) {
        break missingId;
      }

      id = R.id.tv_result_show;
      TextView tvResultShow = rootView.findViewById(id);
      if (tvResultShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the root must be a RelativeLayout for
      // this cast to succeed.
      return new ActivityMusicPlayingDetailBinding((RelativeLayout) rootView, back, ivMusicMenu,
          ivMusicPlay, ivMusicPre, ivNewPlayFav, ivNewPlayHint, ivNewPlayNext, lnTitleView,
          prbMusicProgress, rlShowResult, tvMusicName, tvResultName, tvResultShow, tvTitle);
    }
    // getResourceName turns the int in id into its package:type/name form, for example ending in
    // id/tv_title when only the title text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
