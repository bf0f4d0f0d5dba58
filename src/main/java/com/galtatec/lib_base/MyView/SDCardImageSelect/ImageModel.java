package com.galtatec.lib_base.MyView.SDCardImageSelect;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 读取手机相册: the images MediaStore knows, grouped by the folder they are in.
 */
public class ImageModel {
    private static final String ALL_IMAGES = "全部图片";

    /**
     * Reads on a worker thread and calls back there with the folders: first 全部图片 with every
     * image (there even when the phone has none), then one folder per directory, each newest first.
     */
    public static void loadImageForSDCard(final Context context, final DataCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(loadFolders(context.getApplicationContext().getContentResolver()));
            }
        }).start();
    }

    private static ArrayList<Folder> loadFolders(ContentResolver resolver) {
        Folder all = new Folder(ALL_IMAGES);
        Map<String, Folder> folders = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    if (path == null || path.isEmpty()) {
                        continue;
                    }
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    // DATE_ADDED is in seconds
                    long time = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)) * 1000;
                    Image image = new Image(path, time, name);
                    all.addImage(image);
                    File parent = new File(path).getParentFile();
                    String folderName = parent == null ? "/" : parent.getName();
                    String key = parent == null ? "/" : parent.getPath();
                    Folder folder = folders.get(key);
                    if (folder == null) {
                        folder = new Folder(folderName);
                        folders.put(key, folder);
                    }
                    folder.addImage(image);
                }
            } finally {
                cursor.close();
            }
        }
        ArrayList<Folder> result = new ArrayList<>();
        result.add(all);
        result.addAll(folders.values());
        return result;
    }

    public interface DataCallback {
        void onSuccess(ArrayList<Folder> folders);
    }
}
