/*
 * Sends user feedback from a pool thread by building a request with the current user id and text,
 * tagged so that the event-bus handler in the same class recognises the response and passes it to
 * GridRefreshHelper. Registration happens in the constructor; once onChanged unregisters,
 * responses are no longer handled here.
 */
package app.activation;

import app.base.BaseApplication;
import app.callback.ResultCallback;
import app.helper.GridRefreshHelper;
import app.login.UserService;
import app.net.data.ApiResponse;
import app.net.data.RequestParams;
import app.service.PoemService;
import app.thread.ThreadPoolManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackApiImpl implements FeedbackApi {
    public FeedbackApiImpl() {
        EventBus.getDefault().register(this);
    }

    /**
     * 接收线程事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public <T> void onThreadEvent(app.net.model.ApiResponse<T> apiResponse) {
        // The event type is written fully qualified because the imported ApiResponse is the
        // separate app.net.data class used for the callback type.
        int statusCode = -1;
        String action = apiResponse.message;
        switch (action) {
            case "SettingServiceImpl_feedback":
                statusCode = 0;
                break;
        }
        switch (statusCode) {
            case 0:
                // Passed on whether or not the request succeeded; nothing from the feedback
                // response is kept.
                GridRefreshHelper.dispatch(apiResponse);
                break;
        }
    }

    @Override
    public void onChanged() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 发送反馈意见
     */
    @Override
    public void sendFeedback(String content, ResultCallback<ApiResponse> resultCallback) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 传递参数
                RequestParams<ApiResponse> params = new RequestParams<>();
                UserService userService = (UserService) BaseApplication.instance.
                        getSystemService("LoginService");
                String userId = userService.getUserId();
                params.addParam("userId", userId);
                params.addParam("content", content);
                params.dataHandler = resultCallback;
                params.tag = "SettingServiceImpl_feedback";
                //request
                PoemService.getInstance().sendFeedback(params, ApiResponse.class);
            }
        });
    }
}
