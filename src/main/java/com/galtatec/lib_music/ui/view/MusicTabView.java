/*
 * Three text tabs that switch tabViewPager to pages 0, 1 and 2 and colour the tapped tab, leaving
 * the others in the dark text colour.
 */
package com.galtatec.lib_music.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.ViewMusicTabBinding;

/**
 * 推荐 / 乐库 / 收藏 tabs over the pages of tabViewPager: a tap shows the tab's page and marks the
 * tab.
 */
public class MusicTabView extends LinearLayout {
    ViewMusicTabBinding binding;

    public MusicTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewMusicTabBinding.inflate(LayoutInflater.from(context), this, true);
        final TextView[] tabs = {binding.navRecommend, binding.navMusicBase, binding.navFav};
        for (int i = 0; i < tabs.length; i++) {
            // A tab's index in the array is its page index, so the order of tabs must match the
            // pager's pages.
            final int page = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.tabViewPager.setCurrentItem(page);
                    for (TextView tab : tabs) {
                        // Compares by identity with the clicked view, so exactly one tab is
                        // highlighted.
                        tab.setTextColor(getResources().getColor(tab == v ? R.color.mainMusicColor : R.color.musicTextBlackDeep));
                    }
                }
            });
        }
    }
}
