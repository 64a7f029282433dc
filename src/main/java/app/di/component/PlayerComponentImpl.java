/*
 * Builds Dagger DoubleCheck providers around the activity factories when it is constructed. inject
 * hands each PlayerActivity a new PlayerPresenterImpl that it builds directly. The module, the app
 * component and the builder are not kept.
 */
package app.di.component;

import app.cover.PlayerPresenterImpl;
import app.di.module.ActivityFactory;
import app.di.module.ActivityModule;
import app.di.module.ContextFactory;

import com.weldera.poemMusicPlayer.ui.PlayerActivity;

import dagger.internal.DoubleCheck;

public final class PlayerComponentImpl implements PlayerComponent {
    public PlayerComponentImpl(ActivityModule activityModule, AppComponent appComponent, PlayerComponentBuilder builder) {
        DoubleCheck.provider(new ContextFactory(activityModule));

        DoubleCheck.provider(new ActivityFactory(activityModule));
    }

    /**
     * Each call makes a new presenter, so two calls replace the presenter the activity held
     * before.
     */
    public void inject(final PlayerActivity playerActivity) {
        playerActivity.presenter = new PlayerPresenterImpl();
    }

}
