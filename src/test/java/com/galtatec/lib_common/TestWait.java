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
        long end = System.nanoTime() + 5_000_000_000L;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.nanoTime() > end) {
                    throw new AssertionError("condition not met within 5 s");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
