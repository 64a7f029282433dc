package app.di.component;

/**
 * Builder type passed (always null) to AppComponentImpl.
 */
public interface AppComponentBuilder {
}
