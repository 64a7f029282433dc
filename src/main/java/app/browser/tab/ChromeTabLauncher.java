/*
 * Opens a web page in a Custom Tab of the browser package that AppUtils reports, or in
 * WebViewActivity when none is reported. open() normalises the URL, stores it with the title and
 * activity in shared fields, binds the Custom Tabs service through CustomTabsManager when no
 * client exists yet, asks a connected client to preload the page, then posts a Runnable through
 * UiThreadHelper. The Runnable reads the same fields only when it runs, so it opens whatever the
 * latest open() call stored.
 */
package app.browser.tab;

import app.base.BaseApplication;
import app.log.AppLog;
import app.ui2.AppUtils;
import app.ui2.UiThreadHelper;
import app.util.text.StringHelper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.webView.WebViewActivity;

import java.lang.ref.SoftReference;

public class ChromeTabLauncher {

    public static ChromeTabLauncher instance;
    /**
     * Holds the client, connection and cached session, created once with the launcher and reused
     * by every open() call.
     */
    public        CustomTabsManager sessionHolder;
    public        CustomTabsSession sessionForUI;
    /**
     * A soft reference lets the Activity be collected; the Runnable then launches nothing, because
     * get() returns null.
     */
    public SoftReference<Activity> activityRef;
    public String url;
    public String title;

    /**
     * Navigation events for sessions created with this callback are received and ignored.
     */
    public CustomTabsCallback callbackForUI = new CustomTabsCallback() {
        @Override
        public void onNavigationEvent(int navigationEvent, Bundle extras) {
        }
    };

    public ChromeTabLauncher() {
        sessionHolder = new CustomTabsManager();
    }

    /**
     * Creates the single launcher on the first call; the lock is taken only while no instance
     * exists, and the second check stops two racing threads from each creating one.
     */
    public static ChromeTabLauncher getInstance() {
        if (instance == null) {
            synchronized (ChromeTabLauncher.class) {
                if (instance == null) {
                    instance = new ChromeTabLauncher();
                }
            }
        }
        return instance;
    }

    public void open(final Activity activity, String url, String title) {
        activityRef = new SoftReference<>(activity);
        this.url = url;
        if (this.url == null) {
            this.url = "";
        }

        if (!TextUtils.isEmpty(this.url) && !this.url.contains("http")) {
            this.url = StringHelper.concatStrings("http://", this.url);
        }
        this.title = title;

        // 尚未连接时绑定浏览器的 Custom Tabs 服务
        CustomTabsManager manager = sessionHolder;
        // The client is set by CustomTabsConnection when the service connects, not by the bind
        // call, so the prefetch below runs only after a connection has completed.
        if (manager.client == null) {
            String packageNameToBind = AppUtils.getCustomTabsPackage(BaseApplication.instance);
            if (packageNameToBind != null) {
                // The earlier binding (not yet connected, or disconnected) is let go, so they do not pile up.
                if (manager.connection != null) BaseApplication.instance.unbindService(manager.connection);
                manager.connection = new CustomTabsConnection(manager);
                CustomTabsClient.bindCustomTabsService(BaseApplication.instance, packageNameToBind, manager.connection);
            }
        }
        Uri uri = Uri.parse(this.url);
        if (sessionHolder.client != null) {
            // Reuses the manager's cached session; mayLaunchUrl hints that this page is likely
            // next, so the browser can start loading it early.
            CustomTabsSession session = sessionHolder.obtainSession(callbackForUI);
            if (session != null) {
                session.mayLaunchUrl(uri, null, null);
            }
        }
        // The launch is deferred, so a second open() before the Runnable runs replaces the URL,
        // title and activity it will use.
        UiThreadHelper.post(runnable);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (sessionHolder != null) {
                Activity activity = activityRef.get();
                boolean useCommonTab = false;
                if (activity != null) {
                    // sessionForUI is null when no client is connected; the builder then makes an
                    // intent that is not tied to any session.
                    sessionForUI = sessionHolder.obtainSession(callbackForUI);
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(sessionForUI);
                    Bitmap closeIcon = BitmapFactory.decodeResource(activity.getResources(),
                            R.mipmap.ic_back_arrow);
                    builder.setCloseButtonIcon(closeIcon)
                            .setShowTitle(true);
                    builder.setToolbarColor(Color.WHITE);
                    builder.setSecondaryToolbarColor(Color.WHITE);
                    CustomTabsIntent customTabsIntent = builder.build();
                    // Keeps the URL bar from hiding while the page scrolls.
                    customTabsIntent.intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
                    Uri uri = Uri.parse(ChromeTabLauncher.this.url);

                    String pageUrl = ChromeTabLauncher.this.url;
                    String pageTitle = ChromeTabLauncher.this.title;
                    // The package is looked up again at launch time; null falls back to the in-app
                    // WebView, otherwise the intent is pinned to that browser package.
                    String customTabsPackageName = AppUtils.getCustomTabsPackage(activity);
                    if (customTabsPackageName == null) {
                        WebViewActivity.start(activity, pageUrl, pageTitle);
                    } else {
                        customTabsIntent.intent.setPackage(customTabsPackageName);
                        customTabsIntent.launchUrl(activity, uri);
                        useCommonTab = true;
                    }
                }

                // A Custom Tab is not launched in two cases: the Activity was collected, which
                // opens and logs nothing, or no package was found, which starts WebViewActivity
                // and logs the fallback.
                if (!useCommonTab) {
                    if (activityRef.get() != null) {
                        AppLog.debug("CommonChromeTab", "Using Chrome Tab open url failed, replace with " +
                                "WebViewActivity");
                    }
                }

            } else {
                WebViewActivity.start(activityRef.get(), url, title);
            }


        }
    };
}
