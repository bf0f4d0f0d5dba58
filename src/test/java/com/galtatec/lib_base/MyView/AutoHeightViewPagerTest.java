/*
 * Puts an AutoHeightViewPager with wrap_content height inside a LinearLayout and gives it two
 * plain views with minimum heights of 120 and 300. It checks that the laid-out pager is as tall as
 * the current page: 120 for page 0, and 300 after jumping to page 1 without animation.
 */
package com.galtatec.lib_base.MyView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The login and bind-report cards: a wrap_content pager as high as the card it shows. */
@RunWith(RobolectricTestRunner.class)
public class AutoHeightViewPagerTest {
    @Test
    public void theHeightFollowsThePageShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        AutoHeightViewPager pager = new AutoHeightViewPager(activity);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        View codeCard = new View(activity);
        codeCard.setMinimumHeight(300);
        View passwordCard = new View(activity);
        passwordCard.setMinimumHeight(120);
        // the adapter of LoginActivity: views added at index 0
        List<View> pages = Arrays.asList(passwordCard, codeCard);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is inserted at child index 0, so the pager's child order runs opposite
                // to its page order.
                container.addView(pages.get(position), 0);
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(pages.get(position));
            }
        });

        layout(root);
        // Page 0 is the password card, so the pager takes that card's 120-pixel minimum height.
        assertEquals(120, pager.getHeight());

        // Passing false skips the scroll animation, so the next layout already treats page 1 as
        // current.
        pager.setCurrentItem(1, false);
        layout(root);
        // 300 is the code card's minimum height, which shows the pager re-measured for the new
        // page.
        assertEquals(300, pager.getHeight());
    }

    /**
     * Measures and lays out the root three times at an exact 480 by 800 and drains the main looper
     * after each pass. Layout requests posted while measuring, such as those that follow a page
     * change, are then taken up by the next pass before the height is read.
     */
    private static void layout(View root) {
        for (int i = 0; i < 3; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
