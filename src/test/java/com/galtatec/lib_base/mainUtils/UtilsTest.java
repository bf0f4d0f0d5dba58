/*
 * Exercises Utils and UserSPUtils as the profile, settings and gallery screens use them. The tests
 * store a user as JSON and read back its completion percentage, toggle the stored phone and token
 * that decide whether login is skipped, and run Utils.isEmpty over numbers, collections and a
 * plain object. The isFastClick debounce is driven by moving Robolectric's system clock.
 */
package com.galtatec.lib_base.mainUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.constant.FileConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** Utils as the profile (Me tab), the settings and the gallery picker use it. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void profileProgressCountsOnlyFilledFieldsOfTheStoredUser() {
        // residence holds the text "null", which the edit screen makes of a missing field
        UserSPUtils.putUserString(context, FileConstants.UserDetailData,
                "{\"userName\":\"张三\",\"gender\":\"1\",\"birthday\":\"1990-01-01\",\"headIcon\":\"\",\"residence\":\"null\"}");

        // userName, gender and birthday are filled; the empty headIcon and the "null" residence
        // count as unfilled.
        assertEquals("27%", UserSPUtils.getUserDetail(context).getComputeProgress());

        UserSPUtils.clearUserInfo(context);
        // With the user cleared, getUserDetail still returns an object, and its progress is "0%".
        assertEquals("0%", UserSPUtils.getUserDetail(context).getComputeProgress());
    }

    @Test
    public void aStoredPhoneAndTokenAreWhatLetTheStartSkipLogin() {
        UserSPUtils.clearUserInfo(context);
        // Login is skipped only when both values are present, so with either one missing this
        // expression is true.
        assertTrue(Utils.isEmpty(UserSPUtils.getUserPhone(context)) || Utils.isEmpty(UserSPUtils.getToken(context)));

        UserSPUtils.putUserString(context, FileConstants.UserPhone, "13800000000");
        UserSPUtils.putUserString(context, FileConstants.Token, "t-1");
        assertFalse(Utils.isEmpty(UserSPUtils.getUserPhone(context)) || Utils.isEmpty(UserSPUtils.getToken(context)));
    }

    @Test
    public void numbersAreNeverEmptyAndCollectionsAreEmptyWithoutElements() {
        // SystemSettingActivity passes the stored TypeStyle, UpdateHeadIconActivity the folder list
        assertFalse(Utils.isEmpty(0));
        // A number is never empty, whatever its value, including zero and negatives.
        assertFalse(Utils.isEmpty(-1));
        assertTrue(Utils.isEmpty(new ArrayList<String>()));
        assertFalse(Utils.isEmpty(Collections.singletonList("a")));
        // An object that is neither a number nor a collection is not empty.
        assertFalse(Utils.isEmpty(new Object()));
    }

    @Test
    public void aSecondTapWithinHalfASecondIsIgnored() {
        // The 30-minute jump puts the first tap far more than half a second after any earlier
        // recorded tap, so it is accepted whatever time the clock started at.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30));
        assertFalse(Utils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        // 200 ms after an accepted tap falls inside the 500 ms window, so the tap is reported as
        // fast.
        assertTrue(Utils.isFastClick());
        // the ignored tap does not restart the interval
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        // This is 500 ms after the accepted tap and is not fast, so a gap of exactly 500 ms lies
        // outside the window.
        assertFalse(Utils.isFastClick());
    }
}
