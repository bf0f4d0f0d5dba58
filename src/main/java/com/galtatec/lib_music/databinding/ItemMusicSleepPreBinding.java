/*
 * Binds the item_music_sleep_pre layout, a LinearLayout root that is also exposed as sleepPre,
 * with a RoundedImageView ico and a TextView name. inflate builds the views and bind checks ico
 * then name, returning the holder or throwing with the resource name of the first absent id.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMusicSleepPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ico;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout sleepPre;

  private ItemMusicSleepPreBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ico,
      @NonNull TextView name, @NonNull LinearLayout sleepPre) {
    this.rootView = rootView;
    this.ico = ico;
    this.name = name;
    this.sleepPre = sleepPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSleepPreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSleepPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_sleep_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSleepPreBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.ico;
      RoundedImageView ico = rootView.findViewById(id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Cast after both lookups succeed, so a root that is not a LinearLayout fails with
      // ClassCastException only once ico and name exist.
      LinearLayout sleepPre = (LinearLayout) rootView;

      return new ItemMusicSleepPreBinding((LinearLayout) rootView, ico, name, sleepPre);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
