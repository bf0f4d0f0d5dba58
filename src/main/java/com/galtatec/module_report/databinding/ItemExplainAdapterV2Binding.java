/*
 * Gives typed access to the item_explain_adapter_v2 layout, a LinearLayout with a name text and an
 * explanation text. Both inflate methods create the tree and pass its root to bind. bind finds
 * both texts, throws naming the first one missing, and otherwise returns a binding that holds the
 * root and both texts.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

/**
 * View binding for the {@code item_explain_adapter_v2} layout.
 */
public final class ItemExplainAdapterV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  private ItemExplainAdapterV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExplain, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The view passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemExplainAdapterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplainAdapterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while the separate addView call controls
    // whether it is attached.
    View root = inflater.inflate(R.layout.item_explain_adapter_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplainAdapterV2Binding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the last id looked up as missing.
    int id;
    missingId: {
      // tv_explain is checked first, so when both texts are absent the message names tv_explain
      // rather than tv_name.
      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemExplainAdapterV2Binding((LinearLayout) rootView, tvExplain, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example ending in
    // id/tv_name when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
