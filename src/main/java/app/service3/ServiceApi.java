/*
 * Declares the eight operations a service offers: connecting, disconnecting and toggling
 * auto-reconnect with connection details, plus opening and closing channels and sending messages,
 * data and published data, each taking a ServiceResult.
 */
package app.service3;

public interface ServiceApi {
    void connect(BaseService.ConnectInfo connectInfo);

    void openChannel(String clientId, int channelType, BaseService.ServiceResult serviceResult);

    void sendMessage(String clientId, String messageId, int flag, BaseService.ServiceResult serviceResult);

    void sendData(String host, String payload, int priority, byte[] data, BaseService.ServiceResult serviceResult);

    void publishData(String host, String payload, String userId, byte[] data, BaseService.ServiceResult serviceResult);

    void setAutoReconnect(boolean autoReconnect, BaseService.ServiceResult serviceResult);

    void disconnect(BaseService.ConnectInfo connectInfo);

    void closeChannel(String clientId, int channelType, BaseService.ServiceResult serviceResult);
}
