/*
 * Declares the user profile service: listener registration, asynchronous fetch and update calls
 * that report through callbacks, upload of a local file with a storage token, and synchronous
 * getters for cached profile fields. It extends Refreshable, whose onChanged LoginServiceImpl uses
 * to stop receiving replies.
 */
package app.login;

import app.base.service.Refreshable;
import app.callback.ResultCallback;

import com.weldera.common.core.storge.onLine.OnLineQNTokenInfo;
import com.weldera.common.core.storge.onLine.OnLineUserInfo;

/**
 * 用户服务
 */

public interface UserService extends Refreshable {
    void addListener(ResultCallback<OnLineUserInfo> listener);

    void removeListener(ResultCallback<OnLineUserInfo> listener);

    /**
     * 刷新用户信息
     */
    void refreshUser(ResultCallback<OnLineUserInfo> callback);

    /**
     * 更新头像
     */
    void updateAvatar(ResultCallback<OnLineUserInfo> callback, String avatarUrl);

    /**
     * 更新昵称
     */
    void updateNickname(ResultCallback<OnLineUserInfo> callback, String nickname);

    /**
     * 更新年代
     */
    void updateAge(ResultCallback<OnLineUserInfo> callback, String ageType);

    /**
     * 更新性别
     */
    void updateSex(ResultCallback<OnLineUserInfo> callback, String sex);

    /**
     * 获取七牛token
     */
    void fetchQnToken(ResultCallback<OnLineQNTokenInfo> callback);

    /**
     * path is the local file to upload, and tokenInfo supplies the key and token used for it.
     */
    void uploadFile(ResultCallback<OnLineQNTokenInfo> callback, OnLineQNTokenInfo tokenInfo, String path);

    public String getSex();

    /**
     * LoginServiceImpl returns "-1" when no profile with a positive id is held.
     */
    String getUserId();

    public String getAgeType();

    public String getAvatar();

    public String getNickname();

    public int getReceivedPoemLettersNum();

    public int getSendPoemLettersNum();
}
