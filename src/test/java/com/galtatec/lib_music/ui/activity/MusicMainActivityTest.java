/*
 * Checks the music home screen: how it is reached from the health tab and by route, the hour's
 * advice it shows, its three tabs, its controller bar for the player, the trial lock set by a
 * bundle, and its fragments after recreation. Each test gets a new service and a new server user,
 * and tearDown closes the screens the test opened.
 */
package com.galtatec.lib_music.ui.activity;

import static com.galtatec.lib_music.MusicTestHost.next;
import static com.galtatec.lib_music.MusicTestHost.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.Time12Data.ShiChenYangShengDataArrayList;
import com.galtatec.lib_common.ui.activity.BlueToothListActivity;
import com.galtatec.lib_music.MusicTestHost;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.fragment.MusicFavListFragment;
import com.galtatec.lib_music.ui.fragment.MusicRecommendFragment;
import com.galtatec.module_health.ModuleHealthMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicMainActivityTest {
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
     * The health tab's 养生音乐 button opens the music home, which shows the advice of the hour,
     * switches its tabs, opens the device list and closes.
     */
    @Test
    public void homeShowsTheHourAndSwitchesTabs() {
        ModuleHealthMainActivity health = MusicTestHost.open(ModuleHealthMainActivity.class, new Intent());
        TestScreens.tap(health, com.galtatec.module_health.R.id.yangshengyinyue);
        // The home is opened with the intent the health screen started; the filter accepts
        // whichever intent came last.
        MusicMainActivity home = MusicTestHost.open(MusicMainActivity.class, TestScreens.started(health, intent -> true));
        // Two-hour periods begin at odd hours: 23:00 gives (24 % 24) / 2 = 0, 0:00 gives 1 / 2 =
        // 0, and 13:00 gives 14 / 2 = 7.
        int index = ((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24) / 2;
        ShiChenYangShengData hour = new ShiChenYangShengDataArrayList().getDataList().get(index);
        // The shown text is the period's advice with each "。" removed.
        assertEquals(hour.getSuitable().replace("。", ""), home.binding.tvFitting.getText().toString());
        assertEquals(hour.getTaboo().replace("。", ""), home.binding.tvAvoid.getText().toString());
        assertTrue(home.recommendFragment.isVisible());

        TestScreens.tap(home.binding.rbtnYueku);
        assertTrue(home.categoryListFragment.isVisible());
        assertFalse(home.recommendFragment.isVisible());
        TestScreens.tap(home.binding.rbtnXihuan);
        assertTrue(home.favListFragment.isVisible());

        TestScreens.tap(home.binding.musicBluetooth);
        BlueToothListActivity list = next(BlueToothListActivity.class);
        // The device list is told it was opened from the main view through the "type" extra.
        assertEquals("mainView", list.getIntent().getStringExtra("type"));
        TestScreens.tap(home.binding.back);
        assertTrue(home.isFinishing());
    }

    /** The controller bar follows the player, plays and pauses, and opens the player and the queue. */
    @Test
    public void controllerBarFollowsThePlayer() {
        MusicMainActivity home = route("/module_music/activity_musicbed", MusicMainActivity.class);
        View bar = home.binding.viewMusicPlayController.rootPlayController;
        // With an empty queue the controller bar is hidden; adding a queue shows it with the
        // current track's name.
        assertEquals(View.GONE, bar.getVisibility());
        ArrayList<Music> list = MusicTestHost.tracks(2);
        binder.addPlayList(list, list.get(0));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("曲目1", home.binding.viewMusicPlayController.tvMusicName.getText().toString());

        TestScreens.tap(home.binding.viewMusicPlayController.ivMusicPlayControl);
        assertFalse(binder.isPlaying());
        // After pausing, the control shows the play button image.
        assertEquals(R.mipmap.new_music_play_btn, shadowOf(home.binding.viewMusicPlayController.ivMusicPlayControl.getDrawable()).getCreatedFromResId());
        TestScreens.tap(home.binding.viewMusicPlayController.ivMusicPlayControl);
        assertTrue(binder.isPlaying());

        TestScreens.tap(home.binding.viewMusicPlayController.ivMusicMenu);
        PlayingListActivity queue = next(PlayingListActivity.class);
        // The queue screen lists the same two tracks as the binder's queue.
        assertEquals(2, queue.list.size());
        TestScreens.tap(bar);
        next(MusicPlayingDetailActivity.class);
    }

    /** In the trial (a "bundle" with isTest 1) the library and favourites are locked until opened without it. */
    @Test
    public void theTrialLocksLibraryAndFavourites() {
        Bundle bundle = new Bundle();
        // isTest 1 passed inside an extra named "bundle" starts the trial.
        bundle.putInt("isTest", 1);
        ARouter.getInstance().build("/module_music/activity_musicbed").withBundle("bundle", bundle)
                .navigation(RuntimeEnvironment.getApplication());
        MusicMainActivity home = next(MusicMainActivity.class);
        assertFalse(home.binding.rbtnYueku.isClickable());
        assertFalse(home.binding.rbtnXihuan.isClickable());
        // isTest is static on MusicMainActivity, so it outlives the activity and must be reset by
        // the next intent without the bundle.
        assertEquals(1, MusicMainActivity.isTest);

        // A new intent without the bundle unlocks the library tab and resets isTest to 0.
        home.onNewIntent(new android.content.Intent());
        assertTrue(home.binding.rbtnYueku.isClickable());
        assertEquals(0, MusicMainActivity.isTest);
    }

    /** A recreated music home holds one page of each tab it showed, not the restored ones beside new ones. */
    @Test
    public void aRecreatedHomeHoldsOnePageOfEachShownTab() {
        ActivityController<MusicMainActivity> controller = Robolectric.buildActivity(MusicMainActivity.class).setup();
        TestScreens.tap(controller.get().binding.rbtnXihuan);
        // After recreate, the fragments the manager restored must not be joined by freshly added
        // copies, so each shown tab has exactly one page.
        List<Fragment> pages = controller.recreate().get().getSupportFragmentManager().getFragments();
        assertEquals(1, pages.stream().filter(MusicRecommendFragment.class::isInstance).count());
        assertEquals(1, pages.stream().filter(MusicFavListFragment.class::isInstance).count());
        // This activity was built directly here, so it is taken down here as well.
        controller.pause().stop().destroy();
    }
}
