/*
 * Pairs one request with the default EventBus, which is looked up once when the executor is built.
 */
package app.net.impl;

import app.net.Callback;
import app.net.data.RequestParams;

import org.greenrobot.eventbus.EventBus;

public class RequestExecutor<T> implements Callback<T> {

    public RequestParams<T> request;
    public EventBus bus;

    public RequestExecutor(RequestParams<T> request) {
        this.request = request;
        bus = EventBus.getDefault();
    }
}
