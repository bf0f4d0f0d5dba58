/*
 * Wraps one inflated item_hour_list row and exposes its views as typed fields. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up eleven ids under the root in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name. A
 * binding therefore holds either every view or is never created. The layout root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_health.R;

public final class ItemHourListBinding implements ViewBinding {
  /**
   * Not public; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShichen;

  @NonNull
  public final ImageView ivTimeName;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlShichen;

  @NonNull
  public final RecyclerView rvShichenMsg;

  @NonNull
  public final TextView tvQujian;

  @NonNull
  public final TextView tvSuitable;

  @NonNull
  public final TextView tvTaboo;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final View vDivideLine1;

  @NonNull
  public final View vDivideLine2;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private ItemHourListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShichen,
      @NonNull ImageView ivTimeName, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlShichen, @NonNull RecyclerView rvShichenMsg,
      @NonNull TextView tvQujian, @NonNull TextView tvSuitable, @NonNull TextView tvTaboo,
      @NonNull TextView tvTimeValue, @NonNull View vDivideLine1, @NonNull View vDivideLine2) {
    this.rootView = rootView;
    this.ivShichen = ivShichen;
    this.ivTimeName = ivTimeName;
    this.rlItem = rlItem;
    this.rlShichen = rlShichen;
    this.rvShichenMsg = rvShichenMsg;
    this.tvQujian = tvQujian;
    this.tvSuitable = tvSuitable;
    this.tvTaboo = tvTaboo;
    this.tvTimeValue = tvTimeValue;
    this.vDivideLine1 = vDivideLine1;
    this.vDivideLine2 = vDivideLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned view is the layout root rather
    // than the parent; attaching is then done by hand. When attachToParent is true the parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_hour_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourListBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below. The return inside
    // is reached only when all eleven views are found.
    missingId: {
      id = R.id.iv_shichen;
      ImageView ivShichen = rootView.findViewById(id);
      if (ivShichen == null) {
        break missingId;
      }

      id = R.id.iv_time_name;
      ImageView ivTimeName = rootView.findViewById(id);
      if (ivTimeName == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rl_shichen;
      RelativeLayout rlShichen = rootView.findViewById(id);
      if (rlShichen == null) {
        break missingId;
      }

      id = R.id.rv_shichen_msg;
      RecyclerView rvShichenMsg = rootView.findViewById(id);
      if (rvShichenMsg == null) {
        break missingId;
      }

      id = R.id.tv_qujian;
      TextView tvQujian = rootView.findViewById(id);
      if (tvQujian == null) {
        break missingId;
      }

      id = R.id.tv_suitable;
      TextView tvSuitable = rootView.findViewById(id);
      if (tvSuitable == null) {
        break missingId;
      }

      id = R.id.tv_taboo;
      TextView tvTaboo = rootView.findViewById(id);
      if (tvTaboo == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.v_divide_line1;
      View vDivideLine1 = rootView.findViewById(id);
      if (vDivideLine1 == null) {
        break missingId;
      }

      id = R.id.v_divide_line2;
      View vDivideLine2 = rootView.findViewById(id);
      if (vDivideLine2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is some other view type.
      return new ItemHourListBinding((RelativeLayout) rootView, ivShichen, ivTimeName, rlItem,
          rlShichen, rvShichenMsg, tvQujian, tvSuitable, tvTaboo, tvTimeValue, vDivideLine1,
          vDivideLine2);
    }
    // getResourceName turns the numeric id into a "package:type/name" string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
