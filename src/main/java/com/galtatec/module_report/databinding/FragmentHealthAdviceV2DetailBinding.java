/*
 * Binds the fragment_health_advice_v2_detail layout, rooted in a NestedScrollView, to typed
 * fields: five RecyclerViews, three RelativeLayouts and eight TextViews. Callers get an instance
 * from one of the inflate overloads, or from bind on a view tree that already exists. Every path
 * ends in bind, which looks up each id in a fixed order and either returns the full set or throws.
 * The fields are final and set once, so a binding always holds the views found at bind time.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class FragmentHealthAdviceV2DetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
   * instead of plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rcShicaituijian;

  @NonNull
  public final RecyclerView rcYinshituijian;

  @NonNull
  public final RecyclerView rcYundongtuijian;

  @NonNull
  public final RecyclerView rcZhongyililiao;

  @NonNull
  public final RecyclerView rcZuyutuijian;

  @NonNull
  public final RelativeLayout rlLiliaoNotice;

  @NonNull
  public final RelativeLayout rlYundongNotice;

  @NonNull
  public final RelativeLayout rlZuyuNotice;

  @NonNull
  public final TextView tvJieqi;

  @NonNull
  public final TextView tvLiliaoNotice;

  @NonNull
  public final TextView tvShicaituijianTitle;

  @NonNull
  public final TextView tvYundongNotice;

  @NonNull
  public final TextView tvYundongqiangdu;

  @NonNull
  public final TextView tvZuyuNotice;

  @NonNull
  public final TextView yangshengYuanze;

  @NonNull
  public final TextView yinshiYuanze;

  /**
   * Private, so instances come only from bind, which makes sure every field is non-null.
   */
  private FragmentHealthAdviceV2DetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rcShicaituijian, @NonNull RecyclerView rcYinshituijian,
      @NonNull RecyclerView rcYundongtuijian, @NonNull RecyclerView rcZhongyililiao,
      @NonNull RecyclerView rcZuyutuijian, @NonNull RelativeLayout rlLiliaoNotice,
      @NonNull RelativeLayout rlYundongNotice, @NonNull RelativeLayout rlZuyuNotice,
      @NonNull TextView tvJieqi, @NonNull TextView tvLiliaoNotice,
      @NonNull TextView tvShicaituijianTitle, @NonNull TextView tvYundongNotice,
      @NonNull TextView tvYundongqiangdu, @NonNull TextView tvZuyuNotice,
      @NonNull TextView yangshengYuanze, @NonNull TextView yinshiYuanze) {
    this.rootView = rootView;
    this.rcShicaituijian = rcShicaituijian;
    this.rcYinshituijian = rcYinshituijian;
    this.rcYundongtuijian = rcYundongtuijian;
    this.rcZhongyililiao = rcZhongyililiao;
    this.rcZuyutuijian = rcZuyutuijian;
    this.rlLiliaoNotice = rlLiliaoNotice;
    this.rlYundongNotice = rlYundongNotice;
    this.rlZuyuNotice = rlZuyuNotice;
    this.tvJieqi = tvJieqi;
    this.tvLiliaoNotice = tvLiliaoNotice;
    this.tvShicaituijianTitle = tvShicaituijianTitle;
    this.tvYundongNotice = tvYundongNotice;
    this.tvYundongqiangdu = tvYundongqiangdu;
    this.tvZuyuNotice = tvZuyuNotice;
    this.yangshengYuanze = yangshengYuanze;
    this.yinshiYuanze = yinshiYuanze;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root on every call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static FragmentHealthAdviceV2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params, and the view
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthAdviceV2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attaching happens below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_health_advice_v2_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation, not inside it, keeps the bound root equal to the inflated view.
      // Inflating with attach true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthAdviceV2DetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the lookup that breaks out leaves its id here for
    // the error message.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing view is reported even when several
      // are absent. For example, if both rc_zuyutuijian and tv_jieqi are missing, the exception
      // names rc_zuyutuijian.
      id = R.id.rc_shicaituijian;
      RecyclerView rcShicaituijian = rootView.findViewById(id);
      if (rcShicaituijian == null) {
        break missingId;
      }

      id = R.id.rc_yinshituijian;
      RecyclerView rcYinshituijian = rootView.findViewById(id);
      if (rcYinshituijian == null) {
        break missingId;
      }

      id = R.id.rc_yundongtuijian;
      RecyclerView rcYundongtuijian = rootView.findViewById(id);
      if (rcYundongtuijian == null) {
        break missingId;
      }

      id = R.id.rc_zhongyililiao;
      RecyclerView rcZhongyililiao = rootView.findViewById(id);
      if (rcZhongyililiao == null) {
        break missingId;
      }

      id = R.id.rc_zuyutuijian;
      RecyclerView rcZuyutuijian = rootView.findViewById(id);
      if (rcZuyutuijian == null) {
        break missingId;
      }

      id = R.id.rl_liliao_notice;
      RelativeLayout rlLiliaoNotice = rootView.findViewById(id);
      if (rlLiliaoNotice == null) {
        break missingId;
      }

      id = R.id.rl_yundong_notice;
      RelativeLayout rlYundongNotice = rootView.findViewById(id);
      if (rlYundongNotice == null) {
        break missingId;
      }

      id = R.id.rl_zuyu_notice;
      RelativeLayout rlZuyuNotice = rootView.findViewById(id);
      if (rlZuyuNotice == null) {
        break missingId;
      }

      id = R.id.tv_jieqi;
      TextView tvJieqi = rootView.findViewById(id);
      if (tvJieqi == null) {
        break missingId;
      }

      id = R.id.tv_liliao_notice;
      TextView tvLiliaoNotice = rootView.findViewById(id);
      if (tvLiliaoNotice == null) {
        break missingId;
      }

      id = R.id.tv_shicaituijian_title;
      TextView tvShicaituijianTitle = rootView.findViewById(id);
      if (tvShicaituijianTitle == null) {
        break missingId;
      }

      id = R.id.tv_yundong_notice;
      TextView tvYundongNotice = rootView.findViewById(id);
      if (tvYundongNotice == null) {
        break missingId;
      }

      id = R.id.tv_yundongqiangdu;
      TextView tvYundongqiangdu = rootView.findViewById(id);
      if (tvYundongqiangdu == null) {
        break missingId;
      }

      id = R.id.tv_zuyu_notice;
      TextView tvZuyuNotice = rootView.findViewById(id);
      if (tvZuyuNotice == null) {
        break missingId;
      }

      id = R.id.yangsheng_yuanze;
      TextView yangshengYuanze = rootView.findViewById(id);
      if (yangshengYuanze == null) {
        break missingId;
      }

      id = R.id.yinshi_yuanze;
      TextView yinshiYuanze = rootView.findViewById(id);
      if (yinshiYuanze == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new FragmentHealthAdviceV2DetailBinding((NestedScrollView) rootView, rcShicaituijian,
          rcYinshituijian, rcYundongtuijian, rcZhongyililiao, rcZuyutuijian, rlLiliaoNotice,
          rlYundongNotice, rlZuyuNotice, tvJieqi, tvLiliaoNotice, tvShicaituijianTitle,
          tvYundongNotice, tvYundongqiangdu, tvZuyuNotice, yangshengYuanze, yinshiYuanze);
    }
    // getResourceName turns the numeric id into its package-qualified resource name of the form
    // package:id/name, which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller never receives a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
