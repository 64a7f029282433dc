package app.di.component;

import app.di.module.AppContextFactory;
import app.di.module.AppModule;

import f.b.a_2;

/**
 * Despite its name, this implements AppComponent and is built from an AppModule, not a
 * FragmentModule.
 */
public final class FragmentComponentImpl implements AppComponent {

    public FragmentComponentImpl(AppModule appModule, FragmentComponentBuilder builder) {
        a_2.a(new AppContextFactory(appModule));
    }

}
