package com.galtatec.lib_common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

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

    /** Launches the app as the home screen does: the activity the manifest names for MAIN/LAUNCHER. */
    public static <T extends Activity> T launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo;
        return start(launcher.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens the route through ARouter as a screen does, from a blank host screen (ARouter keeps the first
     * test's application as its own context), and creates the Activity it starts.
     */
    public static <T extends Activity> T route(String path) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(path).navigation(from);
        return next(from);
    }

    /** Creates the next screen of this app that was started (the system's permission pages left out). */
    public static <T extends Activity> T next(Activity from) {
        return start(started(from, intent -> intent.getComponent() != null
                && from.getPackageName().equals(intent.getComponent().getPackageName())));
    }

    /** The next started Activity intent that matches, skipping the others; fails if there is none. */
    public static Intent started(Activity from, Predicate<Intent> matching) {
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (matching.test(intent)) {
                return intent;
            }
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started no such screen");
    }

    /**
     * Each test runs the app as a freshly started process would: the app's and its libraries' singletons
     * that keep an earlier test's application or moment (Glide, FileProvider's roots, the double-tap
     * guard) start afresh.
     */
    public static void freshProcess() {
        Glide.tearDown();
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        ReflectionHelpers.setStaticField(Utils.class, "lastClickTime", -500L);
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
