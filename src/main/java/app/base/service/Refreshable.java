/*
 * Callback that ServiceRegistry.notifyListeners invokes on each registered listener.
 */
package app.base.service;

public interface Refreshable {
    void onChanged();
}
