/*
 * Gives typed access to the nine required views of the fragment_testing_self layout, which holds
 * buttons, two CardView groups, a top image and two titles. Both inflate methods build the tree
 * and pass its root to bind. bind checks each child in a fixed order and throws at the first one
 * missing, so a broken layout fails once, at binding time, rather than later when a field is used.
 * The fields are final and set only through the private constructor, so each binding stays tied to
 * the tree it was created from.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

/**
 * View binding for the {@code fragment_testing_self} layout.
 */
public final class FragmentTestingSelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTestJieya;

  @NonNull
  public final Button btnTestYangsheng;

  @NonNull
  public final Button btnTizhiComplete;

  @NonNull
  public final Button btnTizhiSimplicity;

  @NonNull
  public final CardView cdGroupComplete;

  @NonNull
  public final CardView cdMusicYangsheng;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvMusicTitle;

  @NonNull
  public final TextView tvTizhiTitle;

  private FragmentTestingSelfBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTestJieya, @NonNull Button btnTestYangsheng,
      @NonNull Button btnTizhiComplete, @NonNull Button btnTizhiSimplicity,
      @NonNull CardView cdGroupComplete, @NonNull CardView cdMusicYangsheng,
      @NonNull ImageView ivTopBg, @NonNull TextView tvMusicTitle,
      @NonNull TextView tvTizhiTitle) {
    this.rootView = rootView;
    this.btnTestJieya = btnTestJieya;
    this.btnTestYangsheng = btnTestYangsheng;
    this.btnTizhiComplete = btnTizhiComplete;
    this.btnTizhiSimplicity = btnTizhiSimplicity;
    this.cdGroupComplete = cdGroupComplete;
    this.cdMusicYangsheng = cdMusicYangsheng;
    this.ivTopBg = ivTopBg;
    this.tvMusicTitle = tvMusicTitle;
    this.tvTizhiTitle = tvTizhiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view that bind received, cast to RelativeLayout; the layout's root must therefore
    // be a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTestingSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and the caller decides where to add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestingSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true the root is added by
    // addView, which leaves root as the inflated layout itself so that bind can look up its
    // children.
    View root = inflater.inflate(R.layout.fragment_testing_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestingSelfBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the last id looked up as missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the earliest is
      // reported; for example, with both btn_test_jieya and iv_top_bg absent, the message names
      // btn_test_jieya.
      id = R.id.btn_test_jieya;
      Button btnTestJieya = rootView.findViewById(id);
      if (btnTestJieya == null) {
        break missingId;
      }

      id = R.id.btn_test_yangsheng;
      Button btnTestYangsheng = rootView.findViewById(id);
      if (btnTestYangsheng == null) {
        break missingId;
      }

      id = R.id.btn_tizhi_complete;
      Button btnTizhiComplete = rootView.findViewById(id);
      if (btnTizhiComplete == null) {
        break missingId;
      }

      // The resource name keeps its capital S, and that spelling is what the error message shows
      // if the button is missing, even though the field is btnTizhiSimplicity.
      id = R.id.btn_tizhi_Simplicity;
      Button btnTizhiSimplicity = rootView.findViewById(id);
      if (btnTizhiSimplicity == null) {
        break missingId;
      }

      id = R.id.cd_group_complete;
      CardView cdGroupComplete = rootView.findViewById(id);
      if (cdGroupComplete == null) {
        break missingId;
      }

      id = R.id.cd_music_yangsheng;
      CardView cdMusicYangsheng = rootView.findViewById(id);
      if (cdMusicYangsheng == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_music_title;
      TextView tvMusicTitle = rootView.findViewById(id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      id = R.id.tv_tizhi_title;
      TextView tvTizhiTitle = rootView.findViewById(id);
      if (tvTizhiTitle == null) {
        break missingId;
      }

      // The cast is reached only after all nine lookups succeed, and it throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentTestingSelfBinding((RelativeLayout) rootView, btnTestJieya,
          btnTestYangsheng, btnTizhiComplete, btnTizhiSimplicity, cdGroupComplete, cdMusicYangsheng,
          ivTopBg, tvMusicTitle, tvTizhiTitle);
    }
    // Because id is reassigned before each lookup, it holds the id that failed when the break
    // jumps here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
