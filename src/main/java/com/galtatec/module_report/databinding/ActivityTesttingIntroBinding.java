/*
 * Gives typed access to the activity_testting_intro layout: a back image, title and content text,
 * and a picture view, all looked up once in bind. Both inflate forms inflate the layout and
 * delegate to bind. bind either builds the binding with every field non-null or throws, naming the
 * first id it could not find.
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

public final class ActivityTesttingIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvContent;

  /**
   * Despite the tv prefix this is an ImageView, and bind looks it up as one, so the element under
   * tv_showimage must be an image view.
   */
  @NonNull
  public final ImageView tvShowimage;

  @NonNull
  public final TextView tvTitle;

  private ActivityTesttingIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView tvContent, @NonNull ImageView tvShowimage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.tvContent = tvContent;
    this.tvShowimage = tvShowimage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTesttingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTesttingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the view returned is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_testting_intro, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTesttingIntroBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order back, tv_content, tv_showimage, tv_title. The first null ends the
    // block with id set to that view's id.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new ActivityTesttingIntroBinding((LinearLayout) rootView, back, tvContent,
          tvShowimage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
