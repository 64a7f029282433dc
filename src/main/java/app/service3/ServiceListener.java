/*
 * Base listener with empty implementations of every channel, messaging and connection call that
 * BaseService forwards, so subclasses override only what they need. Each call carries a
 * BaseService.ServiceResult or a ConnectInfo from the caller.
 */
package app.service3;

import android.content.Context;
import android.content.Intent;

/**
 * Listener that BaseService forwards its calls to; every call does nothing by default.
 */
public abstract class ServiceListener {
    public void openChannel(String channelId, int status, BaseService.ServiceResult serviceResult) {
    }

    public void sendMessage(String host, String payload, int priority, BaseService.ServiceResult serviceResult) {
    }

    public void sendData(String header, String payload, int priority, byte[] body, BaseService.ServiceResult serviceResult) {
    }

    public void publishData(String token, String instanceId, String uri, byte[] data, BaseService.ServiceResult serviceResult) {
    }

    public void closeChannel(String channelId, int status, BaseService.ServiceResult serviceResult) {
    }

    public void connect(BaseService.ConnectInfo connectInfo) {
    }

    public void setAutoReconnect(boolean autoReconnect, BaseService.ServiceResult serviceResult) {
    }

    public void disconnect(BaseService.ConnectInfo connectInfo) {
    }

    /**
     * Start commands carry nothing this app handles.
     */
    public static void handleCommand(Context context, Intent intent, ServiceApi api) {
    }
}
