// Stand-in for the uCrop image-crop library (com.yalantis:ucrop, not served by any registry): starts the
// stand-in UCropActivity, which centre-crops the picked image to the asked ratio and size.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    /**
     * These keys differ from uCrop's own, which begin with the library's package name, so extras
     * set for the real library are not read here.
     */
    static final String EXTRA_INPUT = "ucrop.InputUri";
    static final String EXTRA_OUTPUT = "ucrop.OutputUri";
    static final String EXTRA_ERROR = "ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "ucrop.MaxSizeY";

    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT, source);
        intent.putExtra(EXTRA_OUTPUT, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** The stand-in draws no crop screen, so its looks are not applied. */
    public UCrop withOptions(Options options) {
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        intent.putExtra(EXTRA_ASPECT_RATIO_X, x).putExtra(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        intent.putExtra(EXTRA_MAX_SIZE_X, width).putExtra(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(intent.setClass(activity, UCropActivity.class), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /** Looks of the crop screen; the stand-in has none, so the values are not kept. */
    public static class Options {
        public void setToolbarColor(int color) {}
        public void setStatusBarColor(int color) {}
        public void setCropFrameColor(int color) {}
        public void setToolbarWidgetColor(int color) {}
        public void setActiveWidgetColor(int color) {}
        public void setShowCropFrame(boolean show) {}
        public void setShowCropGrid(boolean show) {}
        public void setCircleDimmedLayer(boolean circle) {}
    }
}
