/*
 * Binds the activity_knowledge_artic_detail layout, a LinearLayout root with a shared title row
 * and a WebView for the content. bind finds the title row and wraps it in LnTitleViewBinding, then
 * finds the WebView, throwing with the id of whichever is absent first. Both inflate overloads
 * build the tree and end in bind.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.lib_music.R;

public final class ActivityKnowledgeArticDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  /**
   * The WebView reference is kept for the binding's lifetime; nothing in this class loads content
   * into it or releases it.
   */
  @NonNull
  public final WebView wvContent;

  private ActivityKnowledgeArticDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LnTitleViewBinding lnTitleView, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.lnTitleView = lnTitleView;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeArticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeArticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_knowledge_artic_detail, parent, false);
    // Attaching happens here, not in the inflater, so a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeArticDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // The title row is wrapped before wv_content is searched, so with both broken the error
      // comes from the title row's own bind.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ActivityKnowledgeArticDetailBinding((LinearLayout) rootView, binding_lnTitleView,
          wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
