/*
 * Collects the fifteen required child views of the fragment_music_main layout into one holder
 * rooted at a LinearLayout. They form three parallel relax, sleep and yangsheng groups, each with
 * an ImageView, a LinearLayout and a TextView. Alongside these sit a result image and text, two
 * total text views, a top tab RelativeLayout and a fragment container LinearLayout. Either inflate
 * overload builds the tree and passes it to bind. bind checks every id in a fixed order before
 * calling the private constructor, so a holder never exists with a null field.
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

import com.galtatec.lib_music.R;

public final class FragmentMusicMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each relax, sleep and yangsheng trio shares a suffix across its iv, ln and tv fields. Renaming
   * one group's id means changing the field, the constructor parameter and the lookup in bind
   * together.
   */
  @NonNull
  public final ImageView ivMusicRelax;

  @NonNull
  public final ImageView ivMusicSleep;

  @NonNull
  public final ImageView ivMusicYangsheng;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout lnFragmentContainer;

  @NonNull
  public final LinearLayout lnMusicRelax;

  @NonNull
  public final LinearLayout lnMusicSleep;

  @NonNull
  public final LinearLayout lnMusicYangsheng;

  @NonNull
  public final RelativeLayout rlTopTab;

  @NonNull
  public final TextView tvMusicRelax;

  @NonNull
  public final TextView tvMusicSleep;

  @NonNull
  public final TextView tvMusicYangsheng;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvTotalMinute;

  /**
   * Parameters are in alphabetical order of field name, the same order in which bind looks the
   * views up. Several share a type, so swapping two arguments would still compile but bind the
   * wrong views.
   */
  private FragmentMusicMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusicRelax,
      @NonNull ImageView ivMusicSleep, @NonNull ImageView ivMusicYangsheng,
      @NonNull ImageView ivResult, @NonNull LinearLayout lnFragmentContainer,
      @NonNull LinearLayout lnMusicRelax, @NonNull LinearLayout lnMusicSleep,
      @NonNull LinearLayout lnMusicYangsheng, @NonNull RelativeLayout rlTopTab,
      @NonNull TextView tvMusicRelax, @NonNull TextView tvMusicSleep,
      @NonNull TextView tvMusicYangsheng, @NonNull TextView tvResult, @NonNull TextView tvTotalDays,
      @NonNull TextView tvTotalMinute) {
    this.rootView = rootView;
    this.ivMusicRelax = ivMusicRelax;
    this.ivMusicSleep = ivMusicSleep;
    this.ivMusicYangsheng = ivMusicYangsheng;
    this.ivResult = ivResult;
    this.lnFragmentContainer = lnFragmentContainer;
    this.lnMusicRelax = lnMusicRelax;
    this.lnMusicSleep = lnMusicSleep;
    this.lnMusicYangsheng = lnMusicYangsheng;
    this.rlTopTab = rlTopTab;
    this.tvMusicRelax = tvMusicRelax;
    this.tvMusicSleep = tvMusicSleep;
    this.tvMusicYangsheng = tvMusicYangsheng;
    this.tvResult = tvResult;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalMinute = tvTotalMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters
    // until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView below does it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_music_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the constructor's alphabetical order, so when several views are absent the
      // exception names whichever comes first in that order.
      id = R.id.iv_music_relax;
      ImageView ivMusicRelax = rootView.findViewById(id);
      if (ivMusicRelax == null) {
        break missingId;
      }

      id = R.id.iv_music_sleep;
      ImageView ivMusicSleep = rootView.findViewById(id);
      if (ivMusicSleep == null) {
        break missingId;
      }

      id = R.id.iv_music_yangsheng;
      ImageView ivMusicYangsheng = rootView.findViewById(id);
      if (ivMusicYangsheng == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      // The fragment container is required like every other view: without it bind throws rather
      // than returning a holder with a null container.
      id = R.id.ln_fragment_container;
      LinearLayout lnFragmentContainer = rootView.findViewById(id);
      if (lnFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ln_music_relax;
      LinearLayout lnMusicRelax = rootView.findViewById(id);
      if (lnMusicRelax == null) {
        break missingId;
      }

      id = R.id.ln_music_sleep;
      LinearLayout lnMusicSleep = rootView.findViewById(id);
      if (lnMusicSleep == null) {
        break missingId;
      }

      id = R.id.ln_music_yangsheng;
      LinearLayout lnMusicYangsheng = rootView.findViewById(id);
      if (lnMusicYangsheng == null) {
        break missingId;
      }

      id = R.id.rl_top_tab;
      RelativeLayout rlTopTab = rootView.findViewById(id);
      if (rlTopTab == null) {
        break missingId;
      }

      id = R.id.tv_music_relax;
      TextView tvMusicRelax = rootView.findViewById(id);
      if (tvMusicRelax == null) {
        break missingId;
      }

      id = R.id.tv_music_sleep;
      TextView tvMusicSleep = rootView.findViewById(id);
      if (tvMusicSleep == null) {
        break missingId;
      }

      id = R.id.tv_music_yangsheng;
      TextView tvMusicYangsheng = rootView.findViewById(id);
      if (tvMusicYangsheng == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_total_days;
      TextView tvTotalDays = rootView.findViewById(id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.tv_total_minute;
      TextView tvTotalMinute = rootView.findViewById(id);
      if (tvTotalMinute == null) {
        break missingId;
      }

      // All fifteen views were found by this point. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentMusicMainBinding((LinearLayout) rootView, ivMusicRelax, ivMusicSleep,
          ivMusicYangsheng, ivResult, lnFragmentContainer, lnMusicRelax, lnMusicSleep,
          lnMusicYangsheng, rlTopTab, tvMusicRelax, tvMusicSleep, tvMusicYangsheng, tvResult,
          tvTotalDays, tvTotalMinute);
    }
    // Reached only through a break; for example, if tv_total_days is missing, thirteen lookups
    // have passed, tv_total_minute is never checked, and the message reports tv_total_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
