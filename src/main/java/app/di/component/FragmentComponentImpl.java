package app.di.component;

import app.di.module.AppContextFactory;
import app.di.module.AppModule;

import dagger.internal.DoubleCheck;

/**
 * Despite its name, this implements AppComponent and is built from an AppModule, not a
 * FragmentModule.
 */
public final class FragmentComponentImpl implements AppComponent {

    public FragmentComponentImpl(AppModule appModule, FragmentComponentBuilder builder) {
        DoubleCheck.provider(new AppContextFactory(appModule));
    }

}
