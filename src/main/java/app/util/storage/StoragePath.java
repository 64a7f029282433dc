/*
 * Chooses one directory path, decided when the shared instance is first created and cached for
 * later calls.
 */
package app.util.storage;

import app.base.BaseApplication;

import android.os.Environment;

public class StoragePath {

    public static StoragePath instance;
    /** The chosen storage directory. */
    public String path;

    /**
     * When external storage is mounted, its root path is used; otherwise the path falls back to
     * the app's private files directory. Because the choice is made only once, mounting or
     * unmounting storage afterwards does not change the path.
     */
    public StoragePath() {
        String status = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(status)) {
            path = Environment.getExternalStorageDirectory().getPath();
        } else {
            path = BaseApplication.instance.getFilesDir().getPath();
        }
    }

    /**
     * The lock is taken only while no instance exists, and the second check stops two racing
     * threads from each creating one.
     */
    public static StoragePath getInstance() {
        if (null == instance) {
            synchronized (StoragePath.class) {
                if (null == instance) {
                    instance = new StoragePath();
                }
            }
        }
        return instance;
    }

}
