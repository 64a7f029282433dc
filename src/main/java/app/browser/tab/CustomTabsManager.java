/*
 * Hands out one Custom Tabs session per connected client, creating it lazily and dropping it
 * whenever the client is gone.
 */
package app.browser.tab;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

/**
 * 用于管理浏览器 Session 的生命周期.
 */
public class CustomTabsManager implements SessionOwner {

    public CustomTabsSession session;
    public CustomTabsClient client;
    public CustomTabsServiceConnection connection;

    public CustomTabsManager() {

    }

    /**
     * Returns the cached session, or creates one with cb when none exists; with no client it
     * clears the cache and returns null.
     */
    public CustomTabsSession obtainSession(CustomTabsCallback cb) {
        CustomTabsClient client = this.client;
        if (client == null) {
            session = null;
        } else if (session == null) {
            session = client.newSession(cb);
        }
        return session;
    }
}
