/*
 * Application component built from an AppModule. The constructor wraps an AppContextFactory in
 * DoubleCheck.provider, Dagger's caching provider, which creates its value at most once.
 */
package app.di.component;

import app.di.module.AppContextFactory;
import app.di.module.AppModule;

import dagger.internal.DoubleCheck;

public final class AppComponentImpl implements AppComponent {

    public AppComponentImpl(AppModule appModule, AppComponentBuilder builder) {
        DoubleCheck.provider(new AppContextFactory(appModule));
    }

}
