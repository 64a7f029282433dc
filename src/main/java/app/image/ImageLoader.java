/*
 * Wraps Fresco for loading images into views. The constructor initializes Fresco with an OkHttp
 * network fetcher and Java-side decoding, and getInstance makes sure this happens once. loadImage
 * and loadCircleImage take their placeholder from DrawableCache and pass it to
 * loadWithPlaceholder, which builds the request, a controller that reuses the view's old one, and
 * a centre-cropped hierarchy. loadImageSized only attaches a resize hint and keeps the view's
 * hierarchy. loadRounded uses the same request settings as loadWithPlaceholder but rounds the
 * corners instead of drawing a circle. Fresco must be initialized before a controller builder is
 * requested, so getInstance must run before any load.
 */
package app.image;

import app.base.BaseApplication;
import app.log.AppLog;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.weldera.base.image.ImageLoaderView;

import okhttp3.OkHttpClient;

public class ImageLoader {

    public static ImageLoader instance;

    public ImageLoader(Context context) {
        // The client uses OkHttp's default settings and serves image fetches only.
        OkHttpClient okHttpClient = new OkHttpClient();
        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(context);
        configBuilder.setNetworkFetcher(new OkHttpNetworkFetcher(okHttpClient));
        // Java-heap buffers and Java decoding: works where Fresco's native libraries are absent
        // (Robolectric host) as well as on devices.
        configBuilder.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
        configBuilder.experiment().setNativeCodeDisabled(true);
        Fresco.initialize(context, configBuilder.build());
    }

    /**
     * The context is used only for the Fresco setup and is not stored; the first caller's context
     * wins.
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
     * A null view or url returns without touching the view. placeholderKey is a DrawableCache key (0,
     * 1 or 2), not a resource id, and any other value throws.
     */
    public void loadImage(final ImageLoaderView sdv, Uri url, int placeholderKey) {
        if (sdv == null || url == null)
            return;

        // The cache gets its context from BaseApplication.instance, not from the view, so that
        // field must be set before the first load.
        Drawable drawable = DrawableCache.getInstance(BaseApplication.instance).getDrawable(placeholderKey);
        loadWithPlaceholder(sdv, url, drawable, false);
    }

    public void loadCircleImage(final ImageLoaderView sdv, Uri url, int placeholderKey) {
        if (sdv == null || url == null)
            return;

        AppLog.debug("ImageFetcher", "Load circle image from url: " + url);
        Drawable drawable = DrawableCache.getInstance(BaseApplication.instance).getDrawable(placeholderKey);
        loadWithPlaceholder(sdv, url, drawable, true);
    }

    /**
     * Width and height are pixel sizes; 200 and 200 ask the pipeline to decode near 200x200 rather
     * than at full size. The view's existing hierarchy, placeholder and scaling stay as they were.
     */
    public void loadImageSized(final ImageLoaderView sdv, Uri uri, int width, int height) {
        if (sdv == null || uri == null)
            return;

        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        requestBuilder.setResizeOptions(new ResizeOptions(width, height));
        ImageRequest request = requestBuilder.build();
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        // Passing the old controller lets the builder reuse it instead of creating a new one on
        // every call.
        controllerBuilder.setOldController(sdv.getController());
        controllerBuilder.setImageRequest(request);

        sdv.setController(controllerBuilder.build());
    }

    /**
     * When isRound is true, circle rounding params are applied; otherwise no rounding params are added.
     */
    public final GenericDraweeHierarchy buildHierarchy(Context context, Drawable placeHolder,
                                            boolean isRound) {
        Resources res = context.getResources();
        GenericDraweeHierarchyBuilder builder =
                new GenericDraweeHierarchyBuilder(res);

        // The same drawable serves as placeholder and failure image, so a failed load looks the
        // same as one still loading.
        builder.setFailureImage(placeHolder);
        builder.setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        builder.setPlaceholderImage(placeHolder);
        builder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        builder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);

        GenericDraweeHierarchy hierarchy = builder.build();
        // Circle rounding is added after the hierarchy is built; with isRound false, any rounding
        // comes only from the caller.
        if (isRound) {
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setRoundAsCircle(true);
            hierarchy.setRoundingParams(roundingParams);
        }
        return hierarchy;
    }

    public final void loadWithPlaceholder(final ImageLoaderView sdv, Uri url,
                                          Drawable placeHolder, boolean isRound) {
        ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder().build();
        ImageRequestBuilder requestBuilder = ImageRequestBuilder
                .newBuilderWithSource(url);
        requestBuilder.setImageDecodeOptions(decodeOptions);
        // High priority, progressive rendering, and FULL_FETCH, which lets the request go to the
        // network. Local thumbnail previews are turned off, so no embedded preview shows before
        // the full image.
        requestBuilder.setRequestPriority(Priority.HIGH);
        requestBuilder.setProgressiveRenderingEnabled(true);
        requestBuilder.setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH);
        requestBuilder.setLocalThumbnailPreviewsEnabled(false);
        ImageRequest request = requestBuilder.build();
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(request);
        controllerBuilder.setAutoPlayAnimations(true);
        // With tap-to-retry off, a failed load keeps showing the failure image until load is
        // called again.
        controllerBuilder.setTapToRetryEnabled(false);
        controllerBuilder.setOldController(sdv.getController());
        DraweeController controller = controllerBuilder.build();
        // The hierarchy is replaced on every call, so rounding from an earlier call does not carry
        // over. It is set before the new controller is attached.
        sdv.setHierarchy(buildHierarchy(sdv.getContext(), placeHolder, isRound));
        sdv.setController(controller);
    }

    /**
     * Unlike the other load methods, this one does not check for a null view or URL. A radius of
     * 12f rounds all four corners equally, and the image is never cut to a circle.
     */
    public void loadRounded(final ImageLoaderView sdv, Uri url, Drawable placeHolder, float radius) {
        ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder().build();
        ImageRequestBuilder requestBuilder = ImageRequestBuilder
                .newBuilderWithSource(url);
        requestBuilder.setImageDecodeOptions(decodeOptions);
        requestBuilder.setRequestPriority(Priority.HIGH);
        requestBuilder.setProgressiveRenderingEnabled(true);
        requestBuilder.setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH);
        requestBuilder.setLocalThumbnailPreviewsEnabled(false);
        ImageRequest request = requestBuilder.build();
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(request);
        controllerBuilder.setAutoPlayAnimations(true);
        controllerBuilder.setTapToRetryEnabled(false);
        controllerBuilder.setOldController(sdv.getController());
        DraweeController controller = controllerBuilder.build();

        // Passing false keeps buildHierarchy from adding circle rounding; the corner rounding set
        // below replaces it in any case.
        GenericDraweeHierarchy roundingHierachy = buildHierarchy(sdv.getContext(), placeHolder, false);
        RoundingParams roundingParams = new RoundingParams();
        // same radius on all eight corner values
        roundingParams.setCornersRadius(radius);
        roundingHierachy.setRoundingParams(roundingParams);

        sdv.setHierarchy(roundingHierachy);
        sdv.setController(controller);
    }
}
