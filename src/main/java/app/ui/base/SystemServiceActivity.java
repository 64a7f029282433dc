/*
 * Overrides getSystemService only to delegate to the superclass, leaving lookup behaviour
 * unchanged.
 */
package app.ui.base;

import androidx.annotation.NonNull;

public abstract class SystemServiceActivity extends ServiceBindingActivity {

    @Override
    public Object getSystemService(@NonNull String name) {
        return super.getSystemService(name);
    }
}
