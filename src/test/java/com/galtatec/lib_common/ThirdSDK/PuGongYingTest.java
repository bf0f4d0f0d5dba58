/*
 * Drives PuGongYing's update check against a release posted to the test server, and makes version
 * 22 the latest again after each test. One test opens the login screen, confirms the offered
 * version, and checks that the saved package reaches the installer through a FileProvider view
 * intent. Another checks that a skipped version comes back only on a check by hand or when a newer
 * one appears. The third checks the up-to-date path, which is silent unless checked by hand.
 * Listener callbacks are recorded as strings for exact comparison.
 */
package com.galtatec.lib_common.ThirdSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galtatec.lib_base.lisener.AppUpdateListener;
import com.galtatec.lib_base.mainUtils.FileUtils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.loginpart.LoginActivity;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipInputStream;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * The update check against the stand-in update service: from the login screen as the app runs it, and the
 * rules of skipping a version and checking by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class PuGongYingTest {
    /**
     * Filled by recorder's listener and compared as calls.toString(), e.g. "[onCancel]" when only
     * onCancel ran.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    /** Makes a version the latest on the update service. */
    private static void release(int versionCode, String versionName, String notes) throws IOException {
        // The release endpoint sits at the server's root, so the app API's /hzy/ part is cut from
        // the base URL before /stub/release is added.
        String base = StubServer.ensureStarted().replace("/hzy/", "");
        FormBody form = new FormBody.Builder().add("versionCode", String.valueOf(versionCode))
                .add("versionName", versionName).add("notes", notes).build();
        try (Response ignored = new OkHttpClient().newCall(new Request.Builder().url(base + "/stub/release").post(form).build()).execute()) {
            assertTrue(ignored.isSuccessful());
        }
    }

    @After
    public void backToTheInstalledVersion() throws IOException {
        // installedVersionIsTheLatest relies on 22 being the latest, so every test leaves it that
        // way whatever it released.
        release(22, "2.2", "首个版本");
    }

    private AppUpdateListener recorder() {
        return new AppUpdateListener() {
            @Override
            public void onStart() {
                calls.add("onStart");
            }

            @Override
            public void onProgress(int progress) {
                calls.add("onProgress:" + progress);
            }

            @Override
            public void onFail() {
                calls.add("onFail");
            }

            @Override
            public void onSuccess() {
                calls.add("onSuccess");
            }

            @Override
            public void onCancel() {
                calls.add("onCancel");
            }

            @Override
            public void onNoUpdateVersion() {
                calls.add("onNoUpdateVersion");
            }
        };
    }

    private static SweetAlertDialog prompt(String title) {
        // Waits for a showing SweetAlertDialog with exactly this title, since the check answers
        // asynchronously and an earlier dialog may still be the latest one.
        TestWait.until(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_text)).getText().toString()));
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionIsDownloadedWithProgressAndHandedToTheInstaller() throws Exception {
        release(23, "2.3", "修复已知问题");
        // Every listed permission is granted before the login screen is created, so whatever it
        // asks for is already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Creating the login screen alone starts the update check; the test never calls PuGongYing
        // here.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        SweetAlertDialog prompt = prompt("发现新版本 V2.3");
        assertEquals("修复已知问题", ((TextView) prompt.findViewById(R.id.content_text)).getText().toString());
        TestScreens.tap(prompt.findViewById(R.id.confirm_button));

        Intent[] install = new Intent[1];
        // Polled, because the install intent appears only once the download has finished.
        TestWait.until(() -> (install[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The URI must come from the app's FileProvider authority, and the read grant is what lets
        // the installer open it.
        assertEquals("sample.com.wisdomhealth.fileProvider", install[0].getData().getAuthority());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The package the service serves, in the cache folder the provider shares.
        File apk = new File(FileUtils.getDiskCacheDir(login), install[0].getData().getLastPathSegment());
        // Opening the file as a zip and finding version.txt first shows the served package was
        // saved under the URI's last path segment.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(apk))) {
            assertEquals("version.txt", zip.getNextEntry().getName());
        }
        // The login screen's progress dialog went to 100 and closed.
        ProgressBar bar = login.updateDialog.findViewById(R.id.progress_bar);
        assertEquals(100, bar.getProgress());
        assertFalse(login.updateDialog.isShowing());
    }

    @Test
    public void skippedVersionIsOfferedAgainOnlyWhenCheckedByHand() throws Exception {
        release(24, "2.4", "新功能");
        // A plain BaseActivity hosts the check here, and each check below is started by hand on
        // it.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();

        // With both flags false the check is the automatic one, which shows the skip box and
        // honours a skipped version.
        new PuGongYing().getUpdateVersion(host, false, false, recorder());
        SweetAlertDialog prompt = prompt("发现新版本 V2.4");
        assertEquals(View.VISIBLE, prompt.getSkipCheckBox().getVisibility());
        // Ticking skip before cancel marks 2.4 as skipped; cancelling reports only onCancel.
        TestScreens.tap(prompt.getSkipCheckBox());
        TestScreens.tap(prompt.findViewById(R.id.cancel_button));
        assertEquals("[onCancel]", calls.toString());

        calls.clear();
        new PuGongYing().getUpdateVersion(host, false, false, recorder());
        // The same automatic check now treats 2.4 as skipped and reports onNoUpdateVersion with no
        // prompt, so the latest dialog is no longer showing.
        TestWait.until(() -> calls.contains("onNoUpdateVersion"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        calls.clear();
        // With true, true the check is by hand: 2.4 is offered despite the skip, and the skip box
        // is GONE.
        new PuGongYing().getUpdateVersion(host, true, true, recorder());
        SweetAlertDialog byHand = prompt("发现新版本 V2.4");
        assertEquals(View.GONE, byHand.getSkipCheckBox().getVisibility());
        TestScreens.tap(byHand.findViewById(R.id.cancel_button));
        assertEquals("[onCancel]", calls.toString());

        // A later version than the skipped one is offered again.
        release(25, "2.5", "");
        calls.clear();
        new PuGongYing().getUpdateVersion(host, false, false, recorder());
        // The title carries the new versionName, so V2.5 (code 25, above the skipped 24) is
        // offered again.
        TestScreens.tap(prompt("发现新版本 V2.5").findViewById(R.id.cancel_button));
        assertEquals("[onCancel]", calls.toString());
    }

    @Test
    public void installedVersionIsTheLatest() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();

        new PuGongYing().getUpdateVersion(host, false, false, recorder());
        TestWait.until(() -> calls.contains("onNoUpdateVersion"));
        // An automatic check that finds nothing stays silent: no toast.
        assertNull(ShadowToast.getLatestToast());

        calls.clear();
        new PuGongYing().getUpdateVersion(host, true, true, recorder());
        TestWait.until(() -> calls.contains("onNoUpdateVersion"));
        // Checked by hand, the same answer shows as a toast, and the checking dialog was shown and
        // then closed.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        Dialog checking = ShadowDialog.getLatestDialog();
        assertNotNull(checking);
        assertFalse(checking.isShowing());
    }
}
