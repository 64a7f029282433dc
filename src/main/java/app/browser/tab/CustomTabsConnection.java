/*
 * Receives the Custom Tabs service connection events and writes their results into the owning
 * CustomTabsManager, which it reaches through a weak reference.
 */
package app.browser.tab;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

//回调
public class CustomTabsConnection extends CustomTabsServiceConnection {

    /**
     * A weak reference lets the manager be collected even while this connection stays bound.
     */
    public WeakReference<SessionOwner> managerRef;

    public CustomTabsConnection(SessionOwner manager) {
        managerRef = new WeakReference<>(manager);
    }

    /**
     * The owner must be a CustomTabsManager, since it is cast. warmup starts the browser process
     * early and uses 0 for its flags.
     */
    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        SessionOwner owner = managerRef.get();
        if (owner != null) {
            CustomTabsManager manager = (CustomTabsManager) owner;
            manager.client = client;
            manager.client.warmup(0L);
        }
    }

    /**
     * Clears the session along with the client, so that after reconnecting obtainSession builds a
     * new session.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        SessionOwner owner = managerRef.get();
        if (owner != null) {
            CustomTabsManager manager = ((CustomTabsManager) owner);
            manager.client = null;
            manager.session = null;
        }
    }
}
