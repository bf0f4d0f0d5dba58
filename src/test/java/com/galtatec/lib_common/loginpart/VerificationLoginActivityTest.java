/*
 * Opens the verification-code screen for a phone login, then drives the main looper's clock and
 * reads the resend label. The label counts down and cannot be clicked while it does, then shows
 * the resend text. After a tap, once the server holds a code for the phone, it counts down again
 * and becomes clickable.
 */
package com.galtatec.lib_common.loginpart;

import static com.galtatec.lib_common.TestScreens.tap;
import static com.galtatec.lib_common.loginpart.LoginTests.code;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galtatec.lib_common.TestWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The code screen's resend: one tick a second, also after a resend whose code the server sent. */
@RunWith(RobolectricTestRunner.class)
public class VerificationLoginActivityTest {
    @Test
    public void resendCountsDownOneSecondATime() throws Exception {
        String phone = "13777100005";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VerificationLoginActivity.class)
                .putExtra("phone", phone).putExtra("type", "login").putExtra("openid", "");
        VerificationLoginActivity screen = Robolectric.buildActivity(VerificationLoginActivity.class, start).setup().get();
        // The number is shown in groups of three, four and four digits.
        assertEquals("137 7710 0005", screen.binding.tvCodeNumber.getText().toString());

        // Ten seconds in, the label reads 49s, and fifty more bring the resend text, so the first
        // wait is sixty seconds in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("49s后重发", screen.binding.tvSecondHint.getText().toString());
        assertFalse(screen.binding.tvSecondHint.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertEquals("重新发送", screen.binding.tvSecondHint.getText().toString());

        tap(screen.binding.tvSecondHint);
        // Waits until the server holds a code for this phone, so the resend request has finished
        // before the clock moves.
        TestWait.until(() -> code(phone) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten seconds after the resend the label reads 48s, one below the first countdown at the
        // same point, and 48 more seconds make it clickable.
        assertEquals("48s后重发", screen.binding.tvSecondHint.getText().toString());
        assertFalse(screen.binding.tvSecondHint.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(48));
        assertTrue(screen.binding.tvSecondHint.isClickable());
    }
}
