/*
 * Abstract Service base; its impl field holds the ServiceDelegate that the lifecycle tasks act on.
 */
package app.service3;

import android.app.Service;

/**
 * The Service that hosts a ServiceDelegate (the create/start/destroy tasks work on it).
 */
public abstract class ServiceHost extends Service {
    public ServiceDelegate impl;
}
