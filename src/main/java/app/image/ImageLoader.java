package app.image;

import app.base.BaseApplication;
import app.log.AppLog;

import a.f.f.f.s;
import a.f.f.g.d_2;
import a.f.h.b.a.c_2;
import a.f.h.e.f_2;
import a.f.h.f.h_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.weldera.base.image.ImageLoaderView;

import java.util.Arrays;

import k.d0;

/**
 * Singleton around the image pipeline setup; the constructor runs once, with the context of the
 * first getInstance call.
 */
public class ImageLoader {

    public static ImageLoader instance;

    public ImageLoader(Context context) {
        d0 okHttpClient = new d0();
        h_2.a_2 configBuilder = h_2.a(context);
        configBuilder.q = new c_2(okHttpClient);
        a.f.f.b.a.b_2.a(context, new h_2(configBuilder, null));
    }

    /**
     * Once the instance exists, later calls ignore their context argument.
     */
    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null)
                    instance = new ImageLoader(context);
            }
        }
        return instance;
    }

    /**
     * A null view or url returns without touching the view. defImgResId is a DrawableCache key (0,
     * 1 or 2), not a resource id, and any other value throws.
     */
    public void loadImage(final ImageLoaderView sdv, Uri url, int defImgResId) {
        if (sdv == null || url == null)
            return;

        Drawable drawable = DrawableCache.getInstance(BaseApplication.instance).getDrawable(defImgResId);
        loadWithPlaceholder(sdv, url, drawable, false);
    }

    public void loadCircleImage(final ImageLoaderView sdv, Uri url, int defImgResId) {
        if (sdv == null || url == null)
            return;

        AppLog.debug("ImageFetcher", "Load circle image from url: " + url);
        Drawable drawable = DrawableCache.getInstance(BaseApplication.instance).getDrawable(defImgResId);
        loadWithPlaceholder(sdv, url, drawable, true);
    }

    /**
     * Only the request and the view's current controller are set here; the view keeps its existing
     * hierarchy, placeholder included.
     */
    public void loadImageSized(final ImageLoaderView sdv, Uri uri, int width, int height) {
        if (sdv == null || uri == null)
            return;

        a.f.h.q.d_2 requestBuilder = a.f.h.q.d_2.a(uri);
        requestBuilder.i = new a.f.h.o.a_2(width, height);
        a.f.h.q.c_2 request = requestBuilder.a();
        a.f.f.d.b_2 controllerBuilder = a.f.f.b.a.b_2.a();
        controllerBuilder.n = sdv.getController();
        controllerBuilder.d = request;

        sdv.setController(controllerBuilder.a());
    }

    /**
     * When isRound is true, a d_2 with b_4 set is applied; otherwise no rounding params are added.
     */
    public final a.f.f.g.a_2 buildHierarchy(Context context, Drawable placeHolder,
                                            boolean isRound) {
        Resources res = context.getResources();
        a.f.f.g.b_2 builder =
                new a.f.f.g.b_2(res);

        builder.h = placeHolder;
        builder.i = s.g;
        builder.d = placeHolder;
        builder.e = s.g;
        builder.l = s.g;

        a.f.f.g.a_2 hierarchy = builder.a();
        if (isRound) {
            d_2 roundingParams = new d_2();
            roundingParams.b_4 = true;
            hierarchy.a(roundingParams);
        }
        return hierarchy;
    }

    /**
     * Every call replaces both the hierarchy and the controller: the hierarchy first, then the
     * controller.
     */
    public final void loadWithPlaceholder(final ImageLoaderView sdv, Uri url,
                                          Drawable placeHolder, boolean isRound) {
        a.f.h.e.c_2 decodeOptionsBuilder = a.f.h.e.b_2.a();
        a.f.h.e.b_2 decodeOptions = new a.f.h.e.b_2(decodeOptionsBuilder);
        a.f.h.q.d_2 requestBuilder = a.f.h.q.d_2
                .a(url);
        requestBuilder.d = decodeOptions;
        requestBuilder.c = f_2.c;
        requestBuilder.g = true;
        requestBuilder.b = a.f.h.q.c_2.b_2.FULL_FETCH;
        requestBuilder.f = false;
        a.f.h.q.c_2 request = requestBuilder.a();
        a.f.f.d.b_2 controllerBuilder = a.f.f.b.a.b_2.a();
        controllerBuilder.d = request;
        controllerBuilder.l = true;
        controllerBuilder.j = false;
        controllerBuilder.n = sdv.getController();
        a.f.f.b.a.c_2 controller = (a.f.f.b.a.c_2) controllerBuilder.a();
        sdv.setHierarchy(buildHierarchy(sdv.getContext(), placeHolder, isRound));
        sdv.setController(controller);
    }

    public void loadRounded(final ImageLoaderView sdv, Uri url, Drawable placeHolder, float radius) {
        a.f.h.e.c_2 decodeOptionsBuilder = a.f.h.e.b_2.a();
        a.f.h.e.b_2 decodeOptions = new a.f.h.e.b_2(decodeOptionsBuilder);
        a.f.h.q.d_2 requestBuilder = a.f.h.q.d_2
                .a(url);
        requestBuilder.d = decodeOptions;
        requestBuilder.c = f_2.c;
        requestBuilder.g = true;
        requestBuilder.b = a.f.h.q.c_2.b_2.FULL_FETCH;
        requestBuilder.f = false;
        a.f.h.q.c_2 request = requestBuilder.a();
        a.f.f.d.b_2 controllerBuilder = a.f.f.b.a.b_2.a();
        controllerBuilder.d = request;
        controllerBuilder.l = true;
        controllerBuilder.j = false;
        controllerBuilder.n = sdv.getController();
        a.f.f.b.a.c_2 controller = (a.f.f.b.a.c_2) controllerBuilder.a();

        // This is built without the round flag; the corner radii come from the params below
        // instead.
        a.f.f.g.a_2 roundingHierachy = buildHierarchy(sdv.getContext(), placeHolder, false);
        d_2 roundingParams = new d_2();
        // same radius on all eight corner values
        if (roundingParams.c == null) {
            roundingParams.c = new float[8];
        }
        Arrays.fill(roundingParams.c, radius);
        roundingHierachy.a(roundingParams);

        sdv.setHierarchy(roundingHierachy);
        sdv.setController(controller);
    }
}
