// Stand-in for uCrop's crop screen (com.yalantis.ucrop, not served here). It has no interactive
// frame: with free-style cropping and no aspect ratio asked for, the frame is the whole picture.
// It decodes the source, keeps it within the largest bitmap size, writes it to the output URI in
// the requested format and quality, and finishes with RESULT_OK (the output URI in the result) or
// UCrop.RESULT_ERROR (the error in the result).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    /** Scaling and rotating are allowed on a tab. */
    public static final int ALL = 3;

    private static final int DEFAULT_COMPRESS_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                throw new IllegalArgumentException("裁剪的源图片或保存路径为空");
            }
            Bitmap bitmap = decode(input, request.getIntExtra(UCrop.Options.EXTRA_MAX_BITMAP_SIZE, 0));
            String formatName = request.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT);
            Bitmap.CompressFormat format = formatName == null
                    ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
            int quality = request.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_COMPRESS_QUALITY);
            write(bitmap, output, format, quality);
            bitmap.recycle();
            // Only the output URI goes back here; uCrop's result also carries the crop's aspect
            // ratio, width, height and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        // The screen closes as soon as it is created, with nothing shown, where uCrop waits for
        // the user to crop and confirm.
        finish();
    }

    private Bitmap decode(Uri input, int maxBitmapSize) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("无法读取图片: " + input);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (maxBitmapSize > 0) {
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > maxBitmapSize) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap;
        try (InputStream in = open(input)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("无法读取图片: " + input);
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxBitmapSize > 0 && longest > maxBitmapSize) {
            float scale = (float) maxBitmapSize / longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        return bitmap;
    }

    private void write(Bitmap bitmap, Uri output, Bitmap.CompressFormat format, int quality) throws IOException {
        OutputStream out;
        if ("file".equals(output.getScheme())) {
            File file = new File(output.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("无法创建目录: " + dir);
            }
            out = new FileOutputStream(file);
        } else {
            out = getContentResolver().openOutputStream(output);
            if (out == null) {
                throw new IOException("无法写入: " + output);
            }
        }
        try {
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("图片保存失败: " + output);
            }
        } finally {
            out.close();
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("无法读取图片: " + uri);
        }
        return in;
    }
}
