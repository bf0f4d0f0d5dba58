/*
 * Binds the activity_testting_self_intro layout: a back image, title, content text, a picture view
 * and a test-count text view become public final fields. Both inflate overloads inflate the layout
 * and pass its root to bind. bind performs every lookup once and builds the binding only when all
 * five views exist; otherwise it throws, naming the first missing id.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ActivityTesttingSelfIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvContent;

  /**
   * An ImageView despite its tv prefix; the element under tv_showimage must be an image view or
   * bind fails on the cast.
   */
  @NonNull
  public final ImageView tvShowimage;

  /**
   * The field that the activity_testting_intro binding lacks; this layout must contain
   * tv_test_numbers as a TextView or bind throws.
   */
  @NonNull
  public final TextView tvTestNumbers;

  @NonNull
  public final TextView tvTitle;

  private ActivityTesttingSelfIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView tvContent, @NonNull ImageView tvShowimage, @NonNull TextView tvTestNumbers,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.tvContent = tvContent;
    this.tvShowimage = tvShowimage;
    this.tvTestNumbers = tvTestNumbers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTesttingSelfIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTesttingSelfIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root. With attachToParent true, the root
    // is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_testting_self_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTesttingSelfIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check jumps past the return to the throw, with id left at the view that was not
    // found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_showimage;
      ImageView tvShowimage = rootView.findViewById(id);
      if (tvShowimage == null) {
        break missingId;
      }

      id = R.id.tv_test_numbers;
      TextView tvTestNumbers = rootView.findViewById(id);
      if (tvTestNumbers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups passed; the cast requires a LinearLayout root.
      return new ActivityTesttingSelfIntroBinding((LinearLayout) rootView, back, tvContent,
          tvShowimage, tvTestNumbers, tvTitle);
    }
    // Builds the error from the resource name of the first absent id, for example one ending in
    // id/tv_test_numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
