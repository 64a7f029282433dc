/*
 * Manages activation by saving a submitted code, sending it with the current user id to the server
 * from a pool thread, and handling the tagged response from the event bus. A successful response
 * sets the in-memory flag and the persisted has_activated preference before the response goes to
 * GridRefreshHelper. The instance registers in its constructor and stops handling responses once
 * onChanged unregisters it.
 */
package app.activation;

import android.text.TextUtils;

import app.base.BaseApplication;
import app.callback.ResultCallback;
import app.helper.GridRefreshHelper;
import app.login.UserService;
import app.net.data.RequestParams;
import app.net.model.ApiResponse;
import app.service.PoemService;
import app.thread.ThreadPoolManager;
import app.util.prefs.PreferenceUtils;

import com.weldera.common.core.storge.onLine.OnLineActivationCode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivationApiImpl implements ActivationApi {
    /**
     * Written by onThreadEvent on whatever thread posts the response, and it only reflects checks
     * whose response arrived while this instance was registered.
     */
    public boolean activated = false;

    public ActivationApiImpl() {
        EventBus.getDefault().register(this);
    }

    /**
     * 接收线程事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public <T> void onThreadEvent(ApiResponse<T> apiResponse) {
        // Responses whose message equals the tag set in activate map to case 0; every other
        // message leaves -1 and is ignored.
        int statusCode = -1;
        String action = apiResponse.message;
        switch (action) {
            case "ActivationCodeServiceImpl_ACTION_CHECK_ACTIVATION_CODE":
                statusCode = 0;
                break;
        }
        switch (statusCode) {
            case 0:
                if (apiResponse.isSuccess()) {
                    OnLineActivationCode code = (OnLineActivationCode) apiResponse.data;
                    // A failed check stores false, so a code the server rejects also clears a
                    // previously saved has_activated flag.
                    activated = code.isSuccess();
                    PreferenceUtils.putBoolean("has_activated", activated);
                }
                // Dispatched even when the response is not a success, so failures are passed on as
                // well.
                GridRefreshHelper.dispatch(apiResponse);
                break;
        }
    }

    @Override
    public void onChanged() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isActivated() {
        boolean hasActivated = PreferenceUtils.getBoolean("has_activated", false);

        // 尝试获取激活码进行激活
        String activatedCode = PreferenceUtils.getString("activated_code", null);
        // Each call with a saved code starts a fresh background check, and its result only lands
        // after this method has returned the current values.
        if (!TextUtils.isEmpty(activatedCode)) {
            activate(activatedCode, null);
        }
        return hasActivated || activated;
    }

    @Override
    public void activate(String code, ResultCallback<OnLineActivationCode> resultCallback) {
        ThreadPoolManager.getInstance().execute(() -> {
            // An empty code returns before anything is saved or sent.
            if (TextUtils.isEmpty(code)) return;
            GridRefreshHelper.prepare(resultCallback);
            //save
            PreferenceUtils.putString("activated_code", code);
            //params
            RequestParams<OnLineActivationCode> params = new RequestParams<>();
            UserService service = (UserService) BaseApplication.instance.
                    getSystemService("LoginService");
            String userId = service.getUserId();
            params.addParam("userId", userId);
            params.addParam("activationCode", code);
            params.dataHandler = resultCallback;
            params.tag = "ActivationCodeServiceImpl_ACTION_CHECK_ACTIVATION_CODE";
            //request
            PoemService.getInstance().checkActivationCode(params, OnLineActivationCode.class);
        });
    }

    @Override
    public String getActivatedCode() {
        return PreferenceUtils.getString("activated_code", "");
    }

}
