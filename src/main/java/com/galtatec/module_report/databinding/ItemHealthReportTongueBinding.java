/*
 * Binds the item_health_report_tongue layout, rooted in a NestedScrollView, to fifteen child
 * views: ten Buttons, three ImageViews, a LinearLayout and a TextView. inflate builds the view
 * tree and hands its root to bind. bind looks the children up in the order the fields are declared
 * and keeps the current id in one variable. The first lookup that returns null leaves the labelled
 * block and is reported by resource name in a NullPointerException.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

/**
 * The private constructor means an instance only exists after bind has found all fifteen children,
 * so every public field is non-null.
 */
public final class ItemHealthReportTongueBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btMianse;

  @NonNull
  public final Button btRenzhongxingtai;

  @NonNull
  public final Button btRenzhongyanse;

  @NonNull
  public final Button btShese;

  @NonNull
  public final Button btSheshen;

  @NonNull
  public final Button btShetai;

  @NonNull
  public final Button btShexialuomai;

  @NonNull
  public final Button btShexing;

  @NonNull
  public final Button btTaise;

  @NonNull
  public final Button btTaizhi;

  @NonNull
  public final ImageView imgStartMian;

  @NonNull
  public final ImageView imgStartSheti;

  @NonNull
  public final ImageView imgStartShexia;

  @NonNull
  public final LinearLayout llShemian;

  @NonNull
  public final TextView tvTongueAdvice;

  /**
   * The fifteen child parameters follow field declaration order, and bind passes its locals in the
   * same order. Two Buttons passed in swapped order would still compile but bind the wrong views,
   * so this list and the call in bind must change together.
   */
  private ItemHealthReportTongueBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btMianse, @NonNull Button btRenzhongxingtai, @NonNull Button btRenzhongyanse,
      @NonNull Button btShese, @NonNull Button btSheshen, @NonNull Button btShetai,
      @NonNull Button btShexialuomai, @NonNull Button btShexing, @NonNull Button btTaise,
      @NonNull Button btTaizhi, @NonNull ImageView imgStartMian, @NonNull ImageView imgStartSheti,
      @NonNull ImageView imgStartShexia, @NonNull LinearLayout llShemian,
      @NonNull TextView tvTongueAdvice) {
    this.rootView = rootView;
    this.btMianse = btMianse;
    this.btRenzhongxingtai = btRenzhongxingtai;
    this.btRenzhongyanse = btRenzhongyanse;
    this.btShese = btShese;
    this.btSheshen = btSheshen;
    this.btShetai = btShetai;
    this.btShexialuomai = btShexialuomai;
    this.btShexing = btShexing;
    this.btTaise = btTaise;
    this.btTaizhi = btTaizhi;
    this.imgStartMian = imgStartMian;
    this.imgStartSheti = imgStartSheti;
    this.imgStartShexia = imgStartShexia;
    this.llShemian = llShemian;
    this.tvTongueAdvice = tvTongueAdvice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthReportTongueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthReportTongueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand returns the layout root, not the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_health_report_tongue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthReportTongueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run from bt_mianse to tv_tongue_advice, and each assigns id before searching. For
    // example, if only bt_shese is absent, the four Buttons before it are found, the break leaves
    // id as R.id.bt_shese, and no later lookup runs.
    missingId: {
      id = R.id.bt_mianse;
      Button btMianse = rootView.findViewById(id);
      if (btMianse == null) {
        break missingId;
      }

      id = R.id.bt_renzhongxingtai;
      Button btRenzhongxingtai = rootView.findViewById(id);
      if (btRenzhongxingtai == null) {
        break missingId;
      }

      id = R.id.bt_renzhongyanse;
      Button btRenzhongyanse = rootView.findViewById(id);
      if (btRenzhongyanse == null) {
        break missingId;
      }

      id = R.id.bt_shese;
      Button btShese = rootView.findViewById(id);
      if (btShese == null) {
        break missingId;
      }

      id = R.id.bt_sheshen;
      Button btSheshen = rootView.findViewById(id);
      if (btSheshen == null) {
        break missingId;
      }

      id = R.id.bt_shetai;
      Button btShetai = rootView.findViewById(id);
      if (btShetai == null) {
        break missingId;
      }

      id = R.id.bt_shexialuomai;
      Button btShexialuomai = rootView.findViewById(id);
      if (btShexialuomai == null) {
        break missingId;
      }

      id = R.id.bt_shexing;
      Button btShexing = rootView.findViewById(id);
      if (btShexing == null) {
        break missingId;
      }

      id = R.id.bt_taise;
      Button btTaise = rootView.findViewById(id);
      if (btTaise == null) {
        break missingId;
      }

      id = R.id.bt_taizhi;
      Button btTaizhi = rootView.findViewById(id);
      if (btTaizhi == null) {
        break missingId;
      }

      // After the ten Buttons, the three ImageViews are looked up: img_start_mian,
      // img_start_sheti, then img_start_shexia. A view under one of these ids that is not an
      // ImageView fails with ClassCastException rather than the missing-view message.
      id = R.id.img_start_mian;
      ImageView imgStartMian = rootView.findViewById(id);
      if (imgStartMian == null) {
        break missingId;
      }

      id = R.id.img_start_sheti;
      ImageView imgStartSheti = rootView.findViewById(id);
      if (imgStartSheti == null) {
        break missingId;
      }

      id = R.id.img_start_shexia;
      ImageView imgStartShexia = rootView.findViewById(id);
      if (imgStartShexia == null) {
        break missingId;
      }

      // ll_shemian is bound as a LinearLayout, and tv_tongue_advice is the last lookup, so it is
      // only reached when the fourteen before it are present.
      id = R.id.ll_shemian;
      LinearLayout llShemian = rootView.findViewById(id);
      if (llShemian == null) {
        break missingId;
      }

      id = R.id.tv_tongue_advice;
      TextView tvTongueAdvice = rootView.findViewById(id);
      if (tvTongueAdvice == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed. A root that is not a
      // NestedScrollView then fails with ClassCastException.
      return new ItemHealthReportTongueBinding((NestedScrollView) rootView, btMianse,
          btRenzhongxingtai, btRenzhongyanse, btShese, btSheshen, btShetai, btShexialuomai,
          btShexing, btTaise, btTaizhi, imgStartMian, imgStartSheti, imgStartShexia, llShemian,
          tvTongueAdvice);
    }
    // Reached only through a break. id then holds the first id not found, and getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
