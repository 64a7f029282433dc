// Stand-in for Anko commons' org.jetbrains.anko.AsyncKt (not served by any registry): doAsync runs the task on a
// background thread (a throwable goes to the handler, or is dropped); uiThread runs f with the receiver on the
// main thread unless the receiver is gone.
package org.jetbrains.anko;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AsyncKt {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static <T> Future<Unit> doAsync(T receiver, final Function1<? super Throwable, Unit> exceptionHandler,
                                           final Function1<? super AnkoAsyncContext<T>, Unit> task) {
        final AnkoAsyncContext<T> context = new AnkoAsyncContext<>(new WeakReference<>(receiver));
        return executor.submit(() -> {
            try {
                task.invoke(context);
            } catch (Throwable t) {
                if (exceptionHandler != null) {
                    exceptionHandler.invoke(t);
                }
            }
            return Unit.INSTANCE;
        });
    }

    public static <T> boolean uiThread(AnkoAsyncContext<T> context, final Function1<? super T, Unit> f) {
        final T receiver = context.weakRef.get();
        if (receiver == null) {
            return false;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            f.invoke(receiver);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> f.invoke(receiver));
        }
        return true;
    }
}
