/*
 * Sends poem list, daily poem, like-status and liked-count requests from a thread pool and routes
 * the EventBus replies back to callers. Each method builds RequestParams with a tag and the
 * caller's callback, then hands it to app.service.PoemService. onThreadEvent switches on the
 * reply's message string against those tag strings: daily, liked-list and count replies go to
 * GridRefreshHelper.handle, page replies are posted straight to the callback with their page
 * number, and like-status replies reach both the single likeListener and the caller's callback.
 * The constructor registers with EventBus and onChanged unregisters.
 */
package app.poem;

import app.base.BaseApplication;
import app.net.data.RequestParams;
import app.net.data.ApiResponse;
import app.callback.ResultCallback;
import app.thread.ThreadPoolManager;
import app.ui2.UiThreadHelper;
import app.service.PoemService;

import app.helper.GridRefreshHelper;
import app.core.feature.util.ToastEvent;

import com.weldera.common.core.storge.onLine.OnLinePoems;
import com.weldera.common.core.storge.onLine.OnLineUserLikedPoemNum;
import com.weldera.common.core.storge.onLine.entity.PoemLettersBean;
import com.weldera.poetry.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoemServiceImpl implements app.poem.PoemService {

    /**
     * Single slot: setLikeListener replaces any earlier listener and clearLikeListener empties it.
     */
    public ResultCallback<ApiResponse> likeListener;

    public PoemServiceImpl() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onChanged() {
        // Replies to requests still in flight are no longer delivered after this.
        EventBus.getDefault().unregister(this);
    }

    /** 用户喜欢挚爱列表*/
    @Override
    public void fetchLikedPoems(String userId, String page, String pageCount, ResultCallback<OnLinePoems> callback) {
        ThreadPoolManager.getInstance().execute(() -> {
            RequestParams<OnLinePoems> request = new RequestParams<>();
            request.addParam("page", page);
            request.addParam("pageCount", pageCount);
            request.addParam("userId", userId);
            request.tag = "PoemServiceImpl_ACTION_GET_USER_LIKED_POEM";
            request.dataHandler = callback;
            // The start notice is given after the request is built and before it is sent; its
            // onFinish call runs later on the UI thread.
            notifyStart(callback);
            PoemService.getInstance().getUserLikedPoems(request, OnLinePoems.class);
        });
    }

    @Override
    public void clearLikeListener(ResultCallback<ApiResponse> callback) {
        // The argument is not compared, so any call empties the slot.
        likeListener = null;
    }

    @Override
    public void updateLikeStatus(String userId, String poemId, String likeStatus, ResultCallback<ApiResponse> callback) {
        // Unlike the list fetches, no start notice is given to the callback here.
        ThreadPoolManager.getInstance().execute(() -> {
            RequestParams<ApiResponse> request = new RequestParams<>();
            request.addParam("userId", userId);
            request.addParam("poemId", poemId);
            request.addParam("likeStatus", likeStatus);
            request.dataHandler = callback;
            request.tag = "PoemServiceImpl_UPDATE_POEM_LIKE_STATUS";
            PoemService.getInstance().updatePoemLikeStatus(request, ApiResponse.class);
        });
    }

    /**
     * 每日推荐
     */
    @Override
    public void fetchDailySuggestedPoem(String userID, ResultCallback<PoemLettersBean> callback) {
        ThreadPoolManager.getInstance().execute(() -> {
            RequestParams<PoemLettersBean> request = new RequestParams<>();
            request.addParam("userId", userID);
            request.tag = "PoemServiceImpl_get_daily_suggested_poem";
            request.dataHandler = callback;
            notifyStart(callback);
            // The reply is handled by GridRefreshHelper.handle in onThreadEvent.
            PoemService.getInstance().getDailySuggestedPoem(request, PoemLettersBean.class);
        });
    }

    @Override
    public void setLikeListener(ResultCallback<ApiResponse> callback) {
        likeListener = callback;
    }

    /**
     * 分页获取所有诗词列表
     */
    @Override
    public void fetchPagedPoems(String pageNumber, String indexOffset, String pageCount, ResultCallback<OnLinePoems> callback) {
        ThreadPoolManager.getInstance().execute(() -> {
            RequestParams<OnLinePoems> request = new RequestParams<>();
            request.addParam("page", pageNumber);
            request.addParam("pageCount", pageCount);
            request.addParam("indexOffset", indexOffset);
            // This tag sends the reply to the page branch, which hands the page number back to the
            // callback.
            request.tag = "PoemServiceImpl_get_paged_poems";
            request.dataHandler = callback;
            notifyStart(callback);
            PoemService.getInstance().getSysSuggestedPoems(request, OnLinePoems.class);
        });
    }

    @Override
    public void fetchLikedPoemCount(String userId, ResultCallback<OnLineUserLikedPoemNum> callback) {
        ThreadPoolManager.getInstance().execute(() -> {
            RequestParams<OnLineUserLikedPoemNum> request = new RequestParams<>();
            request.addParam("userId", userId);
            request.dataHandler = callback;
            request.tag = "PoemServiceImpl_ACTION_GET_USER_LIKED_POEM_NUM";
            // The count reply is passed on to GridRefreshHelper.handle in onThreadEvent.
            PoemService.getInstance().getUserLikedPoemNum(request, OnLineUserLikedPoemNum.class);
        });
    }

    /**
     * Gives a start notice by posting the callback's onFinish to the UI thread; a null callback is
     * skipped.
     */
    public final void notifyStart(ResultCallback callback) {
        if (callback == null) return;
        UiThreadHelper.post(callback::onFinish);
    }

    /**
     * Runs on the thread that posted the reply event; each branch that calls a caller's callback
     * moves to the UI thread itself.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public <T> void onThreadEvent(app.net.model.ApiResponse<T> message) {
        // Messages with no matching case are ignored.
        switch (message.message) {
            case "PoemServiceImpl_get_daily_suggested_poem":
            case "PoemServiceImpl_ACTION_GET_USER_LIKED_POEM":
            case "PoemServiceImpl_ACTION_GET_USER_LIKED_POEM_NUM":
                GridRefreshHelper.handle(message);
                break;
            case "PoemServiceImpl_UPDATE_POEM_LIKE_STATUS":
                // Both the HTTP-level result and the ApiResponse body must report success. The
                // listener is called on the delivering thread, not posted to the UI thread.
                if (message.isSuccess() && ((ApiResponse) message.data).isSuccess()) {
                    if (likeListener != null) {
                        // The listener is only told that a change succeeded; it gets no data.
                        likeListener.onResult(true, null);
                    }
                }
                // The caller's own callback gets the result too, on the UI thread.
                ResultCallback<T> likeCallback = message.request.dataHandler;
                // The flag is true only when the request succeeded, the body is non-null and the
                // body reports success; for a successful request whose body reports failure the
                // callback gets false along with that body.
                if (likeCallback != null) UiThreadHelper.post(() -> likeCallback.onResult(message.isSuccess()
                        && message.data != null && ((ApiResponse) message.data).isSuccess(), message.data));
                break;
            case "PoemServiceImpl_get_paged_poems":
            case "PoemServiceImpl_get_target_edit_status_poems":
                // Failed page requests reach the callback too, with success false.
                {
                    ResultCallback<T> callback = message.request.dataHandler;
                    // The page number is read from the original request so the callback can tell
                    // which page a reply answers.
                    String pageNumber = message.request.getParam("page");
                    if (callback == null) {
                        // Returning here ends the handler, which is the same as breaking since
                        // nothing follows the switch.
                        return;
                    }
                    UiThreadHelper.post(() -> {
                        // Passes false for a failed request or a null body.
                        boolean isSuccess = message.isSuccess() && message.data != null;
                        callback.onResult(isSuccess, message.data, pageNumber);
                    });
                }
                break;
            case "PoemServiceImpl_UPDATE_ETIT_STATUS":
                String tip;
                // Both the request and the ApiResponse body must report success for the success
                // tip.
                if (message.isSuccess() && ((ApiResponse)(message.data)).isSuccess()) {
                    tip = BaseApplication.instance.getString(R.string.tip_operation_success);
                } else {
                    tip = BaseApplication.instance.getString(R.string.tip_operation_error);
                }
                // The tip text is posted as a ToastEvent through UiThreadHelper.
                UiThreadHelper.post(new ToastEvent(tip));

                break;
        }
    }
}
