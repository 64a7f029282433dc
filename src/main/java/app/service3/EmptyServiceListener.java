/*
 * A ServiceListener that overrides the channel-open, channel-close and three send callbacks with
 * empty bodies, so those calls do nothing. BaseService starts with one, so its listener field is
 * never null before another is set.
 */
package app.service3;

public class EmptyServiceListener extends ServiceListener {
    /**
     * The service argument is accepted but not kept.
     */
    public EmptyServiceListener(BaseService myService) {
    }

    @Override
    public void openChannel(String channelId, int status, BaseService.ServiceResult serviceResult) {
    }

    @Override
    public void sendMessage(String host, String payload, int priority, BaseService.ServiceResult serviceResult) {
    }

    @Override
    public void sendData(String header, String payload, int priority, byte[] body, BaseService.ServiceResult serviceResult) {
    }

    @Override
    public void publishData(String token, String instanceId, String uri, byte[] data, BaseService.ServiceResult serviceResult) {
    }

    @Override
    public void closeChannel(String channelId, int status, BaseService.ServiceResult serviceResult) {
    }
}
