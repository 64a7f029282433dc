/*
 * Android service that hands every bind request the same MessageReceiverBinder, so incoming
 * intents reach MessageDispatcher with the key a subclass returns from getAppKey.
 */
package app.message.receiver;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import app.common.log.Logger;
import app.message.aidl.binder.BaseReceiverBinder;

public abstract class MessageReceiverService extends Service {

    /**
     * Queried once per dispatched intent, with the application context.
     */
    public abstract String getAppKey(Context context);

    /**
     * Built with this service at construction; all clients share this one instance.
     */
    public BaseReceiverBinder binder = new MessageReceiverBinder(this);

    @Override
    public IBinder onBind(final Intent intent) {
        Logger.log("MessageReceiverService", "Message receiver aidl was binded {}", new Object[]{intent.getAction()});
        if ("org.android.agoo.client.MessageReceiverService".equals(intent.getAction())) {
            return binder;
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
