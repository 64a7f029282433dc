/*
 * Robolectric tests of what runs around the screens. They cover the PushAgent's message and click
 * handlers, page and event records in AnalyticsAgent, opening web pages through ChromeTabLauncher,
 * and leaving the app from the main screen. Started activities are read one at a time with next(),
 * and some tests build each started activity in turn to follow a chain of screens.
 */
package com.weldera.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.umeng.analytics.AnalyticsAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.weldera.common.core.storge.onLine.entity.PoemBean;
import com.weldera.poetry.ui.activity.MainActivity;
import com.weldera.poetry.ui.activity.other.SplashActivity;
import com.weldera.poetry.ui.activity.poem.PoemDetailsActivity;
import com.weldera.poetry.ui.activity.webView.WebViewActivity;
import com.weldera.poetry.ui.application.PoemApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import app.base.BaseApplication;
import app.base.service.ServiceHolder;
import app.browser.tab.ChromeTabLauncher;
import app.event.EventManager;
import app.push.PoemNotificationBuilder;
import app.push.PushClickHandler;
import app.thread.ThreadPoolManager;
import app.ui.web.client.WebPageClient;
import app.ui2.AppUtils;
import app.util.prefs.PreferenceUtils;
import testsupport.ServerTest;

/** Issue 9: push notification and click routing, analytics, web page, leaving the app (F1-F3, A4, A5). */
public class PushWebExitTest extends ServerTest {
    Application app;
    PushAgent pushAgent;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PreferenceUtils.preferences = null;
        pushAgent = PushAgent.getInstance(app);
        // daoSession is set after start-up, so each test waits until it exists.
        await(() -> ((PoemApplication) app).daoSession != null);
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    UMessage message(int builderId, String... extras) {
        UMessage message = new UMessage();
        message.builder_id = builderId;
        message.title = "Quiet Night";
        message.text = "Moonlight before my bed";
        message.extra = new HashMap<>();
        // Extras come as key, value pairs: message(1, "pageType", "1") puts pageType = 1. An odd
        // count throws on the last key.
        for (int i = 0; i < extras.length; i += 2) message.extra.put(extras[i], extras[i + 1]);
        return message;
    }

    @Test
    public void builderOneMessageShowsCustomNotificationOthersNone() {
        assertTrue(pushAgent.messageHandler instanceof PoemNotificationBuilder);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Builder id 1 posts the app's own notification; its RemoteViews are applied to a
        // FrameLayout to read back the title and text.
        pushAgent.messageHandler.dealWithNotificationMessage(app, message(1));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        View view = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Quiet Night", ((TextView) view.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Moonlight before my bed", ((TextView) view.findViewById(R.id.notification_text)).getText().toString());

        pushAgent.messageHandler.dealWithNotificationMessage(app, message(2));
        // Builder id 2 adds no notification, so the count stays at the one from builder 1.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void poemPushClickWithNoScreenGoesSplashMainThenPoemDetails() {
        assertTrue(pushAgent.notificationClickHandler instanceof PushClickHandler);
        // With the guide seen and the app started before, the splash screen goes on to the main
        // screen.
        PreferenceUtils.putBoolean("HAVE_SHOWED_GUIDE_PAGE", true);
        PreferenceUtils.putBoolean("has_started", true);
        // No screen is resumed, so the click opens the app from the splash screen. Each screen is
        // then set up in turn and starts the next.
        BaseApplication.resumeCount = 0;
        pushAgent.notificationClickHandler.launchApp(app, message(1, "pageType", "1", "title", "Quiet Night", "author", "Li Bai", "content", "Moonlight"));

        Intent splash = next();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent details = next();
        assertEquals(PoemDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The poem's title and author extras reach PoemDetailsActivity inside the parcelable
        // poem_bean.
        PoemBean poem = details.getParcelableExtra("poem_bean");
        assertEquals("Quiet Night", poem.getTitle());
        assertEquals("Li Bai", poem.getAuthor());

        BaseApplication.resumeCount = 1; // a screen is showing: pageType 3 opens the main screen at once
        pushAgent.notificationClickHandler.launchApp(app, message(1, "pageType", "3", "from", "push"));
        Intent direct = next();
        assertEquals(MainActivity.class.getName(), direct.getComponent().getClassName());
        // Extras other than pageType, here "from", are carried to the main screen.
        assertEquals("push", direct.getStringExtra("from"));
    }

