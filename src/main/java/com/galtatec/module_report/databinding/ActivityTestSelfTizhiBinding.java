/*
 * Holds typed references to the views of the activity_test_self_tizhi layout: a finish button, the
 * question list, two text views and the included title bar. Inflating and binding both end in
 * bind. bind resolves every id once and either returns a populated object or throws, so callers
 * never receive a partly filled binding.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_report.R;

public final class ActivityTestSelfTizhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinishQuestion;

  /**
   * Nested binding for the title layout, built by LnTitleViewBinding.bind from the view found
   * under ln_title_view.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final RecyclerView rcvQuestion;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvQuestionTime;

  private ActivityTestSelfTizhiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinishQuestion, @NonNull LnTitleViewBinding lnTitleView,
      @NonNull RecyclerView rcvQuestion, @NonNull TextView tvQuestionNumber,
      @NonNull TextView tvQuestionTime) {
    this.rootView = rootView;
    this.btnFinishQuestion = btnFinishQuestion;
    this.lnTitleView = lnTitleView;
    this.rcvQuestion = rcvQuestion;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestionTime = tvQuestionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSelfTizhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSelfTizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when the caller asks for it, so bind receives the layout's
    // own root rather than the parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_test_self_tizhi, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSelfTizhiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first null. Only that id is reported, so a
    // layout missing both btn_finish_question and rcv_question names btn_finish_question.
    missingId: {
      id = R.id.btn_finish_question;
      Button btnFinishQuestion = rootView.findViewById(id);
      if (btnFinishQuestion == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.rcv_question;
      RecyclerView rcvQuestion = rootView.findViewById(id);
      if (rcvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_number;
      TextView tvQuestionNumber = rootView.findViewById(id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tv_question_time;
      TextView tvQuestionTime = rootView.findViewById(id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, matching the return type of getRoot.
      return new ActivityTestSelfTizhiBinding((LinearLayout) rootView, btnFinishQuestion,
          binding_lnTitleView, rcvQuestion, tvQuestionNumber, tvQuestionTime);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
