package app.di.component;

/**
 * The application component; it exposes nothing.
 */
public interface AppComponent {
}
