/*
 * Binds the activity_main_music_bed layout: a RelativeLayout root with two ImageViews, a
 * MusicPlayView, a MusicTabView, a top RelativeLayout and a title TextView. Either inflate
 * overload builds the tree and hands it to bind. bind looks up the six children in field order,
 * throws naming the first absent id, or returns one instance. The fields are final, so the binding
 * holds the views found at bind time for its whole life.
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
import com.galtatec.lib_music.ui.view.MusicPlayView;
import com.galtatec.lib_music.ui.view.MusicTabView;

public final class ActivityMainMusicBedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView musicClock;

  /**
   * A custom view from the ui.view package; bind requires the element under musicPlayView to be of
   * this class.
   */
  @NonNull
  public final MusicPlayView musicPlayView;

  @NonNull
  public final MusicTabView tabWidget;

  @NonNull
  public final RelativeLayout topll;

  @NonNull
  public final TextView tvTitle;

  private ActivityMainMusicBedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView musicClock, @NonNull MusicPlayView musicPlayView,
      @NonNull MusicTabView tabWidget, @NonNull RelativeLayout topll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.musicClock = musicClock;
    this.musicPlayView = musicPlayView;
    this.tabWidget = tabWidget;
    this.topll = topll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMusicBedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMusicBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_music_bed, parent, false);
    // A true attachToParent with a null parent throws here, since addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMusicBedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    // Only the first absent view is reported: with both music_clock and topll missing, the message
    // names music_clock.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.music_clock;
      ImageView musicClock = rootView.findViewById(id);
      if (musicClock == null) {
        break missingId;
      }

      // This id and tabWidget are camelCase while the others use snake_case; each constant must
      // match the layout's spelling exactly.
      id = R.id.musicPlayView;
      MusicPlayView musicPlayView = rootView.findViewById(id);
      if (musicPlayView == null) {
        break missingId;
      }

      id = R.id.tabWidget;
      // A view under tabWidget that is not a MusicTabView throws ClassCastException at this
      // assignment, not the missing-view exception.
      MusicTabView tabWidget = rootView.findViewById(id);
      if (tabWidget == null) {
        break missingId;
      }

      id = R.id.topll;
      RelativeLayout topll = rootView.findViewById(id);
      if (topll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root that is not a RelativeLayout
      // shows up as ClassCastException here.
      return new ActivityMainMusicBedBinding((RelativeLayout) rootView, back, musicClock,
          musicPlayView, tabWidget, topll, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry form, for example ending in
    // id/tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
