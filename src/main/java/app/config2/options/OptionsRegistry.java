package app.config2.options;

/**
 * Registry of option types; ExtraOptions is what ModuleOptions.getExtraOptions returns.
 */
public class OptionsRegistry {
    public interface ExtraOptions {
    }
}
