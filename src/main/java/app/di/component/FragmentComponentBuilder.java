package app.di.component;

/**
 * Builder type passed (always null) to FragmentComponentImpl.
 */
public interface FragmentComponentBuilder {
}
