/*
 * Runnable that calls onDestroy on the host's ServiceImpl and then clears impl; it does nothing
 * when impl is already null.
 */
package app.service3;

import app.impl.ServiceImpl;

public class ServiceDestroyTask implements Runnable {
    public final ServiceHost service;

    public ServiceDestroyTask(ServiceHost myService) {
        this.service = myService;
    }

    @Override
    public void run() {
        ServiceDelegate impl = this.service.impl;
        if (impl != null) {
            ((ServiceImpl) impl).onDestroy();
            // Once this is null, a later ServiceStartTask takes its create-and-retry branch.
            service.impl = null;
        }
    }
}
