// Stand-in for the unidentified WebView request interceptor library lib.web.intercept (not served by any registry):
// intercepts nothing (null = let the WebView load the request itself).
package lib.web.intercept.core;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class RequestInterceptor {
    public static final RequestInterceptor instance = new RequestInterceptor();

    public static RequestInterceptor getInstance() {
        return instance;
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return null;
    }

    public WebResourceResponse interceptRequest(String url) {
        return null;
    }
}
