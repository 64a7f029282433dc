/*
 * Presenter base that holds a view reference from attachView to detachView, plus an untyped items
 * list.
 */
package app.cover;

import java.util.List;

/**
 * Keeps the attached view until detachView.
 */
public class BasePresenter<V extends BaseView> {
    public BaseView view;
    public List items;

    public void attachView(BaseView view) {
        this.view = view;
    }

    public void detachView() {
        // After detachView the view is null, so work that finishes later must check it before use.
        view = null;
    }
}
