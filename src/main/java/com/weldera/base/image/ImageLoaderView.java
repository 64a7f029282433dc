/*
 * Wraps a Fresco SimpleDraweeView so callers can give it a Uri or a string path, and the shared
 * ImageLoader instance for this view's context renders it into the view. Every string entry point
 * returns at once on a null or empty path. It then turns the string into a Uri with AppUtils.toUri
 * and makes one ImageLoader call: a plain load, a circle load, a rounded load with a cached
 * placeholder, or a sized load.
 */
package com.weldera.base.image;

import app.base.BaseApplication;
import app.image.DrawableCache;
import app.image.ImageLoader;
import app.ui2.AppUtils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageLoaderView extends SimpleDraweeView {

    public ImageLoaderView(Context context) {
        super(context);
    }

    public ImageLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageLoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadImageFromUri(Uri imageUri) {
        ImageLoader.getInstance(getContext())
                .loadImage(this, imageUri, 0);
    }

    public void loadImage(String path) {
        if (TextUtils.isEmpty(path)) return;
        // Calls loadCircleImage with the int argument 2, while loadImageCropped makes the same
        // call with 1, so the two methods differ only in that value.
        ImageLoader.getInstance(getContext()).loadCircleImage(this, AppUtils.toUri(path), 2);
    }

    public void loadImageWithRadius(String path, float radius) {
        if (TextUtils.isEmpty(path)) return;
        // Delegates with placeholderKey 0. The path is checked again in the callee.
        loadImage(path, 0, radius);
    }

    public void loadImage(String path, int placeholderKey, float radius) {
        if (TextUtils.isEmpty(path)) return;
        // Looks up the placeholder drawable by placeholderKey in the application-wide
        // DrawableCache on every call, using BaseApplication.instance rather than this view's
        // context.
        ImageLoader.getInstance(getContext()).loadRounded(this, AppUtils.toUri(path),
                DrawableCache.getInstance(BaseApplication.instance).getDrawable(placeholderKey), radius);
    }

    public void loadImageWithSize(String path, int width, int height) {
        if (TextUtils.isEmpty(path)) return;
        ImageLoader.getInstance(getContext()).loadImageSized(this, AppUtils.toUri(path), width, height);
    }

    public void loadImageCropped(String path) {
        if (TextUtils.isEmpty(path)) return;
        ImageLoader.getInstance(getContext()).loadCircleImage(this, AppUtils.toUri(path), 1);
    }

    public void loadImageFromString(String url) {
        if (TextUtils.isEmpty(url)) return;
        loadImageFromUri(AppUtils.toUri(url));
    }
}
