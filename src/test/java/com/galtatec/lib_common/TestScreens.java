package com.galtatec.lib_common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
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
        tap(view);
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
                tap(view);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the dialog");
    }

    /**
     * Taps the view as a finger does: after a person's pause (see pause), scrolled into the window where it
     * lies in something that scrolls, a touch down and up at the middle of its shown part.
     * Fails, naming the view, where a finger couldn't tap it: not shown, no width or height, no word and no
     * image (itself or inside), or outside the window.
     */
    public static void tap(View view) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        pause(view);
        String name = name(view);
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " is " + view.getWidth() + "x" + view.getHeight());
        }
        if (!showsSomething(view)) {
            throw new AssertionError(name + " shows no word and no image");
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        main.idle();
        Rect shown = new Rect();
        View root = view.getRootView();
        if (!view.getGlobalVisibleRect(shown) || !shown.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError(name + " lies outside the window");
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        main.idle();
        // a list's row (AbsListView) reports its click only when its pressed state ends, after the tap timeout
        main.idleFor(Duration.ofMillis(Math.max(ViewConfiguration.getTapTimeout(), ViewConfiguration.getPressedStateDuration())));
    }

    /**
     * A person's pause before the next touch, on the window that holds the view: a second or more after
     * the last tap (so that the screens' double-tap guard, Utils.isFastClick, lets the next one through),
     * with the frames a phone draws meanwhile. Robolectric draws none, so what slides or scrolls (a pager's
     * page, a smooth scroll) would otherwise never come to rest.
     */
    public static void pause(View inWindow) {
        long last = ReflectionHelpers.<Long>getStaticField(Utils.class, "lastClickTime");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(1000, last + 1000 - SystemClock.elapsedRealtime())));
        View root = inWindow.getRootView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
            for (int frame = 0; frame < 2; frame++) {
                root.draw(canvas);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** The row at the position of a list on the screen, scrolled into view as the screen lays it out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount() + " on the screen");
        }
        return row.itemView;
    }

    /** Taps the view with the id on the screen. */
    public static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        if (view == null) {
            throw new AssertionError(screen.getClass().getSimpleName() + " has no view " + id);
        }
        tap(view);
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id;
    }

    /** A word or an image in the view or a view inside it, or a view that draws itself. */
    private static boolean showsSomething(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().toString().trim().length() > 0 || text.getHint() != null && text.getHint().length() > 0) {
                return true;
            }
            for (Drawable drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return true;
                }
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null
                || view instanceof Switch && ((Switch) view).getThumbDrawable() != null
                || view instanceof ProgressBar || drawsItself(view.getClass())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean drawsItself(Class<?> type) {
        for (; type != null && !type.getName().startsWith("android"); type = type.getSuperclass()) {
            try {
                type.getDeclaredMethod("onDraw", Canvas.class);
                return true;
            } catch (NoSuchMethodException e) {
                // not here: the superclass
            }
        }
        return false;
    }
}
