/*
 * Walks the directories on the test classpath for classes named *Binding in a databinding package.
 * It calls each one's static inflate(LayoutInflater) with the inflater of a created BaseActivity
 * that uses the app theme. An error thrown inside inflate is collected rather than failing the
 * test at once, so one run lists every layout that fails, together with how many bindings were
 * checked.
 */
package sample.com.wisdomhealth;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.Base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view-binding class in the build inflates its own layout: the layout has each id the binding
 * looks up, with the view type it casts to, and the root type it casts the root to.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        List<String> bindings = new ArrayList<>();
        // Only directory entries are walked; bindings inside jar files on the classpath are not
        // found.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File dir = new File(entry);
            if (dir.isDirectory()) {
                collect(dir, "", bindings);
            }
        }
        // Without this check, an empty classpath scan would pass while checking nothing.
        assertTrue("no binding classes found", !bindings.isEmpty());

        // The app's base activity with the app's theme: its inflater also takes <fragment> tags, and the
        // fragments find the host they cast to.
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        // The theme is set before create, so it is in effect when the activity and its inflater
        // are set up.
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = controller.create().get().getLayoutInflater();

        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : bindings) {
            Class<?> type = Class.forName(name);
            // Names that matched the file pattern but are not ViewBinding types are skipped and
            // not counted.
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            // A binding without this method throws here, outside the try, and ends the test
            // instead of being listed.
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            checked++;
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                if (binding.getRoot() == null) {
                    failures.add(type.getSimpleName() + ": no root view");
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps what inflate threw, so the cause carries the layout's own
                // error, listed as "SomeBinding: ClassCastException: message".
                Throwable cause = e.getCause();
                failures.add(type.getSimpleName() + ": " + cause.getClass().getSimpleName() + ": " + cause.getMessage());
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + checked + " bindings fail:\n" + String.join("\n", failures));
        }
    }

    /**
     * The prefix is built up as the dotted package name. For example,
     * com/x/databinding/FooBinding.class gives "com.x.databinding.FooBinding", and names
     * containing "$" (nested classes) are left out.
     */
    private static void collect(File dir, String prefix, List<String> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, prefix + f.getName() + ".", out);
            } else if (prefix.endsWith(".databinding.") && f.getName().endsWith("Binding.class")
                    && !f.getName().contains("$")) {
                out.add(prefix + f.getName().substring(0, f.getName().length() - ".class".length()));
            }
        }
    }
}
