/*
 * Provides typed access to the views of the dialog_music_more layout. Alongside the close label,
 * favourite icon and text, and three play-mode icon-and-label pairs, it holds three seek bars:
 * bass, high frequency and volume. Callers use either inflate overload, which inflates the layout
 * and delegates to bind. Alternatively they call bind directly on a tree that already exists. bind
 * checks fourteen ids one after another and builds the binding only if every one resolves, so no
 * field is ever null.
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

/**
 * Implements ViewBinding, so getRoot gives callers the LinearLayout to use as the dialog's
 * content.
 */
public final class DialogMusicMoreBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns exactly the view bind
   * was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final TextView favText;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView musicTypeOrder;

  @NonNull
  public final TextView musicTypeOrderText;

  @NonNull
  public final ImageView musicTypeRandom;

  @NonNull
  public final TextView musicTypeRandomText;

  @NonNull
  public final ImageView musicTypeSingle;

  @NonNull
  public final TextView musicTypeSingleText;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final SeekBar seekBarBass;

  @NonNull
  public final SeekBar seekBarHighFrequency;

  @NonNull
  public final SeekBar seekBarVolume;

  /**
   * Private constructor: bind is the single entry point, and it calls this only after all fourteen
   * lookups have succeeded.
   */
  private DialogMusicMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull ImageView fav, @NonNull TextView favText, @NonNull TextView line,
      @NonNull ImageView musicTypeOrder, @NonNull TextView musicTypeOrderText,
      @NonNull ImageView musicTypeRandom, @NonNull TextView musicTypeRandomText,
      @NonNull ImageView musicTypeSingle, @NonNull TextView musicTypeSingleText,
      @NonNull RelativeLayout relativeLayout1, @NonNull SeekBar seekBarBass,
      @NonNull SeekBar seekBarHighFrequency, @NonNull SeekBar seekBarVolume) {
    this.rootView = rootView;
    this.close = close;
    this.fav = fav;
    this.favText = favText;
    this.line = line;
    this.musicTypeOrder = musicTypeOrder;
    this.musicTypeOrderText = musicTypeOrderText;
    this.musicTypeRandom = musicTypeRandom;
    this.musicTypeRandomText = musicTypeRandomText;
    this.musicTypeSingle = musicTypeSingle;
    this.musicTypeSingleText = musicTypeSingleText;
    this.relativeLayout1 = relativeLayout1;
    this.seekBarBass = seekBarBass;
    this.seekBarHighFrequency = seekBarHighFrequency;
    this.seekBarVolume = seekBarVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the result is detached and its root layout params are
   * not resolved against any container.
   */
  @NonNull
  public static DialogMusicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root instead of the parent, while
    // the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_music_more, parent, false);
    // Adds the root to the parent only on request. With attachToParent false, the caller owns
    // where the view ends up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated root, not just one produced by inflate. It fails with ClassCastException
   * if the root is not a LinearLayout, or NullPointerException for the first missing id.
   */
  @NonNull
  public static DialogMusicMoreBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so its last value survives the break and identifies the
    // lookup that failed.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. For example, if
    // seekBar_bass is absent, the break happens there, id equals R.id.seekBar_bass, and
    // seekBar_high_frequency and seekBar_volume are never searched for.
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = rootView.findViewById(id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.fav_text;
      TextView favText = rootView.findViewById(id);
      if (favText == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.music_type_order;
      ImageView musicTypeOrder = rootView.findViewById(id);
      if (musicTypeOrder == null) {
        break missingId;
      }

      id = R.id.music_type_order_text;
      TextView musicTypeOrderText = rootView.findViewById(id);
      if (musicTypeOrderText == null) {
        break missingId;
      }

      id = R.id.music_type_random;
      ImageView musicTypeRandom = rootView.findViewById(id);
      if (musicTypeRandom == null) {
        break missingId;
      }

      id = R.id.music_type_random_text;
      TextView musicTypeRandomText = rootView.findViewById(id);
      if (musicTypeRandomText == null) {
        break missingId;
      }

      id = R.id.music_type_single;
      ImageView musicTypeSingle = rootView.findViewById(id);
      if (musicTypeSingle == null) {
        break missingId;
      }

      id = R.id.music_type_single_text;
      TextView musicTypeSingleText = rootView.findViewById(id);
      if (musicTypeSingleText == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // The three seek bars are looked up last, so a layout missing both a seek bar and an earlier
      // view reports the earlier one.
      id = R.id.seekBar_bass;
      SeekBar seekBarBass = rootView.findViewById(id);
      if (seekBarBass == null) {
        break missingId;
      }

      id = R.id.seekBar_high_frequency;
      SeekBar seekBarHighFrequency = rootView.findViewById(id);
      if (seekBarHighFrequency == null) {
        break missingId;
      }

      id = R.id.seekBar_volume;
      SeekBar seekBarVolume = rootView.findViewById(id);
      if (seekBarVolume == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view; the cast requires the root itself
      // to be a LinearLayout.
      return new DialogMusicMoreBinding((LinearLayout) rootView, close, fav, favText, line,
          musicTypeOrder, musicTypeOrderText, musicTypeRandom, musicTypeRandomText, musicTypeSingle,
          musicTypeSingleText, relativeLayout1, seekBarBass, seekBarHighFrequency, seekBarVolume);
    }
    // Maps the failed id to its package:type/entry name, so the exception message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
