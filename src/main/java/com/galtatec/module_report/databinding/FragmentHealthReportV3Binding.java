/*
 * Binds the views of the fragment_health_report_v3 layout to typed, final fields, so callers can
 * reach each view without looking it up again. Callers use one of the inflate overloads, or call
 * bind on a view that is already inflated. Both paths end in bind, which looks up 52 ids in a
 * fixed order, casts each result to its declared type and passes them all to the private
 * constructor. If any lookup returns null, no binding is created and a NullPointerException naming
 * that id is thrown. A built instance never changes: every field is final, and getRoot returns the
 * layout's root LinearLayout.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;
import com.galtatec.module_report.ui.customView.CustomRadarView;
import com.galtatec.lib_base.MyView.PercentPieView;
import com.galtatec.module_report.ui.customView.WuXingView;

/**
 * 我的体检报告
 */
public final class FragmentHealthReportV3Binding implements ViewBinding {
    /**
     * The view that bind was given, cast to LinearLayout. It is kept private and exposed only
     * through getRoot, so the root is reached through the ViewBinding contract rather than as a
     * named field.
     */
    private final LinearLayout rootView;

    /**
     * The field names keep the layout ids in camel case, with underscores removed. For example,
     * R.id.RV_pulseDatas becomes RVPulseDatas, so a renamed id in the layout changes the field
     * name here as well.
     */
    public final RecyclerView RVPulseDatas;

    public final TextView btMainConstitution;

    public final TextView btSecondaryConstitution;

    public final TextView btShese;

    public final TextView btSheshen;

    public final TextView btShetai;

    public final TextView btShexing;

    public final ImageView btStartMian;

    public final ImageView btStartSheti;

    public final ImageView btStartShexia;

    public final TextView btTaise;

    public final TextView btTaizhi;

    public final ConstraintLayout clZhengxingResult;

    public final TextView dashujuConclusion;

    /**
     * These custom view types come from this module and from lib_base. The casts in bind require
     * the layout to declare these classes or their subclasses at these ids; any other class makes
     * the cast throw ClassCastException before the null check is reached.
     */
    public final WuXingView healthSystem;

    public final TextView jiankangzhuangtai;

    public final LinearLayout llHealthReport;

    public final LinearLayout llMaizhen;

    public final LinearLayout llMaizhenJieshi;

    public final LinearLayout llShemian;

    public final LinearLayout llShexiangjiexi;

    public final LinearLayout llTizhi;

    public final LinearLayout llTizhiJiexie;

    public final LinearLayout llWangzhenJieshi;

    public final LinearLayout llZhengxingResult;

    public final PercentPieView mPercentPieView;

    public final NestedScrollView nsvHealthReport;

    public final SeekBar progress;

    public final CustomRadarView radarView;

    public final RelativeLayout rlJiankangqushi;

    public final RelativeLayout rlMian;

    public final RelativeLayout rlSheti;

    public final RelativeLayout rlShexia;

    public final RecyclerView rvMaizhenJiexi;

    public final RecyclerView rvShetiJiexi;

    public final RecyclerView rvTizhiJiexi;

    public final TextView shexialuomai;

    public final TextView text1;

    public final TextView text3;

    public final TextView tvColorRenzhong;

    public final TextView tvGuangzeMianbu;

    public final TextView tvJibingzhuangtai;

    public final TextView tvLeftMaixing;

    public final TextView tvRightMaixing;

    public final TextView tvShetifenxi;

    public final TextView tvUserNameSex;

    public final TextView tvXingtaiRenzhong;

    public final TextView tvYanseMianbu;

    public final TextView tvZonghejieguo;

    public final TextView zhenduantishi;

    public final LinearLayout zhengxingWuxing;

    public final TextView zonghezhenduan;

