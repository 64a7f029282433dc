/*
 * Shared stateless click handler for the lyric view. A tapped line seeks playback to that line's
 * time, then resumes playback if it is paused.
 */
package app.cover;

import app.notification.MusicServiceHelper;

import com.weldera.poemMusicPlayer.player.lyric.LyricView;

public final class LyricClickListener implements LyricView.OnPlayerClickListener{
    public static final LyricClickListener INSTANCE = new LyricClickListener();

    @Override
    public final void onLyricClick(long time, String line) {
      MusicServiceHelper.seekTo((int)time);
      if(!MusicServiceHelper.isPlaying()) {
        MusicServiceHelper.playPause();
      }
    }
}
