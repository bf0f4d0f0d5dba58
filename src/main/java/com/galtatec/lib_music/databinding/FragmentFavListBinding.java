/*
 * Gives typed references to the views of the fragment_fav_list layout. Its LinearLayout root holds
 * a check box, an image view, three LinearLayouts, a RecyclerView, two RelativeLayouts and two
 * text views. The inflate overloads create the tree and call bind. bind looks up all ten ids in
 * order, and each found view is cast to the type of the field it fills. Only when every lookup
 * succeeds is an instance returned, so code holding a binding can use each field without null
 * checks.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

/**
 * Implements ViewBinding; getRoot returns the LinearLayout that a fragment can return as its view.
 */
public final class FragmentFavListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CheckBox despite its iv prefix, so the view with id iv_collection must be a
   * CheckBox or subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox ivCollection;

  @NonNull
  public final ImageView ivFavlistNone;

  @NonNull
  public final LinearLayout lnEditComplelte;

  @NonNull
  public final LinearLayout lnEditRemove;

  @NonNull
  public final LinearLayout lnPlayAll;

  /**
   * Comes from the androidx RecyclerView, so the layout must use that class for rcv_fav_list.
   */
  @NonNull
  public final RecyclerView rcvFavList;

  @NonNull
  public final RelativeLayout reListEdit;

  @NonNull
  public final RelativeLayout reListPlay;

  @NonNull
  public final TextView tvExitEdit;

  @NonNull
  public final TextView tvListEdit;

  /**
   * Private; bind is the only caller, after all ten views have been found.
   */
  private FragmentFavListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ivCollection,
      @NonNull ImageView ivFavlistNone, @NonNull LinearLayout lnEditComplelte,
      @NonNull LinearLayout lnEditRemove, @NonNull LinearLayout lnPlayAll,
      @NonNull RecyclerView rcvFavList, @NonNull RelativeLayout reListEdit,
      @NonNull RelativeLayout reListPlay, @NonNull TextView tvExitEdit,
      @NonNull TextView tvListEdit) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivFavlistNone = ivFavlistNone;
    this.lnEditComplelte = lnEditComplelte;
    this.lnEditRemove = lnEditRemove;
    this.lnPlayAll = lnPlayAll;
    this.rcvFavList = rcvFavList;
    this.reListEdit = reListEdit;
    this.reListPlay = reListPlay;
    this.tvExitEdit = tvExitEdit;
    this.tvListEdit = tvListEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not taken from a
   * container.
   */
  @NonNull
  public static FragmentFavListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here so the inflated root, not the parent, is returned. When
    // attachToParent is true, the root is added to the parent on the next lines.
    View root = inflater.inflate(R.layout.fragment_fav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root. It throws NullPointerException for the first missing id,
   * and ClassCastException if a found view or the root has the wrong type.
   */
  @NonNull
  public static FragmentFavListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it holds the failing id, which the code
    // below turns into a name.
    missingId: {
      // Every findViewById here returns the generic type, and assigning it to a typed local casts
      // it. A view found with the wrong class fails right here rather than later.
      id = R.id.iv_collection;
      CheckBox ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_favlist_none;
      ImageView ivFavlistNone = rootView.findViewById(id);
      if (ivFavlistNone == null) {
        break missingId;
      }

      id = R.id.ln_edit_complelte;
      LinearLayout lnEditComplelte = rootView.findViewById(id);
      if (lnEditComplelte == null) {
        break missingId;
      }

      id = R.id.ln_edit_remove;
      LinearLayout lnEditRemove = rootView.findViewById(id);
      if (lnEditRemove == null) {
        break missingId;
      }

      id = R.id.ln_play_all;
      LinearLayout lnPlayAll = rootView.findViewById(id);
      if (lnPlayAll == null) {
        break missingId;
      }

      id = R.id.rcv_fav_list;
      RecyclerView rcvFavList = rootView.findViewById(id);
      if (rcvFavList == null) {
        break missingId;
      }

      id = R.id.re_list_edit;
      RelativeLayout reListEdit = rootView.findViewById(id);
      if (reListEdit == null) {
        break missingId;
      }

      id = R.id.re_list_play;
      RelativeLayout reListPlay = rootView.findViewById(id);
      if (reListPlay == null) {
        break missingId;
      }

      id = R.id.tv_exit_edit;
      TextView tvExitEdit = rootView.findViewById(id);
      if (tvExitEdit == null) {
        break missingId;
      }

      id = R.id.tv_list_edit;
      TextView tvListEdit = rootView.findViewById(id);
      if (tvListEdit == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned a view; the root must itself be a LinearLayout for
      // the cast.
      return new FragmentFavListBinding((LinearLayout) rootView, ivCollection, ivFavlistNone,
          lnEditComplelte, lnEditRemove, lnPlayAll, rcvFavList, reListEdit, reListPlay, tvExitEdit,
          tvListEdit);
    }
    // getResourceName gives the package:type/entry name of the missing id, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
