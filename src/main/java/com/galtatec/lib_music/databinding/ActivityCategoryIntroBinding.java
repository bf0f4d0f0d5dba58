/*
 * Binds the activity_category_intro layout to typed fields: a RelativeLayout root holding two
 * ImageViews, a RelativeLayout title row and two TextViews. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up every child by id and
 * either returns one instance or throws, naming the first absent view. The fields are final and
 * set only by the private constructor, so each keeps pointing at the view found during bind.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ActivityCategoryIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivRoot;

  @NonNull
  public final RelativeLayout lnTitleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityCategoryIntroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivRoot, @NonNull RelativeLayout lnTitleView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivRoot = ivRoot;
    this.lnTitleView = lnTitleView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes are resolved against
    // it. Attaching is done by hand below, so a true attachToParent needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_category_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById is generic, so a view under this id of an unrelated class fails with
      // ClassCastException at the assignment, not with the missing-view message.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_root;
      ImageView ivRoot = rootView.findViewById(id);
      if (ivRoot == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      RelativeLayout lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityCategoryIntroBinding((RelativeLayout) rootView, back, ivRoot, lnTitleView,
          tvContent, tvTitle);
    }
    // If back is found but iv_root is not, id still holds R.id.iv_root, and getResourceName turns
    // it into its package:id/iv_root name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
