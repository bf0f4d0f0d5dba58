/*
 * Inflates or binds the activity_music_main layout and exposes typed, non-null references to its
 * header images, tab radio buttons and group, fragment container, image rows, text labels and an
 * included play-controller section. Both inflate overloads end in bind. bind resolves seventeen
 * IDs in a fixed order, takes the root itself as rlRoot, and throws naming the first ID not found.
 * The play controller is exposed through its own ViewMusicPlayControllerBinding, so its children
 * are reached through that object.
 */
package com.galtatec.lib_music.databinding;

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

import com.galtatec.lib_music.R;

public final class ActivityMusicMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView healthBgIv;

  @NonNull
  public final ImageView ivAvoid;

  @NonNull
  public final ImageView ivFitting;

  @NonNull
  public final ImageView ivTime12;

  @NonNull
  public final LinearLayout lnFragmentContainer;

  @NonNull
  public final LinearLayout lnImage12;

  @NonNull
  public final LinearLayout lnImage122;

  @NonNull
  public final ImageView musicBluetooth;

  @NonNull
  public final RadioButton rbtnLiaoyu;

  @NonNull
  public final RadioButton rbtnXihuan;

  @NonNull
  public final RadioButton rbtnYueku;

  @NonNull
  public final RadioGroup rgpTab;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout topll;

  @NonNull
  public final TextView tvAvoid;

  @NonNull
  public final TextView tvFitting;

  /**
   * Binding for the included controller view, built in bind from the view with ID
   * view_music_play_controller.
   */
  @NonNull
  public final ViewMusicPlayControllerBinding viewMusicPlayController;

  private ActivityMusicMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView healthBgIv, @NonNull ImageView ivAvoid, @NonNull ImageView ivFitting,
      @NonNull ImageView ivTime12, @NonNull LinearLayout lnFragmentContainer,
      @NonNull LinearLayout lnImage12, @NonNull LinearLayout lnImage122,
      @NonNull ImageView musicBluetooth, @NonNull RadioButton rbtnLiaoyu,
      @NonNull RadioButton rbtnXihuan, @NonNull RadioButton rbtnYueku, @NonNull RadioGroup rgpTab,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout topll, @NonNull TextView tvAvoid,
      @NonNull TextView tvFitting, @NonNull ViewMusicPlayControllerBinding viewMusicPlayController) {
    this.rootView = rootView;
    this.back = back;
    this.healthBgIv = healthBgIv;
    this.ivAvoid = ivAvoid;
    this.ivFitting = ivFitting;
    this.ivTime12 = ivTime12;
    this.lnFragmentContainer = lnFragmentContainer;
    this.lnImage12 = lnImage12;
    this.lnImage122 = lnImage122;
    this.musicBluetooth = musicBluetooth;
    this.rbtnLiaoyu = rbtnLiaoyu;
    this.rbtnXihuan = rbtnXihuan;
    this.rbtnYueku = rbtnYueku;
    this.rgpTab = rgpTab;
    this.rlRoot = rlRoot;
    this.topll = topll;
    this.tvAvoid = tvAvoid;
    this.tvFitting = tvFitting;
    this.viewMusicPlayController = viewMusicPlayController;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still gives the
    // root its layout params. The addView below attaches when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_music_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order the constructor takes them, and any null breaks out with id left at
    // that lookup's ID. If both back and tv_fitting are absent, only back is named.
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

      id = R.id.iv_time12;
      ImageView ivTime12 = rootView.findViewById(id);
      if (ivTime12 == null) {
        break missingId;
      }

      id = R.id.ln_fragment_container;
      LinearLayout lnFragmentContainer = rootView.findViewById(id);
      if (lnFragmentContainer == null) {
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

      id = R.id.music_bluetooth;
      ImageView musicBluetooth = rootView.findViewById(id);
      if (musicBluetooth == null) {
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

      // No lookup here: the root itself is rlRoot, so id is not changed and this step is never the
      // one reported missing. A root that is not a RelativeLayout fails this cast with
      // ClassCastException before the remaining lookups run.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Here topll is a RelativeLayout, unlike the LinearLayout bound to the same ID in the list
      // screen's binding.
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

      id = R.id.tv_fitting;
      TextView tvFitting = rootView.findViewById(id);
      if (tvFitting == null) {
        break missingId;
      }

      id = R.id.view_music_play_controller;
      View viewMusicPlayController = rootView.findViewById(id);
      if (viewMusicPlayController == null) {
        break missingId;
      }
      // The controller binding checks its own child views and may throw on its own, even after all
      // the checks above have passed.
      ViewMusicPlayControllerBinding binding_viewMusicPlayController = ViewMusicPlayControllerBinding.bind(viewMusicPlayController);

      // The root reaches the constructor twice, once as rootView and again as rlRoot.
      return new ActivityMusicMainBinding((RelativeLayout) rootView, back, healthBgIv, ivAvoid,
          ivFitting, ivTime12, lnFragmentContainer, lnImage12, lnImage122, musicBluetooth,
          rbtnLiaoyu, rbtnXihuan, rbtnYueku, rgpTab, rlRoot, topll, tvAvoid, tvFitting,
          binding_viewMusicPlayController);
    }
    // getResourceName converts the int held in id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
