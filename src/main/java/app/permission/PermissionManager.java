/*
 * Shared coordinator for runtime permission requests. requestPermissions registers the callback,
 * answers already-decided names at once and asks the system only for ungranted names that are not
 * already pending. notifyPermissionsChange later feeds the system's answers to every waiting
 * callback and clears them from the pending set. The set of known names, read from the platform's
 * Manifest.permission constants, decides which names are reported as NOT_FOUND.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PermissionManager {
    public static PermissionManager instance;
    /**
     * Names handed to the system dialog but not yet answered; filled in requestPermissions and
     * emptied in notifyPermissionsChange.
     */
    public final Set<String> pendingPermissions;
    /**
     * Every string constant in Manifest.permission, loaded once in the constructor; any other name
     * is reported as NOT_FOUND.
     */
    public final Set<String> allPermissions;
    /**
     * Callbacks still waiting for answers; one is removed once its dispatchState returns true, or
     * when a request needs no dialog.
     */
    public final List<PermissionCallback> callbacks;

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    public synchronized void requestPermissions(@Nullable Activity activity,
                                                @NonNull String[] permissions,
                                                @Nullable PermissionCallback callback) {
        if (activity == null) {
            return;
        }

        // Registering first puts all requested names into the callback's pending set; without
        // that, the first granted answer would look final to dispatchState.
        addCallback(permissions, callback);

        // Below API 23 permissions are granted at install time, so the current state is reported
        // directly and no dialog is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (callback != null) {
                    PermissionState state;
                    if (!this.allPermissions.contains(permission)) {
                        state = PermissionState.NOT_FOUND;
                    } else {
                        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                            state = PermissionState.DENIED;
                        } else {
                            state = PermissionState.GRANTED;
                        }
                    }
                    callback.dispatchState(permission, state);
                }
            }
        } else {
            List<String> requestList = new ArrayList<>(permissions.length);
            for (String permission : permissions) {
                PermissionState state;
                if (!this.allPermissions.contains(permission)) {
                    if (callback == null) {
                        continue;
                    }
                    state = PermissionState.NOT_FOUND;
                } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    // An ungranted name that is already pending is not asked for again; the
                    // callback keeps it pending and waits for the answer to the earlier request.
                    if (this.pendingPermissions.contains(permission)) {
                        continue;
                    }
                    requestList.add(permission);
                    continue;
                } else {
                    if (callback == null) {
                        continue;
                    }
                    state = PermissionState.GRANTED;
                }
                callback.dispatchState(permission, state);
            }


            // No name needs the dialog, so every answer was given above and the callback is
            // dropped; for example, one already-granted permission dispatches GRANTED and then
            // removes the callback.
            if (requestList.isEmpty()) {
                removeCallback(callback);
            } else {
                String[] manifestPermission = requestList.toArray(new String[requestList.size()]);
                this.pendingPermissions.addAll(requestList);
                // Request code 1 is fixed; the activity's result handler is expected to pass the
                // returned arrays to notifyPermissionsChange.
                ActivityCompat.requestPermissions(activity, manifestPermission, 1);
            }
        }
    }

    /**
     * Manifest names are loaded here so allPermissions is complete before the first request; 40 is
     * only an initial capacity.
     */
    public PermissionManager() {
        this.pendingPermissions = new HashSet<>(40);
        this.allPermissions = new HashSet<>(40);
        this.callbacks = new ArrayList<>(40);
        loadManifestPermissions();
    }


    public final synchronized void loadManifestPermissions() {
        for (Field field : Manifest.permission.class.getFields()) {
            String value = null;
            try {
                // The fields are static, so the receiver argument is ignored; if the read fails,
                // value stays null and null is added.
                value = (String) field.get("");
            } catch (IllegalAccessException | IllegalArgumentException ex) {
                Log.e("a", "Could not access field", ex);
            }
            this.allPermissions.add(value);
        }
    }

    /**
     * Compares by reference and removes every matching entry, so a callback added twice is dropped
     * entirely.
     */
    public final synchronized void removeCallback(@Nullable final PermissionCallback callback) {
        Iterator<PermissionCallback> iterator = this.callbacks.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == callback) {
                iterator.remove();
            }
        }
    }

    public synchronized void requestStoragePermission(@Nullable Activity activity,
                                                      @Nullable PermissionCallback callback) {
        if (activity == null) {
            return;
        }
        // Asks for write-external-storage permission alone through the general request path.
        this.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, callback);
    }

    public final synchronized void addCallback(@NonNull String[] permissions,
                                               @Nullable PermissionCallback callback) {
        // A null callback is not listed, so a request without one only drives the dialog.
        if (callback == null) {
            return;
        }
        callback.addPending(permissions);
        this.callbacks.add(callback);
    }

    /**
     * The activity's onRequestPermissionsResult hands the result here: each waiting callback is
     * told the state of each permission and dropped once it has been answered, and the
     * permissions stop being pending.
     */
    public synchronized void notifyPermissionsChange(@NonNull String[] permissions, @NonNull int[] results) {
        // Uses the shorter length, so arrays of different lengths are never read past either end.
        int size = Math.min(permissions.length, results.length);
        Iterator<PermissionCallback> iterator = this.callbacks.iterator();
        while (iterator.hasNext()) {
            PermissionCallback callback = iterator.next();
            // Answers are fed in order until dispatchState returns true, after which the callback
            // is removed and gets no later answers. Example: pending {A,B} with A granted and B
            // denied gives false for A, then B posts denied and returns true.
            for (int n = 0; n < size; n++) {
                PermissionState state = results[n] == PackageManager.PERMISSION_GRANTED
                        ? PermissionState.GRANTED : PermissionState.DENIED;
                if (callback == null || callback.dispatchState(permissions[n], state)) {
                    iterator.remove();
                    break;
                }
            }
        }
        // Cleared only after dispatch, so a later request for the same names goes to the system
        // again.
        for (int n = 0; n < size; n++) {
            this.pendingPermissions.remove(permissions[n]);
        }
    }
}
