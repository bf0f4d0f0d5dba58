/*
 * Fills a MyWheelView with four font styles with index 1 selected, lays it out 300 pixels wide
 * with unbounded height, and drives it with synthetic touch events. Dragging up just over two rows
 * moves the selection from 1 to 3. A second drag of three rows from 3 stays at 3, and the listener
 * records one selection in all.
 */
package com.galtatec.lib_base.MyView;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The font-style wheel of the settings dialog: dragging picks the style that is saved. */
@RunWith(RobolectricTestRunner.class)
public class MyWheelViewTest {
    @Test
    public void draggingUpByTwoRowsSelectsTheStyleTwoBelow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyWheelView wheel = new MyWheelView(activity);
        activity.setContentView(wheel);
        wheel.setDataWithSelectedItemIndex(new ArrayList<>(Arrays.asList("正常字体", "粗体", "斜体", "粗斜体")), 1);
        List<String> heard = new ArrayList<>();
        wheel.setWheelViewSelectedListener((view, selected, index) -> heard.add(index + " " + selected));
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, 300, wheel.getMeasuredHeight());
        // Takes the measured height as five rows, so one row is a fifth of it.
        float row = wheel.getMeasuredHeight() / 5f;

        touch(wheel, MotionEvent.ACTION_DOWN, 200);
        touch(wheel, MotionEvent.ACTION_MOVE, 200 - row);
        // The extra 5 pixels carry the drag just past two full rows, so it settles on index 1 + 2
        // = 3.
        touch(wheel, MotionEvent.ACTION_MOVE, 200 - 2 * row - 5);
        touch(wheel, MotionEvent.ACTION_UP, 200 - 2 * row - 5);
        assertEquals(3, wheel.getSelectedItemIndex());

        // past the end the wheel stops at the last style
        touch(wheel, MotionEvent.ACTION_DOWN, 200);
        touch(wheel, MotionEvent.ACTION_MOVE, 200 - 3 * row);
        touch(wheel, MotionEvent.ACTION_UP, 200 - 3 * row);
        // A three-row drag from index 3 would reach 6, but there are only four styles, so the
        // selection stays at the last one.
        assertEquals(3, wheel.getSelectedItemIndex());
        assertEquals(Arrays.asList("3 [粗斜体]"), heard);
    }

    /**
     * Sends one single-pointer event at x 100 whose down time and event time are both now, then
     * recycles it because obtain takes it from a pool.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
