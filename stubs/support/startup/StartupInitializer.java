// Stand-in for support.startup.StartupInitializer (not served by any registry; role unknown): keeps the application.
package support.startup;

import android.app.Application;

public class StartupInitializer {
    public static Application application;

    public static void init(Application app) {
        application = app;
    }
}
