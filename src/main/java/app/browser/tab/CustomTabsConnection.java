package app.browser.tab;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

//回调
public class CustomTabsConnection extends CustomTabsServiceConnection {

    /**
     * A weak reference, so the service connection does not keep the manager alive.
     */
    public WeakReference<SessionOwner> managerRef;

    public CustomTabsConnection(SessionOwner m) {
        managerRef = new WeakReference<>(m);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        SessionOwner sh = managerRef.get();
        if (sh != null) {
            // The cast assumes every SessionOwner is a CustomTabsManager. Any other implementation
            // throws ClassCastException.
            CustomTabsManager manager = (CustomTabsManager) sh;
            manager.client = client;
            // Flags 0. Asks the browser to start up ahead of the first launch.
            manager.client.warmup(0L);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        SessionOwner shInter = managerRef.get();
        if (shInter != null) {
            CustomTabsManager s = ((CustomTabsManager) shInter);
            // Both are cleared so that the next open sees a null client, rebinds, and later gets a
            // new session.
            s.client = null;
            s.session = null;
        }
    }
}
