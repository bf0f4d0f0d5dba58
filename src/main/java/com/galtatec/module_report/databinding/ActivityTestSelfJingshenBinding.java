/*
 * Maps the activity_test_self_jingshen layout onto typed, non-null fields: three buttons, a
 * question RecyclerView, four question text views and the included title bar. Both inflate
 * overloads inflate the layout and pass its root to bind. bind is the only caller of the private
 * constructor. It looks each view up once and either returns a fully filled binding or throws for
 * the first id it cannot find. The fields refer to views under getRoot, so getRoot must be what is
 * shown on screen, for example as the activity content.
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

public final class ActivityTestSelfJingshenBinding implements ViewBinding {
  /**
   * Root of the inflated tree; private, so callers reach it only through getRoot.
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
   * Nested binding built by LnTitleViewBinding.bind from the view under ln_title_view, not the
   * bare included view.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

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

  private ActivityTestSelfJingshenBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackOff,
      @NonNull Button btnFinishQuestion, @NonNull Button btnNextQuestion,
      @NonNull LnTitleViewBinding lnTitleView, @NonNull RecyclerView rcvQuestion,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionIndex,
      @NonNull TextView tvQuestionNumber, @NonNull TextView tvQuestionTime) {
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
  public static ActivityTestSelfJingshenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned tree is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSelfJingshenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // attachToRoot stays false because with true the inflater would return the parent instead of
    // the layout's own root, and bind would then look views up from the wrong node.
    View root = inflater.inflate(R.layout.activity_test_self_jingshen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSelfJingshenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A null result breaks out of this block and skips
    // the return, so id still holds the id of the first absent view when the exception is built
    // below.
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
      // Looked up as a plain View because only the nested binding made on the next line is kept.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTestSelfJingshenBinding((LinearLayout) rootView, btnBackOff,
          btnFinishQuestion, btnNextQuestion, binding_lnTitleView, rcvQuestion, tvQuestion,
          tvQuestionIndex, tvQuestionNumber, tvQuestionTime);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full name, which
    // ends in id/btn_back_off when the first lookup fails, so the message tells which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
