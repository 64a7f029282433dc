/*
 * Runnable that captures a start command's intent, flags and startId and replays them later. When
 * the host already has an implementation, the arguments go straight to it; otherwise the host's
 * onCreate and onStartCommand are called with the same arguments.
 */
package app.service3;

import android.content.Intent;

import app.impl.ServiceCommandImpl;

public class ServiceStartTask implements Runnable {
    public final ServiceHost service;
    public final Intent intent;
    public final int flags;
    public final int startId;

    public ServiceStartTask(ServiceHost myService, Intent intent, int flags, int startId) {
        this.service = myService;
        this.intent = intent;
        this.flags = flags;
        this.startId = startId;
    }

    @Override
    public void run() {
        ServiceDelegate impl = service.impl;
        // impl must be a ServiceCommandImpl here, or the cast throws ClassCastException.
        if (impl != null) {
            ((ServiceCommandImpl) impl).onStartCommand(intent, flags, startId);
        } else {
            // No implementation yet: create it, then retry the start command
            service.onCreate();
            // The captured arguments are passed unchanged, so the retried command carries the
            // original startId.
            service.onStartCommand(intent, flags, startId);
        }
    }
}
