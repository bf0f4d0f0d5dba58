/*
 * Maps the activity_testting_xinli layout onto typed fields: back, next and finish buttons, a
 * question RecyclerView, four question text views and the included title bar. It covers the same
 * set of views as the binding for activity_test_self_jingshen. Each inflate overload inflates the
 * layout and passes the root to bind. bind resolves every view once in a fixed order and returns a
 * binding whose fields are all non-null, or throws for the first missing id. The fields point into
 * getRoot, so that root must be the one displayed.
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

public final class ActivityTesttingXinliBinding implements ViewBinding {
  /**
   * Root of this layout, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackOff;

  @NonNull
  public final Button btnFinishQuestion;

  @NonNull
  public final Button btnNextQuestion;

  /**
   * Nested binding for the included title layout, made from the view found under ln_title_view.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

  /**
   * Question list view; bind only finds it and does not set an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcvQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvQuestionTime;

  private ActivityTesttingXinliBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackOff, @NonNull Button btnFinishQuestion,
      @NonNull Button btnNextQuestion, @NonNull LnTitleViewBinding lnTitleView,
      @NonNull RecyclerView rcvQuestion, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionIndex, @NonNull TextView tvQuestionNumber,
      @NonNull TextView tvQuestionTime) {
    this.rootView = rootView;
    this.btnBackOff = btnBackOff;
    this.btnFinishQuestion = btnFinishQuestion;
    this.btnNextQuestion = btnNextQuestion;
    this.lnTitleView = lnTitleView;
    this.rcvQuestion = rcvQuestion;
    this.tvQuestion = tvQuestion;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestionTime = tvQuestionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTesttingXinliBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the caller must attach the returned root, for
    // example as the activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTesttingXinliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because inflate would otherwise return
    // the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_testting_xinli, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTesttingXinliBinding bind(@NonNull View rootView) {
    int id;
    // The label marks where a failed lookup jumps. id is updated before every lookup, so after a
    // break it names exactly the view that was missing.
    missingId: {
      id = R.id.btn_back_off;
      Button btnBackOff = rootView.findViewById(id);
      if (btnBackOff == null) {
        break missingId;
      }

      id = R.id.btn_finish_question;
      Button btnFinishQuestion = rootView.findViewById(id);
      if (btnFinishQuestion == null) {
        break missingId;
      }

      id = R.id.btn_next_question;
      Button btnNextQuestion = rootView.findViewById(id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      // Kept as a View only long enough to build the nested title binding on the next line.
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

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_index;
      TextView tvQuestionIndex = rootView.findViewById(id);
      if (tvQuestionIndex == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root class fails here.
      return new ActivityTesttingXinliBinding((LinearLayout) rootView, btnBackOff,
          btnFinishQuestion, btnNextQuestion, binding_lnTitleView, rcvQuestion, tvQuestion,
          tvQuestionIndex, tvQuestionNumber, tvQuestionTime);
    }
    // Reached only through a break. The resource name, such as one ending in id/tv_question_time,
    // identifies the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
