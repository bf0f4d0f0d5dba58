/*
 * Gives typed access to the views of the music-playing screen layout. Both inflate overloads build
 * the layout, optionally add it to a parent, and hand the root to bind. bind looks up every
 * required child by id in a fixed order and builds the binding only when all are found. The first
 * missing view stops the lookup with a NullPointerException naming that view's resource. The root
 * must be a RelativeLayout, and the fields are set once and never change.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding that stores references to the view in its layout so they can be easily accessed.
 */
public final class ViewMusicPlayBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout musicStatus;

  @NonNull
  public final RelativeLayout musicTime;

  @NonNull
  public final LinearLayout playControl;

  @NonNull
  public final ImageView playMode;

  @NonNull
  public final ImageView playMore;

  @NonNull
  public final ImageView playNext;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final ImageView playPre;

  @NonNull
  public final RoundedImageView playingImg;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvIndicator;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup
   * succeeded, so no field is null.
   */
  private ViewMusicPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout musicStatus, @NonNull RelativeLayout musicTime,
      @NonNull LinearLayout playControl, @NonNull ImageView playMode,
      @NonNull ImageView playMore, @NonNull ImageView playNext, @NonNull ImageView playOrPause,
      @NonNull ImageView playPre, @NonNull RoundedImageView playingImg, @NonNull SeekBar seekbar,
      @NonNull TextView title, @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.musicStatus = musicStatus;
    this.musicTime = musicTime;
    this.playControl = playControl;
    this.playMode = playMode;
    this.playMore = playMore;
    this.playNext = playNext;
    this.playOrPause = playOrPause;
    this.playPre = playPre;
    this.playingImg = playingImg;
    this.seekbar = seekbar;
    this.title = title;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes inflate return the
    // layout's own root rather than the parent. bind then searches the right view, and the parent
    // still supplies layout params. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_music_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusicPlayBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break the error message can name the view that
    // was missing.
    int id;
    // The success path returns inside this labeled block, so the code after it runs only when a
    // lookup broke out on a missing view.
    missingId: {
      id = R.id.music_status;
      // findViewById searches rootView and all its descendants, and the result type is inferred
      // from the variable it is assigned to.
      RelativeLayout musicStatus = rootView.findViewById(id);
      if (musicStatus == null) {
        break missingId;
      }

      id = R.id.music_time;
      RelativeLayout musicTime = rootView.findViewById(id);
      if (musicTime == null) {
        break missingId;
      }

      id = R.id.play_control;
      LinearLayout playControl = rootView.findViewById(id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.play_mode;
      ImageView playMode = rootView.findViewById(id);
      if (playMode == null) {
        break missingId;
      }

      id = R.id.play_more;
      ImageView playMore = rootView.findViewById(id);
      if (playMore == null) {
        break missingId;
      }

      id = R.id.play_next;
      ImageView playNext = rootView.findViewById(id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.play_or_pause;
      ImageView playOrPause = rootView.findViewById(id);
      if (playOrPause == null) {
        break missingId;
      }

      id = R.id.play_pre;
      ImageView playPre = rootView.findViewById(id);
      if (playPre == null) {
        break missingId;
      }

      id = R.id.playing_img;
      RoundedImageView playingImg = rootView.findViewById(id);
      if (playingImg == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout, even when every
      // child was found.
      return new ViewMusicPlayBinding((RelativeLayout) rootView, musicStatus, musicTime,
          playControl, playMode, playMore, playNext, playOrPause, playPre, playingImg, seekbar,
          title, tvIndicator);
    }
    // Turns the numeric id into its package:type/entry name. For example, if the view with id
    // play_next is absent, the message ends with id/play_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
