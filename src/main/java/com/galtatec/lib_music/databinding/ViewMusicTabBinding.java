/*
 * Gives typed access to the tab screen layout: three navigation text views and a ViewPager under a
 * LinearLayout root. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind. bind uses the root itself as the nav container, then looks up each child in order.
 * A missing child stops the lookup with a NullPointerException that names its resource.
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
import androidx.viewpager.widget.ViewPager;

import com.galtatec.lib_music.R;

/**
 * A view binding that stores references to the view in its layout so they can be easily accessed.
 */
public final class ViewMusicTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; the nav row is the layout's top-level LinearLayout, not a child
   * of it.
   */
  @NonNull
  public final LinearLayout nav;

  @NonNull
  public final TextView navFav;

  @NonNull
  public final TextView navMusicBase;

  @NonNull
  public final TextView navRecommend;

  @NonNull
  public final ViewPager tabViewPager;

  private ViewMusicTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nav,
      @NonNull TextView navFav, @NonNull TextView navMusicBase, @NonNull TextView navRecommend,
      @NonNull ViewPager tabViewPager) {
    this.rootView = rootView;
    this.nav = nav;
    this.navFav = navFav;
    this.navMusicBase = navMusicBase;
    this.navRecommend = navRecommend;
    this.tabViewPager = tabViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates first and adds the view afterwards, so bind always gets this layout's root. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_music_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusicTabBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the message after the block names the view that was not found.
    int id;
    missingId: {
      // A cast rather than a lookup, so a root of another type throws ClassCastException before
      // any child is checked.
      LinearLayout nav = (LinearLayout) rootView;

      id = R.id.navFav;
      TextView navFav = rootView.findViewById(id);
      if (navFav == null) {
        break missingId;
      }

      id = R.id.navMusicBase;
      TextView navMusicBase = rootView.findViewById(id);
      if (navMusicBase == null) {
        break missingId;
      }

      id = R.id.navRecommend;
      TextView navRecommend = rootView.findViewById(id);
      if (navRecommend == null) {
        break missingId;
      }

      id = R.id.tab_viewPager;
      // This is the last required view. If it is found, the binding is built; if not, the error
      // names id/tab_viewPager.
      ViewPager tabViewPager = rootView.findViewById(id);
      if (tabViewPager == null) {
        break missingId;
      }

      return new ViewMusicTabBinding((LinearLayout) rootView, nav, navFav, navMusicBase,
          navRecommend, tabViewPager);
    }
    // Reached only by a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
