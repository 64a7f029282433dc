/*
 * Forwards each intent that arrives through the bound receiver interface to MessageDispatcher,
 * tagged with the app key the owning service supplies for its application context.
 */
package app.message.receiver;

import android.content.Intent;
import app.message.aidl.binder.BaseReceiverBinder;
import app.message.dispatch.MessageDispatcher;

public class MessageReceiverBinder extends BaseReceiverBinder {

    public final MessageReceiverService service;

    public MessageReceiverBinder(final MessageReceiverService service) {
        this.service = service;
    }

    @Override
    public int dispatchMessage(final Intent intent) {
        MessageDispatcher.dispatch(this.service.getApplicationContext(), intent,
                this.service.getAppKey(this.service.getApplicationContext()));
        // Always returns 0, whatever the dispatch did.
        return 0;
    }
}
