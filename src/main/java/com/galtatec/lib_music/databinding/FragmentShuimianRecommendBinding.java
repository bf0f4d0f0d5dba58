/*
 * Binds the fragment_shuimian_recommend layout, a LinearLayout holding three control views, each
 * exposed as its own ViewMusicListControlBinding rather than as a plain View. Either inflate
 * overload creates the tree and passes it to bind. For each control, bind finds the view by id,
 * checks it for null and then wraps it. A missing control throws a NullPointerException that names
 * its id.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.ViewMusicListControlBinding;
import com.galtatec.lib_music.R;

public final class FragmentShuimianRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewMusicListControlBinding itemControl1;

  @NonNull
  public final ViewMusicListControlBinding itemControl2;

  @NonNull
  public final ViewMusicListControlBinding itemControl3;

  /**
   * All three controls share one binding type, so only the argument order keeps item_control1, 2
   * and 3 in their matching fields; swapping them would still compile.
   */
  private FragmentShuimianRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMusicListControlBinding itemControl1,
      @NonNull ViewMusicListControlBinding itemControl2,
      @NonNull ViewMusicListControlBinding itemControl3) {
    this.rootView = rootView;
    this.itemControl1 = itemControl1;
    this.itemControl2 = itemControl2;
    this.itemControl3 = itemControl3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShuimianRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShuimianRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView below does it, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shuimian_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShuimianRecommendBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_control1;
      View itemControl1 = rootView.findViewById(id);
      if (itemControl1 == null) {
        break missingId;
      }
      // Each control is wrapped right after its own null check and before the next lookup. If
      // item_control2 is missing, the binding already made for item_control1 is simply dropped
      // when the exception is thrown.
      ViewMusicListControlBinding binditemControl1 = ViewMusicListControlBinding.bind(itemControl1);

      id = R.id.item_control2;
      View itemControl2 = rootView.findViewById(id);
      if (itemControl2 == null) {
        break missingId;
      }
      ViewMusicListControlBinding binditemControl2 = ViewMusicListControlBinding.bind(itemControl2);

      id = R.id.item_control3;
      View itemControl3 = rootView.findViewById(id);
      if (itemControl3 == null) {
        break missingId;
      }
      ViewMusicListControlBinding binditemControl3 = ViewMusicListControlBinding.bind(itemControl3);

      // Reached only when all three controls were found and wrapped. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentShuimianRecommendBinding((LinearLayout) rootView, binditemControl1,
          binditemControl2, binditemControl3);
    }
    // id holds the control whose lookup failed; for example, a missing item_control3 is reported
    // after the first two were wrapped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
