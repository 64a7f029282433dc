/*
 * A Glide target that receives a loaded image, casts it to Bitmap and passes it to a Kotlin
 * function. A null function makes the delivery a no-op.
 */
package app.player.artwork;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;

public final class ArtworkTarget extends SimpleTarget
{
    public final kotlin.jvm.functions.Function1 onLoaded;

    @Override
    public void onResourceReady(Object bitmap, Transition transition)
    {
        Bitmap resource = (Bitmap) bitmap;
        kotlin.jvm.functions.Function1 listener = this.onLoaded;
        if (listener != null) {
            listener.invoke(resource);
        }
    }


    public ArtworkTarget(kotlin.jvm.functions.Function1 onLoaded) {
        super();
        this.onLoaded = onLoaded;
    }
}
