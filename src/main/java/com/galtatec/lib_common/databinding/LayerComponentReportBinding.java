/*
 * Wraps the layer_component_report layout, a LinearLayout root holding one ImageView and one
 * TextView, and exposes those children as final fields. Both inflate overloads inflate the layout
 * and pass the root to bind. bind can also be called directly on a view that is already inflated.
 * It looks each child up by id and throws on the first one it cannot find. If all are found, it
 * builds the binding through the private constructor.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class LayerComponentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  private LayerComponentReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerComponentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerComponentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the inflated root, not the parent, is returned, still
    // picking up layout params from parent when one is given; the separate addView means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layer_component_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerComponentReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type with
      // both ids present throws ClassCastException here.
      return new LayerComponentReportBinding((LinearLayout) rootView, ivImage, tvContent);
    }
    // Example: with iv_image found but tv_content absent, id still holds R.id.tv_content, and the
    // message ends with its name in the form package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
