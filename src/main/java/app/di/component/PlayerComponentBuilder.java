package app.di.component;

/**
 * Builder handed to PlayerComponentImpl.
 */
public final class PlayerComponentBuilder {
}
