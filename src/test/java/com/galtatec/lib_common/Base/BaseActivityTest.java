/*
 * Builds BaseActivity subclasses with Robolectric and checks what the base class gives every
 * screen. That covers EventBus registration only for screens that declare subscriber methods,
 * permission handling that returns one result array in the order asked, and the shared pDialog
 * used for errors and permission explanations. It also covers the font scale and typeface read
 * from the system-setting preferences when a screen is created. PlainScreen has no subscriber and
 * must still start; ListeningScreen keeps the last message it received.
 */
package com.galtatec.lib_common.Base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataUtil.UserSPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What every screen rests on: events, permissions, the shared dialog and the stored text settings. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    public static class PlainScreen extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            TextView text = new TextView(this);
            text.setText("正文");
            setContentView(text);
        }
    }

    public static class ListeningScreen extends BaseActivity {
        /**
         * Package-private so the test can read it directly.
         */
        String last;

        @Subscribe
        public void onEvent(EventBusMessage message) {
            last = message.getmessage();
        }
    }

    @Test
    public void screensWithSubscribersGetEventsWhileTheyLiveAndOthersStartWithoutThem() {
        // setup runs create, start and resume; the test fails here if any of them throws.
        Robolectric.buildActivity(PlainScreen.class).setup();
        ActivityController<ListeningScreen> controller = Robolectric.buildActivity(ListeningScreen.class).setup();

        EventBus.getDefault().post(new EventBusMessage("updateStyle"));
        // EventBus delivers on the posting thread by default, so the field is set before post
        // returns.
        assertEquals("updateStyle", controller.get().last);

        // Once the screen is destroyed, the next post does not reach it, and the field keeps the
        // earlier value.
        controller.destroy();
        EventBus.getDefault().post(new EventBusMessage("finishAllActivity"));
        assertEquals("updateStyle", controller.get().last);
    }

    @Test
    public void permissionsAreReportedInOrderWhetherGrantedBeforeOrAsked() {
        PlainScreen screen = Robolectric.buildActivity(PlainScreen.class).setup().get();
        // A one-element array, because a lambda may only capture effectively final locals, but it
        // still has to hand back the result.
        final int[][] got = new int[1][];
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE};

        shadowOf(screen.getApplication()).grantPermissions(perms);
        // With both permissions already granted, the callback runs at once with GRANTED for each,
        // and no request is made.
        screen.getPermissions(perms, results -> got[0] = results);
        assertArrayEquals(new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}, got[0]);

        shadowOf(screen.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        got[0] = null;
        screen.getPermissions(perms, results -> got[0] = results);
        // Stands in for the system's answer, using the request code that Robolectric recorded, and
        // the callback receives the results in the order the permissions were asked.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, perms,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertArrayEquals(new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, got[0]);

        // CALL_PHONE is still denied, so the four-argument form shows the explanation in pDialog
        // before asking.
        screen.getPermissions(new String[]{Manifest.permission.CALL_PHONE}, null, "权限", "拨打电话需要授权");
        assertTrue(screen.pDialog.isShowing());
    }

    @Test
    public void errorDialogReplacesTheCurrentOne() {
        PlainScreen screen = Robolectric.buildActivity(PlainScreen.class).setup().get();
        // pDialog is created with the screen but stays hidden until something shows it.
        assertFalse(screen.pDialog.isShowing());
        screen.pDialog.show();

        screen.ErrorDialog("验证码错误");
        // Idling the main looper runs any work ErrorDialog queued there before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.pDialog.isShowing());
        // The error message replaces the title text of the already-shown dialog.
        assertEquals("验证码错误", ((TextView) screen.pDialog.findViewById(com.galtatec.lib_common.R.id.title_text)).getText().toString());
    }

    @Test
    public void storedTextSizeAndStyleApplyToNewScreens() {
        // Written with commit, which is synchronous, before the screen is built, because the
        // settings are read when the screen is created; a stored size of 2 maps to a font scale of
        // 1.2.
        UserSPUtils.getSystemSettingSp(RuntimeEnvironment.getApplication()).edit()
                .putInt("TextSize", 2).putInt("TypeStyle", Typeface.BOLD).commit();

        PlainScreen screen = Robolectric.buildActivity(PlainScreen.class).setup().get();

        assertEquals(1.2f, screen.getResources().getConfiguration().fontScale, 0.001f);
        // The content frame's first child is the TextView added in PlainScreen.onCreate; its bold
        // typeface shows the stored style reaches views set as content.
        TextView text = (TextView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
    }
}
