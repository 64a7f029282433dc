/*
 * Holds one lazily created, shared list of lifecycle listeners, which the foreground tracker walks
 * on each transition. Entries are added directly to the public list field.
 */
package app.callback.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleListenerRegistry {
    public static LifecycleListenerRegistry instance;
    public List<LifecycleListener> listeners = new ArrayList<>();

    public static LifecycleListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (LifecycleListenerRegistry.class) {
                if (instance == null) {
                    instance = new LifecycleListenerRegistry();
                }
            }
        }
        return instance;
    }
}
