/*
 * Minimal view contract: the presenter can ask the view for a Context.
 */
package app.cover;

import android.content.Context;

/**
 * View side of a player presenter.
 */
public interface BaseView {
    Context getContext();
}
