/*
 * Two-stage callback: one result report with a success flag, a value and optional messages, plus a
 * separate finish signal.
 */
package app.callback;

public interface ResultCallback<T> {
    void onResult(boolean success, T result, String... message);
    void onFinish();
}
