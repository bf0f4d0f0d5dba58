/*
 * Inflates or binds the activity_music_list layout and exposes typed, non-null references to its
 * back and clock images, MusicPlayView, ViewPager, title text and top bar. Both inflate overloads
 * end in bind. bind checks the six IDs in a fixed order and throws on the first one missing, so a
 * returned instance holds every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.view.MusicPlayView;

public final class ActivityMusicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView musicClock;

  @NonNull
  public final MusicPlayView musicPlayView;

  @NonNull
  public final ViewPager tabViewPager;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topll;

  private ActivityMusicListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView musicClock, @NonNull MusicPlayView musicPlayView,
      @NonNull ViewPager tabViewPager, @NonNull TextView title, @NonNull LinearLayout topll) {
    this.rootView = rootView;
    this.back = back;
    this.musicClock = musicClock;
    this.musicPlayView = musicPlayView;
    this.tabViewPager = tabViewPager;
    this.title = title;
    this.topll = topll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only shapes the layout params. The
    // addView below attaches when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      id = R.id.musicPlayView;
      // findViewById infers MusicPlayView from the assignment, so a view with this ID but another
      // class fails with ClassCastException rather than returning null.
      MusicPlayView musicPlayView = rootView.findViewById(id);
      if (musicPlayView == null) {
        break missingId;
      }

      id = R.id.tab_viewPager;
      ViewPager tabViewPager = rootView.findViewById(id);
      if (tabViewPager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topll;
      LinearLayout topll = rootView.findViewById(id);
      if (topll == null) {
        break missingId;
      }

      // Reached only once all six lookups have succeeded; the root must be a RelativeLayout for
      // this cast to hold.
      return new ActivityMusicListBinding((RelativeLayout) rootView, back, musicClock, musicPlayView,
          tabViewPager, title, topll);
    }
    // If back is missing, for example, id still holds R.id.back and the message ends with that
    // ID's resource name in its package:id/back form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
