/*
 * Binds ln_title_view, a RelativeLayout root with back and ivTitleMore image views and tvTitle and
 * tvTitleMore text views. Both inflate paths end in bind, which resolves the four children by id
 * in a fixed order and aborts with a NullPointerException at the first gap. The root itself is
 * kept twice, as the private rootView behind getRoot and as the public rlRoot. Callers therefore
 * reach the same RelativeLayout through either one.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class LnTitleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivTitleMore;

  /**
   * Same object as rootView; bind assigns both from one cast of the root view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMore;

  private LnTitleViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivTitleMore, @NonNull RelativeLayout rlRoot, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleMore) {
    this.rootView = rootView;
    this.back = back;
    this.ivTitleMore = ivTitleMore;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
    this.tvTitleMore = tvTitleMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LnTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LnTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root view itself comes back; parent only supplies layout
    // params and, when attachToParent is true, receives the view through addView.
    View root = inflater.inflate(R.layout.ln_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LnTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_title_more;
      ImageView ivTitleMore = rootView.findViewById(id);
      if (ivTitleMore == null) {
        break missingId;
      }

      // Not an id lookup: the root is cast directly. Because back and iv_title_more are checked
      // first, a missing back is reported before a root of the wrong type would raise
      // ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_title;
      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // that is not a TextView throws ClassCastException instead of reaching the null check.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_more;
      TextView tvTitleMore = rootView.findViewById(id);
      if (tvTitleMore == null) {
        break missingId;
      }

      return new LnTitleViewBinding((RelativeLayout) rootView, back, ivTitleMore, rlRoot, tvTitle,
          tvTitleMore);
    }
    // Example: when tv_title_more alone is missing, id holds R.id.tv_title_more at this point and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
