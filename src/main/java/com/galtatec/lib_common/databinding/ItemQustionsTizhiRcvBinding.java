/*
 * Binds the item_qustions_tizhi_rcv layout, whose RelativeLayout root holds a RecyclerView
 * (rcv_choose_answer) and two text views (tv_index, tv_question_title). inflate builds the tree
 * and hands the root to bind. bind looks up the three ids in that order. It either returns a
 * binding with every field set or throws a NullPointerException naming the first id not found.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ItemQustionsTizhiRcvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only a reference to the nested list: nothing here sets its adapter or layout manager, so the
   * caller must set both before it shows any items.
   */
  @NonNull
  public final RecyclerView rcvChooseAnswer;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvQuestionTitle;

  private ItemQustionsTizhiRcvBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvChooseAnswer, @NonNull TextView tvIndex,
      @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.rcvChooseAnswer = rcvChooseAnswer;
    this.tvIndex = tvIndex;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQustionsTizhiRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQustionsTizhiRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.item_qustions_tizhi_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQustionsTizhiRcvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_choose_answer;
      RecyclerView rcvChooseAnswer = rootView.findViewById(id);
      if (rcvChooseAnswer == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a view of another type that still contains all
      // three ids passes the lookups and fails here with ClassCastException.
      return new ItemQustionsTizhiRcvBinding((RelativeLayout) rootView, rcvChooseAnswer, tvIndex,
          tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
