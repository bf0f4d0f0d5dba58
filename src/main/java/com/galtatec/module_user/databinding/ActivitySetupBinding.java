/*
 * Holds typed references to the views of the activity_setup layout: a LinearLayout root with 40
 * required child views. Both inflate overloads build the view tree from R.layout.activity_setup
 * and pass its root to bind. bind looks up each child by ID in a fixed order and hands them all to
 * the private constructor. It throws if any lookup fails, so every public field of a returned
 * binding is non-null. Beyond these final references an instance keeps no state, and nothing here
 * changes a view's content or listeners.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_user.R;

/**
 * Implements ViewBinding, so getRoot gives generic callers the layout root without their needing
 * to know it is a LinearLayout.
 */
public final class ActivitySetupBinding implements ViewBinding {
  /**
   * The object bind received, kept as a LinearLayout because bind casts it to that type before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutus;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout changeMusicMobile;

  /**
   * This is the one Switch in the binding, and here the code only stores the reference, never
   * reading or changing its checked state.
   */
  @NonNull
  public final Switch changeMusicMobileSwitch;

  @NonNull
  public final TextView changeMusicMobileText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView changeTextTypeface;

  @NonNull
  public final RelativeLayout changeTextsize;

  @NonNull
  public final RelativeLayout changeTypeface;

  @NonNull
  public final RelativeLayout checkUpdate;

  @NonNull
  public final RelativeLayout clearCache;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img31;

  @NonNull
  public final ImageView img32;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView img41;

  @NonNull
  public final ImageView img42;

  @NonNull
  public final ImageView img43;

  @NonNull
  public final ImageView img51;

  @NonNull
  public final ImageView img61;

  @NonNull
  public final ImageView img62;

  @NonNull
  public final ImageView img82;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  /**
   * Bound from R.id.show_privacy as a RelativeLayout; the similarly named TextView field below
   * comes from a different ID.
   */
  @NonNull
  public final RelativeLayout showPrivacy;

  /**
   * Bound from R.id.showPrivacy, a distinct ID from show_privacy above. Each field's type must
   * match the view under its own ID.
   */
  @NonNull
  public final TextView showPrivacy1;

  @NonNull
  public final RelativeLayout suggest;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv62;

  @NonNull
  public final TextView tvAboutus;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvChangeTextTypeface;

  @NonNull
  public final TextView tvChangeTextsize;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvClearCache;

