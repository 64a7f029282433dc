/*
 * Receives app-wide foreground and background transitions from the tracker.
 */
package app.callback.lifecycle;

public interface LifecycleListener {

    void onForeground();
    void onBackground();
}
