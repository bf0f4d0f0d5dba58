/*
 * Inflates or binds the activity_music_knowledge layout and exposes typed, non-null references to
 * its fragment container, title bar, three radio buttons and their group. Both inflate overloads
 * end in bind. bind looks each view up by ID in a fixed order and either builds the instance or
 * throws, naming the first ID it could not find. The title bar is exposed as its own
 * LnTitleViewBinding, not as a raw view.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.lib_music.R;

public final class ActivityMusicKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnFragmentContainer;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final RadioButton rbtnTigan;

  @NonNull
  public final RadioButton rbtnYangshen;

  @NonNull
  public final RadioButton rbtnZhiliao;

  @NonNull
  public final RadioGroup rgpTab;

  private ActivityMusicKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnFragmentContainer, @NonNull LnTitleViewBinding lnTitleView,
      @NonNull RadioButton rbtnTigan, @NonNull RadioButton rbtnYangshen,
      @NonNull RadioButton rbtnZhiliao, @NonNull RadioGroup rgpTab) {
    this.rootView = rootView;
    this.lnFragmentContainer = lnFragmentContainer;
    this.lnTitleView = lnTitleView;
    this.rbtnTigan = rbtnTigan;
    this.rbtnYangshen = rbtnYangshen;
    this.rbtnZhiliao = rbtnZhiliao;
    this.rgpTab = rgpTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. The
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_music_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicKnowledgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID, so only the first missing
    // view is reported. The return inside the block is the only way to succeed.
    missingId: {
      id = R.id.ln_fragment_container;
      LinearLayout lnFragmentContainer = rootView.findViewById(id);
      if (lnFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // The included title view is bound through its own binding class, which checks its own
      // children and can fail on its own.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.rbtn_tigan;
      RadioButton rbtnTigan = rootView.findViewById(id);
      if (rbtnTigan == null) {
        break missingId;
      }

      id = R.id.rbtn_yangshen;
      RadioButton rbtnYangshen = rootView.findViewById(id);
      if (rbtnYangshen == null) {
        break missingId;
      }

      id = R.id.rbtn_zhiliao;
      RadioButton rbtnZhiliao = rootView.findViewById(id);
      if (rbtnZhiliao == null) {
        break missingId;
      }

      id = R.id.rgp_tab;
      RadioGroup rgpTab = rootView.findViewById(id);
      if (rgpTab == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout.
      return new ActivityMusicKnowledgeBinding((LinearLayout) rootView, lnFragmentContainer,
          binding_lnTitleView, rbtnTigan, rbtnYangshen, rbtnZhiliao, rgpTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
