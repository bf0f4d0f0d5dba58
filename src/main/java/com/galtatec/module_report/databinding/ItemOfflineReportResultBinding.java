/*
 * Holds typed references to the views of the item_offline_report_result layout so callers skip
 * repeated lookups. Both inflate overloads build the layout and hand its root to bind. bind finds
 * each required child by id and fails on the first one absent; only if all are present does it
 * call the private constructor, which stores them in final fields.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemOfflineReportResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so no id
   * check guards this field.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMaixiangHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvShemianHint;

  @NonNull
  public final TextView tvTizhiHint;

  private ItemOfflineReportResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnRoot, @NonNull TextView tvDate, @NonNull TextView tvMaixiangHint,
      @NonNull TextView tvName, @NonNull TextView tvOrg, @NonNull TextView tvShemianHint,
      @NonNull TextView tvTizhiHint) {
    this.rootView = rootView;
    this.lnRoot = lnRoot;
    this.tvDate = tvDate;
    this.tvMaixiangHint = tvMaixiangHint;
    this.tvName = tvName;
    this.tvOrg = tvOrg;
    this.tvShemianHint = tvShemianHint;
    this.tvTizhiHint = tvTizhiHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, because true would make inflate return the
    // parent instead of the layout root. The parent still supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_offline_report_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineReportResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view message.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_maixiang_hint;
      TextView tvMaixiangHint = rootView.findViewById(id);
      if (tvMaixiangHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_shemian_hint;
      TextView tvShemianHint = rootView.findViewById(id);
      if (tvShemianHint == null) {
        break missingId;
      }

      id = R.id.tv_tizhi_hint;
      TextView tvTizhiHint = rootView.findViewById(id);
      if (tvTizhiHint == null) {
        break missingId;
      }

      return new ItemOfflineReportResultBinding((LinearLayout) rootView, lnRoot, tvDate,
          tvMaixiangHint, tvName, tvOrg, tvShemianHint, tvTizhiHint);
    }
    // Reached only through a break, so id holds the first id not found. getResourceName gives a
    // package:type/entry name, so a failed tv_org lookup yields a message ending in id/tv_org.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
