/*
 * Test base that sets up a local API server once and, before every test, points the app's URLs,
 * preferences and device id at it; after every test it releases the app's services. await idles
 * the main looper while polling a condition for up to 10 s, login waits until the device's user
 * has an id, and Result keeps a callback's answer for await to check. Tests must call login or the
 * other helpers only after pointAppAtServer has run, which JUnit ensures through @Before.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.base.BaseApplication;
import app.base.service.ServiceHolder;
import butterknife.internal.DebouncingOnClickListener;
import app.callback.ResultCallback;
import app.config.ApiConfig;
import app.login.UserService;
import app.util.prefs.PreferenceUtils;
import server.PoemApiServer;

/**
 * Base class of tests that talk to the stand-in API server (stubs/server): starts it once (kept
 * for the whole run) on 127.0.0.1 and points ApiConfig (API, pictures and uploads) at it before
 * each test; after each test the app's registry services leave the event bus, so the next test's
 * services are the only subscribers. It also re-enables ButterKnife's debounced clicks before each
 * test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    public static PoemApiServer server;
    /**
     * Written as ANDROID_ID before each test; MeTabTest checks the user id the server gives for
     * it.
     */
    public static final String DEVICE_ID = "robolectric-device";

    @Before
    public void pointAppAtServer() throws Exception {
        // ButterKnife re-enables clicks through a main-looper post that a test ending early drops.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so no instance is passed.
        enabled.setBoolean(null, true);
        // Port 0 lets the system pick a free port; apiUrl and baseUrl report the one chosen.
        if (server == null) server = new PoemApiServer(0, PoemApiServer.defaultDataFile());
        System.setProperty("poem.api.url", server.apiUrl());
        PreferenceUtils.preferences = null; // the app of this test, not of an earlier one
        // The JVM has no wlan0, so the app's user is this device's ANDROID_ID (which Robolectric leaves unset).
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        // The chained assignment points both the main and the backup API URL at the server.
        ApiConfig.serviceUrl = ApiConfig.backupUrl = server.apiUrl();
        ApiConfig.mediaUrl = server.baseUrl(); // pictures and uploads too
        // Qiniu's SDK keeps no upload record, so it never posts one to its own log host.
        com.qiniu.android.collect.Config.isRecord = false;
        com.qiniu.android.collect.Config.isUpload = false;
    }

    @After
    public void releaseServices() {
        if (BaseApplication.instance != null) shadowOf(Looper.getMainLooper()).idle(); // not after exitApp
        // Runs only when a registry was built during the test.
        if (ServiceHolder.getInstance().registry != null) ServiceHolder.getInstance().registry.notifyListeners();
        ServiceHolder.getInstance().registry = null; // else any later lookup rebuilds (and re-subscribes) all services
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Runs the main looper until done is true (results are posted to the UI thread); 10 s at most. */
    public static void await(BooleanSupplier done) {
        // A wall-clock deadline 10000 ms away.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before each check delivers posted results first; a condition already true
            // returns on the first pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer from the stand-in server");
            try {
                // The short sleep gives background threads time to produce results between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The app's "LoginService" after refreshUser got the device's user from the server. */
    public static UserService login() {
        UserService users = (UserService) RuntimeEnvironment.getApplication().getSystemService("LoginService");
        // No callback is passed; the wait below polls until the id is no longer "-1".
        users.refreshUser(null);
        await(() -> !"-1".equals(users.getUserId()));
        return users;
    }

    /** A callback that keeps what it got; await(result::arrived). */
    public static class Result<T> implements ResultCallback<T> {
        /**
         * null means no answer yet; volatile because the answer may come from another thread.
         */
        public volatile Boolean success;
        public T data;

        public void onResult(boolean success, T data, String... message) {
            // data is written before success, so a thread that sees success set also sees data.
            this.data = data;
            this.success = success;
        }

        public void onFinish() {
        }

        public boolean arrived() {
            return success != null;
        }
    }
}
