/*
 * Static helpers for sharing a poem: render a view to a bitmap, store that bitmap as a PNG picture
 * and register it with the media scanner, and check whether the build is debuggable.
 */
package app.core.poem.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.view.View;

import app.base.BaseApplication;
import app.ui2.AppUtils;

import java.io.File;
import java.io.FileOutputStream;

public class PoemUtils {

    /** Draws the view as it is on screen into a new bitmap of its size. */
    public static Bitmap captureView(View view) {
        // createBitmap throws IllegalArgumentException when the view's width or height is zero,
        // for example before it has been laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG into the app's picture folder (AppUtils.getPicDir()) and hands it
     * to the media scanner so the gallery lists it. false if it could not be written.
     */
    public static boolean saveToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) return false;
        // The millisecond timestamp keeps successive saves apart, giving names like
        // poem_<millis>.png.
        File file = new File(AppUtils.getPicDir(), "poem_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream on every path. A failed open or write lands in the
        // catch and returns false.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value 100 has no effect for PNG, which is lossless.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return false;
        } catch (Exception e) {
            return false;
        }
        // Scanning starts only after the stream is closed, so the scanner sees the complete file.
        // The null callback means no completion notice is delivered.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        return true;
    }

    /** true when the installed app is a debuggable build. */
    public static boolean isDebug() {
        // FLAG_DEBUGGABLE is one bit in flags, hence the mask. BaseApplication.instance must
        // already be set.
        return (BaseApplication.instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
