/*
 * Handles the reply to one request sent by HttpManager.request. When the status means success, the
 * parser turns the body into responseType and the result is delivered. Every other outcome is
 * delivered as a failure through the same manager. All fields are fixed at construction, so each
 * instance serves one call.
 */
package app.net;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.json.JsonParser;
import app.log.AppLog;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseCallback implements okhttp3.Callback {

      public final HttpManager manager;
      public final Request request;
      public final String params;
      public final Callback callback;
      public final JsonParser parser;
      public final Class responseType;

    /**
     * @param manager      manager that delivers the result
     * @param request      request of this callback
     * @param params       request params, used in logs and for parsing
     * @param callback     result callback
     * @param parser       response data parser
     * @param responseType target response class type
     */
    public ResponseCallback(HttpManager manager,
                            Request request,
                            String params,
                            Callback callback,
                            JsonParser parser,
                            Class responseType) {
        this.manager = manager;
        this.request = request;
        this.params = params;
        this.callback = callback;
        this.parser = parser;
        this.responseType = responseType;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        AppLog.debug("OkHttpClientManager", "response failure from url: "+ request.url().toString() +" request params: " + this.params
                + "Error: " + e.toString());
        // The first argument joins the request method with the exception text and only ends up in the log.
        manager.deliverFailure(request.method() + e.toString(), "Network error，please try again later :)", callback);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {

            try {
                if (response.body() != null) {

                    int rs = response.code();
                    // string() reads and closes the body, so each later use of the text relies on
                    // responseStr.
                    String responseStr = response.body().string();

                    AppLog.debug("OkHttpClientManager", "response success from url: " + request.url().toString() + " response body: " + responseStr);

                    // The status decides the path: 200 through 206 have their body parsed, while
                    // any other code, such as 500, reports the body text as the error.
                    if (manager.isSuccessCode(rs)) {
                        // params goes to the parser along with the text; a parse exception lands
                        // in the outer catch and becomes a failure.
                        Object parsedResult = parser.fromJson(params, responseStr, responseType);
                        manager.deliverSuccess(parsedResult, callback);
                    } else {
                        AppLog.error("TangPoetry", response.body().toString());
                        // If the first notifyFailure throws, a second one is tried with the status
                        // code and the generic message in place of the body.
                        try {
                            manager.notifyFailure(String.valueOf(response.code()), responseStr, callback);
                        } catch (Exception je) {
                            AppLog.error("OkHttpClientManager", je.toString());
                            manager.notifyFailure(rs + "", "Network error，please try again later :)", callback);
                        }
                    }

                }
            } catch (Exception e) {
                // An IOException from reading the body, parser errors and any exception from
                // delivery all end here as one generic failure.
                AppLog.error("OkHttpClientManager", e.toString());
                manager.deliverFailure("Response Error: " + e.toString(), "Network error，please try again later :)", callback);
            }

    }
}
