/*
 * Forwards analytics events: a lazily created shared manager takes the shared EventDispatcher when
 * it is built and forwards each posted EventEntry to it.
 */
package app.event;

import android.text.TextUtils;

import app.event.entry.EventEntry;

public class EventManager {
    public static EventManager instance;
    public EventDispatcher dispatcher;

    public EventManager() {
        dispatcher = EventDispatcher.getInstance();
    }

    public static EventManager getInstance() {
        if (null == instance) {
            synchronized (EventManager.class) {
                if (null == instance) {
                    instance = new EventManager();
                }
            }
        }
        return instance;
    }

    public void post(final EventEntry entry) {
        // This is the same null-or-empty-key check as in dispatch, so such entries stop here.
        if (null == entry || TextUtils.isEmpty(entry.key)) {
            return;
        }
        dispatcher.dispatch(entry);
    }
}
