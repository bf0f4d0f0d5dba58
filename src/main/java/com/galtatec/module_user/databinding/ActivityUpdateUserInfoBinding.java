/*
 * Binds activity_update_user_info to typed fields. inflate creates the layout and hands its root
 * to bind, which looks up each ID in field order and passes the views, with the root cast to
 * LinearLayout, to the private constructor. If any lookup returns null, bind stops at that ID and
 * throws a NullPointerException naming its resource. A layout edit that drops or renames an ID
 * therefore fails at bind time rather than at first use. getRoot returns the root for
 * setContentView or a parent container.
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

/**
 * Typed references to the 48 views with IDs in activity_update_user_info. Only bind creates
 * instances, so every field is non-null.
 */
public final class ActivityUpdateUserInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts it to LinearLayout, so the layout's root element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView from R.id.back, the first ID bind checks.
   */
  @NonNull
  public final ImageView back;

  /**
   * TextView from R.id.bt_address, second in bind's order.
   */
  @NonNull
  public final TextView btAddress;

  /**
   * TextView from R.id.bt_allergy_info, third lookup.
   */
  @NonNull
  public final TextView btAllergyInfo;

  /**
   * TextView from R.id.bt_family_info, fourth lookup.
   */
  @NonNull
  public final TextView btFamilyInfo;

  /**
   * TextView from R.id.bt_history_info, fifth lookup.
   */
  @NonNull
  public final TextView btHistoryInfo;

  /**
   * TextView from R.id.bt_id_number, sixth lookup.
   */
  @NonNull
  public final TextView btIdNumber;

  /**
   * TextView from R.id.bt_marry_info, seventh lookup.
   */
  @NonNull
  public final TextView btMarryInfo;

  /**
   * TextView from R.id.bt_operation_info, eighth lookup.
   */
  @NonNull
  public final TextView btOperationInfo;

  /**
   * TextView from R.id.bt_realname, ninth lookup.
   */
  @NonNull
  public final TextView btRealname;

  /**
   * TextView from R.id.bt_sex, tenth lookup.
   */
  @NonNull
  public final TextView btSex;

  /**
   * TextView from R.id.bt_social_id, eleventh lookup.
   */
  @NonNull
  public final TextView btSocialId;

  /**
   * TextView from R.id.bt_taste_info, the last of the bt_ IDs.
   */
  @NonNull
  public final TextView btTasteInfo;

  /**
   * Typed as TextView, not EditText, and bound from R.id.et_addr. EditText methods need a cast,
   * and the cast works only if the layout element really is an EditText.
   */
  @NonNull
  public final TextView etAddr;

  /**
   * TextView from R.id.et_allergy_info.
   */
  @NonNull
  public final TextView etAllergyInfo;

  /**
   * TextView from R.id.et_family_info.
   */
  @NonNull
  public final TextView etFamilyInfo;

  /**
   * TextView from R.id.et_history_info.
   */
  @NonNull
  public final TextView etHistoryInfo;

  /**
   * TextView from R.id.et_id_number.
   */
  @NonNull
  public final TextView etIdNumber;

  /**
   * TextView from R.id.et_marry_info.
   */
  @NonNull
  public final TextView etMarryInfo;

  /**
   * TextView from R.id.et_operation_info.
   */
  @NonNull
  public final TextView etOperationInfo;

  /**
   * TextView from R.id.et_realname.
   */
  @NonNull
  public final TextView etRealname;

  /**
   * TextView from R.id.et_sex.
   */
  @NonNull
  public final TextView etSex;

  /**
   * TextView from R.id.et_social_id.
   */
  @NonNull
  public final TextView etSocialId;

  /**
   * TextView from R.id.et_taste_info, the last of the et_ IDs.
   */
  @NonNull
  public final TextView etTasteInfo;

  /**
   * RoundedImageView from R.id.iv_head_portrait. The layout element must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHeadPortrait;

  /**
   * LinearLayout from R.id.ll_addr.
   */
  @NonNull
  public final LinearLayout llAddr;

  /**
   * LinearLayout from R.id.ll_allergy_info.
   */
  @NonNull
  public final LinearLayout llAllergyInfo;

  /**
   * LinearLayout from R.id.ll_family_info.
   */
  @NonNull
  public final LinearLayout llFamilyInfo;

  /**
   * LinearLayout from R.id.ll_history_info.
   */
  @NonNull
  public final LinearLayout llHistoryInfo;

  /**
   * LinearLayout from R.id.ll_idnumber, spelled without the underscore the bt_ and et_ IDs use.
   */
  @NonNull
  public final LinearLayout llIdnumber;

  /**
   * LinearLayout from R.id.ll_marry_info.
   */
  @NonNull
  public final LinearLayout llMarryInfo;

  /**
   * LinearLayout from R.id.ll_operation_info.
   */
  @NonNull
  public final LinearLayout llOperationInfo;

  /**
   * LinearLayout from R.id.ll_realname.
   */
  @NonNull
  public final LinearLayout llRealname;

  /**
   * LinearLayout from R.id.ll_sex.
   */
  @NonNull
  public final LinearLayout llSex;

  /**
   * LinearLayout from R.id.ll_social_id.
   */
  @NonNull
  public final LinearLayout llSocialId;

  /**
   * LinearLayout from R.id.ll_taste_info, the last ll_ ID.
   */
  @NonNull
  public final LinearLayout llTasteInfo;

  /**
   * RelativeLayout from R.id.rl_address.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * RelativeLayout from R.id.rl_allergy_info.
   */
  @NonNull
  public final RelativeLayout rlAllergyInfo;

  /**
   * RelativeLayout from R.id.rl_birthday; the bt_, et_ and ll_ groups have no birthday
   * counterpart.
   */
  @NonNull
  public final RelativeLayout rlBirthday;

  /**
   * RelativeLayout from R.id.rl_family_info.
   */
  @NonNull
  public final RelativeLayout rlFamilyInfo;

  /**
   * RelativeLayout from R.id.rl_history_info.
   */
  @NonNull
  public final RelativeLayout rlHistoryInfo;

  /**
   * RelativeLayout from R.id.rl_idcard.
   */
  @NonNull
  public final RelativeLayout rlIdcard;

  /**
   * RelativeLayout from R.id.rl_marry_info.
   */
  @NonNull
  public final RelativeLayout rlMarryInfo;

  /**
   * RelativeLayout from R.id.rl_name.
   */
  @NonNull
  public final RelativeLayout rlName;

  /**
   * RelativeLayout from R.id.rl_operation_info.
   */
  @NonNull
  public final RelativeLayout rlOperationInfo;

  /**
   * RelativeLayout from R.id.rl_sex.
   */
  @NonNull
  public final RelativeLayout rlSex;

  /**
   * RelativeLayout from R.id.rl_taste_info.
   */
  @NonNull
  public final RelativeLayout rlTasteInfo;

  /**
   * RelativeLayout from R.id.rl_update_head.
   */
  @NonNull
  public final RelativeLayout rlUpdateHead;

  /**
   * TextView from R.id.save_msg, the 48th and last ID bind checks.
   */
  @NonNull
  public final TextView saveMsg;

  private ActivityUpdateUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back,
      @NonNull TextView btAddress,
      @NonNull TextView btAllergyInfo,
      @NonNull TextView btFamilyInfo,
      @NonNull TextView btHistoryInfo,
      @NonNull TextView btIdNumber,
      @NonNull TextView btMarryInfo,
      @NonNull TextView btOperationInfo,
      @NonNull TextView btRealname,
      @NonNull TextView btSex,
      @NonNull TextView btSocialId,
      @NonNull TextView btTasteInfo,
      @NonNull TextView etAddr,
      @NonNull TextView etAllergyInfo,
      @NonNull TextView etFamilyInfo,
      @NonNull TextView etHistoryInfo,
      @NonNull TextView etIdNumber,
      @NonNull TextView etMarryInfo,
      @NonNull TextView etOperationInfo,
      @NonNull TextView etRealname,
      @NonNull TextView etSex,
      @NonNull TextView etSocialId,
      @NonNull TextView etTasteInfo,
      @NonNull RoundedImageView ivHeadPortrait,
      @NonNull LinearLayout llAddr,
      @NonNull LinearLayout llAllergyInfo,
      @NonNull LinearLayout llFamilyInfo,
      @NonNull LinearLayout llHistoryInfo,
      @NonNull LinearLayout llIdnumber,
      @NonNull LinearLayout llMarryInfo,
      @NonNull LinearLayout llOperationInfo,
      @NonNull LinearLayout llRealname,
      @NonNull LinearLayout llSex,
      @NonNull LinearLayout llSocialId,
      @NonNull LinearLayout llTasteInfo,
      @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlAllergyInfo,
      @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlFamilyInfo,
      @NonNull RelativeLayout rlHistoryInfo,
      @NonNull RelativeLayout rlIdcard,
      @NonNull RelativeLayout rlMarryInfo,
      @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlOperationInfo,
      @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlTasteInfo,
      @NonNull RelativeLayout rlUpdateHead,
      @NonNull TextView saveMsg) {
    this.rootView = rootView;
    this.back = back;
    this.btAddress = btAddress;
    this.btAllergyInfo = btAllergyInfo;
    this.btFamilyInfo = btFamilyInfo;
    this.btHistoryInfo = btHistoryInfo;
    this.btIdNumber = btIdNumber;
    this.btMarryInfo = btMarryInfo;
    this.btOperationInfo = btOperationInfo;
    this.btRealname = btRealname;
    this.btSex = btSex;
    this.btSocialId = btSocialId;
    this.btTasteInfo = btTasteInfo;
    this.etAddr = etAddr;
    this.etAllergyInfo = etAllergyInfo;
    this.etFamilyInfo = etFamilyInfo;
    this.etHistoryInfo = etHistoryInfo;
    this.etIdNumber = etIdNumber;
    this.etMarryInfo = etMarryInfo;
    this.etOperationInfo = etOperationInfo;
    this.etRealname = etRealname;
    this.etSex = etSex;
    this.etSocialId = etSocialId;
    this.etTasteInfo = etTasteInfo;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llAddr = llAddr;
    this.llAllergyInfo = llAllergyInfo;
    this.llFamilyInfo = llFamilyInfo;
    this.llHistoryInfo = llHistoryInfo;
    this.llIdnumber = llIdnumber;
    this.llMarryInfo = llMarryInfo;
    this.llOperationInfo = llOperationInfo;
    this.llRealname = llRealname;
    this.llSex = llSex;
    this.llSocialId = llSocialId;
    this.llTasteInfo = llTasteInfo;
    this.rlAddress = rlAddress;
    this.rlAllergyInfo = rlAllergyInfo;
    this.rlBirthday = rlBirthday;
    this.rlFamilyInfo = rlFamilyInfo;
    this.rlHistoryInfo = rlHistoryInfo;
    this.rlIdcard = rlIdcard;
    this.rlMarryInfo = rlMarryInfo;
    this.rlName = rlName;
    this.rlOperationInfo = rlOperationInfo;
    this.rlSex = rlSex;
    this.rlTasteInfo = rlTasteInfo;
    this.rlUpdateHead = rlUpdateHead;
    this.saveMsg = saveMsg;
  }

  /**
   * Required by ViewBinding; the return type is narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are ignored until something
   * adds it to a container.
   */
  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that bind receives the layout root itself.
    // addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 48 IDs, because findViewById searches the root and
   * all its descendants.
   */
  @NonNull
  public static ActivityUpdateUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // id is set before each lookup, so after a break it holds exactly the ID that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_address;
      TextView btAddress = rootView.findViewById(id);
      if (btAddress == null) {
        break missingId;
      }

      id = R.id.bt_allergy_info;
      TextView btAllergyInfo = rootView.findViewById(id);
      if (btAllergyInfo == null) {
        break missingId;
      }

      id = R.id.bt_family_info;
      TextView btFamilyInfo = rootView.findViewById(id);
      if (btFamilyInfo == null) {
        break missingId;
      }

      id = R.id.bt_history_info;
      TextView btHistoryInfo = rootView.findViewById(id);
      if (btHistoryInfo == null) {
        break missingId;
      }

      id = R.id.bt_id_number;
      TextView btIdNumber = rootView.findViewById(id);
      if (btIdNumber == null) {
        break missingId;
      }

      id = R.id.bt_marry_info;
      TextView btMarryInfo = rootView.findViewById(id);
      if (btMarryInfo == null) {
        break missingId;
      }

      id = R.id.bt_operation_info;
      TextView btOperationInfo = rootView.findViewById(id);
      if (btOperationInfo == null) {
        break missingId;
      }

      id = R.id.bt_realname;
      TextView btRealname = rootView.findViewById(id);
      if (btRealname == null) {
        break missingId;
      }

      id = R.id.bt_sex;
      TextView btSex = rootView.findViewById(id);
      if (btSex == null) {
        break missingId;
      }

      id = R.id.bt_social_id;
      TextView btSocialId = rootView.findViewById(id);
      if (btSocialId == null) {
        break missingId;
      }

      id = R.id.bt_taste_info;
      TextView btTasteInfo = rootView.findViewById(id);
      if (btTasteInfo == null) {
        break missingId;
      }

      id = R.id.et_addr;
      TextView etAddr = rootView.findViewById(id);
      if (etAddr == null) {
        break missingId;
      }

      id = R.id.et_allergy_info;
      TextView etAllergyInfo = rootView.findViewById(id);
      if (etAllergyInfo == null) {
        break missingId;
      }

      id = R.id.et_family_info;
      TextView etFamilyInfo = rootView.findViewById(id);
      if (etFamilyInfo == null) {
        break missingId;
      }

      id = R.id.et_history_info;
      TextView etHistoryInfo = rootView.findViewById(id);
      if (etHistoryInfo == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      TextView etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_marry_info;
      TextView etMarryInfo = rootView.findViewById(id);
      if (etMarryInfo == null) {
        break missingId;
      }

      id = R.id.et_operation_info;
      TextView etOperationInfo = rootView.findViewById(id);
      if (etOperationInfo == null) {
        break missingId;
      }

      id = R.id.et_realname;
      TextView etRealname = rootView.findViewById(id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.et_sex;
      TextView etSex = rootView.findViewById(id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.et_social_id;
      TextView etSocialId = rootView.findViewById(id);
      if (etSocialId == null) {
        break missingId;
      }

      id = R.id.et_taste_info;
      TextView etTasteInfo = rootView.findViewById(id);
      if (etTasteInfo == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      RoundedImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_addr;
      LinearLayout llAddr = rootView.findViewById(id);
      if (llAddr == null) {
        break missingId;
      }

      id = R.id.ll_allergy_info;
      LinearLayout llAllergyInfo = rootView.findViewById(id);
      if (llAllergyInfo == null) {
        break missingId;
      }

      id = R.id.ll_family_info;
      LinearLayout llFamilyInfo = rootView.findViewById(id);
      if (llFamilyInfo == null) {
        break missingId;
      }

      id = R.id.ll_history_info;
      LinearLayout llHistoryInfo = rootView.findViewById(id);
      if (llHistoryInfo == null) {
        break missingId;
      }

      id = R.id.ll_idnumber;
      LinearLayout llIdnumber = rootView.findViewById(id);
      if (llIdnumber == null) {
        break missingId;
      }

      id = R.id.ll_marry_info;
      LinearLayout llMarryInfo = rootView.findViewById(id);
      if (llMarryInfo == null) {
        break missingId;
      }

      id = R.id.ll_operation_info;
      LinearLayout llOperationInfo = rootView.findViewById(id);
      if (llOperationInfo == null) {
        break missingId;
      }

      id = R.id.ll_realname;
      LinearLayout llRealname = rootView.findViewById(id);
      if (llRealname == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_social_id;
      LinearLayout llSocialId = rootView.findViewById(id);
      if (llSocialId == null) {
        break missingId;
      }

      id = R.id.ll_taste_info;
      LinearLayout llTasteInfo = rootView.findViewById(id);
      if (llTasteInfo == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_allergy_info;
      RelativeLayout rlAllergyInfo = rootView.findViewById(id);
      if (rlAllergyInfo == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_family_info;
      RelativeLayout rlFamilyInfo = rootView.findViewById(id);
      if (rlFamilyInfo == null) {
        break missingId;
      }

      id = R.id.rl_history_info;
      RelativeLayout rlHistoryInfo = rootView.findViewById(id);
      if (rlHistoryInfo == null) {
        break missingId;
      }

      id = R.id.rl_idcard;
      RelativeLayout rlIdcard = rootView.findViewById(id);
      if (rlIdcard == null) {
        break missingId;
      }

      id = R.id.rl_marry_info;
      RelativeLayout rlMarryInfo = rootView.findViewById(id);
      if (rlMarryInfo == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_operation_info;
      RelativeLayout rlOperationInfo = rootView.findViewById(id);
      if (rlOperationInfo == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_taste_info;
      RelativeLayout rlTasteInfo = rootView.findViewById(id);
      if (rlTasteInfo == null) {
        break missingId;
      }

      id = R.id.rl_update_head;
      RelativeLayout rlUpdateHead = rootView.findViewById(id);
      if (rlUpdateHead == null) {
        break missingId;
      }

      id = R.id.save_msg;
      TextView saveMsg = rootView.findViewById(id);
      if (saveMsg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityUpdateUserInfoBinding((LinearLayout) rootView, back, btAddress,
          btAllergyInfo, btFamilyInfo, btHistoryInfo, btIdNumber, btMarryInfo, btOperationInfo,
          btRealname, btSex, btSocialId, btTasteInfo, etAddr, etAllergyInfo, etFamilyInfo,
          etHistoryInfo, etIdNumber, etMarryInfo, etOperationInfo, etRealname, etSex, etSocialId,
          etTasteInfo, ivHeadPortrait, llAddr, llAllergyInfo, llFamilyInfo, llHistoryInfo,
          llIdnumber, llMarryInfo, llOperationInfo, llRealname, llSex, llSocialId, llTasteInfo,
          rlAddress, rlAllergyInfo, rlBirthday, rlFamilyInfo, rlHistoryInfo, rlIdcard, rlMarryInfo,
          rlName, rlOperationInfo, rlSex, rlTasteInfo, rlUpdateHead, saveMsg);
    }
    // getResourceName gives the full name, with package and type, not just the entry, which makes
    // the message searchable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