    /**
     * Only bind calls this constructor, and only after every lookup has returned non-null, so no
     * field of a built binding is null. The parameter order must match the argument order of the
     * single new call in bind.
     */
    private FragmentHealthReportV3Binding(LinearLayout rootView,
            RecyclerView RVPulseDatas, TextView btMainConstitution,
            TextView btSecondaryConstitution, TextView btShese,
            TextView btSheshen, TextView btShetai, TextView btShexing,
            ImageView btStartMian, ImageView btStartSheti,
            ImageView btStartShexia, TextView btTaise, TextView btTaizhi,
            ConstraintLayout clZhengxingResult, TextView dashujuConclusion,
            WuXingView healthSystem, TextView jiankangzhuangtai,
            LinearLayout llHealthReport, LinearLayout llMaizhen,
            LinearLayout llMaizhenJieshi, LinearLayout llShemian,
            LinearLayout llShexiangjiexi, LinearLayout llTizhi,
            LinearLayout llTizhiJiexie, LinearLayout llWangzhenJieshi,
            LinearLayout llZhengxingResult, PercentPieView mPercentPieView,
            NestedScrollView nsvHealthReport, SeekBar progress,
            CustomRadarView radarView, RelativeLayout rlJiankangqushi,
            RelativeLayout rlMian, RelativeLayout rlSheti,
            RelativeLayout rlShexia, RecyclerView rvMaizhenJiexi,
            RecyclerView rvShetiJiexi, RecyclerView rvTizhiJiexi,
            TextView shexialuomai, TextView text1, TextView text3,
            TextView tvColorRenzhong, TextView tvGuangzeMianbu,
            TextView tvJibingzhuangtai, TextView tvLeftMaixing,
            TextView tvRightMaixing, TextView tvShetifenxi,
            TextView tvUserNameSex, TextView tvXingtaiRenzhong,
            TextView tvYanseMianbu, TextView tvZonghejieguo,
            TextView zhenduantishi, LinearLayout zhengxingWuxing,
            TextView zonghezhenduan) {
        // Plain stores with no checks or copies. Each field refers to the same view object that
        // lives in the inflated hierarchy, so changes made through the binding show on screen.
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
        this.clZhengxingResult = clZhengxingResult;
        this.dashujuConclusion = dashujuConclusion;
        this.healthSystem = healthSystem;
        this.jiankangzhuangtai = jiankangzhuangtai;
        this.llHealthReport = llHealthReport;
        this.llMaizhen = llMaizhen;
        this.llMaizhenJieshi = llMaizhenJieshi;
        this.llShemian = llShemian;
        this.llShexiangjiexi = llShexiangjiexi;
        this.llTizhi = llTizhi;
        this.llTizhiJiexie = llTizhiJiexie;
        this.llWangzhenJieshi = llWangzhenJieshi;
        this.llZhengxingResult = llZhengxingResult;
        this.mPercentPieView = mPercentPieView;
        this.nsvHealthReport = nsvHealthReport;
        this.progress = progress;
        this.radarView = radarView;
        this.rlJiankangqushi = rlJiankangqushi;
        this.rlMian = rlMian;
        this.rlSheti = rlSheti;
        this.rlShexia = rlShexia;
        this.rvMaizhenJiexi = rvMaizhenJiexi;
        this.rvShetiJiexi = rvShetiJiexi;
        this.rvTizhiJiexi = rvTizhiJiexi;
        this.shexialuomai = shexialuomai;
        this.text1 = text1;
        this.text3 = text3;
        this.tvColorRenzhong = tvColorRenzhong;
        this.tvGuangzeMianbu = tvGuangzeMianbu;
        this.tvJibingzhuangtai = tvJibingzhuangtai;
        this.tvLeftMaixing = tvLeftMaixing;
        this.tvRightMaixing = tvRightMaixing;
        this.tvShetifenxi = tvShetifenxi;
        this.tvUserNameSex = tvUserNameSex;
        this.tvXingtaiRenzhong = tvXingtaiRenzhong;
        this.tvYanseMianbu = tvYanseMianbu;
        this.tvZonghejieguo = tvZonghejieguo;
        this.zhenduantishi = zhenduantishi;
        this.zhengxingWuxing = zhengxingWuxing;
        this.zonghezhenduan = zonghezhenduan;
    }

