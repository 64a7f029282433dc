/*
 * Singleton that asks Glide for a track's cover as a bitmap and delivers it through an
 * ArtworkTarget that wraps the Kotlin callback.
 */
package app.player.artwork;

import android.content.Context;
import android.graphics.Bitmap;

import app.base.BaseApplication;
import app.data.model.Music;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads a track's cover as a Bitmap with Glide and hands it to the callback (on the main thread).
 */
public final class CoverLoader {
    public static final CoverLoader INSTANCE = new CoverLoader();

    public final void load(Context context, Music music, Function1<? super Bitmap, Unit> callback) {
        // A null context falls back to the application, so the request is then not tied to an
        // activity's lifecycle.
        Context c = context != null ? context : BaseApplication.instance;
        // A null music passes null as the model, which Glide handles as a failed load.
        Glide.with(c).asBitmap().load(music == null ? null : music.coverUri).into(new ArtworkTarget(callback));
    }
}
