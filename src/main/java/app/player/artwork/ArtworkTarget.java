package app.player.artwork;

import a.e.a.s.j.f_2;
import a.e.a.s.k.b_2;

import android.graphics.Bitmap;

public final class ArtworkTarget extends f_2
{
    public final i.j.b.b_2 onLoaded;

    @Override
    public void a(Object bitmap, b_2 transition)
    {
        // Throws ClassCastException if the load delivers anything other than a Bitmap.
        Bitmap resource = (Bitmap) bitmap;
        i.j.b.b_2 listener = this.onLoaded;
        // A null listener makes delivery a no-op.
        if (listener != null) {
            listener.invoke(resource);
        }
    }


    public ArtworkTarget(i.j.b.b_2 onLoaded) {
        super();
        this.onLoaded = onLoaded;
    }
}
