/*
 * Binds the item_tizhi_test_result layout: a RelativeLayout root with six text views, namely
 * tv_name, tv_date, and the main and second tizhi views, each with its hint. inflate builds the
 * tree and passes the root to bind. bind looks up the six IDs in order and throws a
 * NullPointerException naming the first one not found. The root is available both through getRoot
 * and through the rlRoot field.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

@SuppressWarnings("ALL")
public final class ItemTizhiTestResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, obtained by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMainTizhi;

  @NonNull
  public final TextView tvMainTizhiHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecondTizhi;

  @NonNull
  public final TextView tvSecondTizhiHint;

  private ItemTizhiTestResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvDate, @NonNull TextView tvMainTizhi,
      @NonNull TextView tvMainTizhiHint, @NonNull TextView tvName, @NonNull TextView tvSecondTizhi,
      @NonNull TextView tvSecondTizhiHint) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
    this.tvMainTizhi = tvMainTizhi;
    this.tvMainTizhiHint = tvMainTizhiHint;
    this.tvName = tvName;
    this.tvSecondTizhi = tvSecondTizhi;
    this.tvSecondTizhiHint = tvSecondTizhiHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTizhiTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTizhiTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; when attachToParent is true it must
    // be non-null for the manual addView.
    View root = inflater.inflate(R.layout.item_tizhi_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTizhiTestResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // No ID check is made for the root. It is cast directly, so a root that is not a
      // RelativeLayout fails with ClassCastException before any child lookup.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // For example, if tv_main_tizhi_hint is missing, the break leaves id at
      // R.id.tv_main_tizhi_hint, and tv_name and the IDs after it are never looked up.
      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_main_tizhi;
      TextView tvMainTizhi = (TextView) rootView.findViewById(id);
      if (tvMainTizhi == null) {
        break missingId;
      }

      id = R.id.tv_main_tizhi_hint;
      TextView tvMainTizhiHint = (TextView) rootView.findViewById(id);
      if (tvMainTizhiHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_second_tizhi;
      TextView tvSecondTizhi = (TextView) rootView.findViewById(id);
      if (tvSecondTizhi == null) {
        break missingId;
      }

      id = R.id.tv_second_tizhi_hint;
      TextView tvSecondTizhiHint = (TextView) rootView.findViewById(id);
      if (tvSecondTizhiHint == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlRoot, followed by the six found text views
      // in field order.
      return new ItemTizhiTestResultBinding((RelativeLayout) rootView, rlRoot, tvDate, tvMainTizhi,
          tvMainTizhiHint, tvName, tvSecondTizhi, tvSecondTizhiHint);
    }
    // This resolves the resource name of the ID that failed, so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
