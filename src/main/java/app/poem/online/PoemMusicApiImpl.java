/*
 * Fetches poem-music lists on pool threads and routes responses arriving on the event bus. The two
 * list requests are tagged so their responses go to GridRefreshHelper, while like-status updates
 * are fanned out to every registered listener with the poem music id and new status taken from the
 * originating request. Listeners live in a shared list that onChanged empties while also
 * unregistering from the bus, so no further responses reach this instance.
 */
package app.poem.online;

import app.callback.ResultCallback;
import app.helper.GridRefreshHelper;
import app.net.data.ApiResponse;
import app.net.data.RequestParams;
import app.service.PoemService;
import app.thread.ThreadPoolManager;

import com.weldera.common.core.storge.onLine.OnLinePoemMusicList;
import com.weldera.common.core.storge.onLine.OnLineUserLikePoemMusicList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 诗词音乐内容接口实现
 */
public class PoemMusicApiImpl implements PoemMusicApi {
    /**
     * Plain list with no duplicate check: a callback added twice is notified twice, and
     * removeListener drops only its first occurrence.
     */
    public List<ResultCallback<ApiResponse>> listeners = new ArrayList<>();

    /**
     * 接收线程事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public <T> void onThreadEvent(app.net.model.ApiResponse<T> apiResponse) {
        String action = apiResponse.message;
        switch (action) {
            case "action_get_poem_music_list":// 获取诗词音乐列表
            case "action_get_user_liked_poem_music_list":// 获取喜欢过的诗韵列表详情
                GridRefreshHelper.dispatch(apiResponse);
                break;
            case "UPDATE_USER_LIKED_POEM_STATUS":// 更新对某个诗韵的喜欢状态
                // Listeners are told only when the update succeeded; a failed update or an empty
                // list produces no call.
                if (listeners.size() > 0) {
                    ApiResponse data = (ApiResponse) apiResponse.data;
                    if (data.isSuccess()) {
                        // The id and status are read back from the request parameters rather than
                        // from the response body.
                        String poemMusicId = apiResponse.request.getParam("poemMusicId");
                        String likeStatus = apiResponse.request.getParam("likeStatus");
                        for (ResultCallback<ApiResponse> l : listeners) {
                            l.onResult(true, null, poemMusicId, likeStatus);
                        }
                    }
                }
                break;
        }
    }

    public PoemMusicApiImpl() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onChanged() {
        listeners.clear();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void addListener(ResultCallback<ApiResponse> callback) {
        // Null callbacks are ignored so the notify loop never has to check for them.
        if (callback != null)
            listeners.add(callback);
    }

    /**
     * 获取喜欢过的诗韵列表详情
     *
     * @param page         分页
     * @param resultCallback 回调
     */
    @Override
    public void getUserLikedPoemMusicList(String userId, String page,
                                          ResultCallback<OnLineUserLikePoemMusicList> resultCallback) {
        ThreadPoolManager.getInstance().execute(() -> {
            RequestParams<OnLineUserLikePoemMusicList> params = new RequestParams<>();
            // page is sent as the given string together with the user id; both list requests build
            // the same parameters and differ only in tag and result type.
            params.addParam("page", page);
            params.addParam("userId", userId);
            params.tag = "action_get_user_liked_poem_music_list";
            params.dataHandler = resultCallback;
            //request
            PoemService.getInstance().getUserLikedPoemMusicList(params, OnLineUserLikePoemMusicList.class);
        });
    }

    @Override
    public void removeListener(ResultCallback<ApiResponse> callback) {
        if (callback != null)
            listeners.remove(callback);
    }

    /**
     * 获取诗词音乐
     *
     * @param page         分页
     * @param resultCallback 回调
     */
    @Override
    public void getPoemMusicList(String userId, String page, ResultCallback<OnLinePoemMusicList> resultCallback) {
        ThreadPoolManager.getInstance().execute(() -> {
            RequestParams<OnLinePoemMusicList> params = new RequestParams<>();
            params.addParam("page", page);
            params.addParam("userId", userId);
            params.tag = "action_get_poem_music_list";
            params.dataHandler = resultCallback;
            //request
            PoemService.getInstance().getPoemMusicList(params, OnLinePoemMusicList.class);
        });
    }
}
