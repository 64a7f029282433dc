/*
 * Contract for sending a feedback text, with the outcome reported through a callback.
 */
package app.activation;

import app.base.service.Refreshable;
import app.callback.ResultCallback;
import app.net.data.ApiResponse;

public interface FeedbackApi extends Refreshable {


    /**
     * 发送反馈意见
     */
    void sendFeedback(String content, ResultCallback<ApiResponse> resultCallback);
}
