/*
 * Connects the activity_self_test_result layout to a RelativeLayout root holding five required
 * children: a divider TextView, an image view, an included title bar wrapped in
 * LnTitleViewBinding, a result RecyclerView, and a result TextView. inflate builds the tree and
 * passes it to bind. bind resolves the children in that order and throws NullPointerException
 * naming the first missing ID. A returned holder therefore has every field set, including the
 * nested binding.
 */
package com.galtatec.module_report.databinding;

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

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_report.R;

public final class ActivitySelfTestResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView divideLine;

  @NonNull
  public final ImageView ivZanwubaogao;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final RecyclerView rclResultList;

  @NonNull
  public final TextView tvSelfResult;

  private ActivitySelfTestResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView divideLine, @NonNull ImageView ivZanwubaogao,
      @NonNull LnTitleViewBinding lnTitleView, @NonNull RecyclerView rclResultList,
      @NonNull TextView tvSelfResult) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.ivZanwubaogao = ivZanwubaogao;
    this.lnTitleView = lnTitleView;
    this.rclResultList = rclResultList;
    this.tvSelfResult = tvSelfResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_self_test_result, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfTestResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divide_line;
      // Each lookup stores its ID in id first, so the error path after the block can name the view
      // that broke out.
      TextView divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.iv_zanwubaogao;
      ImageView ivZanwubaogao = rootView.findViewById(id);
      if (ivZanwubaogao == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      // The include is found as a plain View and then wrapped by LnTitleViewBinding, which
      // resolves the title bar's own children.
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // Built before rcl_result_list and tv_self_result are checked; if either is missing, this
      // nested binding is dropped along with the exception.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.rcl_result_list;
      RecyclerView rclResultList = rootView.findViewById(id);
      if (rclResultList == null) {
        break missingId;
      }

      id = R.id.tv_self_result;
      TextView tvSelfResult = rootView.findViewById(id);
      if (tvSelfResult == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or ClassCastException
      // is thrown.
      return new ActivitySelfTestResultBinding((RelativeLayout) rootView, divideLine, ivZanwubaogao,
          binding_lnTitleView, rclResultList, tvSelfResult);
    }
    // id holds the failed lookup. A missing result list, for example, is reported by the resource
    // name of R.id.rcl_result_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
