package app.event;

import a.o.a.d_2;
import a.o.a.g.f_2;
import a.o.b.d.e_2;

import android.text.TextUtils;

import app.base.BaseApplication;
import app.event.entry.EventEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes an event key and a copy of its params on, together with the application instance.
 */
public class EventDispatcher {
    public static EventDispatcher instance;

    public EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        if (null == instance) {
            synchronized (EventDispatcher.class) {
                if (null == instance) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    public void dispatch(final EventEntry entry) {
        // Repeats the EventManager check, so direct callers are covered too.
        if (null == entry || TextUtils.isEmpty(entry.key)) {
            return;
        }
        BaseApplication app = BaseApplication.instance;

        Map<String, String> params = entry.params;
        // A null params map stops the dispatch. Entries built by the EventEntry constructor always
        // start with a map.
        if (null == params) {
            e_2.a(f_2.a_5, 0, "\\|");
            return;
        }

        // A copy is passed, so later changes to entry.params do not affect it.
        d_2.b_2.a.a(app, entry.key, new HashMap<>(params), -1L);
    }
}
