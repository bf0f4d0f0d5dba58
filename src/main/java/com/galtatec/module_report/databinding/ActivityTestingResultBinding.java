/*
 * Binds the activity_testing_result layout, whose root is a RelativeLayout. It exposes two result
 * text views and two included layouts as nested bindings: a music list control and the shared
 * title bar. bind finds both includes by id and wraps each in its own binding class before reading
 * the text views. It throws on the first id it cannot find.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.lib_common.databinding.ViewMusicListControlBinding;
import com.galtatec.module_report.R;

public final class ActivityTestingResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the include under item_control1; bind looks up the include id, not any id
   * inside the included layout.
   */
  @NonNull
  public final ViewMusicListControlBinding itemControl1;

  /**
   * Title bar include, found here under layout_include rather than the ln_title_view id that other
   * layouts in this package use.
   */
  @NonNull
  public final LnTitleViewBinding layoutInclude;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultinfo;

  private ActivityTestingResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewMusicListControlBinding itemControl1, @NonNull LnTitleViewBinding layoutInclude,
      @NonNull TextView tvResult, @NonNull TextView tvResultinfo) {
    this.rootView = rootView;
    this.itemControl1 = itemControl1;
    this.layoutInclude = layoutInclude;
    this.tvResult = tvResult;
    this.tvResultinfo = tvResultinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attaching is asked
    // for, it is done next with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_testing_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestingResultBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id, which the exception
    // below reports.
    missingId: {
      id = R.id.item_control1;
      View itemControl1 = rootView.findViewById(id);
      if (itemControl1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this nested bind throws, the ids after it are
      // never checked.
      ViewMusicListControlBinding binding_itemControl1 = ViewMusicListControlBinding.bind(itemControl1);

      id = R.id.layout_include;
      View layoutInclude = rootView.findViewById(id);
      if (layoutInclude == null) {
        break missingId;
      }
      LnTitleViewBinding binding_layoutInclude = LnTitleViewBinding.bind(layoutInclude);

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_resultinfo;
      TextView tvResultinfo = rootView.findViewById(id);
      if (tvResultinfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityTestingResultBinding((RelativeLayout) rootView, binding_itemControl1,
          binding_layoutInclude, tvResult, tvResultinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, ending in id/tv_resultinfo
    // when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
