/*
 * Drives the app's start path: application setup, splash routing to the guide or main screen, the
 * guide's pages and skip, and the main screen's tab bar and storage permission prompt. Each
 * expected launch is read in order through next(), which consumes one recorded start per call.
 * setUp waits for the application's dao session before any test runs.
 */
package com.weldera.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.weldera.poetry.ui.activity.MainActivity;
import com.weldera.poetry.ui.activity.other.GuideActivity;
import com.weldera.poetry.ui.activity.other.SplashActivity;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.poetry.ui.fragment.MeFragment;
import com.weldera.poetry.ui.fragment.poem.PoemFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.base.BaseApplication;
import app.base.service.ServiceHolder;
import app.permission.PermissionManager;
import app.service2.PoemServiceRegistry;
import app.util.prefs.PreferenceUtils;
import testsupport.ServerTest;

/** Issue 2: cold start, splash routing, guide, main screen tabs and storage permission (A1-A3). */
public class StartTest extends ServerTest {
    /**
     * The Robolectric application of the current test, fetched anew in setUp.
     */
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PreferenceUtils.preferences = null; // the app of this test, not of an earlier one
        // The application opens its dao session after start, so every test waits until daoSession
        // is set; await comes from ServerTest.
        await(() -> ((PoemApplication) app).daoSession != null);
    }

    /**
     * Pops the oldest start intent recorded by the shadow application, or returns null when none
     * is queued.
     */
    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void coldStartSetsUpAndSplashOpensGuideThenMain() {
        assertEquals("com.weldera.poetry", app.getPackageName());
        assertTrue(ServiceHolder.getInstance().registry instanceof PoemServiceRegistry);
        assertNotNull(app.getSystemService("LoginService"));
        assertTrue(Fresco.hasBeenInitialized());

        // With no guide flag stored, the splash starts the guide at once.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(GuideActivity.class.getName(), next().getComponent().getClassName());

        // The guide writes this flag when it is left; setting it by hand sends the splash to the
        // main screen.
        PreferenceUtils.putBoolean("HAVE_SHOWED_GUIDE_PAGE", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(next()); // first start after the guide waits 1 s
        // Moving the main looper's clock on by one second runs the start that the splash posted
        // with a delay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        // A third splash in the same application starts MainActivity with no delay.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void guideShowsStartOnLastPageAndSkipIsRemembered() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // There is one dot per guide page, and the start button stays hidden until the last page,
        // index 2.
        assertEquals(3, guide.llDotContainer.getChildCount());
        assertEquals(View.GONE, guide.btnStart.getVisibility());
        ((ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(2);
        assertEquals(View.VISIBLE, guide.btnStart.getVisibility());

        guide.findViewById(R.id.tvSkip).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertTrue(PreferenceUtils.getBoolean("HAVE_SHOWED_GUIDE_PAGE", false));
    }

    @Test
    public void tabBarSwitchesFragmentsAndPermissionDenialShowsToast() {
        PermissionManager.instance = null; // a new process: no request pending from an earlier test
        // resumeCount is static and outlives earlier tests, so the check is relative to the value
        // read before this activity.
        int resumed = BaseApplication.resumeCount;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(resumed + 1, BaseApplication.resumeCount);
        assertTrue(BaseApplication.activities.contains(main));
        assertTrue(main.fragments[0] instanceof PoemFragment);
        assertTrue(main.fragments[0].isVisible());

        // The fourth tab is reached through myTab, and tabs[1] and tabs[2] hold the middle two.
        // Showing one fragment hides the one shown before.
        main.bottomTab.myTab.findViewById(R.id.rl_container).performClick();
        assertTrue(main.fragments[3] instanceof MeFragment);
        assertTrue(main.fragments[3].isVisible());
        assertTrue(main.fragments[0].isHidden());
        for (int i = 1; i <= 2; i++) {
            main.bottomTab.tabs[i].findViewById(R.id.rl_container).performClick();
            assertTrue(main.fragments[i].isVisible());
        }
        assertFalse(main.fragments[3].isVisible());

        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The toast for the denied request is posted to the main looper, so the looper is idled
        // before the text is read.
        assertEquals(storage[0], shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        main.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Need permission to save your personal stuff", ShadowToast.getTextOfLatestToast());
    }
}
