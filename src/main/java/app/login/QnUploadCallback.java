/*
 * Adapts QnUploader's listener calls to a ResultCallback of OnLineQNTokenInfo. A failure reports
 * false and completed progress reports true, each time with the token info given at construction.
 */
package app.login;

import app.callback.ResultCallback;
import app.core.feature.util.QnUploader;

import com.weldera.common.core.storge.onLine.OnLineQNTokenInfo;

/**
 * 功能说明:七牛Token上传回调
 */

public class QnUploadCallback implements QnUploader.UploadListener {

    /**
     * Both fields are fixed at construction and passed back unchanged in every result.
     */
    public final ResultCallback<OnLineQNTokenInfo> callback;
    public final OnLineQNTokenInfo tokenInfo;

    public QnUploadCallback(LoginServiceImpl loginService, ResultCallback<OnLineQNTokenInfo> callback,
                            OnLineQNTokenInfo tokenInfo) {
        this.callback = callback;
        this.tokenInfo = tokenInfo;
    }

    /**
     * Start needs no report; the caller learns only the final outcome.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onFailure(String error) {
        // The error text is not passed on; the callback learns only false.
        notifyFailure(callback, tokenInfo);
    }

    @Override
    public void onProgress(String key, double percent) {
        // Only a percent of at least 1 counts as done. QnUploader sends exactly 1.0, once, on
        // success, so success is reported once.
        if (percent >= 1) notifySuccess(callback, tokenInfo);
    }

    /**
     * callback must be non-null; tokenInfo is passed through as given, even if null.
     */
    public static void notifyFailure(ResultCallback<OnLineQNTokenInfo> callback, OnLineQNTokenInfo tokenInfo) {
        callback.onResult(false, tokenInfo);
    }

    /**
     * callback must be non-null; reports success with the same tokenInfo that started the upload.
     */
    public static void notifySuccess(ResultCallback<OnLineQNTokenInfo> callback, OnLineQNTokenInfo tokenInfo) {
        callback.onResult(true, tokenInfo);
    }
}
