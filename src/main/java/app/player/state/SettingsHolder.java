/*
 * The constructor accepts a show type and a playlist but stores neither, so instances hold no
 * state.
 */
package app.player.state;

import app.data.model.Playlist;

public final class SettingsHolder {
    public SettingsHolder(String showType, Playlist showInfo) {
    }
}
