/*
 * An application-level module whose constructor takes the app and does not keep it.
 */
package app.di.module;

import app.PoemApp;

public class AppModule {
    public AppModule(PoemApp poemApp){}
}
