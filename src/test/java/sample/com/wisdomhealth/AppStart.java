package sample.com.wisdomhealth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The start: runs the app as a new user would on a phone without a SIM card, under Robolectric as the
 * host, against the stand-in server (the test application starts it). It launches the activity the
 * manifest names for MAIN/LAUNCHER, agrees to the privacy terms, logs in by SMS code (the code read back
 * from the server, as from the phone's messages), and visits the main screen's three tabs, tapping as a
 * finger does (TestScreens.tap: each view tapped is shown, has a size and a word or an image), printing each
 * screen: view class, id and text of each visible view, indented by depth.
 * Run with {@code mvn -B test -Dtest=AppStart}; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final String PHONE = "13912345678";

    @Test
    public void start() throws Exception {
        TestScreens.freshProcess();
        Activity welcome = TestScreens.launch();
        show(welcome, "launch");

        // The welcome screen asks the server for the privacy version and checks for an update.
        TestWait.until(() -> TestScreens.dialog() != null);
        show(TestScreens.dialog(), "the privacy terms");
        userPause();
        TestScreens.clickText("我同意");

        // No SIM card: one-tap login is unavailable, so the SMS login opens.
        TestWait.until(welcome::isFinishing);
        Activity byCode = TestScreens.next(welcome);
        show(byCode, "SMS login");
        userPause();
        ((EditText) byCode.findViewById(com.galtatec.lib_common.R.id.et_phone)).setText(PHONE);
        TestScreens.tap(byCode, com.galtatec.lib_common.R.id.cb_read);
        TestScreens.tap(byCode, com.galtatec.lib_common.R.id.btn_getcode);

        Activity[] code = new Activity[1];
        TestWait.until(() -> (code[0] = nextOrNull(byCode)) != null);
        Activity verification = code[0];
        show(verification, "the code");
        String sms = StubServer.smsCode(PHONE, "login");
        System.out.println("[start] SMS to " + PHONE + ": " + sms);
        for (char digit : sms.toCharArray()) {
            userPause();
            typeInto(verification, String.valueOf(digit));
        }

        Activity[] main = new Activity[1];
        TestWait.until(() -> (main[0] = nextOrNull(verification)) != null);
        ViewPager pager = main[0].findViewById(R.id.ViewPager1);
        // The main screen refreshes the user's profile and report counts from the server.
        TestWait.until(() -> ((TextView) main[0].findViewById(com.galtatec.module_user.R.id.my_phone)).length() > 0
                && ((TextView) main[0].findViewById(com.galtatec.module_user.R.id.tv_report1_number)).length() > 0);
        show(main[0], "main screen, tab 1");
        for (int tab : new int[]{R.id.text2, R.id.text4}) {
            userPause();
            TestScreens.tap(main[0], tab);
            show(main[0], "main screen, tab " + (pager.getCurrentItem() + 1));
        }
    }

    private static Activity nextOrNull(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        if (intent == null) {
            return null;
        }
        return TestScreens.next(from);
    }

    /** The keyboard types into the focused box (the screen moves the focus on by itself). */
    private static void typeInto(Activity screen, String text) {
        View focused = screen.getWindow().getDecorView().findFocus();
        if (!(focused instanceof EditText)) {
            throw new AssertionError("no text box has the focus");
        }
        ((EditText) focused).setText(text);
    }

    /** A person looks at the screen before the next tap. */
    private static void userPause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void show(Activity screen, String what) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("\n===== " + what + ": " + screen.getClass().getName());
        print(screen.getWindow().getDecorView(), 0);
    }

    private static void show(Dialog dialog, String what) {
        System.out.println("\n===== " + what + " (dialog)");
        print(dialog.getWindow().getDecorView(), 0);
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException generated) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() instanceof FragmentPagerAdapter) {
            // only the page on screen
            ViewPager pager = (ViewPager) view;
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            if (page != null) {
                print(page, depth + 1);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), depth + 1);
            }
        }
    }
}
