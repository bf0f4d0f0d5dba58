/*
 * Binds the fragment_user layout, whose root is a RelativeLayout, to 29 typed view fields covering
 * text rows, image slots, layout containers and two plain views. Both inflate overloads funnel
 * into bind, which resolves each id in a fixed order with findViewById and stops at the first one
 * missing, throwing with that id's resource name. Only when all 29 are found does it call the
 * private constructor, so every public field of a returned binding is non-null. The fields are
 * final and the binding holds no other state.
 */
package com.galtatec.module_user.databinding;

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

import com.galtatec.module_user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget with id deviede_line1 satisfies the lookup. Fields typed
   * ImageView or TextView would instead throw ClassCastException in bind if the layout gave them
   * an incompatible class.
   */
  @NonNull
  public final View deviedeLine1;

  @NonNull
  public final View deviedeLine2;

  @NonNull
  public final TextView feedBack;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library. The layout's headImg
   * element must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img23;

  @NonNull
  public final ImageView img24;

  @NonNull
  public final ImageView img61;

  @NonNull
  public final ImageView img82;

  @NonNull
  public final ImageView ivImageEdit;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout lnUserReport;

  @NonNull
  public final TextView messageComplete;

  @NonNull
  public final TextView messageProgress;

  @NonNull
  public final TextView myAddress;

  @NonNull
  public final RelativeLayout myConstitutionList;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myPhone;

  @NonNull
  public final RelativeLayout myReport;

  @NonNull
  public final RelativeLayout mySpiritList;

  @NonNull
  public final RelativeLayout systemSetup;

  @NonNull
  public final TextView tvReport1Number;

  @NonNull
  public final TextView tvReportMusicNumber;

  @NonNull
  public final TextView tvReportTizhiNumber;

  @NonNull
  public final RelativeLayout updateMyMessage;

  /**
   * Parameters follow the same order as the lookups in bind and the call at its end. Many share a
   * type, such as the ten ImageView arguments from img11 to ivTopBg, so swapping two positions
   * still compiles but would bind each field to the wrong view.
   */
  private FragmentUserBinding(@NonNull RelativeLayout rootView, @NonNull View deviedeLine1,
      @NonNull View deviedeLine2, @NonNull TextView feedBack, @NonNull RoundedImageView headImg,
      @NonNull ImageView img11, @NonNull ImageView img12, @NonNull ImageView img21,
      @NonNull ImageView img22, @NonNull ImageView img23, @NonNull ImageView img24,
      @NonNull ImageView img61, @NonNull ImageView img82, @NonNull ImageView ivImageEdit,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llName, @NonNull LinearLayout lnUserReport,
      @NonNull TextView messageComplete, @NonNull TextView messageProgress,
      @NonNull TextView myAddress, @NonNull RelativeLayout myConstitutionList,
      @NonNull TextView myName, @NonNull TextView myPhone, @NonNull RelativeLayout myReport,
      @NonNull RelativeLayout mySpiritList, @NonNull RelativeLayout systemSetup,
      @NonNull TextView tvReport1Number, @NonNull TextView tvReportMusicNumber,
      @NonNull TextView tvReportTizhiNumber, @NonNull RelativeLayout updateMyMessage) {
    this.rootView = rootView;
    this.deviedeLine1 = deviedeLine1;
    this.deviedeLine2 = deviedeLine2;
    this.feedBack = feedBack;
    this.headImg = headImg;
    this.img11 = img11;
    this.img12 = img12;
    this.img21 = img21;
    this.img22 = img22;
    this.img23 = img23;
    this.img24 = img24;
    this.img61 = img61;
    this.img82 = img82;
    this.ivImageEdit = ivImageEdit;
    this.ivTopBg = ivTopBg;
    this.llName = llName;
    this.lnUserReport = lnUserReport;
    this.messageComplete = messageComplete;
    this.messageProgress = messageProgress;
    this.myAddress = myAddress;
    this.myConstitutionList = myConstitutionList;
    this.myName = myName;
    this.myPhone = myPhone;
    this.myReport = myReport;
    this.mySpiritList = mySpiritList;
    this.systemSetup = systemSetup;
    this.tvReport1Number = tvReport1Number;
    this.tvReportMusicNumber = tvReportMusicNumber;
    this.tvReportTizhiNumber = tvReportTizhiNumber;
    this.updateMyMessage = updateMyMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. attachToParent is false, so
    // parent.addView is never reached with null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than parent, which is what bind needs. Attachment, if requested, happens below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup and read only after a break, so it always holds the id
    // whose view was null when the throw below runs.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw. Leaving the block by a break is the only way to reach the error path.
    missingId: {
      id = R.id.deviede_line1;
      // findViewById searches rootView and its descendants. If the layout repeated an id, the
      // first match in that traversal would be bound.
      View deviedeLine1 = rootView.findViewById(id);
      if (deviedeLine1 == null) {
        break missingId;
      }

      id = R.id.deviede_line2;
      View deviedeLine2 = rootView.findViewById(id);
      if (deviedeLine2 == null) {
        break missingId;
      }

      id = R.id.feed_back;
      TextView feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      // For example, if the layout lacked headImg but had everything else, the three lookups above
      // succeed and this one returns null. Bind then throws naming headImg without checking img11
      // or any later id.
      id = R.id.headImg;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = rootView.findViewById(id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = rootView.findViewById(id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = rootView.findViewById(id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img23;
      ImageView img23 = rootView.findViewById(id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.img24;
      ImageView img24 = rootView.findViewById(id);
      if (img24 == null) {
        break missingId;
      }

      id = R.id.img61;
      ImageView img61 = rootView.findViewById(id);
      if (img61 == null) {
        break missingId;
      }

      id = R.id.img82;
      ImageView img82 = rootView.findViewById(id);
      if (img82 == null) {
        break missingId;
      }

      id = R.id.iv_image_edit;
      ImageView ivImageEdit = rootView.findViewById(id);
      if (ivImageEdit == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      // The ids ll_Name and my_Address keep their mixed case, and the field names llName and
      // myAddress are their camel-case forms. Renaming an id in the layout therefore needs the
      // matching change to the lookup here.
      id = R.id.ll_Name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ln_user_report;
      LinearLayout lnUserReport = rootView.findViewById(id);
      if (lnUserReport == null) {
        break missingId;
      }

      id = R.id.message_complete;
      TextView messageComplete = rootView.findViewById(id);
      if (messageComplete == null) {
        break missingId;
      }

      id = R.id.message_progress;
      TextView messageProgress = rootView.findViewById(id);
      if (messageProgress == null) {
        break missingId;
      }

      id = R.id.my_Address;
      TextView myAddress = rootView.findViewById(id);
      if (myAddress == null) {
        break missingId;
      }

      id = R.id.my_constitution_list;
      RelativeLayout myConstitutionList = rootView.findViewById(id);
      if (myConstitutionList == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = rootView.findViewById(id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_phone;
      TextView myPhone = rootView.findViewById(id);
      if (myPhone == null) {
        break missingId;
      }

      id = R.id.my_report;
      RelativeLayout myReport = rootView.findViewById(id);
      if (myReport == null) {
        break missingId;
      }

      id = R.id.my_spirit_list;
      RelativeLayout mySpiritList = rootView.findViewById(id);
      if (mySpiritList == null) {
        break missingId;
      }

      id = R.id.system_setup;
      RelativeLayout systemSetup = rootView.findViewById(id);
      if (systemSetup == null) {
        break missingId;
      }

      id = R.id.tv_report1_number;
      TextView tvReport1Number = rootView.findViewById(id);
      if (tvReport1Number == null) {
        break missingId;
      }

      id = R.id.tv_report_music_number;
      TextView tvReportMusicNumber = rootView.findViewById(id);
      if (tvReportMusicNumber == null) {
        break missingId;
      }

      // tv_report_tizhi_number is the last TextView lookup, and only update_my_message remains
      // after it. A null here means the 27 views before it were all found.
      id = R.id.tv_report_tizhi_number;
      TextView tvReportTizhiNumber = rootView.findViewById(id);
      if (tvReportTizhiNumber == null) {
        break missingId;
      }

      id = R.id.update_my_message;
      RelativeLayout updateMyMessage = rootView.findViewById(id);
      if (updateMyMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching getRoot's return type. A
      // different root class throws ClassCastException.
      return new FragmentUserBinding((RelativeLayout) rootView, deviedeLine1, deviedeLine2,
          feedBack, headImg, img11, img12, img21, img22, img23, img24, img61, img82, ivImageEdit,
          ivTopBg, llName, lnUserReport, messageComplete, messageProgress, myAddress,
          myConstitutionList, myName, myPhone, myReport, mySpiritList, systemSetup, tvReport1Number,
          tvReportMusicNumber, tvReportTizhiNumber, updateMyMessage);
    }
    // Reached only through a break; the NullPointerException message carries the resource name of
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
