package app.player.callback;

import app.data.model.Music;

/**
 * Told by MusicPlayerService (on the main thread) when the track changes and as playback advances.
 */
public interface PlaybackListener {
    void updateSong(Music song, Boolean force);

    void updateProgress(long position, long duration);
}
