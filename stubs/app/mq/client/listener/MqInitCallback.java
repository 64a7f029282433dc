// Stand-in for Meiqia OnInitCallback (not served by any registry).
package app.mq.client.listener;

public interface MqInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
