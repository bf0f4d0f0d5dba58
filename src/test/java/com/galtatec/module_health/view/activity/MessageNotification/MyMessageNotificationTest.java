/*
 * Builds the message notification activity through its full start-up under Robolectric and checks
 * that the view it placed as the content root is a ConstraintLayout.
 */
package com.galtatec.module_health.view.activity.MessageNotification;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message notifications screen, a declared activity showing its layout. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageNotificationTest {

    @Test
    public void theScreenShowsTheNotificationLayout() {
        MyMessageNotification screen = Robolectric.buildActivity(MyMessageNotification.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // android.R.id.content is the frame that setContentView fills, so its first child is the
        // root of the inflated layout; exact classes are compared, so a subclass of
        // ConstraintLayout would fail.
        assertEquals(ConstraintLayout.class, content.getChildAt(0).getClass());
    }
}
