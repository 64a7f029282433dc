/*
 * Contract for activation: reports whether the app is activated, checks a code with the outcome
 * sent to a callback, and returns the saved code.
 */
package app.activation;

import app.base.service.Refreshable;
import app.callback.ResultCallback;

import com.weldera.common.core.storge.onLine.OnLineActivationCode;

public interface ActivationApi extends Refreshable {

    /**
     * 当前是否已激活
     */
    boolean isActivated();

    /**
     * 检测激活码
     */
    void activate(String activationCode, ResultCallback<OnLineActivationCode> resultCallback);

    /**
     * 获取保存的激活码
     */
    String getActivatedCode();
}
