package com.galtatec.lib_common.loginpart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import stubserver.StubServer;

/** What the login tests do as the user or the server's operator: taps, the latest dialog, the server's replies. */
final class LoginTests {
    private LoginTests() {
    }

    /** The next screen the app started, waiting for it when a reply has to come first. */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        TestWait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The dialog on top once it shows the text. */
    static SweetAlertDialog dialogShowing(String text) {
        TestWait.until(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof SweetAlertDialog && dialog.isShowing()
                    && text.equals(((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        });
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    static void confirm(Dialog dialog) {
        TestScreens.tap(dialog.findViewById(R.id.confirm_button));
    }

    static void cancel(Dialog dialog) {
        TestScreens.tap(dialog.findViewById(R.id.cancel_button));
    }

    /** The SMS code the server last issued to the phone for login (also registration, reset, binding). */
    static String code(String phone) throws IOException {
        return StubServer.smsCode(phone, "login");
    }

    /** A form POST to the server, as the app's calls make it; the reply's JSON. */
    static JSONObject post(String path, String... keysAndValues) throws IOException {
        return TestAccount.post(path, null, keysAndValues);
    }

    /** Registers a phone with a password on the server. */
    static void register(String phone, String password) throws IOException {
        post("user/smscode/get", "phone", phone);
        post("user/user/register", "phone", phone, "password", password, "smsCode", code(phone));
    }
}
