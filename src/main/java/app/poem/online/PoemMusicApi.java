package app.poem.online;

import app.base.service.Refreshable;
import app.callback.ResultCallback;
import app.net.data.ApiResponse;

import com.weldera.common.core.storge.onLine.OnLinePoemMusicList;
import com.weldera.common.core.storge.onLine.OnLineUserLikePoemMusicList;

/**
 * @Description: 诗词音乐API
 */
public interface PoemMusicApi extends Refreshable {

    /**
     * 添加事件监听
     */
    void addListener(ResultCallback<ApiResponse> callback);

    /**
     * 获取喜欢过的诗韵列表
     */
    void getUserLikedPoemMusicList(String userId, String page,
                                   ResultCallback<OnLineUserLikePoemMusicList> resultCallback);

    /**
     * 移除事件监听
     */
    void removeListener(ResultCallback<ApiResponse> callback);

    /**
     * 获取诗词音乐列表
     */
    void getPoemMusicList(String userId, String page,
                          ResultCallback<OnLinePoemMusicList> resultCallback);
}
