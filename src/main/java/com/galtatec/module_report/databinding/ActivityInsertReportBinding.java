/*
 * Connects the activity_insert_report layout to typed view references. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind finds nine required child views by
 * ID under that root and stores them, with the root, in an immutable holder. bind can also be
 * called by itself on a tree that was inflated elsewhere. The root must be a LinearLayout, and
 * bind throws if any listed child is absent, so callers never get a partly filled holder.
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

import com.galtatec.lib_base.MyView.AutoHeightViewPager;
import com.galtatec.module_report.R;

public final class ActivityInsertReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AutoHeightViewPager viewFlipper1;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument. The
   * final fields keep exactly these references for the life of the holder.
   */
  private ActivityInsertReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvTitle, @NonNull AutoHeightViewPager viewFlipper1) {
    this.rootView = rootView;
    this.back = back;
    this.line1 = line1;
    this.line2 = line2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.text1 = text1;
    this.text2 = text2;
    this.tvTitle = tvTitle;
    this.viewFlipper1 = viewFlipper1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container layout params and is not attached to anything;
   * the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityInsertReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsertReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the addView call below, so one code path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.activity_insert_report, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsertReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null test. Breaking out of this labeled block
    // therefore leaves id naming the view that was not found. Lookups run in field order and stop
    // at the first miss.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFlipper1;
      AutoHeightViewPager viewFlipper1 = rootView.findViewById(id);
      if (viewFlipper1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityInsertReportBinding((LinearLayout) rootView, back, line1, line2,
          linearLayout1, linearLayout2, text1, text2, tvTitle, viewFlipper1);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so a missing title view is reported by the name of R.id.tv_title rather than by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
