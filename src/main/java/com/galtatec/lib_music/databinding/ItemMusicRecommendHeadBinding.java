/*
 * Binds the item_music_recommend_head layout to a holder with two TextViews, checkDate and
 * checkResult, the RoundedImageView headImg, the ImageView img82 and its RelativeLayout root,
 * which is stored twice, as rootView and head. inflate inflates and forwards the root to bind.
 * bind looks the four children up by id in declaration order and either builds the holder or
 * throws naming the one it stopped at.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMusicRecommendHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkDate;

  @NonNull
  public final TextView checkResult;

  /**
   * Not looked up by id; bind fills it with the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView img82;

  private ItemMusicRecommendHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkDate, @NonNull TextView checkResult, @NonNull RelativeLayout head,
      @NonNull RoundedImageView headImg, @NonNull ImageView img82) {
    this.rootView = rootView;
    this.checkDate = checkDate;
    this.checkResult = checkResult;
    this.head = head;
    this.headImg = headImg;
    this.img82 = img82;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_music_recommend_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicRecommendHeadBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.checkDate;
      TextView checkDate = rootView.findViewById(id);
      if (checkDate == null) {
        break missingId;
      }

      id = R.id.checkResult;
      TextView checkResult = rootView.findViewById(id);
      if (checkResult == null) {
        break missingId;
      }

      RelativeLayout head = (RelativeLayout) rootView;

      id = R.id.headImg;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img82;
      ImageView img82 = rootView.findViewById(id);
      if (img82 == null) {
        break missingId;
      }

      return new ItemMusicRecommendHeadBinding((RelativeLayout) rootView, checkDate, checkResult,
          head, headImg, img82);
    }
    // Worked example: with checkDate, checkResult and headImg found but img82 absent, the last
    // assignment left id as R.id.img82, so its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
