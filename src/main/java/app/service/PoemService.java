/*
 * Wraps each remote poem request in a connectivity check. One shared instance is created lazily;
 * it owns one remote API client and runs SharedInstance.init() when it is built. Every public
 * request method passes the caller's params and expected result class unchanged to the client
 * method of the same name when the network is available. Otherwise it sends nothing and posts a
 * short no-network toast to the main thread. None of these methods returns a value, so callers get
 * no sign here of whether a request was sent.
 */
package app.service;

import app.base.BaseApplication;
import app.net.api.PoemRemoteApi;
import app.net.data.RequestParams;
import app.ui2.AppUtils;
import app.ui2.ToastUtils;
import app.ui2.UiThreadHelper;
import app.util.lifecycle.SharedInstance;

public class PoemService extends BaseService {

    public PoemRemoteApi client;
    public static volatile PoemService instance;
    /**
     * Building the instance also runs SharedInstance.init(), so the first getInstance call is what
     * triggers it.
     */
    public PoemService() {
        client = new PoemRemoteApi();
        SharedInstance.init();
    }

    /**
     * Double-checked lazy creation: the volatile field lets readers skip the lock once it is set,
     * and the second null check inside the lock stops two racing threads from each building an
     * instance.
     */
    public static PoemService getInstance() {
        if (null == instance) {
            synchronized (PoemService.class) {
                if (null == instance)
                    instance = new PoemService();
            }
        }
        return instance;
    }

    //激活验证码
    public <T> void checkActivationCode(RequestParams<T> params, Class<T> cls) {
        // Connectivity is checked on every call, not cached; when the check fails the client is
        // never called and the params object goes unused.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.checkActivationCode(params, cls);
        else
            UiThreadHelper.post(()->
            ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //发送反馈信息
    public <T> void sendFeedback(RequestParams<T> params, Class<T> cls) {
        // The toast goes through UiThreadHelper, so it is shown on the main thread even when this
        // is called from a worker thread.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.sendFeedback(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //请求每日诗词
    public <T> void getDailySuggestedPoem(RequestParams<T> params, Class<T> cls) {
        // The type parameter ties the result type of params to cls, so both must name the same
        // class at the call site.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getDailySuggestedPoem(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //请求获取配图模版
    public <T> void getPicTemplates(RequestParams<T> params, Class<T> cls) {
        // Offline, nothing is returned and no exception is raised; the toast is the only sign that
        // the request was skipped.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getPicTemplates(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //获取诗词伴读音乐电台
    public <T> void getPoemMusicList(RequestParams<T> params, Class<T> cls) {
        // A failed check means the list is simply not requested, and nothing here retries it when
        // the network comes back.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getPoemMusicList(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //获取云存储七牛上传图片token
    public <T> void getQNUploadPicToken(RequestParams<T> params, Class<T> cls) {
        // Offline, no token request is made, so an upload that waits on this token gets nothing
        // from here.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getQNUploadPicToken(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //获取接收的心诗书
    public <T> void getReceivedPoemLetters(RequestParams<T> params, Class<T> cls) {
        // params and cls reach the client untouched; this layer adds no tag, parameter or caching
        // of its own.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getReceivedPoemLetters(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //获取每日轮播系统推荐榜描述信息
    public <T> void getRotationCharts(RequestParams<T> params, Class<T> cls) {
        // The toast takes BaseApplication.instance as its context, so the caller does not have to
        // supply one.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getRotationCharts(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //获取发出的心诗书
    public <T> void getSentPoemLetters(RequestParams<T> params, Class<T> cls) {
        // Each call makes its own check, so two quick calls can take different paths if
        // connectivity changes between them.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getSentPoemLetters(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //获取系统寄语模版
    public <T> void getSysSendingTemplates(RequestParams<T> params, Class<T> cls) {
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getSysSendingTemplates(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //获取系统推荐榜
    public <T> void getSysSuggestedPoems(RequestParams<T> params, Class<T> cls) {
        // Repeated offline calls each post their own toast task; nothing here merges them.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getSysSuggestedPoems(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //获取心诗书诗词模板
    public <T> void getTemplatePoems(RequestParams<T> params, Class<T> cls) {
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getTemplatePoems(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //获取用户信息
    public <T> void getUserInfo(RequestParams<T> params, Class<T> cls) {
        // A request is forwarded only when AppUtils.isNetworkAvailable returns true for the
        // application instance.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getUserInfo(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //获取喜欢的音乐电台
    public <T> void getUserLikedPoemMusicList(RequestParams<T> params, Class<T> cls) {
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getUserLikedPoemMusicList(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //获取点赞榜单开放数
    public <T> void getUserLikedPoemNum(RequestParams<T> params, Class<T> cls) {
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getUserLikedPoemNum(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //获取用户点赞榜
    public <T> void getUserLikedPoems(RequestParams<T> params, Class<T> cls) {
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.getUserLikedPoems(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //发送心诗书
    public <T> void sendPoemLetters(RequestParams<T> params, Class<T> cls) {
        // A letter sent offline is not queued or stored here, so a caller that must not lose it
        // has to keep the content itself.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.sendPoemLetters(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //更新点赞爱心状态
    public <T> void updatePoemLikeStatus(RequestParams<T> params, Class<T> cls) {
        // A like toggle made offline is not sent or remembered; a later call must carry the wanted
        // state again.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.updatePoemLikeStatus(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //喜欢/取消喜欢诗词伴读音乐
    public <T> void updatePoemMusicLikeStatus(RequestParams<T> params, Class<T> cls) {
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.updatePoemMusicLikeStatus(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }

    //更新用户信息
    public <T> void updateUserInfo(RequestParams<T> params, Class<T> cls) {
        // Same check-then-forward pattern as every request above; new requests written the same
        // way keep the offline toast.
        if (AppUtils.isNetworkAvailable(BaseApplication.instance))
            client.updateUserInfo(params, cls);
        else
            UiThreadHelper.post(()->
                    ToastUtils.showShortWithContext(BaseApplication.instance, "No network connection, please connect to the network and try again :)"));
    }
}
