/*
 * Binds the activity_music_sleep layout to typed view fields, so callers skip repeated
 * findViewById lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required id in order and builds the binding only after every lookup succeeds.
 * The first id it cannot find is reported in a NullPointerException instead. The binding holds
 * only the found views and the root, and getRoot returns that root for use as the screen's content
 * view.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ActivityMusicSleepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Not looked up by id: bind assigns the root view itself here, so bg and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView bleName;

  @NonNull
  public final LinearLayout bluetoothConnected;

  @NonNull
  public final LinearLayout bluetoothIntroduction;

  @NonNull
  public final LinearLayout bluetoothNotConnected;

  @NonNull
  public final Button btStartSleep;

  @NonNull
  public final ImageView img82;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final ImageView musicClock;

  /**
   * bind only finds this RecyclerView and sets nothing on it, so its adapter and layout manager
   * are left for the caller to install.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout statusTitle;

  @NonNull
  public final LinearLayout topll;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityMusicSleepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bg, @NonNull TextView bleName,
      @NonNull LinearLayout bluetoothConnected, @NonNull LinearLayout bluetoothIntroduction,
      @NonNull LinearLayout bluetoothNotConnected, @NonNull Button btStartSleep,
      @NonNull ImageView img82, @NonNull TextView line, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull ImageView musicClock, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout statusTitle, @NonNull LinearLayout topll) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.bleName = bleName;
    this.bluetoothConnected = bluetoothConnected;
    this.bluetoothIntroduction = bluetoothIntroduction;
    this.bluetoothNotConnected = bluetoothNotConnected;
    this.btStartSleep = btStartSleep;
    this.img82 = img82;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.musicClock = musicClock;
    this.recyclerView = recyclerView;
    this.statusTitle = statusTitle;
    this.topll = topll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout params; attachment, when asked for, is done explicitly below.
    View root = inflater.inflate(R.layout.activity_music_sleep, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSleepBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the exception. id always holds the most recently requested id, so the message names the
    // first missing view.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException before the later lookups run.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.ble_name;
      TextView bleName = rootView.findViewById(id);
      if (bleName == null) {
        break missingId;
      }

      id = R.id.bluetooth_connected;
      LinearLayout bluetoothConnected = rootView.findViewById(id);
      if (bluetoothConnected == null) {
        break missingId;
      }

      id = R.id.bluetooth_introduction;
      LinearLayout bluetoothIntroduction = rootView.findViewById(id);
      if (bluetoothIntroduction == null) {
        break missingId;
      }

      id = R.id.bluetooth_not_connected;
      LinearLayout bluetoothNotConnected = rootView.findViewById(id);
      if (bluetoothNotConnected == null) {
        break missingId;
      }

      id = R.id.bt_start_sleep;
      Button btStartSleep = rootView.findViewById(id);
      if (btStartSleep == null) {
        break missingId;
      }

      id = R.id.img82;
      ImageView img82 = rootView.findViewById(id);
      if (img82 == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.music_clock;
      ImageView musicClock = rootView.findViewById(id);
      if (musicClock == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_title;
      LinearLayout statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.topll;
      LinearLayout topll = rootView.findViewById(id);
      if (topll == null) {
        break missingId;
      }

      return new ActivityMusicSleepBinding((RelativeLayout) rootView, back, bg, bleName,
          bluetoothConnected, bluetoothIntroduction, bluetoothNotConnected, btStartSleep, img82,
          line, line2, line3, musicClock, recyclerView, statusTitle, topll);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing ble_name
    // yields a name of the form package:id/ble_name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
