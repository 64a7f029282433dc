/*
 * Keeps one shared instance that is created lazily on the first getInstance call.
 */
package app.util.lifecycle;

public class SharedInstance {

    public static SharedInstance instance;

    public SharedInstance () {

    }

    /**
     * The lock is taken only while no instance exists yet, and the second check stops two racing
     * threads from each creating one.
     */
    public static SharedInstance getInstance() {
        if (null == instance) {
            synchronized (SharedInstance.class) {
                if (null == instance)
                    instance = new SharedInstance();
            }
        }
        return instance;
    }

    public static void init() {

    }

    public void release() {

    }
}
