/*
 * View binding for the about-us layout, holding typed references to its root LinearLayout and six
 * child views. inflate builds the view tree and passes it to bind, which looks up each required
 * view by ID. If any view cannot be found, bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_user.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivWxGzh;

  @NonNull
  public final Button servicePhone;

  @NonNull
  public final TextView tvTitle;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull ImageView back, @NonNull ImageView ivTag, @NonNull ImageView ivWxGzh,
      @NonNull Button servicePhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.back = back;
    this.ivTag = ivTag;
    this.ivWxGzh = ivWxGzh;
    this.servicePhone = servicePhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached to nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup sets id before searching, so when a break leaves the block, id
    // still holds the ID of the view that was missing; views are checked in field order.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_wx_gzh;
      ImageView ivWxGzh = rootView.findViewById(id);
      if (ivWxGzh == null) {
        break missingId;
      }

      id = R.id.service_phone;
      Button servicePhone = rootView.findViewById(id);
      if (servicePhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, appVersion, back, ivTag, ivWxGzh,
          servicePhone, tvTitle);
    }
    // Turns the numeric ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
