package app.base.service;

/**
 * Lazily created process-wide holder for the ServiceRegistry that BaseApplication and BaseActivity
 * consult. Its registry starts null, so lookups use platform services until one is assigned.
 */
public class ServiceHolder {

    public static ServiceHolder instance;
    public ServiceRegistry registry = null;

    public static ServiceHolder getInstance() {
        if (instance == null) {
            synchronized (ServiceHolder.class) {
                if (instance == null) {
                    instance = new ServiceHolder();
                }
            }
        }
        return instance;
    }
}
