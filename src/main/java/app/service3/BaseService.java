/*
 * An abstract Android service that hands a Messenger binder to bound clients and passes its
 * connect, setAutoReconnect and disconnect calls to a replaceable ServiceListener. A started
 * command is logged at debug level and then given, with its intent, to
 * ServiceListener.handleCommand, and the service returns START_NOT_STICKY. The other five
 * ServiceApi methods are not defined here, so each concrete subclass must supply them. The nested
 * ConnectInfo and ServiceResult types are Serializable holders for connection details and results.
 */
package app.service3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import java.io.Serializable;
import java.util.Map;

import app.logging.Logger;

public abstract class BaseService extends Service implements ServiceApi {
    /**
     * Target of connect, setAutoReconnect and disconnect; it is public and not final, so other
     * code can swap in a different listener at any time.
     */
    public ServiceListener listener = new EmptyServiceListener(this);
    /**
     * Wraps a MessageHandler built with this service; onBind returns this messenger's binder, so
     * Messages from bound clients reach that handler.
     */
    public Messenger messenger = new Messenger(new MessageHandler(this));

    public enum ExtraType {
        TYPE_BUSINESS,
        TYPE_SID,
        TYPE_USERID,
        TYPE_COOKIE,
        TYPE_TAG,
        TYPE_STATUS,
        TYPE_DELAY,
        TYPE_EXPIRE,
        TYPE_LOCATION,
        TYPE_UNIT,
        TYPE_NEED_BUSINESS_ACK;

        ExtraType() {
        }
    }

    /**
     * Serializable, so instances can be written into Intent extras or Bundles.
     */
    public static class ServiceResult implements Serializable {
        public Map<Integer, String> results;
        public String clientId;
        public String host;
        public int status;
    }

    /**
     * No constructor sets connected, so a new instance reports false until something assigns it.
     */
    public static class ConnectInfo implements Serializable{
        public String host;
        public boolean inApp;
        public boolean centerHost;
        public boolean connected;
        public int errorCode;
        public String errorDetail;

        /**
         * With this constructor, errorCode stays 0 and errorDetail stays null.
         */
        public ConnectInfo(String host, boolean inApp, boolean centerHost) {
            this.host = host;
            this.inApp = inApp;
            this.centerHost = centerHost;
        }

        public ConnectInfo(String host, boolean inApp, boolean centerHost, int errorCode, String errorDetail) {
            this.host = host;
            this.inApp = inApp;
            this.centerHost = centerHost;
            this.errorCode = errorCode;
            this.errorDetail = errorDetail;
        }
        @Override
        public String toString() {
            return "ConnectInfo{" +
                    "host='" + host + '\'' +
                    ", isInapp=" + inApp +
                    ", isCenterHost=" + centerHost +
                    ", connected=" + connected +
                    ", errorCode=" + errorCode +
                    ", errorDetail='" + errorDetail + '\'' +
                    '}';
        }
    }

    @Override
    public void connect(ConnectInfo connectInfo) {
        listener.connect(connectInfo);
    }

    @Override
    public void setAutoReconnect(boolean autoReconnect, ServiceResult serviceResult) {
        listener.setAutoReconnect(autoReconnect, serviceResult);
    }

    @Override
    public void disconnect(ConnectInfo connectInfo) {
        listener.disconnect(connectInfo);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The same binder is returned for every intent, so all bound clients share one handler.
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Logger.isLoggable(Logger.LogLevel.D)) {
            Logger.debug("TaoBaseService", "onStartCommand", new Object[]{"className", getClass().getSimpleName()});
        }
        // Only the intent reaches the dispatcher; flags and startId are not passed on.
        ServiceListener.handleCommand(this, intent, this);
        // After the process is killed, the system does not recreate the service unless new start
        // intents are pending.
        return START_NOT_STICKY;
    }
}
