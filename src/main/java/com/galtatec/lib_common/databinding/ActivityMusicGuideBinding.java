/*
 * Binds the music-guide screen built from R.layout.activity_music_guide. inflate creates the tree
 * and hands its root to bind. bind looks up thirty-one views by ID, in a fixed order. One of them,
 * item_control1, is wrapped in a nested ViewMusicListControlBinding. rlRoot is the root itself,
 * not a lookup. The results go to the private constructor and sit in final public fields for the
 * screen's code to use.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityMusicGuideBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the bound root to that class; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView healthBgIv;

  /**
   * Holds the binding built from the view found under item_control1, so views inside that subtree
   * are reached through it rather than from this class directly.
   */
  @NonNull
  public final ViewMusicListControlBinding itemControl1;

  @NonNull
  public final ImageView ivAvoid;

  @NonNull
  public final ImageView ivFitting;

  @NonNull
  public final ImageView ivMusicRelax;

  @NonNull
  public final ImageView ivMusicSleep;

  @NonNull
  public final ImageView ivMusicYangsheng;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivTime12;

  @NonNull
  public final LinearLayout lnImage12;

  /**
   * Bound from the ID ln_image12_2; underscores are dropped from resource IDs to form the field
   * name.
   */
  @NonNull
  public final LinearLayout lnImage122;

  @NonNull
  public final LinearLayout lnMusicRelax;

  @NonNull
  public final LinearLayout lnMusicSleep;

  @NonNull
  public final LinearLayout lnMusicYangsheng;

  @NonNull
  public final ImageView musicBluetooth;

  @NonNull
  public final ImageView noRecommend;

  @NonNull
  public final RadioButton rbtnLiaoyu;

  @NonNull
  public final RadioButton rbtnXihuan;

  @NonNull
  public final RadioButton rbtnYueku;

  @NonNull
  public final RadioGroup rgpTab;

  @NonNull
  public final RelativeLayout rlResult;

  /**
   * The same object as rootView: bind takes the root itself instead of searching for rl_root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTopTab;

  @NonNull
  public final RelativeLayout topll;

  @NonNull
  public final TextView tvAvoid;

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
   * Private; the argument order must match the call at the end of bind, because many neighbours
   * share a type (nine ImageViews, seven TextViews) and swapping two of them still compiles.
   */
  private ActivityMusicGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView healthBgIv, @NonNull ViewMusicListControlBinding itemControl1,
      @NonNull ImageView ivAvoid, @NonNull ImageView ivFitting, @NonNull ImageView ivMusicRelax,
      @NonNull ImageView ivMusicSleep, @NonNull ImageView ivMusicYangsheng,
      @NonNull ImageView ivResult, @NonNull ImageView ivTime12, @NonNull LinearLayout lnImage12,
      @NonNull LinearLayout lnImage122, @NonNull LinearLayout lnMusicRelax,
      @NonNull LinearLayout lnMusicSleep, @NonNull LinearLayout lnMusicYangsheng,
      @NonNull ImageView musicBluetooth, @NonNull ImageView noRecommend,
      @NonNull RadioButton rbtnLiaoyu, @NonNull RadioButton rbtnXihuan,
      @NonNull RadioButton rbtnYueku, @NonNull RadioGroup rgpTab, @NonNull RelativeLayout rlResult,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTopTab,
      @NonNull RelativeLayout topll, @NonNull TextView tvAvoid, @NonNull TextView tvMusicRelax,
      @NonNull TextView tvMusicSleep, @NonNull TextView tvMusicYangsheng,
      @NonNull TextView tvResult, @NonNull TextView tvTotalDays, @NonNull TextView tvTotalMinute) {
    this.rootView = rootView;
    this.back = back;
    this.healthBgIv = healthBgIv;
    this.itemControl1 = itemControl1;
    this.ivAvoid = ivAvoid;
    this.ivFitting = ivFitting;
    this.ivMusicRelax = ivMusicRelax;
    this.ivMusicSleep = ivMusicSleep;
    this.ivMusicYangsheng = ivMusicYangsheng;
    this.ivResult = ivResult;
    this.ivTime12 = ivTime12;
    this.lnImage12 = lnImage12;
    this.lnImage122 = lnImage122;
    this.lnMusicRelax = lnMusicRelax;
    this.lnMusicSleep = lnMusicSleep;
    this.lnMusicYangsheng = lnMusicYangsheng;
    this.musicBluetooth = musicBluetooth;
    this.noRecommend = noRecommend;
    this.rbtnLiaoyu = rbtnLiaoyu;
    this.rbtnXihuan = rbtnXihuan;
    this.rbtnYueku = rbtnYueku;
    this.rgpTab = rgpTab;
    this.rlResult = rlResult;
    this.rlRoot = rlRoot;
    this.rlTopTab = rlTopTab;
    this.topll = topll;
    this.tvAvoid = tvAvoid;
    this.tvMusicRelax = tvMusicRelax;
    this.tvMusicSleep = tvMusicSleep;
    this.tvMusicYangsheng = tvMusicYangsheng;
    this.tvResult = tvResult;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalMinute = tvTotalMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_music_guide, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException;
      // the root is attached before bind, so it stays in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the first view not found;
    // for example, with iv_result absent the block exits after eight successful lookups, and the
    // message names iv_result.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.health_bg_iv;
      ImageView healthBgIv = rootView.findViewById(id);
      if (healthBgIv == null) {
        break missingId;
      }

      id = R.id.item_control1;
      // Fetched as a plain View because only its presence is checked here; turning it into typed
      // fields is left to the nested bind.
      View itemControl1 = rootView.findViewById(id);
      if (itemControl1 == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it raises comes ahead of a
      // missing view further down, such as iv_avoid.
      ViewMusicListControlBinding binditemControl1 = ViewMusicListControlBinding.bind(itemControl1);

      id = R.id.iv_avoid;
      ImageView ivAvoid = rootView.findViewById(id);
      if (ivAvoid == null) {
        break missingId;
      }

      id = R.id.iv_fitting;
      ImageView ivFitting = rootView.findViewById(id);
      if (ivFitting == null) {
        break missingId;
      }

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

      id = R.id.iv_time12;
      ImageView ivTime12 = rootView.findViewById(id);
      if (ivTime12 == null) {
        break missingId;
      }

      id = R.id.ln_image12;
      LinearLayout lnImage12 = rootView.findViewById(id);
      if (lnImage12 == null) {
        break missingId;
      }

      id = R.id.ln_image12_2;
      LinearLayout lnImage122 = rootView.findViewById(id);
      if (lnImage122 == null) {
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

      id = R.id.music_bluetooth;
      ImageView musicBluetooth = rootView.findViewById(id);
      if (musicBluetooth == null) {
        break missingId;
      }

      id = R.id.no_recommend;
      ImageView noRecommend = rootView.findViewById(id);
      if (noRecommend == null) {
        break missingId;
      }

      id = R.id.rbtn_liaoyu;
      RadioButton rbtnLiaoyu = rootView.findViewById(id);
      if (rbtnLiaoyu == null) {
        break missingId;
      }

      id = R.id.rbtn_xihuan;
      RadioButton rbtnXihuan = rootView.findViewById(id);
      if (rbtnXihuan == null) {
        break missingId;
      }

      id = R.id.rbtn_yueku;
      RadioButton rbtnYueku = rootView.findViewById(id);
      if (rbtnYueku == null) {
        break missingId;
      }

      id = R.id.rgp_tab;
      RadioGroup rgpTab = rootView.findViewById(id);
      if (rgpTab == null) {
        break missingId;
      }

      id = R.id.rl_result;
      RelativeLayout rlResult = rootView.findViewById(id);
      if (rlResult == null) {
        break missingId;
      }

      // This cast happens mid-sequence, so a root that is not a RelativeLayout throws
      // ClassCastException here, after twenty-two lookups and before rl_top_tab is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_top_tab;
      RelativeLayout rlTopTab = rootView.findViewById(id);
      if (rlTopTab == null) {
        break missingId;
      }

      id = R.id.topll;
      RelativeLayout topll = rootView.findViewById(id);
      if (topll == null) {
        break missingId;
      }

      id = R.id.tv_avoid;
      TextView tvAvoid = rootView.findViewById(id);
      if (tvAvoid == null) {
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

      // The second cast of the same root cannot fail once rlRoot's cast has succeeded; the
      // argument order mirrors the constructor's parameters one for one.
      return new ActivityMusicGuideBinding((RelativeLayout) rootView, back, healthBgIv,
          binditemControl1, ivAvoid, ivFitting, ivMusicRelax, ivMusicSleep, ivMusicYangsheng,
          ivResult, ivTime12, lnImage12, lnImage122, lnMusicRelax, lnMusicSleep, lnMusicYangsheng,
          musicBluetooth, noRecommend, rbtnLiaoyu, rbtnXihuan, rbtnYueku, rgpTab, rlResult, rlRoot,
          rlTopTab, topll, tvAvoid, tvMusicRelax, tvMusicSleep, tvMusicYangsheng, tvResult,
          tvTotalDays, tvTotalMinute);
    }
    // getResourceName gives the readable package:type/name form of id for the message; an ID
    // unknown to these resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
