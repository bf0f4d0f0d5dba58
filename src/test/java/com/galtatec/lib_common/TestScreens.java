package com.galtatec.lib_common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part in following the app from screen to screen: Robolectric records each Activity start;
 * these create the started Activity (up to resumed) as the system would.
 */
public final class TestScreens {
    private TestScreens() {
    }

    /** Creates the Activity the intent names, with the intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the route as a screen of the app does (ARouter) and creates the Activity it starts. */
    public static <T extends Activity> T route(Activity from, String path) {
        ARouter.getInstance().build(path).navigation(from);
        return next(from);
    }

    /** Creates the Activity that from started last; fails if it started none. */
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return start(intent);
    }


    /** The dialog shown last, if it is still showing; else null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the view with the id in the dialog shown last. */
    public static void click(int id) {
        Dialog dialog = dialog();
        if (dialog == null) {
            throw new AssertionError("no dialog showing");
        }
        View view = dialog.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + id + " in the dialog");
        }
        view.performClick();
    }

    /** The views of the type under root, in drawing order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Clicks the text view (or button) showing exactly text in the dialog shown last. */
    public static void clickText(String text) {
        Dialog dialog = dialog();
        if (dialog == null) {
            throw new AssertionError("no dialog showing");
        }
        for (TextView view : views(dialog.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(view.getText()) && view.isShown()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the dialog");
    }
}
