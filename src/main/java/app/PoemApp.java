/*
 * Application subclass that keeps a static reference to itself from onCreate until onTerminate and
 * holds the app's dependency-injection component. The component is not built in onCreate:
 * getAppComponent returns null until initComponent runs, and initComponent also starts
 * StartupInitializer once the component exists.
 */
package app;

import app.base.BaseApplication;
import app.di.component.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.module.AppModule;
import app.log.AppLog;

import dagger.internal.Preconditions;

import support.startup.StartupInitializer;

public class PoemApp  extends BaseApplication {
    public AppComponent appComponent;

    public static PoemApp poemApp;

    @Override
    public void onCreate() {
        super.onCreate();
        poemApp = this;
    }

    // Builds the application component.
    public void initComponent(){
        AppModule appModule = new AppModule(this);
        // Throws if the module is null; here it has just been constructed.
        Preconditions.checkBuilderRequirement(appModule, AppModule.class);
        appComponent = new AppComponentImpl(appModule, null);
        StartupInitializer.init(this);
    }

    @Override
    public void onTerminate() {
        AppLog.debug("TangPoetry", "onTerminate");
        // After termination both getInstance and getAppComponent return null.
        appComponent = null;
        poemApp = null;
        super.onTerminate();
    }

    //synchronized加上后，instance便是线程安全的了
    public synchronized static PoemApp getInstance() {
        return poemApp;
    }

    public AppComponent getAppComponent(){
        return appComponent;
    }
}
