package app.config2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

import app.config2.base.OptionsBase;
import app.config2.options.OptionsRegistry.ExtraOptions;

public abstract class ModuleOptions extends OptionsBase {
    /**
     * Implementations must return a non-null set.
     */
    @NonNull
    public abstract Set<Class<?>> getSupportedClasses();

    /**
     * Null by default; override to supply extra options.
     */
    @Nullable
    public ExtraOptions getExtraOptions() {
        return null;
    }
}
