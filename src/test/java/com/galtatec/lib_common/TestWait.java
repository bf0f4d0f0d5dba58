package com.galtatec.lib_common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Waits for work that ends on the main thread after a reply from another thread (the server, OkHttp). */
public final class TestWait {
    private TestWait() {
    }

    /** Idles the main looper until the condition holds; fails after five seconds. */
    public static void until(Callable<Boolean> condition) {
        // Counted, not timed: under Robolectric the clock in instrumented code does not move by itself.
        try {
            for (int i = 0; i < 250; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
            throw new AssertionError("condition not met within 5 s");
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
