/*
 * Wraps the fragment_music_system layout: a LinearLayout root whose required descendants are a
 * SmartRefreshLayout, a RecyclerView, header and footer TextViews, and a no_recommend LinearLayout
 * with a Button. Inflate builds the tree and hands it to bind. bind verifies all six ids in order
 * and throws a NullPointerException naming the first missing one; otherwise it returns a holder
 * whose final fields never change.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMusicSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FooterText and HeaderText keep the capitalised form of their resource ids, R.id.FooterText and
   * R.id.HeaderText.
   */
  @NonNull
  public final TextView FooterText;

  @NonNull
  public final TextView HeaderText;

  @NonNull
  public final LinearLayout noRecommend;

  @NonNull
  public final Button noRecommendBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMusicSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView FooterText,
      @NonNull TextView HeaderText, @NonNull LinearLayout noRecommend,
      @NonNull Button noRecommendBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.FooterText = FooterText;
    this.HeaderText = HeaderText;
    this.noRecommend = noRecommend;
    this.noRecommendBtn = noRecommendBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_music_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicSystemBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported by name.
    int id;
    missingId: {
      // FooterText and HeaderText are checked first because lookups follow the sorted field order,
      // where capitalised names sort before lowercase ones.
      id = R.id.FooterText;
      TextView FooterText = rootView.findViewById(id);
      if (FooterText == null) {
        break missingId;
      }

      id = R.id.HeaderText;
      TextView HeaderText = rootView.findViewById(id);
      if (HeaderText == null) {
        break missingId;
      }

      // Typed as a LinearLayout here, while FragmentJieyaRecommendBinding types a view with the
      // same id as an ImageView. Each binding searches only its own tree, so the two do not clash.
      id = R.id.no_recommend;
      LinearLayout noRecommend = rootView.findViewById(id);
      if (noRecommend == null) {
        break missingId;
      }

      id = R.id.no_recommend_btn;
      Button noRecommendBtn = rootView.findViewById(id);
      if (noRecommendBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic findViewById result is cast to SmartRefreshLayout on assignment, so a view of
      // another type under this id throws ClassCastException rather than taking the missing-view
      // path.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentMusicSystemBinding((LinearLayout) rootView, FooterText, HeaderText,
          noRecommend, noRecommendBtn, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
