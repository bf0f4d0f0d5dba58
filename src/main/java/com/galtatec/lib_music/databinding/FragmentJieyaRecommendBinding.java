/*
 * Holds typed references to the views of the fragment_jieya_recommend layout, so callers reach
 * them without repeated lookups. A caller gets an instance either from an inflate overload, which
 * builds the view tree and hands it to bind, or by calling bind on an existing tree. bind checks
 * each required id in turn and throws a NullPointerException naming the first one it cannot find.
 * All fields are final and set once in the private constructor, so an instance never holds a null
 * view.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.ViewMusicListControlBinding;
import com.galtatec.lib_music.R;

public final class FragmentJieyaRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetest;

  @NonNull
  public final ViewMusicListControlBinding itemControl1;

  @NonNull
  public final LinearLayout lnAudition;

  @NonNull
  public final LinearLayout lnRetest;

  @NonNull
  public final ImageView noRecommend;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvDaysPast;

  /**
   * Private so that every instance comes through bind, which has already checked that no argument
   * is null.
   */
  private FragmentJieyaRecommendBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetest,
      @NonNull ViewMusicListControlBinding itemControl1, @NonNull LinearLayout lnAudition,
      @NonNull LinearLayout lnRetest, @NonNull ImageView noRecommend,
      @NonNull TextView tvAudition, @NonNull TextView tvDaysPast) {
    this.rootView = rootView;
    this.btnRetest = btnRetest;
    this.itemControl1 = itemControl1;
    this.lnAudition = lnAudition;
    this.lnRetest = lnRetest;
    this.noRecommend = noRecommend;
    this.tvAudition = tvAudition;
    this.tvDaysPast = tvDaysPast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJieyaRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into layout
    // parameters; they only take effect once the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJieyaRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView just below does the attaching
    // instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jieya_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJieyaRecommendBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_retest;
      Button btnRetest = rootView.findViewById(id);
      if (btnRetest == null) {
        break missingId;
      }

      id = R.id.item_control1;
      View itemControl1 = rootView.findViewById(id);
      if (itemControl1 == null) {
        break missingId;
      }
      // The nested control is wrapped in its own binding only after its null check, so that bind
      // is never handed null.
      ViewMusicListControlBinding binditemControl1 = ViewMusicListControlBinding.bind(itemControl1);

      id = R.id.ln_audition;
      LinearLayout lnAudition = rootView.findViewById(id);
      if (lnAudition == null) {
        break missingId;
      }

      id = R.id.ln_retest;
      LinearLayout lnRetest = rootView.findViewById(id);
      if (lnRetest == null) {
        break missingId;
      }

      id = R.id.no_recommend;
      ImageView noRecommend = rootView.findViewById(id);
      if (noRecommend == null) {
        break missingId;
      }

      id = R.id.tv_audition;
      TextView tvAudition = rootView.findViewById(id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tv_days_past;
      TextView tvDaysPast = rootView.findViewById(id);
      if (tvDaysPast == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here instead of taking the missing-view path.
      return new FragmentJieyaRecommendBinding((LinearLayout) rootView, btnRetest, binditemControl1,
          lnAudition, lnRetest, noRecommend, tvAudition, tvDaysPast);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // tv_audition is absent, the five earlier checks passed, tv_days_past is never looked up, and
    // the message names tv_audition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
