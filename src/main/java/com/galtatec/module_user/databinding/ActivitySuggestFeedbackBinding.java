/*
 * Binds the six required child views of the activity_suggest_feedback layout, whose root is a
 * LinearLayout. The inflate overloads build the tree from R.layout.activity_suggest_feedback and
 * pass its root to bind. bind resolves add_image, back, et_suggest, submit_suggest, tv_phone and
 * tv_title in that order and throws on the first one that is absent, so a returned binding has no
 * null fields.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_user.R;

public final class ActivitySuggestFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final Button submitSuggest;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private ActivitySuggestFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImage, @NonNull ImageView back, @NonNull EditText etSuggest,
      @NonNull Button submitSuggest, @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.back = back;
    this.etSuggest = etSuggest;
    this.submitSuggest = submitSuggest;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the layout root itself is handed to bind. With attachToParent
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivitySuggestFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggest_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.add_image;
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The result is assigned to an EditText, and the lookup below to a Button. A view of another
      // class under either ID fails with ClassCastException instead of taking the missing-view
      // path.
      id = R.id.et_suggest;
      EditText etSuggest = rootView.findViewById(id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.submit_suggest;
      Button submitSuggest = rootView.findViewById(id);
      if (submitSuggest == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups have succeeded.
      return new ActivitySuggestFeedbackBinding((LinearLayout) rootView, addImage, back, etSuggest,
          submitSuggest, tvPhone, tvTitle);
    }
    // The resource name is resolved only on failure, and it names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
