/*
 * Binds the item_health_advice_v2 layout, whose root is a LinearLayout, to 24 typed child
 * references plus that root. The inflate methods create the tree and delegate to bind. bind checks
 * seven numbered LinearLayouts, seven numbered content and title TextViews, an image, an
 * unnumbered title and a type view. Each check is a lookup by id with a null test. The object is
 * built only when all 24 resolve, so callers can use any field without null checks, as long as
 * they obtained the binding through bind or inflate.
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

public final class ItemHealthAdviceV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the CardView-rooted bindings, no separate field aliases the root
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowImage;

  /**
   * The seven rlContentItem fields and their tvContent and tvTitle counterparts are distinct
   * fields, not an array. Code that loops over them must name each one, and adding an eighth means
   * changing fields, constructor and bind together.
   */
  @NonNull
  public final LinearLayout rlContentItem1;

  @NonNull
  public final LinearLayout rlContentItem2;

  @NonNull
  public final LinearLayout rlContentItem3;

  @NonNull
  public final LinearLayout rlContentItem4;

  @NonNull
  public final LinearLayout rlContentItem5;

  @NonNull
  public final LinearLayout rlContentItem6;

  @NonNull
  public final LinearLayout rlContentItem7;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvContent7;

  /**
   * tvTitle (id tv_title) is separate from tvTitle1 through tvTitle7 and is resolved after all
   * seven content views.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that only bind, after its null checks, can supply these 25 references. The argument
   * order must match the call at the end of bind exactly, because many parameters share a type and
   * a swap would still compile.
   */
  private ItemHealthAdviceV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivShowImage,
      @NonNull LinearLayout rlContentItem1, @NonNull LinearLayout rlContentItem2,
      @NonNull LinearLayout rlContentItem3, @NonNull LinearLayout rlContentItem4,
      @NonNull LinearLayout rlContentItem5, @NonNull LinearLayout rlContentItem6,
      @NonNull LinearLayout rlContentItem7, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvContent4,
      @NonNull TextView tvContent5, @NonNull TextView tvContent6, @NonNull TextView tvContent7,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull TextView tvTitle6, @NonNull TextView tvTitle7, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivShowImage = ivShowImage;
    this.rlContentItem1 = rlContentItem1;
    this.rlContentItem2 = rlContentItem2;
    this.rlContentItem3 = rlContentItem3;
    this.rlContentItem4 = rlContentItem4;
    this.rlContentItem5 = rlContentItem5;
    this.rlContentItem6 = rlContentItem6;
    this.rlContentItem7 = rlContentItem7;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent7 = tvContent7;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params and
   * the view is left unattached until the caller adds it.
   */
  @NonNull
  public static ItemHealthAdviceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthAdviceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent straight to the inflater would make it return parent instead of the
    // new root, and bind would then cast the wrong view. So false is always passed, and the root
    // is added manually afterwards. attachToParent true requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_health_advice_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthAdviceV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups happen in declaration order; the block is left at the first null, so id holds that
    // view's id. findViewById searches the root and all its descendants, so a nested view still
    // counts as found.
    missingId: {
      // Each cast assumes the view found under that id has the declared class. A view with the
      // right id but another type throws ClassCastException rather than the missing-view error.
      id = R.id.iv_show_image;
      ImageView ivShowImage = (ImageView) rootView.findViewById(id);
      if (ivShowImage == null) {
        break missingId;
      }

      id = R.id.rl_content_item1;
      LinearLayout rlContentItem1 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem1 == null) {
        break missingId;
      }

      id = R.id.rl_content_item2;
      LinearLayout rlContentItem2 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem2 == null) {
        break missingId;
      }

      id = R.id.rl_content_item3;
      LinearLayout rlContentItem3 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem3 == null) {
        break missingId;
      }

      id = R.id.rl_content_item4;
      LinearLayout rlContentItem4 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem4 == null) {
        break missingId;
      }

      id = R.id.rl_content_item5;
      LinearLayout rlContentItem5 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem5 == null) {
        break missingId;
      }

      id = R.id.rl_content_item6;
      LinearLayout rlContentItem6 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem6 == null) {
        break missingId;
      }

      id = R.id.rl_content_item7;
      LinearLayout rlContentItem7 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem7 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = (TextView) rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = (TextView) rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = (TextView) rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = (TextView) rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = (TextView) rootView.findViewById(id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content6;
      TextView tvContent6 = (TextView) rootView.findViewById(id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_content7;
      TextView tvContent7 = (TextView) rootView.findViewById(id);
      if (tvContent7 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = (TextView) rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = (TextView) rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = (TextView) rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView tvTitle6 = (TextView) rootView.findViewById(id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      TextView tvTitle7 = (TextView) rootView.findViewById(id);
      if (tvTitle7 == null) {
        break missingId;
      }

      // Last of the 24 checks; passing it means every local below is non-null.
      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException, and only when every child id was found.
      return new ItemHealthAdviceV2Binding((LinearLayout) rootView, ivShowImage, rlContentItem1,
          rlContentItem2, rlContentItem3, rlContentItem4, rlContentItem5, rlContentItem6,
          rlContentItem7, tvContent1, tvContent2, tvContent3, tvContent4, tvContent5, tvContent6,
          tvContent7, tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7,
          tvType);
    }
    // id still holds the value set just before the failing lookup. For example, a layout missing
    // tv_content3 gives a message naming tv_content3, even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
