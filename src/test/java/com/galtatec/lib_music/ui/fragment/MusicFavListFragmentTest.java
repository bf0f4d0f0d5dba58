/*
 * Tests the favourites tab of the music home screen. It covers playing from the list, marking the
 * playing row, removing entries in edit mode, showing a reply that carries no list, and
 * unregistering from EventBus when the host is destroyed. Favourites are seeded through
 * MusicTestHost before the screen opens. Results are checked in three places: the fragment's
 * music_list, the player's binder, and the favourites that MusicTestHost reads back.
 */
package com.galtatec.lib_music.ui.fragment;

import static com.galtatec.lib_music.MusicTestHost.fragment;
import static com.galtatec.lib_music.MusicTestHost.route;
import static com.galtatec.lib_common.TestScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_music.MusicTestHost;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MusicFavListFragmentTest {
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

    /** The favourites list plays all from the first, plays from a tapped row, marks it, and removes the rows chosen in edit mode. */
    @Test
    public void favouritesPlayAndRemoveInEditMode() throws Exception {
        // Seeds three favourites before the home screen exists, so the tab's first load already
        // finds them; the ids go as one JSON array string.
        MusicTestHost.post("my_music/add_favorite_multi", "musicIds", "[1, 2, 6]");
        MusicMainActivity home = route("/module_music/activity_musicbed", MusicMainActivity.class);
        TestScreens.tap(home, R.id.rbtn_xihuan);
        MusicFavListFragment fav = fragment(home, MusicFavListFragment.class);
        TestWait.until(() -> fav.binding.rcvFavList.getAdapter() != null);
        assertEquals(3, fav.binding.rcvFavList.getAdapter().getItemCount());

        TestScreens.tap(fav.binding.lnPlayAll);
        assertEquals(fav.music_list.get(0).musicName, binder.getCurrentMusic().musicName);
        TestScreens.tap(row(fav.binding.rcvFavList, 1));
        assertEquals(fav.music_list.get(1).musicName, binder.getCurrentMusic().musicName);
        // Tapping a row loads all three favourites into the player, not just the tapped one.
        assertEquals(3, binder.getPlayingList().size());
        TextView playing = row(fav.binding.rcvFavList, 1).findViewById(R.id.tv_name);
        // The playing row is marked by its name's text colour, compared here as the resolved
        // mainMusicColor int.
        assertEquals(home.getResources().getColor(R.color.mainMusicColor), playing.getCurrentTextColor());

        TestScreens.tap(fav.binding.tvListEdit);
        // In edit mode a row's iv_collection picks it for removal; only row 0 is picked before
        // lnEditRemove is tapped.
        TestScreens.tap(row(fav.binding.rcvFavList, 0).findViewById(R.id.iv_collection));
        TestScreens.tap(fav.binding.lnEditRemove);
        TestWait.until(() -> fav.music_list.size() == 2);
        // Both sides must agree after removal: the fragment's list and the stored favourites each
        // drop from 3 to 2.
        assertEquals(2, MusicTestHost.favourites().size());
        assertEquals(View.VISIBLE, row(fav.binding.rcvFavList, 0).findViewById(R.id.iv_collection).getVisibility());
        // The removed track was also first in the playing list, and the player's copy of it no
        // longer counts as a favourite.
        assertFalse(binder.getPlayingList().get(0).isFav);
    }

    /** A reply without a list, such as the one to an expired sign-in, shows the server's word. */
    @Test
    public void aReplyWithoutAListShowsTheServersWord() throws Exception {
        // Signing out first makes the favourites request come back without a list, which the host
        // then reports in its pDialog.
        MusicTestHost.post("user/logout");
        MusicMainActivity home = route("/module_music/activity_musicbed", MusicMainActivity.class);
        TestScreens.tap(home, R.id.rbtn_xihuan);
        // contentEquals compares the literal with the CharSequence that getText returns, without
        // converting it first.
        TestWait.until(() -> home.pDialog.isShowing()
                && "请先登录".contentEquals(((TextView) home.pDialog.findViewById(R.id.title_text)).getText()));
    }

    /** Closing the screen lets go of the favourites list, which no longer hears the app's messages. */
    @Test
    public void closingTheScreenUnregistersTheList() {
        ActivityController<MusicMainActivity> controller = Robolectric.buildActivity(MusicMainActivity.class).setup();
        TestScreens.tap(controller.get(), R.id.rbtn_xihuan);
        MusicFavListFragment fav = fragment(controller.get(), MusicFavListFragment.class);
        // Steps the activity down in the order Android does; after destroy, the fragment must no
        // longer be registered with the default EventBus.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(fav));
    }
}
