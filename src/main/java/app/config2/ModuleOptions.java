/*
 * Abstract Glide app module base that makes subclasses name the module classes to exclude, and
 * lets them optionally supply their own request manager factory.
 */
package app.config2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory;
import com.bumptech.glide.module.AppGlideModule;

public abstract class ModuleOptions extends AppGlideModule {
    @NonNull
    public abstract Set<Class<?>> getExcludedModuleClasses();

    /**
     * Null by default; override to supply a request manager factory.
     */
    @Nullable
    public RequestManagerFactory getRequestManagerFactory() {
        return null;
    }
}
