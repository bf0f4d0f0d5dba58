/*
 * Binds the activity_music_bluetooth_test layout: a RelativeLayout root with a Button, a
 * LinearLayout control row, three playback ImageViews, and two parallel progress groups each made
 * of a RelativeLayout, a ProgressBar and a TextView, plus two more TextViews. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up all thirteen children in
 * field order and throws naming the first absent id. Otherwise it returns one instance whose
 * public final fields give direct access to each view.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ActivityMusicBluetoothTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button and TextView under the wakeup ids are bound separately; each must exist, or bind fails
   * on whichever comes first.
   */
  @NonNull
  public final Button btWakeup;

  @NonNull
  public final LinearLayout musicCtrol;

  @NonNull
  public final TextView musicTitleView;

  @NonNull
  public final ImageView playNext;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final ImageView playPre;

  /**
   * progressArea and progressAreaOk, with their bars and texts, form two groups of three; every
   * member of both is required, so the layout must hold all six views at the same time.
   */
  @NonNull
  public final RelativeLayout progressArea;

  @NonNull
  public final RelativeLayout progressAreaOk;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarOk;

  @NonNull
  public final TextView txWakeup;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtProgressOk;

  /**
   * Only bind calls this private constructor, and it does so after every lookup has succeeded, so
   * no field is ever null.
   */
  private ActivityMusicBluetoothTestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btWakeup, @NonNull LinearLayout musicCtrol, @NonNull TextView musicTitleView,
      @NonNull ImageView playNext, @NonNull ImageView playOrPause, @NonNull ImageView playPre,
      @NonNull RelativeLayout progressArea, @NonNull RelativeLayout progressAreaOk,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarOk,
      @NonNull TextView txWakeup, @NonNull TextView txtProgress, @NonNull TextView txtProgressOk) {
    this.rootView = rootView;
    this.btWakeup = btWakeup;
    this.musicCtrol = musicCtrol;
    this.musicTitleView = musicTitleView;
    this.playNext = playNext;
    this.playOrPause = playOrPause;
    this.playPre = playPre;
    this.progressArea = progressArea;
    this.progressAreaOk = progressAreaOk;
    this.progressBar = progressBar;
    this.progressBarOk = progressBarOk;
    this.txWakeup = txWakeup;
    this.txtProgress = txtProgress;
    this.txtProgressOk = txtProgressOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBluetoothTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBluetoothTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters only; attaching waits for the flag, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_music_bluetooth_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBluetoothTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    // Thirteen lookups run in field order; a layout missing both play_pre and txWakeup fails
    // naming play_pre, since the break comes first there.
    missingId: {
      id = R.id.bt_wakeup;
      // A view under bt_wakeup of some class other than Button throws ClassCastException here
      // rather than breaking out with the missing-view message.
      Button btWakeup = rootView.findViewById(id);
      if (btWakeup == null) {
        break missingId;
      }

      id = R.id.music_ctrol;
      LinearLayout musicCtrol = rootView.findViewById(id);
      if (musicCtrol == null) {
        break missingId;
      }

      id = R.id.musicTitleView;
      TextView musicTitleView = rootView.findViewById(id);
      if (musicTitleView == null) {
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

      // The progress ids are camelCase while the playback ids are snake_case; each constant must
      // match the layout's spelling exactly, such as progressArea rather than progress_area.
      id = R.id.progressArea;
      RelativeLayout progressArea = rootView.findViewById(id);
      if (progressArea == null) {
        break missingId;
      }

      id = R.id.progressAreaOk;
      RelativeLayout progressAreaOk = rootView.findViewById(id);
      if (progressAreaOk == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarOk;
      ProgressBar progressBarOk = rootView.findViewById(id);
      if (progressBarOk == null) {
        break missingId;
      }

      id = R.id.tx_wakeup;
      TextView txWakeup = rootView.findViewById(id);
      if (txWakeup == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = rootView.findViewById(id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtProgressOk;
      TextView txtProgressOk = rootView.findViewById(id);
      if (txtProgressOk == null) {
        break missingId;
      }

      // The cast runs after every lookup passes, so a root that is not a RelativeLayout fails only
      // in an otherwise complete layout.
      return new ActivityMusicBluetoothTestBinding((RelativeLayout) rootView, btWakeup, musicCtrol,
          musicTitleView, playNext, playOrPause, playPre, progressArea, progressAreaOk,
          progressBar, progressBarOk, txWakeup, txtProgress, txtProgressOk);
    }
    // If all views up to progressBar exist but progressBarOk does not, id holds
    // R.id.progressBarOk, and the message ends with its id/progressBarOk name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
