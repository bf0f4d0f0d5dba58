/*
 * Binds the activity_playing_list layout to typed view fields. One of them, lnTitleView, is itself
 * a binding built from a nested title layout. inflate creates the tree and hands the root to bind,
 * which resolves each required id and then wraps the title view through LnTitleViewBinding.bind.
 * The binding is built only when every lookup succeeds; otherwise the first missing id is reported
 * in a NullPointerException.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.lib_music.R;

public final class ActivityPlayingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final LinearLayout lnAddFav;

  @NonNull
  public final LinearLayout lnBottomEdit;

  @NonNull
  public final LinearLayout lnChangeMusic;

  @NonNull
  public final LinearLayout lnPlayAll;

  @NonNull
  public final LinearLayout lnSelectAll;

  /**
   * Holds a nested binding rather than a view, so callers reach the title bar's children through
   * this object's own fields.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final RecyclerView rcvPlayingList;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPlayingListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull LinearLayout lnAddFav,
      @NonNull LinearLayout lnBottomEdit, @NonNull LinearLayout lnChangeMusic,
      @NonNull LinearLayout lnPlayAll, @NonNull LinearLayout lnSelectAll,
      @NonNull LnTitleViewBinding lnTitleView, @NonNull RecyclerView rcvPlayingList) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.lnAddFav = lnAddFav;
    this.lnBottomEdit = lnBottomEdit;
    this.lnChangeMusic = lnChangeMusic;
    this.lnPlayAll = lnPlayAll;
    this.lnSelectAll = lnSelectAll;
    this.lnTitleView = lnTitleView;
    this.rcvPlayingList = rcvPlayingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops automatic attachment; a non-null parent only supplies layout params, and
    // attachment is done explicitly below when requested.
    View root = inflater.inflate(R.layout.activity_playing_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayingListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the exception below, and id keeps the
    // value of the lookup that failed.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ln_add_fav;
      LinearLayout lnAddFav = rootView.findViewById(id);
      if (lnAddFav == null) {
        break missingId;
      }

      id = R.id.ln_bottom_edit;
      LinearLayout lnBottomEdit = rootView.findViewById(id);
      if (lnBottomEdit == null) {
        break missingId;
      }

      id = R.id.ln_change_music;
      LinearLayout lnChangeMusic = rootView.findViewById(id);
      if (lnChangeMusic == null) {
        break missingId;
      }

      id = R.id.ln_play_all;
      LinearLayout lnPlayAll = rootView.findViewById(id);
      if (lnPlayAll == null) {
        break missingId;
      }

      id = R.id.ln_select_all;
      LinearLayout lnSelectAll = rootView.findViewById(id);
      if (lnSelectAll == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      // Fetched as a plain View, because only the nested binding needs its concrete type.
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above, so LnTitleViewBinding.bind
      // never receives null from this path.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.rcv_playing_list;
      RecyclerView rcvPlayingList = rootView.findViewById(id);
      if (rcvPlayingList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new ActivityPlayingListBinding((LinearLayout) rootView, cbSelectAll, lnAddFav,
          lnBottomEdit, lnChangeMusic, lnPlayAll, lnSelectAll, binding_lnTitleView, rcvPlayingList);
    }
    // Converts the failing numeric id into a readable resource name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
