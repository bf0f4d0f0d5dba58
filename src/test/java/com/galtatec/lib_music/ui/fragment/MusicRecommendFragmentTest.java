/*
 * Tests the recommend page that the music home screen shows first, reached by route without
 * tapping a tab. One test checks a saved assessment's result, plan card and course days, starts
 * that plan on the player, then switches to an assessment kind with no result. The other follows
 * the audition path and its minute counter. Playback is checked through the binder from setUp.
 */
package com.galtatec.lib_music.ui.fragment;

import static com.galtatec.lib_music.MusicTestHost.next;
import static com.galtatec.lib_music.MusicTestHost.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_music.MusicTestHost;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MusicRecommendFragmentTest {
    private MusicService.MusicServiceBinder binder;

    @Before
    public void setUp() {
        binder = MusicTestHost.startService();
        MusicTestHost.newUser();
    }

    @After
    public void tearDown() {
        MusicTestHost.closeAll();
    }

    /**
     * With a 养生 assessment done, the page shows its result, the plan and the course days, and
     * starts the plan on the player; an assessment not done offers the audition only.
     */
    @Test
    public void showsThePlanOfTheAssessmentAndStartsIt() throws Exception {
        // Saves an assessment of type 1 with a seven-day course before the home opens, so the
        // page's first load finds it.
        MusicTestHost.post("music_healing_ques/save", "type", "1", "result", "气虚质", "days", "7");
        MusicMainActivity home = route("/module_music/activity_musicbed", MusicMainActivity.class);
        MusicRecommendFragment page = MusicTestHost.fragment(home, MusicRecommendFragment.class);
        // The plan card and the days count may fill in separately, so the test waits for both
        // before reading any text.
        TestWait.until(() -> page.planBinding.itemControl1.getRoot().getVisibility() == View.VISIBLE
                && page.binding.tvTotalDays.getText().length() > 0);
        assertEquals("气虚质", page.binding.tvResult.getText().toString());
        assertEquals("养生定制方案", page.planBinding.itemControl1.tvControlTitle.getText().toString());
        // The plan's intro count agrees with the three tracks the player later receives.
        assertEquals("共3首", page.planBinding.itemControl1.tvControlIntro.getText().toString());
        assertEquals("7", page.binding.tvTotalDays.getText().toString());

        TestScreens.tap(page.planBinding.itemControl1.cvRoot);
        MusicPlayingDetailActivity player = next(MusicPlayingDetailActivity.class);
        assertTrue(binder.isPlaying());
        // The player's track has parentType 1, matching the saved assessment's type, and
        // testResult carries its result.
        assertEquals(1, binder.getCurrentMusic().parentType);
        assertEquals("气虚质", binder.getCurrentMusic().testResult);
        assertEquals(3, binder.getPlayingList().size());

        // tvMusicSleep switches the page to an assessment kind this new user has not done, leaving
        // only the audition offer.
        TestScreens.tap(page.binding.tvMusicSleep);
        TestWait.until(() -> page.planBinding.tvAudition.getVisibility() == View.VISIBLE
                && "暂无测评结果".equals(page.binding.tvResult.getText().toString()));
        assertEquals(View.VISIBLE, page.planBinding.noRecommend.getVisibility());
        assertEquals(View.GONE, page.planBinding.itemControl1.getRoot().getVisibility());
    }

    /** 试听 plays the music as plain music under the bar, and the time listened is counted in minutes. */
    @Test
    public void auditionPlaysUnderTheBarAndCountsMinutes() {
        MusicMainActivity home = route("/module_music/activity_musicbed", MusicMainActivity.class);
        MusicRecommendFragment page = MusicTestHost.fragment(home, MusicRecommendFragment.class);
        // A new user has no assessment, so the page offers only the audition and the minute total
        // starts at zero.
        TestWait.until(() -> page.planBinding.tvAudition.getVisibility() == View.VISIBLE);
        assertEquals("0", page.binding.tvTotalMinute.getText().toString());

        TestScreens.tap(page.planBinding.tvAudition);
        // Audition plays with parentType 0, unlike the plan's 1.
        assertEquals(0, binder.getCurrentMusic().parentType);
        View bar = home.findViewById(R.id.view_music_play_controller);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Advancing the main looper 61 seconds gives one full minute plus one second, so a count
        // in whole minutes reads 1 however it rounds; it is read after the bar's play control is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TestScreens.tap(bar.findViewById(R.id.iv_music_play_control));
        assertEquals("1", page.binding.tvTotalMinute.getText().toString());
    }
}
