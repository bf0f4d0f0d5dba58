/*
 * Gives typed, ready-made references to the views of the dialog_music_bluetooth_connection layout:
 * a close label, a favourite icon and text, three icon-and-label pairs for play modes, a relative
 * layout and a volume seek bar. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each of the twelve required ids under that root in a fixed order and creates
 * an instance only when all twelve are found. Once built, an instance never changes, and each
 * field refers to a view inside the root's own hierarchy.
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
 * Implementing ViewBinding lets generic dialog or fragment code get the top-level view through
 * getRoot without knowing this concrete class.
 */
public final class DialogMusicBluetoothConnectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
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
  public final SeekBar seekBarVolume;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogMusicBluetoothConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView close, @NonNull ImageView fav, @NonNull TextView favText,
      @NonNull TextView line, @NonNull ImageView musicTypeOrder,
      @NonNull TextView musicTypeOrderText, @NonNull ImageView musicTypeRandom,
      @NonNull TextView musicTypeRandomText, @NonNull ImageView musicTypeSingle,
      @NonNull TextView musicTypeSingleText, @NonNull RelativeLayout relativeLayout1,
      @NonNull SeekBar seekBarVolume) {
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
    this.seekBarVolume = seekBarVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes from the XML have
   * no container to be resolved against and the returned root stays detached.
   */
  @NonNull
  public static DialogMusicBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: with true,
    // LayoutInflater would return the parent instead of the new root, and bind needs the root. The
    // parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.dialog_music_bluetooth_connection, parent, false);
    // Attaches by hand only when asked, so the caller decides whether the dialog content joins the
    // parent before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated root, not only one from inflate. It throws ClassCastException if
   * the root is not a LinearLayout, and NullPointerException naming the first required id that is
   * absent.
   */
  @NonNull
  public static DialogMusicBluetoothConnectionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, for the error message.
    int id;
    // Every lookup sets id before searching, and the first null result breaks out and skips all
    // later lookups. For example, if close and fav exist but fav_text does not, id is left as
    // R.id.fav_text and no binding is created.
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

      id = R.id.seekBar_volume;
      SeekBar seekBarVolume = rootView.findViewById(id);
      if (seekBarVolume == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast also requires the root
      // itself to be a LinearLayout.
      return new DialogMusicBluetoothConnectionBinding((LinearLayout) rootView, close, fav, favText,
          line, musicTypeOrder, musicTypeOrderText, musicTypeRandom, musicTypeRandomText,
          musicTypeSingle, musicTypeSingleText, relativeLayout1, seekBarVolume);
    }
    // Converts the failed numeric id into its package:type/entry resource name, so the message
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
