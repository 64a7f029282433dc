/*
 * Wraps the backend endpoints of the poetry service as methods that return nothing; each method
 * joins its path to ApiConfig.backupUrl, and StringHelper.sendRequest then issues the call through
 * the shared HttpManager.
 */
package app.net.api;

import app.net.HttpManager;
import app.net.data.RequestParams;
import app.config.ApiConfig;
import app.util.text.StringHelper;

/**
 * Every endpoint follows one pattern. It builds the URL from ApiConfig.backupUrl plus a fixed path
 * and params. Then it passes params, client, that URL, a numeric flag and responseType to
 * StringHelper.sendRequest.
 */
public class PoemRemoteApi {

    /**
     * Obtained once in the constructor and passed to every request.
     */
    public HttpManager client;

    public PoemRemoteApi() {
        client = HttpManager.getInstance();

    }

    /**
     * The type parameter ties params to responseType, so the response class must match the type
     * the request was declared with.
     */
    public <T> void checkActivationCode(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/checkActivationCode", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    /**
     * The server path is "/feedBack", which differs from the method name, so searching for it by
     * method name will not find it.
     */
    public <T> void sendFeedback(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/feedBack", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    /**
     * Builds a new StringBuilder on each call, so concurrent calls share no buffer.
     */
    public <T> void getDailySuggestedPoem(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getDailySuggestedPoem", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    public <T> void getPicTemplates(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getPicTemplates", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    public <T> void getPoemMusicList(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getPoemMusicList", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    /**
     * Only the token request is made here; what it is used for lies outside this class.
     */
    public <T> void getQNUploadPicToken(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getQNUploadPicToken", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    public <T> void getReceivedPoemLetters(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getReceivedPoemLetters", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    public <T> void getRotationCharts(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getRotationCharts", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    public <T> void getSentPoemLetters(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getSentPoemLetters", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    /**
     * Like every endpoint except updatePoemMusicLikeStatus, passes 0 as the numeric flag.
     */
    public <T> void getSysSendingTemplates(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getSysSendingTemplates", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    public <T> void getSysSuggestedPoems(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getSysSuggestedPoems", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    public <T> void getTemplatePoems(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getTemplatePoems", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    public <T> void getUserInfo(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getUserInfo", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    public <T> void getUserLikedPoemMusicList(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getUserLikedPoemMusicList", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    public <T> void getUserLikedPoemNum(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getUserLikedPoemNum", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    public <T> void getUserLikedPoems(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/getUserLikedPoems", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    public <T> void sendPoemLetters(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/sendPoemLetters", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    public <T> void updatePoemLikeStatus(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/updatePoemLikeStatus", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

    /**
     * The only endpoint that passes 1 instead of 0 as the numeric flag to sendRequest; keep that
     * value if this method is copied or changed.
     */
    public <T> void updatePoemMusicLikeStatus(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/updatePoemMusicLikeStatus", params);
        StringHelper.sendRequest(params, client, api, 1, responseType);
    }

    /**
     * The path and the flag must stay in step with the server; renaming the method does not change
     * the request it sends.
     */
    public <T> void updateUserInfo(RequestParams<T> params, Class<T> responseType) {
        String api = StringHelper.appendWithQuery(new StringBuilder(), ApiConfig.backupUrl, "/updateUserInfo", params);
        StringHelper.sendRequest(params, client, api, 0, responseType);
    }

}
