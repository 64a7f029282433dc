/*
 * Logs the outcome of message-queue client setup. On success it logs the client id, and on failure
 * it logs the error text; the failure code is not logged.
 */
package app.push2;

import app.log.AppLog;
import app.mq.client.listener.MqInitCallback;

import com.weldera.poetry.ui.application.PoemApplication;

public class MqMessageCallback implements MqInitCallback {

    public MqMessageCallback(PoemApplication poemApplication) {

    }

    @Override
    public void onSuccess(String mqClientId) {
        AppLog.debug("MQ","int success with clientId : " + mqClientId);
    }

    @Override
    public void onFailure(int code, String error) {
        AppLog.debug("MQ","int failure with message: "+error);
    }

}
