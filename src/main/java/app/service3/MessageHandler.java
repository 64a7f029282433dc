/*
 * Main-looper Handler kept together with its owning BaseService. It overrides no message handling,
 * so messages get Handler's default behavior.
 */
package app.service3;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler behind BaseService's Messenger; messages carry nothing this app handles.
 */
public class MessageHandler extends Handler {
    public final BaseService service;

    public MessageHandler(BaseService service) {
        // Bound to the main looper, so any message sent to it runs on the UI thread whatever the
        // sender's thread.
        super(Looper.getMainLooper());
        this.service = service;
    }
}
