/*
 * Connects the activity_music_testting_tizhi1 layout. inflate builds the view tree, and bind
 * resolves three required children under a RelativeLayout root: an included title view wrapped in
 * LnTitleViewBinding, a RecyclerView, and a hint TextView. bind checks them in that order and
 * throws NullPointerException naming the first missing ID, so a holder it returns always has every
 * field set.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_report.R;

public final class ActivityMusicTesttingTizhi1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LnTitleViewBinding layoutInclude;

  @NonNull
  public final RecyclerView rcvAnswer;

  @NonNull
  public final TextView tvTextHint;

  private ActivityMusicTesttingTizhi1Binding(@NonNull RelativeLayout rootView,
      @NonNull LnTitleViewBinding layoutInclude, @NonNull RecyclerView rcvAnswer,
      @NonNull TextView tvTextHint) {
    this.rootView = rootView;
    this.layoutInclude = layoutInclude;
    this.rcvAnswer = rcvAnswer;
    this.tvTextHint = tvTextHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicTesttingTizhi1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicTesttingTizhi1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music_testting_tizhi1, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicTesttingTizhi1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_include;
      // layout_include is looked up as a plain View because it is an included layout that gets its
      // own binding below.
      View layoutInclude = rootView.findViewById(id);
      if (layoutInclude == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If rcv_answer or tv_text_hint
      // turns out to be missing, this binding is dropped along with the exception.
      LnTitleViewBinding binding_layoutInclude = LnTitleViewBinding.bind(layoutInclude);

      id = R.id.rcv_answer;
      RecyclerView rcvAnswer = rootView.findViewById(id);
      if (rcvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_text_hint;
      TextView tvTextHint = rootView.findViewById(id);
      if (tvTextHint == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or ClassCastException
      // is thrown.
      return new ActivityMusicTesttingTizhi1Binding((RelativeLayout) rootView,
          binding_layoutInclude, rcvAnswer, tvTextHint);
    }
    // id still holds whichever lookup failed. A missing RecyclerView, for example, produces the
    // resource name of R.id.rcv_answer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
