// Stand-in for Anko commons' org.jetbrains.anko.AnkoAsyncContext (not served by any registry): holds the
// doAsync receiver weakly so uiThread can hand it back on the main thread.
package org.jetbrains.anko;

import java.lang.ref.WeakReference;

public final class AnkoAsyncContext<T> {
    public final WeakReference<T> weakRef;

    public AnkoAsyncContext(WeakReference<T> weakRef) {
        this.weakRef = weakRef;
    }
}
