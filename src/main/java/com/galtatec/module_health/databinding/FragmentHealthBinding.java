/*
 * Gives typed access to the views of the fragment_health layout, including two custom scroll
 * views, a SeekBar, a RecyclerView and a nested ActivityMusicGuideBinding. The inflate methods
 * build the layout and pass its root to bind. bind checks each required id in alphabetical order
 * of the field names and fails on the first one not found. The root itself is exposed twice,
 * through getRoot and rlRoot, without a lookup. A binding exists only after every lookup succeeds,
 * since the constructor is private and called at the end of bind.
 */
package com.galtatec.module_health.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.ActivityMusicGuideBinding;
import com.galtatec.lib_common.ui.view.ObservableScrollView;
import com.galtatec.module_health.R;
import com.galtatec.module_health.view.customview.MyNestedScrollView;

public final class FragmentHealthBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to RelativeLayout; the same object is also public as
   * rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnInfoMore;

  @NonNull
  public final ImageView chakanbaogao;

  /**
   * Typed as ObservableScrollView, so the view with id hcv_healthinfo must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ObservableScrollView hcvHealthinfo;

  @NonNull
  public final ImageView healthBgIv;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivWeatherIc;

  @NonNull
  public final LinearLayout lnMainBtn;

  /**
   * Declared RelativeLayout, so the view with id ln_top_location must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lnTopLocation;

  /**
   * Holds the binding made from the music_guide view by ActivityMusicGuideBinding.bind, not the
   * view; any exception from that call surfaces from this bind too.
   */
  @NonNull
  public final ActivityMusicGuideBinding musicGuide;

  @NonNull
  public final MyNestedScrollView nestedScrollView;

  /**
   * This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvInfo;

  @NonNull
  public final RelativeLayout rlDate;

  /**
   * Same object as rootView; it is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSeason;

  @NonNull
  public final RelativeLayout rlSolarTerms;

  @NonNull
  public final RelativeLayout rlTime12;

  @NonNull
  public final SeekBar skHealthInfo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLunarCalendar;

  @NonNull
  public final TextView tvMonth;

  /**
   * Typed ImageView, as are tvSolarTermsName, tvTimeName and tvTimeTitle, so these take drawables,
   * not text.
   */
  @NonNull
  public final ImageView tvSeason;

  @NonNull
  public final TextView tvSolarTermsContent;

  @NonNull
  public final ImageView tvSolarTermsName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final ImageView tvTimeName;

  @NonNull
  public final TextView tvTimeSuitable;

  @NonNull
  public final TextView tvTimeTaboo;

  @NonNull
  public final ImageView tvTimeTitle;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final ImageView yangshengyinyue;

  /**
   * Private and called only at the end of bind, with arguments in the same alphabetical order as
   * the fields; keep the fields, this list and the call in step when a view is added or removed.
   */
  private FragmentHealthBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnInfoMore,
      @NonNull ImageView chakanbaogao, @NonNull ObservableScrollView hcvHealthinfo,
      @NonNull ImageView healthBgIv, @NonNull ImageView ivLocation,
      @NonNull ImageView ivWeatherIc, @NonNull LinearLayout lnMainBtn,
      @NonNull RelativeLayout lnTopLocation, @NonNull ActivityMusicGuideBinding musicGuide,
      @NonNull MyNestedScrollView nestedScrollView, @NonNull RecyclerView rcvInfo,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSeason, @NonNull RelativeLayout rlSolarTerms,
      @NonNull RelativeLayout rlTime12, @NonNull SeekBar skHealthInfo, @NonNull TextView tvLocation,
      @NonNull TextView tvLunarCalendar, @NonNull TextView tvMonth, @NonNull ImageView tvSeason,
      @NonNull TextView tvSolarTermsContent, @NonNull ImageView tvSolarTermsName,
      @NonNull TextView tvTemp, @NonNull ImageView tvTimeName, @NonNull TextView tvTimeSuitable,
      @NonNull TextView tvTimeTaboo, @NonNull ImageView tvTimeTitle, @NonNull TextView tvWeather,
      @NonNull ImageView yangshengyinyue) {
    this.rootView = rootView;
    this.btnInfoMore = btnInfoMore;
    this.chakanbaogao = chakanbaogao;
    this.hcvHealthinfo = hcvHealthinfo;
    this.healthBgIv = healthBgIv;
    this.ivLocation = ivLocation;
    this.ivWeatherIc = ivWeatherIc;
    this.lnMainBtn = lnMainBtn;
    this.lnTopLocation = lnTopLocation;
    this.musicGuide = musicGuide;
    this.nestedScrollView = nestedScrollView;
    this.rcvInfo = rcvInfo;
    this.rlDate = rlDate;
    this.rlRoot = rlRoot;
    this.rlSeason = rlSeason;
    this.rlSolarTerms = rlSolarTerms;
    this.rlTime12 = rlTime12;
    this.skHealthInfo = skHealthInfo;
    this.tvLocation = tvLocation;
    this.tvLunarCalendar = tvLunarCalendar;
    this.tvMonth = tvMonth;
    this.tvSeason = tvSeason;
    this.tvSolarTermsContent = tvSolarTermsContent;
    this.tvSolarTermsName = tvSolarTermsName;
    this.tvTemp = tvTemp;
    this.tvTimeName = tvTimeName;
    this.tvTimeSuitable = tvTimeSuitable;
    this.tvTimeTaboo = tvTimeTaboo;
    this.tvTimeTitle = tvTimeTitle;
    this.tvWeather = tvWeather;
    this.yangshengyinyue = yangshengyinyue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent from which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens through addView so
    // that bind still receives the layout's root, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field names, so when several views are absent the
      // exception names the earliest of them, with btn_info_more checked first.
      id = R.id.btn_info_more;
      TextView btnInfoMore = rootView.findViewById(id);
      if (btnInfoMore == null) {
        break missingId;
      }

      id = R.id.chakanbaogao;
      ImageView chakanbaogao = rootView.findViewById(id);
      if (chakanbaogao == null) {
        break missingId;
      }

      id = R.id.hcv_healthinfo;
      // The assignment casts findViewById's result, so a view with this id of another class throws
      // ClassCastException here instead of breaking out.
      ObservableScrollView hcvHealthinfo = rootView.findViewById(id);
      if (hcvHealthinfo == null) {
        break missingId;
      }

      id = R.id.health_bg_iv;
      ImageView healthBgIv = rootView.findViewById(id);
      if (healthBgIv == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_weather_ic;
      ImageView ivWeatherIc = rootView.findViewById(id);
      if (ivWeatherIc == null) {
        break missingId;
      }

      id = R.id.ln_main_btn;
      LinearLayout lnMainBtn = rootView.findViewById(id);
      if (lnMainBtn == null) {
        break missingId;
      }

      id = R.id.ln_top_location;
      RelativeLayout lnTopLocation = rootView.findViewById(id);
      if (lnTopLocation == null) {
        break missingId;
      }

      id = R.id.music_guide;
      // Found as a plain View because only its presence is checked here; its own children are
      // bound by ActivityMusicGuideBinding.bind on the next line.
      View musicGuide = rootView.findViewById(id);
      if (musicGuide == null) {
        break missingId;
      }
      ActivityMusicGuideBinding binding_musicGuide = ActivityMusicGuideBinding.bind(musicGuide);

      id = R.id.nestedScrollView;
      // Must be a MyNestedScrollView, for the same cast reason as hcvHealthinfo.
      MyNestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcv_info;
      RecyclerView rcvInfo = rootView.findViewById(id);
      if (rcvInfo == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      // rlRoot is the root itself, so it is cast rather than found; a root that is not a
      // RelativeLayout throws ClassCastException here, before any later lookup.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_season;
      RelativeLayout rlSeason = rootView.findViewById(id);
      if (rlSeason == null) {
        break missingId;
      }

      id = R.id.rl_solar_terms;
      RelativeLayout rlSolarTerms = rootView.findViewById(id);
      if (rlSolarTerms == null) {
        break missingId;
      }

      id = R.id.rl_time_12;
      RelativeLayout rlTime12 = rootView.findViewById(id);
      if (rlTime12 == null) {
        break missingId;
      }

      id = R.id.sk_health_info;
      SeekBar skHealthInfo = rootView.findViewById(id);
      if (skHealthInfo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lunar_calendar;
      TextView tvLunarCalendar = rootView.findViewById(id);
      if (tvLunarCalendar == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_season;
      // Declared ImageView, so the view with id tv_season must be an ImageView or the assignment
      // throws.
      ImageView tvSeason = rootView.findViewById(id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_solar_terms_content;
      TextView tvSolarTermsContent = rootView.findViewById(id);
      if (tvSolarTermsContent == null) {
        break missingId;
      }

      id = R.id.tv_solar_terms_name;
      ImageView tvSolarTermsName = rootView.findViewById(id);
      if (tvSolarTermsName == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      ImageView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = R.id.tv_time_suitable;
      TextView tvTimeSuitable = rootView.findViewById(id);
      if (tvTimeSuitable == null) {
        break missingId;
      }

      id = R.id.tv_time_taboo;
      TextView tvTimeTaboo = rootView.findViewById(id);
      if (tvTimeTaboo == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      ImageView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.yangshengyinyue;
      ImageView yangshengyinyue = rootView.findViewById(id);
      if (yangshengyinyue == null) {
        break missingId;
      }

      // rootView is cast again here, matching the rlRoot cast above, and the arguments follow the
      // constructor's order exactly.
      return new FragmentHealthBinding((RelativeLayout) rootView, btnInfoMore, chakanbaogao,
          hcvHealthinfo, healthBgIv, ivLocation, ivWeatherIc, lnMainBtn, lnTopLocation,
          binding_musicGuide, nestedScrollView, rcvInfo, rlDate, rlRoot, rlSeason, rlSolarTerms,
          rlTime12, skHealthInfo, tvLocation, tvLunarCalendar, tvMonth, tvSeason,
          tvSolarTermsContent, tvSolarTermsName, tvTemp, tvTimeName, tvTimeSuitable, tvTimeTaboo,
          tvTimeTitle, tvWeather, yangshengyinyue);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable resource
    // name for the message; on success the return above skips this code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
