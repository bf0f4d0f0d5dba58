/*
 * Binds the dialog_tremeant layout: a LinearLayout root holding four LinearLayouts and four
 * TextViews, whose ids end in bad, best, common and good. inflate builds the tree and passes its
 * root to bind. bind resolves the eight ids in a fixed order: first the four containers, then the
 * four text views. The binding is created only when all eight are found; otherwise a
 * NullPointerException names the first id that is missing.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

/**
 * Implements ViewBinding, so callers can take the dialog's content view from getRoot.
 */
public final class DialogTremeantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ln_result_* layout is matched by a tv_result_* text view with the same suffix. They are
   * separate lookups, and nothing here requires the text view to sit inside its layout.
   */
  @NonNull
  public final LinearLayout lnResultBad;

  @NonNull
  public final LinearLayout lnResultBest;

  @NonNull
  public final LinearLayout lnResultCommon;

  @NonNull
  public final LinearLayout lnResultGood;

  @NonNull
  public final TextView tvResultBad;

  @NonNull
  public final TextView tvResultBest;

  @NonNull
  public final TextView tvResultCommon;

  @NonNull
  public final TextView tvResultGood;

  /**
   * Private; only bind creates instances, once every view has been found.
   */
  private DialogTremeantBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnResultBad,
      @NonNull LinearLayout lnResultBest, @NonNull LinearLayout lnResultCommon,
      @NonNull LinearLayout lnResultGood, @NonNull TextView tvResultBad,
      @NonNull TextView tvResultBest, @NonNull TextView tvResultCommon,
      @NonNull TextView tvResultGood) {
    this.rootView = rootView;
    this.lnResultBad = lnResultBad;
    this.lnResultBest = lnResultBest;
    this.lnResultCommon = lnResultCommon;
    this.lnResultGood = lnResultGood;
    this.tvResultBad = tvResultBad;
    this.tvResultBest = tvResultBest;
    this.tvResultCommon = tvResultCommon;
    this.tvResultGood = tvResultGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving the root detached.
   */
  @NonNull
  public static DialogTremeantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTremeantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off so the inflated root comes back for bind. If
    // attachToParent is true, the root is then added to the parent explicitly.
    View root = inflater.inflate(R.layout.dialog_tremeant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a tree inflated elsewhere, provided its root is a LinearLayout containing all
   * eight ids.
   */
  @NonNull
  public static DialogTremeantBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Stops at the first absent view. If ln_result_good and tv_result_best are both missing, only
    // ln_result_good is reported, since the layouts are checked before the text views.
    missingId: {
      id = R.id.ln_result_bad;
      LinearLayout lnResultBad = rootView.findViewById(id);
      if (lnResultBad == null) {
        break missingId;
      }

      id = R.id.ln_result_best;
      LinearLayout lnResultBest = rootView.findViewById(id);
      if (lnResultBest == null) {
        break missingId;
      }

      id = R.id.ln_result_common;
      LinearLayout lnResultCommon = rootView.findViewById(id);
      if (lnResultCommon == null) {
        break missingId;
      }

      id = R.id.ln_result_good;
      LinearLayout lnResultGood = rootView.findViewById(id);
      if (lnResultGood == null) {
        break missingId;
      }

      id = R.id.tv_result_bad;
      TextView tvResultBad = rootView.findViewById(id);
      if (tvResultBad == null) {
        break missingId;
      }

      id = R.id.tv_result_best;
      TextView tvResultBest = rootView.findViewById(id);
      if (tvResultBest == null) {
        break missingId;
      }

      id = R.id.tv_result_common;
      TextView tvResultCommon = rootView.findViewById(id);
      if (tvResultCommon == null) {
        break missingId;
      }

      id = R.id.tv_result_good;
      TextView tvResultGood = rootView.findViewById(id);
      if (tvResultGood == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new DialogTremeantBinding((LinearLayout) rootView, lnResultBad, lnResultBest,
          lnResultCommon, lnResultGood, tvResultBad, tvResultBest, tvResultCommon, tvResultGood);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
