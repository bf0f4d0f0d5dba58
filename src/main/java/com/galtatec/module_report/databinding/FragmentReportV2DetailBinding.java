/*
 * Binds the fragment_report_v2_detail layout, rooted in a LinearLayout, to 39 typed fields. These
 * are twenty TextViews, eight LinearLayouts, four RecyclerViews, three ImageViews, one SeekBar and
 * three custom views: WuXingView and CustomRadarView from this module and PercentPieView from
 * lib_base. Both inflate overloads inflate without attaching, add the root to the parent if asked,
 * and pass it to bind. bind looks up each id in a fixed sequence and breaks out at the first one
 * that is absent. It turns that id into the message of a NullPointerException, and builds the
 * binding only when every view is present.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_base.MyView.PercentPieView;
import com.galtatec.module_report.R;
import com.galtatec.module_report.ui.customView.CustomRadarView;
import com.galtatec.module_report.ui.customView.WuXingView;

/**
 * Once built, the object does not change: every field is final, and the private constructor is
 * reached only after every lookup found a view.
 */
public final class FragmentReportV2DetailBinding implements ViewBinding {
  /**
   * The root kept as its concrete type; getRoot narrows the ViewBinding method that returns a View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named from the id RV_pulseDatas, so unlike the other fields it starts with capitals.
   */
  @NonNull
  public final RecyclerView RVPulseDatas;

  /**
   * Typed as TextView even though its name begins with bt. The same holds for every bt field
   * except the three btStart ones, which are ImageViews.
   */
  @NonNull
  public final TextView btMainConstitution;

  @NonNull
  public final TextView btSecondaryConstitution;

  @NonNull
  public final TextView btShese;

  @NonNull
  public final TextView btSheshen;

  @NonNull
  public final TextView btShetai;

  @NonNull
  public final TextView btShexing;

  @NonNull
  public final ImageView btStartMian;

  @NonNull
  public final ImageView btStartSheti;

  @NonNull
  public final ImageView btStartShexia;

  @NonNull
  public final TextView btTaise;

  @NonNull
  public final TextView btTaizhi;

  @NonNull
  public final TextView dashujuConclusion;

  @NonNull
  public final WuXingView healthSystem;

  @NonNull
  public final LinearLayout llMaizhen;

  @NonNull
  public final LinearLayout llMaizhenJieshi;

  @NonNull
  public final LinearLayout llShemian;

  @NonNull
  public final LinearLayout llTizhi;

  @NonNull
  public final LinearLayout llTizhiJiexie;

  @NonNull
  public final LinearLayout llWangzhenJieshi;

  @NonNull
  public final LinearLayout llZhengxingResult;

  /**
   * Comes from the shared lib_base package, unlike the radar and WuXing views, which belong to
   * this module.
   */
  @NonNull
  public final PercentPieView mPercentPieView;

