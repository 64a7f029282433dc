/*
 * Presenter contract for the player screen, tied to PlayerView.
 */
package app.cover;

public interface PlayerPresenter extends Presenter<PlayerView> {
}