  /**
   * Private, so instances come only from bind. The constructor stores its arguments without checks
   * and relies on bind having already rejected every null lookup.
   */
  private ActivitySetupBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutus,
      @NonNull TextView appVersion, @NonNull ImageView back,
      @NonNull RelativeLayout changeMusicMobile, @NonNull Switch changeMusicMobileSwitch,
      @NonNull TextView changeMusicMobileText, @NonNull TextView changeText,
      @NonNull TextView changeTextTypeface, @NonNull RelativeLayout changeTextsize,
      @NonNull RelativeLayout changeTypeface, @NonNull RelativeLayout checkUpdate,
      @NonNull RelativeLayout clearCache, @NonNull ImageView img11, @NonNull ImageView img21,
      @NonNull ImageView img31, @NonNull ImageView img32, @NonNull ImageView img33,
      @NonNull ImageView img41, @NonNull ImageView img42, @NonNull ImageView img43,
      @NonNull ImageView img51, @NonNull ImageView img61, @NonNull ImageView img62,
      @NonNull ImageView img82, @NonNull TextView join, @NonNull TextView loginOut,
      @NonNull RelativeLayout rlCancelAccount, @NonNull RelativeLayout showPrivacy,
      @NonNull TextView showPrivacy1, @NonNull RelativeLayout suggest, @NonNull TextView tv2,
      @NonNull TextView tv22, @NonNull TextView tv32, @NonNull TextView tv62,
      @NonNull TextView tvAboutus, @NonNull TextView tvCacheSize,
      @NonNull TextView tvChangeTextTypeface, @NonNull TextView tvChangeTextsize,
      @NonNull TextView tvCheckUpdate, @NonNull TextView tvClearCache) {
    this.rootView = rootView;
    this.aboutus = aboutus;
    this.appVersion = appVersion;
    this.back = back;
    this.changeMusicMobile = changeMusicMobile;
    this.changeMusicMobileSwitch = changeMusicMobileSwitch;
    this.changeMusicMobileText = changeMusicMobileText;
    this.changeText = changeText;
    this.changeTextTypeface = changeTextTypeface;
    this.changeTextsize = changeTextsize;
    this.changeTypeface = changeTypeface;
    this.checkUpdate = checkUpdate;
    this.clearCache = clearCache;
    this.img11 = img11;
    this.img21 = img21;
    this.img31 = img31;
    this.img32 = img32;
    this.img33 = img33;
    this.img41 = img41;
    this.img42 = img42;
    this.img43 = img43;
    this.img51 = img51;
    this.img61 = img61;
    this.img62 = img62;
    this.img82 = img82;
    this.join = join;
    this.loginOut = loginOut;
    this.rlCancelAccount = rlCancelAccount;
    this.showPrivacy = showPrivacy;
    this.showPrivacy1 = showPrivacy1;
    this.suggest = suggest;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv32 = tv32;
    this.tv62 = tv62;
    this.tvAboutus = tvAboutus;
    this.tvCacheSize = tvCacheSize;
    this.tvChangeTextTypeface = tvChangeTextTypeface;
    this.tvChangeTextsize = tvChangeTextsize;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvClearCache = tvClearCache;
  }

  /**
   * Returns the same LinearLayout reference that was passed to bind, so changes made through it
   * affect the live view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no ViewGroup from which to build LayoutParams. The
   * root's layout attributes from the XML take effect only once the view is added to a parent.
   */
  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent supplies LayoutParams during inflation, and attaching is a separate addView step.
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root itself rather
    // than the parent. bind needs that root.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws for a missing view, the root is already a
      // child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. findViewById searches rootView and all of
   * its descendants, so a matching ID at any depth is accepted, and the first match found is used.
   */
  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // Lookups run in this fixed order, so when several views are absent, only the first in order
    // is reported. For example, if both back and join were missing, the message would name back.
    missingId: {
      // id is reassigned before each lookup, so after a break it always holds the ID whose lookup
      // just failed.
      id = R.id.aboutus;
      RelativeLayout aboutus = rootView.findViewById(id);
      if (aboutus == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_music_mobile;
      RelativeLayout changeMusicMobile = rootView.findViewById(id);
      if (changeMusicMobile == null) {
        break missingId;
      }

      // findViewById is generic, so its result is cast to Switch on assignment. A view of another
      // class under this ID throws ClassCastException here instead of reaching the null check.
      id = R.id.change_music_mobile_switch;
      Switch changeMusicMobileSwitch = rootView.findViewById(id);
      if (changeMusicMobileSwitch == null) {
        break missingId;
      }

      id = R.id.change_music_mobile_text;
      TextView changeMusicMobileText = rootView.findViewById(id);
      if (changeMusicMobileText == null) {
        break missingId;
      }

      id = R.id.change_text;
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.change_text_typeface;
      TextView changeTextTypeface = rootView.findViewById(id);
      if (changeTextTypeface == null) {
        break missingId;
      }

      id = R.id.change_textsize;
      RelativeLayout changeTextsize = rootView.findViewById(id);
      if (changeTextsize == null) {
        break missingId;
      }

      id = R.id.change_typeface;
      RelativeLayout changeTypeface = rootView.findViewById(id);
      if (changeTypeface == null) {
        break missingId;
      }

      id = R.id.check_update;
      RelativeLayout checkUpdate = rootView.findViewById(id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      RelativeLayout clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      // These ImageView lookups follow the same rule. Each ID must resolve to an ImageView or a
      // subclass, or the typed assignment fails before the null check.
      id = R.id.img11;
      ImageView img11 = rootView.findViewById(id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img31;
      ImageView img31 = rootView.findViewById(id);
      if (img31 == null) {
        break missingId;
      }

      id = R.id.img32;
      ImageView img32 = rootView.findViewById(id);
      if (img32 == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView img33 = rootView.findViewById(id);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.img41;
      ImageView img41 = rootView.findViewById(id);
      if (img41 == null) {
        break missingId;
      }

      id = R.id.img42;
      ImageView img42 = rootView.findViewById(id);
      if (img42 == null) {
        break missingId;
      }

      id = R.id.img43;
      ImageView img43 = rootView.findViewById(id);
      if (img43 == null) {
        break missingId;
      }

      id = R.id.img51;
      ImageView img51 = rootView.findViewById(id);
      if (img51 == null) {
        break missingId;
      }

      id = R.id.img61;
      ImageView img61 = rootView.findViewById(id);
      if (img61 == null) {
        break missingId;
      }

      id = R.id.img62;
      ImageView img62 = rootView.findViewById(id);
      if (img62 == null) {
        break missingId;
      }

      id = R.id.img82;
      ImageView img82 = rootView.findViewById(id);
      if (img82 == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = rootView.findViewById(id);
      if (join == null) {
        break missingId;
      }

      id = R.id.login_out;
      TextView loginOut = rootView.findViewById(id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.rl_cancel_account;
      RelativeLayout rlCancelAccount = rootView.findViewById(id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      // The next two lookups use different IDs that differ only in spelling: show_privacy must be
      // a RelativeLayout and showPrivacy a TextView.
      id = R.id.show_privacy;
      RelativeLayout showPrivacy = rootView.findViewById(id);
      if (showPrivacy == null) {
        break missingId;
      }

      id = R.id.showPrivacy;
      TextView showPrivacy1 = rootView.findViewById(id);
      if (showPrivacy1 == null) {
        break missingId;
      }

      id = R.id.suggest;
      RelativeLayout suggest = rootView.findViewById(id);
      if (suggest == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv32;
      TextView tv32 = rootView.findViewById(id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv62;
      TextView tv62 = rootView.findViewById(id);
      if (tv62 == null) {
        break missingId;
      }

      id = R.id.tv_aboutus;
      TextView tvAboutus = rootView.findViewById(id);
      if (tvAboutus == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_change_text_typeface;
      TextView tvChangeTextTypeface = rootView.findViewById(id);
      if (tvChangeTextTypeface == null) {
        break missingId;
      }

      id = R.id.tv_change_textsize;
      TextView tvChangeTextsize = rootView.findViewById(id);
      if (tvChangeTextsize == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = rootView.findViewById(id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      // This is the last of the 40 checks; reaching the return below means every one succeeded.
      id = R.id.tv_clear_cache;
      TextView tvClearCache = rootView.findViewById(id);
      if (tvClearCache == null) {
        break missingId;
      }

      // The cast runs only after all 40 lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException here rather than being reported as a missing view. Arguments must
      // follow the constructor's parameter order, and because many share a type, a swapped pair
      // would still compile.
      return new ActivitySetupBinding((LinearLayout) rootView, aboutus, appVersion, back,
          changeMusicMobile, changeMusicMobileSwitch, changeMusicMobileText, changeText,
          changeTextTypeface, changeTextsize, changeTypeface, checkUpdate, clearCache, img11,
          img21, img31, img32, img33, img41, img42, img43, img51, img61, img62, img82, join,
          loginOut, rlCancelAccount, showPrivacy, showPrivacy1, suggest, tv2, tv22, tv32, tv62,
          tvAboutus, tvCacheSize, tvChangeTextTypeface, tvChangeTextsize, tvCheckUpdate,
          tvClearCache);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name, for the
    // message. This needs the root's Resources to know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException in line with the @NonNull fields, so a layout mismatch fails
    // once here, at bind time, rather than as a null deref later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
