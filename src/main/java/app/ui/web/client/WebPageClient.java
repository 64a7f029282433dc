/*
 * Connects a WebView in WebViewActivity to the app. The progress bar is hidden once a page
 * finishes. Both resource-request callbacks are routed to the shared RequestInterceptor: a
 * response it returns replaces the network load, while null lets the WebView fetch normally.
 */
package app.ui.web.client;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.weldera.poetry.ui.activity.webView.WebViewActivity;

import lib.web.intercept.core.RequestInterceptor;

public class WebPageClient extends WebViewClient {

    public final WebViewActivity activity;

    public WebPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
    }

    /**
     * 交给请求拦截器处理。
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return RequestInterceptor.getInstance().interceptRequest(request);
    }

    /**
     * This older callback takes only the URL string and reaches the same interceptor through its
     * URL overload.
     */
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return RequestInterceptor.getInstance().interceptRequest(url);
    }

}
