/*
 * Presenter contract: attach a BaseView, and detach it when that view goes away.
 */
package app.cover;

/**
 * Presenter bound to a view between attachView and detachView.
 */
public interface Presenter<V> {
    void attachView(BaseView view);

    void detachView();
}
