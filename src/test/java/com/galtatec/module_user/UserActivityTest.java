/*
 * Opens the user module's main screen by its route and checks that the first TextView in its
 * window's view tree reads 我的.
 */
package com.galtatec.module_user;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.galtatec.lib_common.TestScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The module's own screen, by its route. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    @Test
    public void itsRouteOpensTheMeScreen() {
        UserActivity screen = TestScreens.route("/module_user/activity_main");
        assertEquals("我的", TestScreens.views(screen.getWindow().getDecorView(), TextView.class).get(0).getText().toString());
    }
}
