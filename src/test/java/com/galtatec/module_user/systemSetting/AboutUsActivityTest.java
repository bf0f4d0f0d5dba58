/*
 * Tests the about-us screen opened from the settings row, with permission answers fed back by
 * hand. Each test taps 去授权, then answer grants a chosen set and reports the result to the screen.
 * The first test grants all four and checks the version text, the call intent and the saved QR
 * picture. The second withholds CALL_PHONE and checks the explanation toast and that no call
 * starts.
 */
package com.galtatec.module_user.systemSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.TextView;

import com.galtatec.lib_common.TestScreens;
import com.galtatec.module_user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** About us: the version, the call to the service number, the QR code saved to the pictures. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Before
    public void freshProcess() {
        TestScreens.freshProcess();
    }

    /** The host answers the permission request: the given ones granted, the others denied. */
    private static void answer(AboutUsActivity screen, String... granted) {
        // answer must run after the screen has asked, since it replies to the last recorded
        // request.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Granting in the shadow application as well keeps later permission checks in line with
        // the results passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Each slot follows the request order. A requested permission missing from granted,
            // such as CALL_PHONE in the second test, gets PERMISSION_DENIED.
            results[i] = java.util.Arrays.asList(granted).contains(request.requestedPermissions[i])
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** From the settings screen's 关于我们 row. */
    private static AboutUsActivity open() {
        SystemSettingActivity settings = TestScreens.route("/module_user/activity_systemsetting");
        TestScreens.tap(settings, R.id.aboutus);
        return TestScreens.next(settings);
    }

    @Test
    public void showsTheVersionCallsTheServiceAndSavesTheQrCode() {
        // Reports external storage as mounted so the QR picture can be written under the public
        // pictures directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AboutUsActivity screen = open();
        TestScreens.clickText("去授权");
        answer(screen, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);

        assertEquals("版本号:　V2.2", ((TextView) screen.findViewById(R.id.app_version)).getText().toString());
        TestScreens.tap(screen, R.id.service_phone);
        Intent call = TestScreens.started(screen, intent -> Intent.ACTION_CALL.equals(intent.getAction()));
        assertEquals("tel:02200000000", call.getDataString());

        TestScreens.tap(screen, R.id.iv_wx_gzh);
        // The path is built from that same public directory, so the toast must name
        // WX/HYG-WX-GZH.jpg under it exactly.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "WX/HYG-WX-GZH.jpg");
        assertEquals("已保存到本地：" + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertTrue(saved.length() > 0);
    }

    @Test
    public void aRefusedCallPermissionIsExplainedAndNoCallIsPlaced() {
        AboutUsActivity screen = open();
        TestScreens.clickText("去授权");
        answer(screen, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);

        assertEquals("联系我们需要您授予拨打电话的权限", ShadowToast.getTextOfLatestToast());
        TestScreens.tap(screen, R.id.service_phone);
        // Drains every queued intent and stops at null, so the test also passes when nothing was
        // started.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, started.getAction());
        }
    }
}
