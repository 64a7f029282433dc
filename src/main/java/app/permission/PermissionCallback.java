/*
 * Per-request permission listener that records which permissions it still awaits and posts its
 * verdict to a looper thread. The manager first adds the requested names with addPending, then
 * calls dispatchState once for each answer. A true return from dispatchState tells the manager
 * that this callback has given its final verdict and can be dropped.
 */
package app.permission;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.log.AppLog;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class PermissionCallback {
    public Looper looper;
    public final Set<String> pendingPermissions = new HashSet<>(1);

    public PermissionCallback() {
        // Defaults to the main looper, so the abstract handlers run on the UI thread; the public
        // field can be replaced before dispatch.
        this.looper = Looper.getMainLooper();
    }
    public abstract void onPermissionGranted(String permission);
    public abstract void onPermissionDenied(String permission);

    public final synchronized void addPending(@NonNull String[] permissions) {
        Collections.addAll(this.pendingPermissions, permissions);
    }

    /**
     * The permission is removed first, so granted fires only for the last pending name, while
     * denied fires at once for any name. NOT_FOUND is treated like granted. Example: with {A,B}
     * pending, A granted returns false and B granted posts onPermissionGranted(B) and returns
     * true.
     */
    public final synchronized boolean dispatchState(@NonNull final String permission, PermissionState state) {
        this.pendingPermissions.remove(permission);

        if (state == PermissionState.GRANTED) {
            // granted is only reported once nothing is pending any more
            if (this.pendingPermissions.isEmpty()) {
                // Posting queues the call on the looper thread, so the listener runs after this
                // synchronized method has returned rather than inside it.
                new Handler(this.looper).post(new Runnable() {
                    @Override
                    public void run() {
                        onPermissionGranted(permission);
                    }
                });
                return true;
            }
        } else if (state == PermissionState.DENIED) {
            new Handler(this.looper).post(new Runnable() {
                @Override
                public void run() {
                    onPermissionDenied(permission);
                }
            });
            return true;
        } else if (state == PermissionState.NOT_FOUND) {
            logNotFound(permission);
            if (this.pendingPermissions.isEmpty()) {
                new Handler(this.looper).post(new Runnable() {
                    @Override
                    public void run() {
                        onPermissionGranted(permission);
                    }
                });
                return true;
            }
        }

        return false;
    }

    public synchronized boolean logNotFound(String permission) {
        AppLog.debug("c","Permission not found: " + permission);
        return true;
    }
}
