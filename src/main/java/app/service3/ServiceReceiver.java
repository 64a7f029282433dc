/*
 * Broadcast receiver that builds one ReceiverImpl per receiver instance on first use and forwards
 * every broadcast to it. Any exception, whether from building or from handling, is logged and
 * swallowed.
 */
package app.service3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.impl.ReceiverImpl;
import app.logging.Logger;

public class ServiceReceiver extends BroadcastReceiver {

    public static final String TAG = ServiceReceiver.class.getSimpleName();
    public ReceiverImpl receiverImpl;

    public ServiceReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Reused while this receiver object lives; if the constructor throws, the field stays
            // null and the next broadcast tries again.
            if (receiverImpl == null) {
                receiverImpl = new ReceiverImpl();
            }
            receiverImpl.onReceive(context, intent);
        } catch (Exception e) {
            Logger.error(TAG, "build ReceiverImpl error", e.getMessage());
        }
    }
}
