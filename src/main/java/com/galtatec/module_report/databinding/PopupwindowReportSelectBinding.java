/*
 * Binds the popupwindow_report_select layout to typed view fields. Both inflate methods build the
 * view tree and pass its root to bind. bind takes the root itself as lnRoot and finds the list and
 * the select-all text by id. It returns a binding only when both lookups succeed and throws
 * otherwise, so every field of a returned binding is non-null.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class PopupwindowReportSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final RecyclerView rclSelectItem;

  @NonNull
  public final TextView tvSelectAll;

  private PopupwindowReportSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnRoot, @NonNull RecyclerView rclSelectItem,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.lnRoot = lnRoot;
    this.rclSelectItem = rclSelectItem;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowReportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowReportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added explicitly
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.popupwindow_report_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowReportSelectBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The root carries ln_root; an <include> with its own id renames it, so the root itself is
      // taken rather than looked up.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.rcl_select_item;
      RecyclerView rclSelectItem = rootView.findViewById(id);
      if (rclSelectItem == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new PopupwindowReportSelectBinding((LinearLayout) rootView, lnRoot, rclSelectItem,
          tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
