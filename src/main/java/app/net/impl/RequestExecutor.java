package app.net.impl;

import app.net.Callback;
import app.net.data.RequestParams;

import m.b.a.c_2;

public class RequestExecutor<T> implements Callback<T> {

    public RequestParams<T> request;
    public c_2 bus;

    /**
     * Keeps the request it was built for. bus is fetched once, at construction.
     */
    public RequestExecutor(RequestParams<T> request) {
        this.request = request;
        bus = c_2.b();
    }
}
