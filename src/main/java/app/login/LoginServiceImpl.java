/*
 * Holds the current user's profile and sends user requests from a background thread pool, with
 * replies arriving later as EventBus events. Each request method queues a task that gives the
 * callback a start notice through GridRefreshHelper, builds RequestParams carrying a tag and the
 * callback as dataHandler, and hands it to PoemService. onThreadEvent matches each reply's message
 * string against those same tag strings, stores successful profile data in userInfo, posts the
 * profile to the registered listeners on the UI thread, and passes the reply to
 * GridRefreshHelper.handle. Replies only arrive between the constructor's EventBus registration
 * and onChanged's unregistration. The getters read userInfo and fall back to fixed defaults while
 * it is null.
 */
package app.login;

import app.helper.GridRefreshHelper;
import app.core.feature.util.QnUploader;

import android.provider.Settings;
import android.text.TextUtils;

import app.base.BaseApplication;
import app.log.AppLog;
import app.net.data.RequestParams;
import app.callback.ResultCallback;
import app.thread.ThreadPoolManager;
import app.ui2.UiThreadHelper;
import app.service.PoemService;
import app.net.model.ApiResponse;

import com.weldera.common.core.storge.onLine.OnLineQNTokenInfo;
import com.weldera.common.core.storge.onLine.OnLineUserInfo;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginServiceImpl implements UserService {

    /**
     * Last profile taken from a fetch or update reply that reported success; null until the first
     * one arrives.
     */
    public com.weldera.common.core.storge.onLine.OnLineUserInfo userInfo;
    /**
     * Callbacks told of every profile fetch reply and of every successful update; add does not
     * check for duplicates, so one listener added twice is called twice.
     */
    public List<ResultCallback<OnLineUserInfo>> listeners;

    public LoginServiceImpl() {
        // Registration has to happen before any request is sent, or its reply event would not
        // reach onThreadEvent.
        EventBus.getDefault().register(this);
        listeners = new ArrayList<>();
    }

    @Override
    public void onChanged() {
        // After this, replies to requests still in flight no longer reach this object, so userInfo
        // and the listeners stop being updated.
        EventBus.getDefault().unregister(this);
    }

    /** 刷新用户信息       */
    @Override
    public void refreshUser(ResultCallback<OnLineUserInfo> callback) {
        // The interface lookup, identifier choice and request all run on a pool thread, so the
        // caller returns at once.
        ThreadPoolManager.getInstance().execute(() -> {
            GridRefreshHelper.notifyStart(callback);

            RequestParams<OnLineUserInfo> request = new RequestParams<>();
            // 以 wlan0 的 MAC 地址作为标识，没有 wlan0 或地址为空时改用 ANDROID_ID
            String macAddress = "";
            String type = "MAC_ADDRESS";
            try {
                // Any exception here is only logged below, which leaves macAddress empty and sends
                // the ANDROID_ID instead.
                List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface ni : interfaces) {
                    // The name check ignores case, and the loop stops at the first matching
                    // interface even when it has no address.
                    if (!ni.getName().equalsIgnoreCase("wlan0")) continue;
                    byte[] mac = ni.getHardwareAddress();
                    if (mac == null) {
                        macAddress = "";
                    } else {
                        StringBuilder buf = new StringBuilder();
                        // Each byte becomes two uppercase hex digits plus a colon; bytes 0x0A and
                        // 0xFF give "0A:FF:", and a negative byte such as -1 prints as "FF".
                        for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                        // Removes the trailing colon, so "0A:FF:" becomes "0A:FF"; a zero-length
                        // address leaves the string empty, which also triggers the fallback.
                        if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                        macAddress = buf.toString();
                    }
                    break;
                }
            } catch (Exception ex) {
                AppLog.debug("TangPoetry", ex.toString());
            }
            // Empty here covers no wlan0 interface, a null or zero-length address, and an
            // exception during the lookup.
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = Settings.System.getString(BaseApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
                type = "ANDROID_ID";
            }
            // The server gets both which kind of identifier was used and its value.
            request.addParam("identityType", type);
            request.addParam("identifier", macAddress);

            request.dataHandler = callback;
            // onThreadEvent matches this string to store the returned profile and notify the
            // listeners.
            request.tag = "LoginServiceImpl_get_user_info";
            PoemService.getInstance().getUserInfo(request, OnLineUserInfo.class);
        });
    }

    @Override
    public void uploadFile(ResultCallback<OnLineQNTokenInfo> callback, OnLineQNTokenInfo tokenInfo, String filePath) {
        // The start notice is sent before the arguments are checked. With a null callback or
        // token, or an empty path, nothing is uploaded afterwards.
        ThreadPoolManager.getInstance().execute(() -> {
            GridRefreshHelper.notifyStart(callback);
            if (callback != null && tokenInfo != null && !TextUtils.isEmpty(filePath)) {
                // tokenInfo supplies both the storage key and the upload token, and fetchQnToken
                // returns the same OnLineQNTokenInfo type.
                QnUploader.UploadRequest request = new QnUploader.UploadRequest(filePath, tokenInfo.getKey(),
                        tokenInfo.getToken());
                QnUploader.getInstance().upload(request, new QnUploadCallback(LoginServiceImpl.this, callback, tokenInfo));
            }
        });
    }

    /** 获取用户ID */
    @Override
    public String getUserId() {
        // Gives "-1" when there is no profile or its id is not positive; id 0 gives "-1", id 42
        // gives "42". Requests sent before the first profile arrives therefore carry "-1".
        return String.valueOf(userInfo != null && userInfo.getId() > 0 ? userInfo.getId() : -1);
    }

    /** 更新头像       */
    @Override
    public void updateAvatar(ResultCallback<OnLineUserInfo> callback, String avatarUrl) {
        ThreadPoolManager.getInstance().execute(() -> {
            GridRefreshHelper.notifyStart(callback);
            RequestParams<OnLineUserInfo> request = new RequestParams<>();
            // The id is read when the pool task runs, so it reflects whatever profile is stored at
            // that moment.
            request.addParam("userId", getUserId());
            request.addParam("avatar", avatarUrl);

            request.dataHandler = callback;
            // This tag goes to the shared update branch, where a successful reply replaces
            // userInfo and the listeners are told.
            request.tag = "LoginServiceImpl_update_head_pic";
            PoemService.getInstance().updateUserInfo(request, OnLineUserInfo.class);
        });
    }

    @Override
    public void updateNickname(ResultCallback<OnLineUserInfo> callback, String nickname) {
        ThreadPoolManager.getInstance().execute(() -> {
            GridRefreshHelper.notifyStart(callback);
            RequestParams<OnLineUserInfo> request = new RequestParams<>();
            request.addParam("userId", getUserId());
            request.addParam("nickName", nickname);

            request.dataHandler = callback;
            // Handled like the avatar update: on success the returned profile replaces userInfo.
            request.tag = "LoginServiceImpl_update_nickname";
            PoemService.getInstance().updateUserInfo(request, OnLineUserInfo.class);
        });
    }

    @Override
    public void updateAge(ResultCallback<OnLineUserInfo> callback, String ageType) {
        ThreadPoolManager.getInstance().execute(() -> {
            GridRefreshHelper.notifyStart(callback);
            RequestParams<OnLineUserInfo> request = new RequestParams<>();
            request.addParam("userId", getUserId());
            request.addParam("ageType", ageType);

            request.dataHandler = callback;
            request.tag = "LoginServiceImpl_update_head_age";
            PoemService.getInstance().updateUserInfo(request, OnLineUserInfo.class);
        });
    }

    @Override
    public void updateSex(ResultCallback<OnLineUserInfo> callback, String sex) {
        ThreadPoolManager.getInstance().execute(() -> {
            GridRefreshHelper.notifyStart(callback);
            RequestParams<OnLineUserInfo> request = new RequestParams<>();
            request.addParam("userId", getUserId());
            request.addParam("sex", sex);

            request.dataHandler = callback;
            request.tag = "LoginServiceImpl_update_head_age";
            PoemService.getInstance().updateUserInfo(request, OnLineUserInfo.class);
        });
    }

    /** 获取七牛Token */
    @Override
    public void fetchQnToken(ResultCallback<OnLineQNTokenInfo> callback) {
        ThreadPoolManager.getInstance().execute(() -> {
            GridRefreshHelper.notifyStart(callback);
            RequestParams<OnLineQNTokenInfo> request = new RequestParams<>();
            request.addParam("userId", getUserId());

            request.dataHandler = callback;
            // The token reply only goes to GridRefreshHelper.handle; userInfo and the listeners
            // are not touched.
            request.tag = "LoginServiceImpl_get_QN_token";
            PoemService.getInstance().getQNUploadPicToken(request, OnLineQNTokenInfo.class);
        });
    }

    @Override
    public void removeListener(ResultCallback<OnLineUserInfo> listener) {
        // Null is ignored; List.remove takes out only the first equal entry, so a listener added
        // twice stays once.
        if (listener != null) listeners.remove(listener);
    }

    @Override
    public void addListener(ResultCallback<OnLineUserInfo> listener) {
        if (listener != null) listeners.add(listener);
    }

    @Override
    public String getSex() {
        String sex = userInfo != null ? userInfo.getSex() : "";
        // No profile, a null sex or an empty sex all give "-1".
        return TextUtils.isEmpty(sex) ? "-1" : sex;
    }

    @Override
    public String getAgeType() {
        String ageType = userInfo != null ? userInfo.getAgeType() : "";
        // Both null and empty map to "", which is also the value when there is no profile.
        return TextUtils.isEmpty(ageType) ? "" : ageType;
    }

    @Override
    public String getAvatar() {
        return userInfo != null ? userInfo.getAvatar() : "";
    }

    @Override
    public String getNickname() {
        return userInfo != null ? userInfo.getDisplayName() : "";
    }

    @Override
    public int getReceivedPoemLettersNum() {
        // Counts are 0 until a profile has been received.
        return userInfo != null ? userInfo.getReceivedPoemLettersNum() : 0;
    }
    @Override
    public int getSendPoemLettersNum() {
        return userInfo != null ? userInfo.getSendPoemLettersNum() : 0;
    }

    /**
     * POSTING runs this on the thread that posted the event, so userInfo is written there while
     * the listeners run later on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public <T> void onThreadEvent(ApiResponse<T> response) {
        // Messages matching no case fall through with no effect.
        switch (response.message) {
            case "LoginServiceImpl_get_user_info":
                // A failed fetch keeps the previous userInfo, yet the listeners below are still
                // called with true and that previous value, which may be null.
                if (response.isSuccess()) userInfo = (OnLineUserInfo) response.data;
                GridRefreshHelper.handle(response);
                // The lambda reads userInfo when it runs on the UI thread, so a reply handled in
                // the meantime can change which profile the listeners see.
                if (listeners != null) UiThreadHelper.post(() -> {
                    for(ResultCallback<OnLineUserInfo> listener:listeners){
                        listener.onResult(true,userInfo);
                    }
                });
                break;
            case "LoginServiceImpl_get_QN_token":
                GridRefreshHelper.handle(response);
                break;
            case "LoginServiceImpl_update_head_pic":
            case "LoginServiceImpl_update_nickname":
            case "LoginServiceImpl_update_head_age":
            case "LoginServiceImpl_update_head_sex":
                // A failed update leaves userInfo as it was and tells no listener; only
                // GridRefreshHelper gets the reply.
                if (response.isSuccess()) {
                    userInfo = (OnLineUserInfo) response.data;
                    if (listeners != null) UiThreadHelper.post(() -> {
                        for(ResultCallback<OnLineUserInfo> listener:listeners){
                            listener.onResult(true,userInfo);
                        }
                    });
                }
                // Runs after userInfo has been replaced, so anything reading the service during
                // handling sees the new profile.
                GridRefreshHelper.handle(response);
                break;
        }
    }
}
