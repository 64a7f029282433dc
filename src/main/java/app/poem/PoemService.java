package app.poem;

import app.base.service.Refreshable;
import app.net.data.ApiResponse;
import app.callback.ResultCallback;

import com.weldera.common.core.storge.onLine.OnLinePoems;
import com.weldera.common.core.storge.onLine.OnLineUserLikedPoemNum;
import com.weldera.common.core.storge.onLine.entity.PoemLettersBean;

public interface PoemService extends Refreshable {

    /**
     * 每日一首推荐
     */
    void fetchDailySuggestedPoem(String userID, ResultCallback<PoemLettersBean> callback);

    /**
     * 分页获取诗词
     */
    void fetchPagedPoems(String page, String indexOffset, String pageCount, ResultCallback<OnLinePoems> callback);

    /**
     * 分页获取我的挚爱
     */
    void fetchLikedPoems(String userId, String page, String pageCount, ResultCallback<OnLinePoems> callback);

    /**
     * The callback gets the result on the UI thread; on a successful change the single listener
     * set through setLikeListener is also told, with null data.
     */
    void updateLikeStatus(String userId, String poemId, String likeStatus, ResultCallback<ApiResponse> callback);
    /**
     * 设置喜欢点击监听器
     */
    void setLikeListener(ResultCallback<ApiResponse> callback);

    /**
     * The implementation clears the one like listener whatever callback is passed.
     */
    void clearLikeListener(ResultCallback<ApiResponse> callback);

    /**
     * Fetches the number of poems the user has liked.
     */
    void fetchLikedPoemCount(String userId, ResultCallback<OnLineUserLikedPoemNum> callback);
}
