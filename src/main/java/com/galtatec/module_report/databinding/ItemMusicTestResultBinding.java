/*
 * Binds the item_music_test_result layout, a RelativeLayout root, to an ImageView, a LinearLayout
 * and four TextViews. inflate builds the tree and passes its root to bind. bind finds each child
 * by id in a fixed order, and if one is missing it throws a NullPointerException naming the first
 * absent view.
 */
package com.galtatec.module_report.databinding;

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

import com.galtatec.module_report.R;

/**
 * The private constructor restricts creation to inflate and bind, so every instance has all six
 * child fields set to views found under its root.
 */
public final class ItemMusicTestResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivControlPlayBtn;

  @NonNull
  public final LinearLayout lnPlay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMainTizhi;

  @NonNull
  public final TextView tvMainTizhiHint;

  @NonNull
  public final TextView tvName;

  private ItemMusicTestResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivControlPlayBtn, @NonNull LinearLayout lnPlay, @NonNull TextView tvDate,
      @NonNull TextView tvMainTizhi, @NonNull TextView tvMainTizhiHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivControlPlayBtn = ivControlPlayBtn;
    this.lnPlay = lnPlay;
    this.tvDate = tvDate;
    this.tvMainTizhi = tvMainTizhi;
    this.tvMainTizhiHint = tvMainTizhiHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params during inflation. The attach step is done
    // separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicTestResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups go iv_control_play_btn, ln_play, tv_date, tv_main_tizhi, tv_main_tizhi_hint,
    // tv_name. If tv_date is missing, id is R.id.tv_date at the break and the three TextViews
    // after it are not searched.
    missingId: {
      id = R.id.iv_control_play_btn;
      ImageView ivControlPlayBtn = rootView.findViewById(id);
      if (ivControlPlayBtn == null) {
        break missingId;
      }

      id = R.id.ln_play;
      LinearLayout lnPlay = rootView.findViewById(id);
      if (lnPlay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_main_tizhi;
      TextView tvMainTizhi = rootView.findViewById(id);
      if (tvMainTizhi == null) {
        break missingId;
      }

      id = R.id.tv_main_tizhi_hint;
      TextView tvMainTizhiHint = rootView.findViewById(id);
      if (tvMainTizhiHint == null) {
        break missingId;
      }

      // tv_name is the last lookup, so it is checked only once the five views before it have been
      // found.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and otherwise throws ClassCastException after all
      // child lookups succeed.
      return new ItemMusicTestResultBinding((RelativeLayout) rootView, ivControlPlayBtn, lnPlay,
          tvDate, tvMainTizhi, tvMainTizhiHint, tvName);
    }
    // getResourceName expands the id held at the break into its package:type/entry name, which
    // becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