    @Test
    public void analyticsGetsPagesAndEvents() {
        AnalyticsAgent agent = AnalyticsAgent.INSTANCE;
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Activities are recorded as pages by their simple class name.
        assertTrue(agent.pagesStarted.contains("SplashActivity"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is tracked only as a resumed activity; its pages are the fragments of its
        // tabs, which start and end as the tab changes.
        assertFalse(agent.pagesStarted.contains("MainActivity"));
        assertTrue(agent.resumed.contains(main));
        main.selectTab(2);
        assertTrue(agent.pagesStarted.contains("PoemLettersFragment"));
        main.selectTab(3);
        assertTrue(agent.pagesEnded.contains("PoemLettersFragment"));

        // An arrange-type event posted on EventManager reaches analytics as event key
        // ACTION_SELECT_ARRANGE_TYPE, with its type as a parameter.
        EventManager.getInstance().post(AppUtils.createArrangeTypeEvent("2"));
        assertEquals("ACTION_SELECT_ARRANGE_TYPE", agent.eventKeys.get(agent.eventKeys.size() - 1));
        assertEquals("2", agent.eventParams.get(agent.eventParams.size() - 1).get("type"));
    }

    @Test
    public void webPageLoadsUrlAndCustomTabUsedWhenProviderExists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains whatever MainActivity started during setup, so the next read gets the page's
        // intent.
        next();
        String url = server.baseUrl() + "/page";
        // With no cached browser package, the link opens in the app's own WebViewActivity.
        AppUtils.cachedBrowserPackage = null;
        ChromeTabLauncher.getInstance().open(main, url, "Chart");
        idle();
        Intent page = next();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
        // The page's WebView never allows mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.webView.getSettings().getMixedContentMode());
        assertEquals("Chart", web.titleBarWidget.tvTitle.getText().toString());
        WebPageClient client = (WebPageClient) shadowOf(web.webView).getWebViewClient();
        client.onPageFinished(web.webView, url);
        // Once the page finishes loading, the progress bar is hidden.
        assertEquals(View.GONE, web.progressBar.getVisibility());
        web.titleBarWidget.ivBack.performClick();
        assertTrue(web.isFinishing());

        AppUtils.cachedBrowserPackage = "com.android.chrome";
        // A known browser package is set, and binding to its custom-tabs service is made to fail.
        // The tab intent must still go to that package, with the URL as its data.
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        ChromeTabLauncher.getInstance().open(main, url, "Chart");
        idle();
        Intent tab = next();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(url, tab.getDataString());
        // Reset so later tests start without a cached browser.
        AppUtils.cachedBrowserPackage = null;
    }

    @Test
    public void backOnMainExitsApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExecutorService pool = ThreadPoolManager.getInstance().executor;
        SecurityManager previous = System.getSecurityManager();
        int[] exitStatus = {-1};
        // The security manager catches System.exit: it records the status and throws, so the test
        // JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            // All other permission checks pass, including putting the previous manager back.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            // Back on the main screen leads to System.exit, which reaches here as the
            // SecurityException thrown above.
            main.onBackPressed();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
            ThreadPoolManager.instance = null; // the process would have ended with its pool
        }
        try {
            // Exiting with status 0 also shut down the thread pool, cleared the app instance and
            // the service listeners, and logged the user out.
            assertEquals(0, exitStatus[0]);
            assertTrue(pool.isShutdown());
            assertNull(BaseApplication.instance);
            assertTrue(ServiceHolder.getInstance().registry.listeners.isEmpty());
            assertEquals("", PoemApplication.getLoginUserId());
        } finally {
            // the process would have ended: later tests get a live app again
            BaseApplication.instance = (BaseApplication) RuntimeEnvironment.getApplication();
        }
    }
}
