/*
 * Gives typed access to the item_advice_text layout, a CardView holding a title text and a content
 * text. Both inflate methods create the card and pass it to bind. bind looks up both texts and
 * throws, naming the first one missing, or returns a binding with the card and its two texts.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

/**
 * View binding for the {@code item_advice_text} layout.
 */
public final class ItemAdviceTextBinding implements ViewBinding {
  /**
   * The CardView passed to bind; it uses the same tv_title and tv_content ids as
   * item_advice_content_list, but its root type differs.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemAdviceTextBinding(@NonNull CardView rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdviceTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is returned without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdviceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is the card itself, which is what bind
    // expects to cast.
    View root = inflater.inflate(R.layout.item_advice_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviceTextBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the last id looked up as missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported; with tv_content present and tv_title
      // missing, the message names tv_title.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the root is some other view type.
      return new ItemAdviceTextBinding((CardView) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
