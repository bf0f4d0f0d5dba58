/*
 * Drives the avatar change end to end under Robolectric, which records started activities but does
 * not run them. Each test signs in a fresh account and opens the profile screen. It taps the
 * avatar row and starts the picker itself from the recorded intent. A content provider registered
 * under the media-store authority answers every query with one row that points at a PNG written in
 * setup, so the picker's grid holds a camera cell and one picture. The test also builds the crop
 * activity from the picker's recorded request and passes results back by hand, first from crop to
 * picker, then from picker to profile.
 */
package com.galtatec.module_user.userInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.module_user.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Changing the avatar from the profile screen: a gallery picture or a photo, the crop screen (the
 * uCrop stand-in), the upload, and the new picture back on the profile screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class UpdateHeadIconActivityTest {
    /**
     * Static because Robolectric creates the provider, so the provider can only reach the path
     * through a static field; setup sets it after the file exists, and the third test deletes that
     * file.
     */
    private static String galleryPicture;

    /** The device's media store: one picture in DCIM/Camera. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor gets exactly the requested columns in the requested order, so any
            // projection the picker asks for gets one row that fits it.
            MatrixCursor cursor = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection) {
                // DATA gets the file path from setup, DISPLAY_NAME gets a fixed name, and every
                // other requested column gets the same long value.
                row.add(column.equals(MediaStore.Images.Media.DATA) ? galleryPicture
                        : column.equals(MediaStore.Images.Media.DISPLAY_NAME) ? "photo.png" : 1_700_000_000L);
            }
            return cursor;
        }

        /**
         * The picker only queries, so these methods change nothing and report no rows.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private String token;
    private UpdateUserInfoActivity profile;
    private Intent pickerRequest;

    /**
     * The order matters: the process is reset first, storage is mounted and permissions are
     * granted before any picker opens, and the provider is registered before the file it points at
     * is written.
     */
    @Before
    public void aDeviceWithAGallery() throws Exception {
        TestScreens.freshProcess();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // The picture goes under the app's files directory, so a plain FileInputStream can read it
        // back by path.
        File picture = new File(context.getFilesDir(), "DCIM/Camera/photo.png");
        picture.getParentFile().mkdirs();
        writePicture(new FileOutputStream(picture));
        galleryPicture = picture.getPath();
    }

    /**
     * The token is kept so later assertions can read the account's profile from the server.
     */
    private void signIn(String phone) throws Exception {
        token = TestAccount.signIn(context, phone);
        profile = TestScreens.route("/module_user/activity_updateinfo");
    }

    /**
     * Makes a 120x80 bitmap filled with one color and writes it as PNG, where the quality argument
     * has no effect; it closes the stream itself, so callers can pass a stream they hold no
     * reference to.
     */
    private static void writePicture(OutputStream out) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff7b40be);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** The avatar row opens the picker for a result; the gallery's picture shows in the grid after the camera cell. */
    private UpdateHeadIconActivity openPicker() {
        // Tapping the avatar row records a start-for-result on the profile screen rather than
        // running the picker.
        TestScreens.tap(profile.binding.rlUpdateHead);
        // The request is kept so that the result handed back later reaches the profile screen with
        // the same request code.
        pickerRequest = shadowOf(profile).getNextStartedActivityForResult().intent;
        UpdateHeadIconActivity picker = TestScreens.start(pickerRequest);
        RecyclerView grid = picker.findViewById(R.id.rv_update_head);
        // Two items means the camera cell plus the one provider row; the wait also needs the
        // picture cell's drawable, so the thumbnail has been decoded before any test taps it.
        TestWait.until(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2
                && ((ImageView) grid.getChildAt(1)).getDrawable() != null);
        return picker;
    }

    /** The host runs the crop screen the picker started and hands its result back. */
    private static void crop(Activity picker) {
        Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
        // This fails at once if the picker starts anything other than the crop activity.
        assertEquals(UCropActivity.class.getName(), request.getComponent().getClassName());
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request).setup().get();
        // Whatever result code and data the crop activity set by the end of setup go back to the
        // picker as the answer to its request.
        shadowOf(picker).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void aGalleryPictureIsCroppedUploadedAndShown() throws Exception {
        signIn("13900001201");
        UpdateHeadIconActivity picker = openPicker();
        // Child 1 is the gallery picture; child 0 is the camera cell.
        TestScreens.tap(((RecyclerView) picker.findViewById(R.id.rv_update_head)).getChildAt(1));
        crop(picker);

        TestScreens.clickText("使用它!");
        TestWait.until(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker returns the uploaded picture's address in the "path" extra, and that address
        // must match what the server stored.
        String url = shadowOf(picker).getResultIntent().getStringExtra("path");
        shadowOf(profile).receiveResult(pickerRequest, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        assertEquals(url, TestAccount.profile(token).getString("headIcon"));
        // The profile screen reports the upload in a dialog after it receives the picker's result.
        assertEquals("头像上传成功!", ((TextView) TestScreens.dialog().findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void aPhotoFromTheCameraIsCroppedAndUploaded() throws Exception {
        signIn("13900001202");
        UpdateHeadIconActivity picker = openPicker();
        TestScreens.tap(((RecyclerView) picker.findViewById(R.id.rv_update_head)).getChildAt(0));

        // The host plays the camera app: it writes a photo where the picker asked, and answers OK.
        Intent capture = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The photo must exist at the picker's EXTRA_OUTPUT address before the OK result arrives.
        // It is written through the content resolver because that address is a Uri.
        writePicture(context.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        // The data is null, as from a camera app that saves to EXTRA_OUTPUT.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);
        crop(picker);

        TestScreens.clickText("使用它!");
        TestWait.until(picker::isFinishing);
        // This result is never handed to the profile screen, so only the server's stored name is
        // checked, by its suffix.
        assertTrue(TestAccount.profile(token).getString("headIcon").endsWith(".jpg"));
    }

    @Test
    public void aPictureTheCropScreenCannotReadIsReportedAndNothingIsUploaded() throws Exception {
        signIn("13900001203");
        UpdateHeadIconActivity picker = openPicker();
        // The file is deleted after the grid has shown it, so the picture is still listed but the
        // crop screen cannot read it.
        assertTrue(new File(galleryPicture).delete());
        TestScreens.tap(((RecyclerView) picker.findViewById(R.id.rv_update_head)).getChildAt(1));
        crop(picker);

        assertTrue(ShadowToast.getTextOfLatestToast().contains(galleryPicture));
        assertEquals(null, TestScreens.dialog());
        // The account is fresh, so an empty headIcon shows that no upload reached the server.
        assertEquals("", TestAccount.profile(token).getString("headIcon"));
    }
}
