/*
 * Callback that PoemStyleServiceImpl fires when the background picture URL changes.
 */
package app.poem;

public interface BackgroundListener {

    void onBackgroundChanged();
}
