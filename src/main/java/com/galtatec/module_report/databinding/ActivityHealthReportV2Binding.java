/*
 * Holds typed references to the views of the activity_health_report_v2 layout: back button,
 * content container, top bar and two button labels. The inflate overloads create the layout
 * detached and optionally add it to a parent, then pass the root to bind. bind checks the five ids
 * in order and throws for the first one absent, so callers receive either a fully populated
 * binding or an exception.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ActivityHealthReportV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout contentLn;

  @NonNull
  public final TextView healthAdviceBtn;

  @NonNull
  public final RelativeLayout topll;

  @NonNull
  public final TextView userReportBtn;

  private ActivityHealthReportV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout contentLn, @NonNull TextView healthAdviceBtn,
      @NonNull RelativeLayout topll, @NonNull TextView userReportBtn) {
    this.rootView = rootView;
    this.back = back;
    this.contentLn = contentLn;
    this.healthAdviceBtn = healthAdviceBtn;
    this.topll = topll;
    this.userReportBtn = userReportBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthReportV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthReportV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so binding happens first; a true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_health_report_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthReportV2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a view is missing the break leaves id naming it.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content_ln;
      LinearLayout contentLn = rootView.findViewById(id);
      if (contentLn == null) {
        break missingId;
      }

      id = R.id.health_advice_btn;
      TextView healthAdviceBtn = rootView.findViewById(id);
      if (healthAdviceBtn == null) {
        break missingId;
      }

      id = R.id.topll;
      RelativeLayout topll = rootView.findViewById(id);
      if (topll == null) {
        break missingId;
      }

      id = R.id.user_report_btn;
      TextView userReportBtn = rootView.findViewById(id);
      if (userReportBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityHealthReportV2Binding((LinearLayout) rootView, back, contentLn,
          healthAdviceBtn, topll, userReportBtn);
    }
    // Converts the missing id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
