/*
 * Singleton that uploads one local file to Qiniu with a server-issued key and token. upload
 * signals start, then builds a Qiniu Configuration, pointed at a fixed zone host when
 * ApiConfig.mediaUrl is set. The outcome comes back on the UI thread as either full progress or a
 * failure.
 */
package app.core.feature.util;

import android.net.Uri;

import app.config.ApiConfig;
import app.ui2.UiThreadHelper;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

/**
 * Uploads a file to Qiniu cloud storage under the key and token the server issued: to Qiniu's own
 * upload zone, or to the host of ApiConfig.mediaUrl when that is set.
 */
public class QnUploader {

    /**
     * Created lazily under getInstance's lock; reading the field directly may give null.
     */
    public static QnUploader instance;

    public static synchronized QnUploader getInstance() {
        if (instance == null) instance = new QnUploader();
        return instance;
    }

    /**
     * Starts the upload; the listener hears onStart, then onProgress(key, 1.0) once the upload
     * succeeded, or onFailure with the error; both on the UI thread (Qiniu answers a bad argument
     * at once on the calling thread).
     */
    public void upload(UploadRequest request, UploadListener listener) {
        listener.onStart();
        // A new Configuration and UploadManager are built on every call, so a change to
        // ApiConfig.mediaUrl applies from the next upload on.
        Configuration.Builder config = new Configuration.Builder();
        if (ApiConfig.mediaUrl != null) {
            // Only the authority of mediaUrl is used: the scheme and path are dropped and
            // host:port is kept. HTTPS is turned off for this host.
            config.useHttps(false).zone(new FixedZone(new String[]{Uri.parse(ApiConfig.mediaUrl).getEncodedAuthority()}));
        }
        // The final null means no extra upload options. Progress is never reported as intermediate
        // fractions, only once as 1.0 on success.
        new UploadManager(config.build()).put(request.filePath, request.key, request.token, (key, info, response) ->
                UiThreadHelper.post(() -> {
                    if (info.isOK()) listener.onProgress(key, 1.0);
                    else listener.onFailure(info.error);
                }), null);
    }

    /**
     * Immutable triple of the local file path, the storage key and the upload token.
     */
    public static class UploadRequest {
        public final String filePath;
        public final String key;
        public final String token;

        public UploadRequest(String filePath, String key, String token) {
            this.filePath = filePath;
            this.key = key;
            this.token = token;
        }
    }

    public interface UploadListener {
        void onStart();

        void onFailure(String error);

        void onProgress(String key, double percent);
    }
}
