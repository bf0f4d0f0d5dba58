// Stand-in for uCrop's UCrop (com.yalantis.ucrop, not served here): builds the crop request the app
// starts and reads the crop result back; UCropActivity does the work.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    public static final String EXTRA_INPUT_URI = "ucrop.input_uri";
    public static final String EXTRA_OUTPUT_URI = "ucrop.output_uri";
    public static final String EXTRA_ERROR = "ucrop.error";

    private final Bundle cropOptions = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropOptions.putParcelable(EXTRA_INPUT_URI, source);
        cropOptions.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        cropOptions.putAll(options.optionBundle);
        return this;
    }

    /** Opens the crop screen; its result comes back to the activity under {@link #REQUEST_CROP}. */
    public void start(Activity activity) {
        Intent intent = new Intent(activity, UCropActivity.class);
        intent.putExtras(cropOptions);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent intent) {
        return (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
    }

    /**
     * The crop screen's settings. The stand-in has no interactive screen: it uses the output format,
     * quality and the largest bitmap size; the look and gesture settings are kept with the request.
     */
    public static class Options {
        static final String EXTRA_COMPRESSION_FORMAT = "ucrop.compression_format";
        static final String EXTRA_COMPRESSION_QUALITY = "ucrop.compression_quality";
        static final String EXTRA_MAX_BITMAP_SIZE = "ucrop.max_bitmap_size";
        static final String EXTRA_ALLOWED_GESTURES = "ucrop.allowed_gestures";
        static final String EXTRA_FREE_STYLE_CROP = "ucrop.free_style_crop";
        static final String EXTRA_TOOLBAR_TITLE = "ucrop.toolbar_title";
        static final String EXTRA_CROP_GRID_STROKE_WIDTH = "ucrop.crop_grid_stroke_width";
        static final String EXTRA_CROP_FRAME_STROKE_WIDTH = "ucrop.crop_frame_stroke_width";
        static final String EXTRA_HIDE_BOTTOM_CONTROLS = "ucrop.hide_bottom_controls";
        static final String EXTRA_SHOW_CROP_GRID = "ucrop.show_crop_grid";
        static final String EXTRA_SHOW_CROP_FRAME = "ucrop.show_crop_frame";
        static final String EXTRA_MAX_SCALE_MULTIPLIER = "ucrop.max_scale_multiplier";
        static final String EXTRA_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION = "ucrop.image_to_crop_bounds_anim_duration";
        static final String EXTRA_TOOLBAR_WIDGET_COLOR = "ucrop.toolbar_widget_color";
        static final String EXTRA_DIMMED_LAYER_COLOR = "ucrop.dimmed_layer_color";
        static final String EXTRA_TOOLBAR_COLOR = "ucrop.toolbar_color";
        static final String EXTRA_STATUS_BAR_COLOR = "ucrop.status_bar_color";
        static final String EXTRA_CROP_GRID_COLOR = "ucrop.crop_grid_color";
        static final String EXTRA_CROP_FRAME_COLOR = "ucrop.crop_frame_color";

        final Bundle optionBundle = new Bundle();

        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            optionBundle.putIntArray(EXTRA_ALLOWED_GESTURES, new int[]{tabScale, tabRotate, tabAspectRatio});
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }

        public void setToolbarTitle(String text) {
            optionBundle.putString(EXTRA_TOOLBAR_TITLE, text);
        }

        public void setCompressionQuality(int quality) {
            optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, quality);
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT, format.name());
        }

        public void setCropGridStrokeWidth(int width) {
            optionBundle.putInt(EXTRA_CROP_GRID_STROKE_WIDTH, width);
        }

        public void setCropFrameStrokeWidth(int width) {
            optionBundle.putInt(EXTRA_CROP_FRAME_STROKE_WIDTH, width);
        }

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show);
        }

        public void setShowCropFrame(boolean show) {
            optionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            optionBundle.putFloat(EXTRA_MAX_SCALE_MULTIPLIER, multiplier);
        }

        public void setImageToCropBoundsAnimDuration(int durationMillis) {
            optionBundle.putInt(EXTRA_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION, durationMillis);
        }

        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt(EXTRA_TOOLBAR_WIDGET_COLOR, color);
        }

        public void setDimmedLayerColor(int color) {
            optionBundle.putInt(EXTRA_DIMMED_LAYER_COLOR, color);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt(EXTRA_TOOLBAR_COLOR, color);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        public void setCropGridColor(int color) {
            optionBundle.putInt(EXTRA_CROP_GRID_COLOR, color);
        }

        public void setCropFrameColor(int color) {
            optionBundle.putInt(EXTRA_CROP_FRAME_COLOR, color);
        }

        /** The largest width or height the source image is decoded to, in pixels. */
        public void setMaxBitmapSize(int maxBitmapSize) {
            optionBundle.putInt(EXTRA_MAX_BITMAP_SIZE, maxBitmapSize);
        }
    }
}
