package app.config2.base;

/**
 * Base of ModuleOptions (module configuration); holds nothing.
 */
public abstract class OptionsBase {
}
