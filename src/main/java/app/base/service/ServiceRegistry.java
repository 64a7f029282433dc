/*
 * Keeps Refreshable listeners under string keys; notifyListeners calls onChanged on each one, in
 * the HashMap's unspecified order.
 */
package app.base.service;

import java.util.HashMap;

public class ServiceRegistry {
    public HashMap<String, Refreshable> listeners = new HashMap<>();

    public Object getService(String serviceName) {
        throw new NullPointerException();
    }

    public void notifyListeners() {
        for (Refreshable listener : listeners.values()) {
            listener.onChanged();
        }
    }
}
