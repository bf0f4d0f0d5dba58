/*
 * Collects the views of the dialog_music_bottom layout: a LinearLayout root holding a cancel
 * button, a clock icon, three seek bars, four text views and a divider. inflate builds the tree
 * and hands its root to bind. bind resolves all ten ids in the order they are declared. It returns
 * an instance whose fields all point into that tree, or throws for the first id it cannot find.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class DialogMusicBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final SeekBar sbHighVoice;

  @NonNull
  public final SeekBar sbShock;

  @NonNull
  public final SeekBar sbVoice;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvHighVoice;

  @NonNull
  public final TextView tvShock;

  @NonNull
  public final TextView tvVoice;

  /**
   * Declared as plain View, so any widget type with id v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private DialogMusicBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView ivClock, @NonNull SeekBar sbHighVoice, @NonNull SeekBar sbShock,
      @NonNull SeekBar sbVoice, @NonNull TextView tvClock, @NonNull TextView tvHighVoice,
      @NonNull TextView tvShock, @NonNull TextView tvVoice, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivClock = ivClock;
    this.sbHighVoice = sbHighVoice;
    this.sbShock = sbShock;
    this.sbVoice = sbVoice;
    this.tvClock = tvClock;
    this.tvHighVoice = tvHighVoice;
    this.tvShock = tvShock;
    this.tvVoice = tvVoice;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's XML layout attributes have no container
   * to be resolved against.
   */
  @NonNull
  public static DialogMusicBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag, so the inflated root is returned and can go to
    // bind. Attaching, if requested, happens on the following lines.
    View root = inflater.inflate(R.layout.dialog_music_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicBottomBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break out of missingId it tells which view was absent.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both sb_shock and tv_voice are
      // absent, only sb_shock is reported, because the break happens before tv_voice is tried.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.sb_high_voice;
      SeekBar sbHighVoice = rootView.findViewById(id);
      if (sbHighVoice == null) {
        break missingId;
      }

      id = R.id.sb_shock;
      SeekBar sbShock = rootView.findViewById(id);
      if (sbShock == null) {
        break missingId;
      }

      id = R.id.sb_voice;
      SeekBar sbVoice = rootView.findViewById(id);
      if (sbVoice == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = rootView.findViewById(id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_high_voice;
      TextView tvHighVoice = rootView.findViewById(id);
      if (tvHighVoice == null) {
        break missingId;
      }

      id = R.id.tv_shock;
      TextView tvShock = rootView.findViewById(id);
      if (tvShock == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new DialogMusicBottomBinding((LinearLayout) rootView, btnCancel, ivClock, sbHighVoice,
          sbShock, sbVoice, tvClock, tvHighVoice, tvShock, tvVoice, vDivider);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