    /**
     * Satisfies ViewBinding.getRoot with the narrower return type LinearLayout, so callers get the
     * concrete type without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params come only from the layout file and the
     * view is not attached anywhere. The caller must add it to a hierarchy itself.
     */
    public static FragmentHealthReportV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is then called on it directly.
     */
    public static FragmentHealthReportV3Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is true. A non-null parent is
        // still used to create layout params of the right type, and the manual addView below does
        // the attaching, so the result is always the layout's own root and never the parent.
        View root = inflater.inflate(R.layout.fragment_health_report_v3, parent, false);
        // Attaching happens before bind runs. If a view is missing, the exception is thrown after
        // the root has already been added to parent, and the root stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a binding made by inflating and one made from an
        // existing view go through the same checks.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all 52 ids, and rootView itself must be a LinearLayout
     * because of the cast at the return. findViewById also matches rootView itself if it carries
     * one of the ids.
     */
    public static FragmentHealthReportV3Binding bind(View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Java lets break leave a labeled block. The only normal way out of this block is the
        // return at its end, so reaching the code after the block means some lookup broke out,
        // with id set to the id that failed.
        missingId: {
            // id is set before each lookup, not after it, so at any break it holds exactly the id
            // whose lookup returned null. The previous successful id has already been overwritten.
            id = R.id.RV_pulseDatas;
            // The cast comes before the null check. A view of the wrong type throws
            // ClassCastException at once, while a missing view gives null, because casting null
            // succeeds in Java.
            RecyclerView RVPulseDatas = (RecyclerView) rootView.findViewById(id);
            if (RVPulseDatas == null) {
                break missingId;
            }

            id = R.id.bt_main_constitution;
            TextView btMainConstitution = (TextView) rootView.findViewById(id);
            if (btMainConstitution == null) {
                break missingId;
            }

            id = R.id.bt_secondary_constitution;
            TextView btSecondaryConstitution = (TextView) rootView.findViewById(id);
            if (btSecondaryConstitution == null) {
                break missingId;
            }

            // Worked case: if the layout lacks bt_shese, the lookups for RV_pulseDatas,
            // bt_main_constitution and bt_secondary_constitution succeed, id becomes
            // R.id.bt_shese, this lookup returns null, and the break leaves id at R.id.bt_shese
            // for the message.
            id = R.id.bt_shese;
            TextView btShese = (TextView) rootView.findViewById(id);
            if (btShese == null) {
                break missingId;
            }

            id = R.id.bt_sheshen;
            TextView btSheshen = (TextView) rootView.findViewById(id);
            if (btSheshen == null) {
                break missingId;
            }

            id = R.id.bt_shetai;
            TextView btShetai = (TextView) rootView.findViewById(id);
            if (btShetai == null) {
                break missingId;
            }

            id = R.id.bt_shexing;
            TextView btShexing = (TextView) rootView.findViewById(id);
            if (btShexing == null) {
                break missingId;
            }

            id = R.id.bt_start_mian;
            ImageView btStartMian = (ImageView) rootView.findViewById(id);
            if (btStartMian == null) {
                break missingId;
            }

            id = R.id.bt_start_sheti;
            ImageView btStartSheti = (ImageView) rootView.findViewById(id);
            if (btStartSheti == null) {
                break missingId;
            }

            id = R.id.bt_start_shexia;
            ImageView btStartShexia = (ImageView) rootView.findViewById(id);
            if (btStartShexia == null) {
                break missingId;
            }

            id = R.id.bt_taise;
            TextView btTaise = (TextView) rootView.findViewById(id);
            if (btTaise == null) {
                break missingId;
            }

            id = R.id.bt_taizhi;
            TextView btTaizhi = (TextView) rootView.findViewById(id);
            if (btTaizhi == null) {
                break missingId;
            }

            id = R.id.cl_zhengxing_result;
            ConstraintLayout clZhengxingResult = (ConstraintLayout) rootView.findViewById(id);
            if (clZhengxingResult == null) {
                break missingId;
            }

            id = R.id.dashuju_conclusion;
            TextView dashujuConclusion = (TextView) rootView.findViewById(id);
            if (dashujuConclusion == null) {
                break missingId;
            }

            id = R.id.health_system;
            WuXingView healthSystem = (WuXingView) rootView.findViewById(id);
            if (healthSystem == null) {
                break missingId;
            }

            id = R.id.jiankangzhuangtai;
            TextView jiankangzhuangtai = (TextView) rootView.findViewById(id);
            if (jiankangzhuangtai == null) {
                break missingId;
            }

            // Lookups search the whole subtree, not only direct children, so nested containers
            // such as this one and the views inside them are all found from the same rootView.
            id = R.id.ll_health_report;
            LinearLayout llHealthReport = (LinearLayout) rootView.findViewById(id);
            if (llHealthReport == null) {
                break missingId;
            }

            id = R.id.ll_maizhen;
            LinearLayout llMaizhen = (LinearLayout) rootView.findViewById(id);
            if (llMaizhen == null) {
                break missingId;
            }

            id = R.id.ll_maizhen_jieshi;
            LinearLayout llMaizhenJieshi = (LinearLayout) rootView.findViewById(id);
            if (llMaizhenJieshi == null) {
                break missingId;
            }

            id = R.id.ll_shemian;
            LinearLayout llShemian = (LinearLayout) rootView.findViewById(id);
            if (llShemian == null) {
                break missingId;
            }

            id = R.id.ll_shexiangjiexi;
            LinearLayout llShexiangjiexi = (LinearLayout) rootView.findViewById(id);
            if (llShexiangjiexi == null) {
                break missingId;
            }

            id = R.id.ll_tizhi;
            LinearLayout llTizhi = (LinearLayout) rootView.findViewById(id);
            if (llTizhi == null) {
                break missingId;
            }

            id = R.id.ll_tizhi_jiexie;
            LinearLayout llTizhiJiexie = (LinearLayout) rootView.findViewById(id);
            if (llTizhiJiexie == null) {
                break missingId;
            }

            id = R.id.ll_wangzhen_jieshi;
            LinearLayout llWangzhenJieshi = (LinearLayout) rootView.findViewById(id);
            if (llWangzhenJieshi == null) {
                break missingId;
            }

            id = R.id.ll_zhengxing_result;
            LinearLayout llZhengxingResult = (LinearLayout) rootView.findViewById(id);
            if (llZhengxingResult == null) {
                break missingId;
            }

            // Both the field name and the id keep the m prefix as written in the layout, because
            // the field name is derived from the id.
            id = R.id.mPercentPieView;
            PercentPieView mPercentPieView = (PercentPieView) rootView.findViewById(id);
            if (mPercentPieView == null) {
                break missingId;
            }

            id = R.id.nsv_health_report;
            NestedScrollView nsvHealthReport = (NestedScrollView) rootView.findViewById(id);
            if (nsvHealthReport == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = (SeekBar) rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.radarView;
            CustomRadarView radarView = (CustomRadarView) rootView.findViewById(id);
            if (radarView == null) {
                break missingId;
            }

            id = R.id.rl_jiankangqushi;
            RelativeLayout rlJiankangqushi = (RelativeLayout) rootView.findViewById(id);
            if (rlJiankangqushi == null) {
                break missingId;
            }

            id = R.id.rl_mian;
            RelativeLayout rlMian = (RelativeLayout) rootView.findViewById(id);
            if (rlMian == null) {
                break missingId;
            }

            id = R.id.rl_sheti;
            RelativeLayout rlSheti = (RelativeLayout) rootView.findViewById(id);
            if (rlSheti == null) {
                break missingId;
            }

            id = R.id.rl_shexia;
            RelativeLayout rlShexia = (RelativeLayout) rootView.findViewById(id);
            if (rlShexia == null) {
                break missingId;
            }

            id = R.id.rv_maizhen_jiexi;
            RecyclerView rvMaizhenJiexi = (RecyclerView) rootView.findViewById(id);
            if (rvMaizhenJiexi == null) {
                break missingId;
            }

            id = R.id.rv_sheti_jiexi;
            RecyclerView rvShetiJiexi = (RecyclerView) rootView.findViewById(id);
            if (rvShetiJiexi == null) {
                break missingId;
            }

            id = R.id.rv_tizhi_jiexi;
            RecyclerView rvTizhiJiexi = (RecyclerView) rootView.findViewById(id);
            if (rvTizhiJiexi == null) {
                break missingId;
            }

            id = R.id.shexialuomai;
            TextView shexialuomai = (TextView) rootView.findViewById(id);
            if (shexialuomai == null) {
                break missingId;
            }

            // Order matters only for reporting. When several ids are missing, only the first one
            // in this sequence is named, so fixing that one may reveal the next on the following
            // run.
            id = R.id.text1;
            TextView text1 = (TextView) rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = (TextView) rootView.findViewById(id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.tv_color_renzhong;
            TextView tvColorRenzhong = (TextView) rootView.findViewById(id);
            if (tvColorRenzhong == null) {
                break missingId;
            }

            id = R.id.tv_guangze_mianbu;
            TextView tvGuangzeMianbu = (TextView) rootView.findViewById(id);
            if (tvGuangzeMianbu == null) {
                break missingId;
            }

            id = R.id.tv_jibingzhuangtai;
            TextView tvJibingzhuangtai = (TextView) rootView.findViewById(id);
            if (tvJibingzhuangtai == null) {
                break missingId;
            }

            id = R.id.tv_left_maixing;
            TextView tvLeftMaixing = (TextView) rootView.findViewById(id);
            if (tvLeftMaixing == null) {
                break missingId;
            }

            id = R.id.tv_right_maixing;
            TextView tvRightMaixing = (TextView) rootView.findViewById(id);
            if (tvRightMaixing == null) {
                break missingId;
            }

            id = R.id.tv_shetifenxi;
            TextView tvShetifenxi = (TextView) rootView.findViewById(id);
            if (tvShetifenxi == null) {
                break missingId;
            }

            id = R.id.tv_user_name_sex;
            TextView tvUserNameSex = (TextView) rootView.findViewById(id);
            if (tvUserNameSex == null) {
                break missingId;
            }

            id = R.id.tv_xingtai_renzhong;
            TextView tvXingtaiRenzhong = (TextView) rootView.findViewById(id);
            if (tvXingtaiRenzhong == null) {
                break missingId;
            }

            id = R.id.tv_yanse_mianbu;
            TextView tvYanseMianbu = (TextView) rootView.findViewById(id);
            if (tvYanseMianbu == null) {
                break missingId;
            }

            id = R.id.tv_zonghejieguo;
            TextView tvZonghejieguo = (TextView) rootView.findViewById(id);
            if (tvZonghejieguo == null) {
                break missingId;
            }

            id = R.id.zhenduantishi;
            TextView zhenduantishi = (TextView) rootView.findViewById(id);
            if (zhenduantishi == null) {
                break missingId;
            }

            id = R.id.zhengxing_wuxing;
            LinearLayout zhengxingWuxing = (LinearLayout) rootView.findViewById(id);
            if (zhengxingWuxing == null) {
                break missingId;
            }

            // Last of the 52 checks. Falling through this one without a break is the only path to
            // the constructor.
            id = R.id.zonghezhenduan;
            TextView zonghezhenduan = (TextView) rootView.findViewById(id);
            if (zonghezhenduan == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout happens only after every child lookup has
            // succeeded. A root of another type passes all the checks and then fails here with
            // ClassCastException.
            return new FragmentHealthReportV3Binding((LinearLayout) rootView, RVPulseDatas,
                    btMainConstitution, btSecondaryConstitution, btShese, btSheshen, btShetai,
                    btShexing, btStartMian, btStartSheti, btStartShexia, btTaise, btTaizhi,
                    clZhengxingResult, dashujuConclusion, healthSystem, jiankangzhuangtai,
                    llHealthReport, llMaizhen, llMaizhenJieshi, llShemian, llShexiangjiexi,
                    llTizhi, llTizhiJiexie, llWangzhenJieshi, llZhengxingResult, mPercentPieView,
                    nsvHealthReport, progress, radarView, rlJiankangqushi, rlMian, rlSheti,
                    rlShexia, rvMaizhenJiexi, rvShetiJiexi, rvTizhiJiexi, shexialuomai, text1,
                    text3, tvColorRenzhong, tvGuangzeMianbu, tvJibingzhuangtai, tvLeftMaixing,
                    tvRightMaixing, tvShetifenxi, tvUserNameSex, tvXingtaiRenzhong, tvYanseMianbu,
                    tvZonghejieguo, zhenduantishi, zhengxingWuxing, zonghezhenduan);
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry, such
        // as one ending in id/bt_shese, so the message names the layout id rather than a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException stands for a missing required view. Callers that expect the
        // layout to be complete need not catch it, but the message tells them which id to add.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
