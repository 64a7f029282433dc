/*
 * Runnable that builds a ServiceImpl for the host, stores it in the host's impl field and calls
 * its onCreate. Any exception is logged and not rethrown.
 */
package app.service3;

import app.impl.ServiceImpl;
import app.logging.Logger;

public class ServiceCreateTask implements Runnable {
    public final ServiceHost service;

    public ServiceCreateTask(ServiceHost myService) {
        this.service = myService;
    }

    @Override
    public void run() {
        try {
            // Assigned before onCreate runs, so if onCreate throws, the host still keeps the new
            // instance.
            service.impl = new ServiceImpl(service);
            ServiceImpl impl = (ServiceImpl) service.impl;
            impl.onCreate();
        } catch (Exception e) {
            Logger.error("BaseService", "create ServiceImpl error", e.getMessage());
        }
    }
}
