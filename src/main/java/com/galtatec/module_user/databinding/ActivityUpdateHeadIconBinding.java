/*
 * Binds the seven required child views of the activity_update_head_icon layout, whose root is a
 * RelativeLayout, including two RecyclerViews. inflate builds the tree from
 * R.layout.activity_update_head_icon without attaching and passes its root to bind. bind resolves
 * back, check_folder, ll_nav, rv_folder, rv_update_head, showUriImg and tv_title in that order and
 * throws for the first one missing, so every field of a returned binding is non-null.
 */
package com.galtatec.module_user.databinding;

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

import com.galtatec.module_user.R;

public final class ActivityUpdateHeadIconBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, the class bind casts the root to, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView checkFolder;

  @NonNull
  public final RelativeLayout llNav;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvUpdateHead;

  @NonNull
  public final ImageView showUriImg;

  @NonNull
  public final TextView tvTitle;

  private ActivityUpdateHeadIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView checkFolder, @NonNull RelativeLayout llNav,
      @NonNull RecyclerView rvFolder, @NonNull RecyclerView rvUpdateHead,
      @NonNull ImageView showUriImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.checkFolder = checkFolder;
    this.llNav = llNav;
    this.rvFolder = rvFolder;
    this.rvUpdateHead = rvUpdateHead;
    this.showUriImg = showUriImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only LayoutParams during inflation. Attaching is the separate addView
   * step, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityUpdateHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_head_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateHeadIconBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check_folder;
      TextView checkFolder = rootView.findViewById(id);
      if (checkFolder == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      RelativeLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      // Both RecyclerViews are only looked up here, and no adapter or layout manager is set on
      // them in this code.
      id = R.id.rv_folder;
      RecyclerView rvFolder = rootView.findViewById(id);
      if (rvFolder == null) {
        break missingId;
      }

      id = R.id.rv_update_head;
      RecyclerView rvUpdateHead = rootView.findViewById(id);
      if (rvUpdateHead == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the snake-case IDs around it, and the field keeps
      // the same spelling.
      id = R.id.showUriImg;
      ImageView showUriImg = rootView.findViewById(id);
      if (showUriImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven lookups pass, so a root of another
      // type throws ClassCastException here.
      return new ActivityUpdateHeadIconBinding((RelativeLayout) rootView, back, checkFolder, llNav,
          rvFolder, rvUpdateHead, showUriImg, tvTitle);
    }
    // Resolves the ID left by the failed lookup into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
