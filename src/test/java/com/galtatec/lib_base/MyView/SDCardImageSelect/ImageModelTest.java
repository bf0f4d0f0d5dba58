/*
 * Registers a fake content provider under the media store authority, runs
 * ImageModel.loadImageForSDCard, and waits up to ten seconds for its callback. The folder list
 * must start with an all-images entry holding the three rows in the provider's order, followed by
 * one folder per parent directory in first-seen order. A CheckImageAdapter is then given an empty
 * list that is filled afterwards, which checks that the adapter's count follows the caller's list.
 */
package com.galtatec.lib_base.MyView.SDCardImageSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The avatar picker's gallery: the phone's images grouped by folder, shown in the grid after the camera cell. */
@RunWith(RobolectricTestRunner.class)
public class ImageModelTest {
    /** The device's media store, newest first as asked. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The columns come from whatever projection the caller asks for, so the rows fit any
            // column set.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : new Object[][]{
                    {"/sdcard/DCIM/Camera/b.jpg", "b.jpg", 300L},
                    {"/sdcard/Pictures/WeiXin/w.jpg", "w.jpg", 200L},
                    {"/sdcard/DCIM/Camera/a.jpg", "a.jpg", 100L}}) {
                MatrixCursor.RowBuilder builder = cursor.newRow();
                for (String column : projection) {
                    // DATA gets the path, DISPLAY_NAME the file name, and every other column the
                    // number in the third slot, which the test reads back as the image time.
                    builder.add(column.equals(MediaStore.Images.Media.DATA) ? row[0]
                            : column.equals(MediaStore.Images.Media.DISPLAY_NAME) ? row[1] : row[2]);
                }
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void foldersStartWithAllImagesAndTheGridShowsTheCallersList() throws Exception {
        // Binds MediaProvider to the media store's authority, so queries for image URIs reach it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<ArrayList<Folder>> result = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);

        ImageModel.loadImageForSDCard(context, folders -> {
            result.add(folders);
            done.countDown();
        });
        // Waits on the latch because the callback may run on another thread; the test fails if it
        // isn't called within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));

        ArrayList<Folder> folders = result.get(0);
        assertEquals(3, folders.size());
        assertEquals("全部图片", folders.get(0).getName());
        assertEquals("/sdcard/DCIM/Camera/b.jpg", folders.get(0).getImages().get(0).getPath());
        assertEquals(3, folders.get(0).getImages().size());
        // Camera holds b.jpg and a.jpg and comes before WeiXin, because b.jpg is the first row.
        assertEquals("Camera", folders.get(1).getName());
        assertEquals(2, folders.get(1).getImages().size());
        assertEquals("WeiXin", folders.get(2).getName());
        // The provider's 300 comes back as 300000, so the loaded time is the stored value times
        // 1000.
        assertEquals(300_000L, folders.get(0).getImages().get(0).getTime());

        // UpdateHeadIconActivity.updateSource refills the list it gave the adapter
        ArrayList<Image> images = new ArrayList<>();
        CheckImageAdapter adapter = new CheckImageAdapter(context, images);
        // The empty first image stands for the camera cell, and WeiXin's one image follows it,
        // giving a count of 2.
        images.add(new Image("", 0L, ""));
        images.addAll(folders.get(2).getImages());
        assertEquals(2, adapter.getItemCount());
    }
}
