package app.net;

/**
 * Callback type handed to HttpManager requests.
 */
public interface Callback<T> {
}
