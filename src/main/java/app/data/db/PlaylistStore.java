/*
 * Singleton that adds a track by saving the Music record through LitePal and returns whether the
 * save succeeded.
 */
package app.data.db;

import app.data.model.Music;

/**
 * Stores tracks of a playlist (LitePal tables).
 */
public final class PlaylistStore {
    public static final PlaylistStore INSTANCE = new PlaylistStore();

    public final boolean addToPlaylist(Music music, String pid) {
        return music.save();
    }
}
