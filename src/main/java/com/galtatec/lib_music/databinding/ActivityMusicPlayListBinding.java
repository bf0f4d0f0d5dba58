/*
 * Inflates or binds the activity_music_play_list layout and exposes typed, non-null references to
 * its back button, title image, top bar, playlist RecyclerView and two title texts. Both inflate
 * overloads end in bind. bind checks the six IDs in a fixed order and either returns a full
 * binding or throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ActivityMusicPlayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final RelativeLayout lnTop;

  @NonNull
  public final RecyclerView rlvPlayList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  private ActivityMusicPlayListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivTitleImage, @NonNull RelativeLayout lnTop,
      @NonNull RecyclerView rlvPlayList, @NonNull TextView tvTitle, @NonNull TextView tvTitleInfo) {
    this.rootView = rootView;
    this.back = back;
    this.ivTitleImage = ivTitleImage;
    this.lnTop = lnTop;
    this.rlvPlayList = rlvPlayList;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater only uses a non-null parent for layout params. Attaching
    // happens in the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_music_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicPlayListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_title_image;
      ImageView ivTitleImage = rootView.findViewById(id);
      if (ivTitleImage == null) {
        break missingId;
      }

      id = R.id.ln_top;
      // A view with this ID whose class is not RelativeLayout throws ClassCastException on this
      // assignment.
      RelativeLayout lnTop = rootView.findViewById(id);
      if (lnTop == null) {
        break missingId;
      }

      id = R.id.rlv_play_list;
      // The RecyclerView is returned as found; no adapter or layout manager is set here.
      RecyclerView rlvPlayList = rootView.findViewById(id);
      if (rlvPlayList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = rootView.findViewById(id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityMusicPlayListBinding((LinearLayout) rootView, back, ivTitleImage, lnTop,
          rlvPlayList, tvTitle, tvTitleInfo);
    }
    // If, say, only tv_title_info is absent, id holds R.id.tv_title_info and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