  /**
   * Only exposed here; the binding sets no listener, range or progress on it.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final CustomRadarView radarView;

  @NonNull
  public final RecyclerView rvMaizhenJiexi;

  @NonNull
  public final RecyclerView rvShetiJiexi;

  @NonNull
  public final RecyclerView rvTizhiJiexi;

  @NonNull
  public final TextView shexialuomai;

  @NonNull
  public final TextView tvColorRenzhong;

  @NonNull
  public final TextView tvGuangzeMianbu;

  @NonNull
  public final TextView tvLeftMaixing;

  @NonNull
  public final TextView tvRightMaixing;

  @NonNull
  public final TextView tvUserNameSex;

  @NonNull
  public final TextView tvXingtaiRenzhong;

  @NonNull
  public final TextView tvYanseMianbu;

  @NonNull
  public final TextView tvZonghejieguo;

  @NonNull
  public final TextView zhenduantishi;

  @NonNull
  public final LinearLayout zhengxingWuxing;

  @NonNull
  public final TextView zonghezhenduan;

  /**
   * Takes all 39 views in the same order bind finds them. Because it is private, a binding with a
   * missing view cannot be built.
   */
  private FragmentReportV2DetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RVPulseDatas, @NonNull TextView btMainConstitution,
      @NonNull TextView btSecondaryConstitution, @NonNull TextView btShese,
      @NonNull TextView btSheshen, @NonNull TextView btShetai, @NonNull TextView btShexing,
      @NonNull ImageView btStartMian, @NonNull ImageView btStartSheti,
      @NonNull ImageView btStartShexia, @NonNull TextView btTaise, @NonNull TextView btTaizhi,
      @NonNull TextView dashujuConclusion, @NonNull WuXingView healthSystem,
      @NonNull LinearLayout llMaizhen, @NonNull LinearLayout llMaizhenJieshi,
      @NonNull LinearLayout llShemian, @NonNull LinearLayout llTizhi,
      @NonNull LinearLayout llTizhiJiexie, @NonNull LinearLayout llWangzhenJieshi,
      @NonNull LinearLayout llZhengxingResult, @NonNull PercentPieView mPercentPieView,
      @NonNull SeekBar progress, @NonNull CustomRadarView radarView,
      @NonNull RecyclerView rvMaizhenJiexi, @NonNull RecyclerView rvShetiJiexi,
      @NonNull RecyclerView rvTizhiJiexi, @NonNull TextView shexialuomai,
      @NonNull TextView tvColorRenzhong, @NonNull TextView tvGuangzeMianbu,
      @NonNull TextView tvLeftMaixing, @NonNull TextView tvRightMaixing,
      @NonNull TextView tvUserNameSex, @NonNull TextView tvXingtaiRenzhong,
      @NonNull TextView tvYanseMianbu, @NonNull TextView tvZonghejieguo,
      @NonNull TextView zhenduantishi, @NonNull LinearLayout zhengxingWuxing,
      @NonNull TextView zonghezhenduan) {
    this.rootView = rootView;
    this.RVPulseDatas = RVPulseDatas;
    this.btMainConstitution = btMainConstitution;
    this.btSecondaryConstitution = btSecondaryConstitution;
    this.btShese = btShese;
    this.btSheshen = btSheshen;
    this.btShetai = btShetai;
    this.btShexing = btShexing;
    this.btStartMian = btStartMian;
    this.btStartSheti = btStartSheti;
    this.btStartShexia = btStartShexia;
    this.btTaise = btTaise;
    this.btTaizhi = btTaizhi;
    this.dashujuConclusion = dashujuConclusion;
    this.healthSystem = healthSystem;
    this.llMaizhen = llMaizhen;
    this.llMaizhenJieshi = llMaizhenJieshi;
    this.llShemian = llShemian;
    this.llTizhi = llTizhi;
    this.llTizhiJiexie = llTizhiJiexie;
    this.llWangzhenJieshi = llWangzhenJieshi;
    this.llZhengxingResult = llZhengxingResult;
    this.mPercentPieView = mPercentPieView;
    this.progress = progress;
    this.radarView = radarView;
    this.rvMaizhenJiexi = rvMaizhenJiexi;
    this.rvShetiJiexi = rvShetiJiexi;
    this.rvTizhiJiexi = rvTizhiJiexi;
    this.shexialuomai = shexialuomai;
    this.tvColorRenzhong = tvColorRenzhong;
    this.tvGuangzeMianbu = tvGuangzeMianbu;
    this.tvLeftMaixing = tvLeftMaixing;
    this.tvRightMaixing = tvRightMaixing;
    this.tvUserNameSex = tvUserNameSex;
    this.tvXingtaiRenzhong = tvXingtaiRenzhong;
    this.tvYanseMianbu = tvYanseMianbu;
    this.tvZonghejieguo = tvZonghejieguo;
    this.zhenduantishi = zhenduantishi;
    this.zhengxingWuxing = zhengxingWuxing;
    this.zonghezhenduan = zonghezhenduan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the same object bind cast at construction.
    return rootView;
  }

  @NonNull
  public static FragmentReportV2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportV2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root. If it attached,
    // inflate would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_report_v2_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportV2DetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still names the view that failed.
    int id;
    // The labelled block lets any of the 39 null checks jump straight to the shared error path
    // below with a single break.
    missingId: {
      // Lookups follow this fixed order and stop at the first absence. For example, if both
      // bt_shese and radarView are missing, only bt_shese is reported.
      id = R.id.RV_pulseDatas;
      // A null result means no view with this id exists anywhere under the root, since
      // findViewById searches the whole tree, including the root itself.
      RecyclerView RVPulseDatas = rootView.findViewById(id);
      if (RVPulseDatas == null) {
        break missingId;
      }

      id = R.id.bt_main_constitution;
      TextView btMainConstitution = rootView.findViewById(id);
      if (btMainConstitution == null) {
        break missingId;
      }

      id = R.id.bt_secondary_constitution;
      TextView btSecondaryConstitution = rootView.findViewById(id);
      if (btSecondaryConstitution == null) {
        break missingId;
      }

      id = R.id.bt_shese;
      TextView btShese = rootView.findViewById(id);
      if (btShese == null) {
        break missingId;
      }

      id = R.id.bt_sheshen;
      TextView btSheshen = rootView.findViewById(id);
      if (btSheshen == null) {
        break missingId;
      }

      id = R.id.bt_shetai;
      TextView btShetai = rootView.findViewById(id);
      if (btShetai == null) {
        break missingId;
      }

      id = R.id.bt_shexing;
      TextView btShexing = rootView.findViewById(id);
      if (btShexing == null) {
        break missingId;
      }

      id = R.id.bt_start_mian;
      ImageView btStartMian = rootView.findViewById(id);
      if (btStartMian == null) {
        break missingId;
      }

      id = R.id.bt_start_sheti;
      ImageView btStartSheti = rootView.findViewById(id);
      if (btStartSheti == null) {
        break missingId;
      }

      id = R.id.bt_start_shexia;
      ImageView btStartShexia = rootView.findViewById(id);
      if (btStartShexia == null) {
        break missingId;
      }

      id = R.id.bt_taise;
      TextView btTaise = rootView.findViewById(id);
      if (btTaise == null) {
        break missingId;
      }

      id = R.id.bt_taizhi;
      TextView btTaizhi = rootView.findViewById(id);
      if (btTaizhi == null) {
        break missingId;
      }

      id = R.id.dashuju_conclusion;
      TextView dashujuConclusion = rootView.findViewById(id);
      if (dashujuConclusion == null) {
        break missingId;
      }

      id = R.id.health_system;
      // findViewById is generic, so the cast to WuXingView is checked when the result is assigned.
      // A view of another class under this id throws ClassCastException instead of breaking out to
      // the missing-id path.
      WuXingView healthSystem = rootView.findViewById(id);
      if (healthSystem == null) {
        break missingId;
      }

      id = R.id.ll_maizhen;
      LinearLayout llMaizhen = rootView.findViewById(id);
      if (llMaizhen == null) {
        break missingId;
      }

      id = R.id.ll_maizhen_jieshi;
      LinearLayout llMaizhenJieshi = rootView.findViewById(id);
      if (llMaizhenJieshi == null) {
        break missingId;
      }

      id = R.id.ll_shemian;
      LinearLayout llShemian = rootView.findViewById(id);
      if (llShemian == null) {
        break missingId;
      }

      id = R.id.ll_tizhi;
      LinearLayout llTizhi = rootView.findViewById(id);
      if (llTizhi == null) {
        break missingId;
      }

      id = R.id.ll_tizhi_jiexie;
      LinearLayout llTizhiJiexie = rootView.findViewById(id);
      if (llTizhiJiexie == null) {
        break missingId;
      }

      id = R.id.ll_wangzhen_jieshi;
      LinearLayout llWangzhenJieshi = rootView.findViewById(id);
      if (llWangzhenJieshi == null) {
        break missingId;
      }

      id = R.id.ll_zhengxing_result;
      LinearLayout llZhengxingResult = rootView.findViewById(id);
      if (llZhengxingResult == null) {
        break missingId;
      }

      id = R.id.mPercentPieView;
      // As with health_system, a view of another class under this id throws ClassCastException,
      // not the missing-id error.
      PercentPieView mPercentPieView = rootView.findViewById(id);
      if (mPercentPieView == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radarView;
      // Also a custom class, CustomRadarView from this module's customView package, so the same
      // type check applies at assignment.
      CustomRadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.rv_maizhen_jiexi;
      RecyclerView rvMaizhenJiexi = rootView.findViewById(id);
      if (rvMaizhenJiexi == null) {
        break missingId;
      }

      id = R.id.rv_sheti_jiexi;
      RecyclerView rvShetiJiexi = rootView.findViewById(id);
      if (rvShetiJiexi == null) {
        break missingId;
      }

      id = R.id.rv_tizhi_jiexi;
      RecyclerView rvTizhiJiexi = rootView.findViewById(id);
      if (rvTizhiJiexi == null) {
        break missingId;
      }

      id = R.id.shexialuomai;
      TextView shexialuomai = rootView.findViewById(id);
      if (shexialuomai == null) {
        break missingId;
      }

      id = R.id.tv_color_renzhong;
      TextView tvColorRenzhong = rootView.findViewById(id);
      if (tvColorRenzhong == null) {
        break missingId;
      }

      id = R.id.tv_guangze_mianbu;
      TextView tvGuangzeMianbu = rootView.findViewById(id);
      if (tvGuangzeMianbu == null) {
        break missingId;
      }

      id = R.id.tv_left_maixing;
      TextView tvLeftMaixing = rootView.findViewById(id);
      if (tvLeftMaixing == null) {
        break missingId;
      }

      id = R.id.tv_right_maixing;
      TextView tvRightMaixing = rootView.findViewById(id);
      if (tvRightMaixing == null) {
        break missingId;
      }

      id = R.id.tv_user_name_sex;
      TextView tvUserNameSex = rootView.findViewById(id);
      if (tvUserNameSex == null) {
        break missingId;
      }

      id = R.id.tv_xingtai_renzhong;
      TextView tvXingtaiRenzhong = rootView.findViewById(id);
      if (tvXingtaiRenzhong == null) {
        break missingId;
      }

      id = R.id.tv_yanse_mianbu;
      TextView tvYanseMianbu = rootView.findViewById(id);
      if (tvYanseMianbu == null) {
        break missingId;
      }

      id = R.id.tv_zonghejieguo;
      TextView tvZonghejieguo = rootView.findViewById(id);
      if (tvZonghejieguo == null) {
        break missingId;
      }

      id = R.id.zhenduantishi;
      TextView zhenduantishi = rootView.findViewById(id);
      if (zhenduantishi == null) {
        break missingId;
      }

      id = R.id.zhengxing_wuxing;
      LinearLayout zhengxingWuxing = rootView.findViewById(id);
      if (zhengxingWuxing == null) {
        break missingId;
      }

      id = R.id.zonghezhenduan;
      TextView zonghezhenduan = rootView.findViewById(id);
      // This is the last check, so a failure here happens only when every other view was found.
      if (zonghezhenduan == null) {
        break missingId;
      }

      // Reached only after all 39 lookups found a view. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new FragmentReportV2DetailBinding((LinearLayout) rootView, RVPulseDatas,
          btMainConstitution, btSecondaryConstitution, btShese, btSheshen, btShetai, btShexing,
          btStartMian, btStartSheti, btStartShexia, btTaise, btTaizhi, dashujuConclusion,
          healthSystem, llMaizhen, llMaizhenJieshi, llShemian, llTizhi, llTizhiJiexie,
          llWangzhenJieshi, llZhengxingResult, mPercentPieView, progress, radarView, rvMaizhenJiexi,
          rvShetiJiexi, rvTizhiJiexi, shexialuomai, tvColorRenzhong, tvGuangzeMianbu, tvLeftMaixing,
          tvRightMaixing, tvUserNameSex, tvXingtaiRenzhong, tvYanseMianbu, tvZonghejieguo,
          zhenduantishi, zhengxingWuxing, zonghezhenduan);
    }
    // getResourceName turns the numeric id left in id into its package:id/name form, so the
    // message names a layout view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends bind without a binding, so callers never hold one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
