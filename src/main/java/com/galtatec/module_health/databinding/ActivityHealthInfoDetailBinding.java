/*
 * Holds typed references to the views of the activity_health_info_detail layout, whose root is a
 * LinearLayout: an image, the included title bar as a nested LnTitleViewBinding, and two
 * TextViews. bind looks up each view by id and throws with the missing id's resource name if any
 * is absent, so a returned binding has every field set.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_health.R;

public final class ActivityHealthInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private ActivityHealthInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContent, @NonNull LnTitleViewBinding lnTitleView,
      @NonNull TextView tvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.lnTitleView = lnTitleView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent here,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_health_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_content, ln_title_view, tv_content, tv_date; the id of the
    // failing lookup stays in id when the block is left by break.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // Only the include's root is checked here; whatever lies inside it is left to
      // LnTitleViewBinding.bind.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if the bound view has
      // another type.
      return new ActivityHealthInfoDetailBinding((LinearLayout) rootView, ivContent,
          binding_lnTitleView, tvContent, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
