/*
 * Wraps one shared OkHttpClient for asynchronous JSON requests and plain downloads, and turns
 * their outcomes into ApiResponse events. request builds a call and hands the reply to
 * ResponseCallback, while download handles the reply inline. Both paths report through
 * deliverSuccess or deliverFailure, which reach notifySuccess or notifyFailure. Those post an
 * ApiResponse on the RequestExecutor's bus. BaseApplication.instance must exist before the first
 * getInstance call, since the constructor reads its cache directory.
 */
package app.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import app.base.BaseApplication;
import app.json.GsonParser;
import app.log.AppLog;
import app.net.model.ApiResponse;
import app.net.impl.RequestExecutor;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.JavaNetCookieJar;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built manager
     * to other threads.
     */
    public static volatile HttpManager instance;
    public static final MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    private static final int TIMEOUT_IN_SECONDS = 5;
    public OkHttpClient client;

    public static HttpManager getInstance() {

        // The unlocked check skips synchronization once the manager is built; the second check
        // inside the lock stops two racing threads from each creating a client.
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public HttpManager() {
        // 10 MB cache, short timeouts and a cookie jar
        File cacheDir = new File(BaseApplication.instance.getCacheDir(), "cache");
        // 10 * 1024 * 1024 = 10,485,760 bytes, in the "cache" folder of the app's cache directory.
        Cache cache = new Cache(cacheDir, 10 * 1024 * 1024);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.cache(cache);
        builder.connectTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS);
        // A CookieManager with a null store uses its default in-memory store, and
        // ACCEPT_ORIGINAL_SERVER keeps only cookies set by the host that sent them.
        builder.cookieJar(new JavaNetCookieJar(new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER)));

        client = builder.build();

    }

    /**
     * @param url             request url
     * @param method          request method code (0, 1 = POST, 3 = DELETE, 7 = PATCH)
     * @param responseType    target class type for response data
     * @param callback        result callback
     */
    public <T> void request(final String url,
                            final int method,
                            final Class<T> responseType,
                            final Callback<T> callback) {

        // A new parser is made for each request, and ResponseCallback uses it to turn the body
        // into responseType.
        final GsonParser parser = new GsonParser<>();

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // Codes 0, 1, 3 and 7 map to GET, POST, DELETE and PATCH, and any other code leaves the
        // builder's default GET. The non-GET methods send an empty JSON body because OkHttp
        // requires a body for POST and PATCH.
        switch (method) {
            case 0:
                builder.get();
                break;
            case 3:
                builder.method("DELETE", RequestBody.create(jsonType, ""));
                break;
            case 1:
                builder.method("POST", RequestBody.create(jsonType, ""));
                break;
            case 7:
                builder.method("PATCH", RequestBody.create(jsonType, ""));
                break;
        }

        Request request = builder.build();

        Call call = client.newCall(request);
        // enqueue returns at once and the reply arrives on an OkHttp worker thread; params is
        // passed empty, so logs and parsing see no parameters.
        call.enqueue(new ResponseCallback(this, request, "", callback, parser, responseType));

        AppLog.debug("OkHttpClientManager", "load from url: "+ url +" params: ");

    }

    /**
     * @param filePath        file url to load
     * @param responseType    only String is delivered, other types get null
     * @param callback        result callback
     */
    public <T> void download(final String filePath,
                             final Class<T> responseType,
                             final Callback<T> callback) {

        // An empty or null path returns without calling back, so the callback receives nothing.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        AppLog.debug("OkHttpClientManager", "load from file url: " + filePath);
        Request.Builder builder =  new Request.Builder();
        builder.url(filePath);
        final Request request = builder.build();
        final Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback(){

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    HttpManager.this.deliverFailure("", "Download Error", callback);

                    return;
                }
                try {
                    // string() reads the whole body once and may throw IOException, which the
                    // catch below reports as a failure.
                    String responseStr = responseBody.string();
                    // An error status (such as a 404 page) is a failure, not the file's content.
                    if (!isSuccessCode(response.code())) {
                        HttpManager.this.deliverFailure(String.valueOf(response.code()), "Download Error", callback);
                        return;
                    }

                    AppLog.debug("OkHttpClientManager", "response success from url: " + request.url().toString() + " response body: " + responseStr);

                    // Only a String responseType with a non-empty body yields data; any other
                    // type, or an empty body, is still delivered as a success carrying null.
                    String formatResponse = null;
                    if (responseType != null) {
                        if (! TextUtils.isEmpty(responseStr)) {
                            if (responseType.equals(String.class)) {
                                formatResponse = responseStr;
                            }
                        }
                    }

                    HttpManager.this.deliverSuccess(formatResponse, callback);

                } catch (IOException e) {
                    e.printStackTrace();
                    HttpManager.this.deliverFailure("", "Download Error " + e.toString(), callback);
                }

            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                AppLog.debug("OkHttpClientManager", "response success from url: " + request.url().toString() + " error: " + e.toString());
                HttpManager.this.deliverFailure("", "Download Error", callback);
            }

        });

    }

    /**
     * True for 200 through 206 inclusive: 204 passes, while 304 or 404 fails.
     */
    public final boolean isSuccessCode(int code) {
        return (200 == code) ||
               (201 == code) ||
               (202 == code) ||
               (203 == code) ||
               (204 == code) ||
               (205 == code) ||
               (206 == code);
    }

    void deliverFailure(String code, String error, Callback callback) {

        this.notifyFailure(code, error, callback);

    }

    void deliverSuccess(Object t, Callback callback) {
        this.notifySuccess(t, callback);

    }

    public final <T> void notifySuccess(T t, Callback<T> callback) {
        if (callback == null) {
            return;
        }
        // Precondition: callback is a RequestExecutor, or this cast throws ClassCastException.
        RequestExecutor repExecutor = (RequestExecutor) callback;
        // The event pairs the data with the executor's request, tagged SUCCESS and INTERNET, and
        // is then posted on that executor's bus.
        ApiResponse<T> response = new ApiResponse(t, repExecutor.request, ApiResponse.Status.SUCCESS, ApiResponse.DataSource.INTERNET);
        repExecutor.bus.post(response);
    }

    public final <T> void notifyFailure(String code, String error, Callback<T> callback) {
        if (callback == null) {
            return;
        }
        RequestExecutor repExecutor = (RequestExecutor) callback;
        // Code and error are only logged here; the posted event carries null data and the FAILURE
        // status, so the message never reaches subscribers.
        AppLog.error("TangPoetry", code + " " + error);
        ApiResponse response = new ApiResponse(null, repExecutor.request, ApiResponse.Status.FAILURE, ApiResponse.DataSource.INTERNET);
        repExecutor.bus.post(response);
    }

}
