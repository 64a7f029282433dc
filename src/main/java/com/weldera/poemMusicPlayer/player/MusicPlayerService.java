/*
 * Plays a list of Music tracks on one MediaPlayer and broadcasts every change. playAt resets the
 * player and prepares the track asynchronously; onPrepared marks it prepared and starts it, and
 * onCompletion moves on through next(true), whose index comes from PlayQueueManager. Every play,
 * pause, seek, error and release goes through stateChanged, which updates the lyric window and
 * media session and runs progressTask, and that task re-posts itself every 500 ms while playing.
 * The prepared flag is the shared guard: position, duration, seek and start do nothing or return 0
 * until it is set. Lyrics arrive later through EventBus and are stored on the matching tracks.
 */
package com.weldera.poemMusicPlayer.player;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;

import app.data.model.Music;
import app.net.model.ApiResponse;
import app.notification.LyricWindow;
import app.notification.MediaSessionManager;
import app.notification.ServiceBinder;
import app.player.callback.PlaybackListener;
import app.player.queue.PlayQueueManager;
import app.service.LyricService;
import app.ui2.AppUtils;
import app.ui2.HashUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The music engine: keeps the playlist and plays it with MediaPlayer; next/previous follow PlayQueueManager and the
 * "play_mode" preference. Started and bound by MusicServiceHelper; onBind hands out a ServiceBinder (MusicService
 * Stub). Listeners, the media session and the floating lyric window are told of track, state and progress changes.
 */
public class MusicPlayerService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Static, so registered listeners are not tied to one service instance; copy-on-write lets a
     * listener add or remove itself while progressTask or notifySong is iterating, without a
     * ConcurrentModificationException.
     */
    public static final List<PlaybackListener> playbackListeners = new CopyOnWriteArrayList<>();

    public MediaPlayer player;
    public List<Music> playlist = new ArrayList<>();
    /**
     * -1 means no track is selected; removeAt sets it back to -1 when the playing track is
     * removed, and getPlayingMusic returns null for any index outside the list.
     */
    public int playIndex = -1;
    public String playlistType;
    /** the player holds a prepared track */
    public boolean prepared;
    public Handler handler;
    public MediaSessionManager mediaSession;
    public LyricWindow lyricWindow;

    /**
     * Pushes position and duration to the listeners and the lyric window, then reschedules itself.
     * removeCallbacks first drops any pending copy, so calling run directly from stateChanged
     * never leaves two ticks queued; once playback stops, no new tick is posted and the loop ends
     * until the next state change.
     */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            long position = getCurrentPosition();
            long duration = getDuration();
            for (PlaybackListener listener : playbackListeners) {
                listener.updateProgress(position, duration);
            }
            lyricWindow.updateProgress(position, duration);
            handler.removeCallbacks(this);
            if (isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The main looper means progressTask runs on the main thread, the same thread
        // onLyricLoaded is delivered on.
        handler = new Handler(Looper.getMainLooper());
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        // A finished seek only needs a state refresh, which also pushes the new position at once
        // through progressTask.
        player.setOnSeekCompleteListener(mp -> stateChanged());
        mediaSession = new MediaSessionManager(new ServiceBinder(this), this, handler);
        lyricWindow = new LyricWindow(this);
        // Registration lets onLyricLoaded receive lyric responses; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The pending tick is removed before the player is released, so progressTask no longer
        // queries it.
        handler.removeCallbacks(progressTask);
        lyricWindow.release();
        mediaSession.mediaSession.release();
        player.release();
        super.onDestroy();
    }

    public void setPlaylist(List<Music> songs, int position, String type) {
        // The list is copied, so later changes to the caller's list do not shift playIndex; playAt
        // ignores a position outside the new list.
        playlist = new ArrayList<>(songs);
        playlistType = type;
        playAt(position);
    }

    public List<Music> getPlaylist() {
        return playlist;
    }

    public int getPlaylistSize() {
        return playlist.size();
    }

    public void add(Music music) {
        playlist.add(music);
    }

    public void remove(Music music) {
        int index = playlist.indexOf(music);
        if (index >= 0) {
            removeAt(index);
        }
    }

    /**
     * Keeps playIndex on the same track: removing an earlier entry shifts it down by one, e.g.
     * playing index 3 and removing index 1 leaves it at 2. Removing the playing track stops
     * playback and clears the selection, and removing a later one leaves it untouched.
     */
    public void removeAt(int index) {
        playlist.remove(index);
        if (index < playIndex) {
            playIndex--;
        } else if (index == playIndex) {
            release();
            playIndex = -1;
        }
    }

    public Music getPlayingMusic() {
        return playIndex >= 0 && playIndex < playlist.size() ? playlist.get(playIndex) : null;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public String getCurrentTitle() {
        Music music = getPlayingMusic();
        return music == null ? null : music.title;
    }

    public String getCurrentArtist() {
        Music music = getPlayingMusic();
        return music == null ? null : music.artist;
    }

    /**
     * Read from PlayQueueManager on every call; nothing is cached here.
     */
    public int getPlayMode() {
        return PlayQueueManager.instance.loadPlayMode();
    }

    /** starts the track at index (prepared asynchronously, played once ready) */
    public void playAt(int index) {
        // Out-of-range indices, including -1 when nothing is selected, return at once and leave
        // the current state as it is.
        if (index < 0 || index >= playlist.size()) {
            return;
        }
        playIndex = index;
        Music music = playlist.get(index);
        // Cleared before reset, so isPlaying, position and duration report idle while the new
        // track prepares; onPrepared sets it again.
        prepared = false;
        try {
            player.reset();
            player.setDataSource(music.uri);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a track with no lyric text but a known path triggers a load; the result comes back
        // asynchronously through onLyricLoaded.
        if (music.lyric == null && music.lyricPath != null) {
            LyricService.getInstance().loadLyric(music.lyricPath);
        }
        lyricWindow.loadTrack(music);
        mediaSession.updateMetadata(music);
        notifySong(music);
    }

    public void notifySong(Music music) {
        for (PlaybackListener listener : playbackListeners) {
            listener.updateSong(music, false);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        Music music = getPlayingMusic();
        if (music != null) {
            // The duration is known only once the track is prepared, so it is stored on the track
            // here.
            music.duration = mp.getDuration();
        }
        setPlaying(true);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Passes autoNext = true to PlayQueueManager.nextIndex, unlike the manual next().
        next(true);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        stateChanged();
        // Returning true tells MediaPlayer the error is handled, so onCompletion is not called as
        // well and the queue does not advance past the failed track.
        return true;
    }

    /** manual next */
    public void next() {
        next(false);
    }

    public void next(boolean autoNext) {
        // An empty list returns early, so PlayQueueManager is never asked for an index with a size
        // of 0.
        if (playlist.isEmpty()) {
            return;
        }
        playAt(PlayQueueManager.instance.nextIndex(autoNext, playlist.size(), playIndex));
    }

    public void playPrevious() {
        if (playlist.isEmpty()) {
            return;
        }
        playAt(PlayQueueManager.instance.previousIndex(playlist.size(), playIndex));
    }

    /** play when paused, pause when playing */
    public void playPause() {
        // Three cases: a playing track pauses, a prepared but paused track resumes, and otherwise
        // the current track is prepared again from the start, which does nothing when playIndex is
        // -1.
        if (isPlaying()) {
            setPlaying(false);
        } else if (prepared) {
            setPlaying(true);
        } else {
            playAt(playIndex);
        }
    }

    public void setPlaying(boolean playing) {
        // Start and pause are skipped until the track is prepared, because MediaPlayer does not
        // accept them before then.
        if (!prepared) {
            return;
        }
        if (playing) {
            player.start();
            // The floating lyric window is shown only when the overlay permission is granted;
            // without it, playback starts with no window.
            if (Settings.canDrawOverlays(this)) {
                lyricWindow.showWindow();
            }
        } else {
            player.pause();
        }
        stateChanged();
    }

    public void stateChanged() {
        lyricWindow.setPlaying(isPlaying());
        mediaSession.updatePlaybackState();
        // Running the task directly pushes the current position at once and restarts the 500 ms
        // loop if playback is now running.
        progressTask.run();
    }

    public boolean isPlaying() {
        // prepared is checked first, so a reset or preparing player always reports false here.
        return prepared && player.isPlaying();
    }

    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public void seekTo(int position, boolean fromUser) {
        if (prepared) {
            player.seekTo(position);
        }
    }

    /** stops playback; the playlist stays */
    public void release() {
        prepared = false;
        // reset keeps the MediaPlayer object usable for the next playAt; the player itself is
        // released only in onDestroy.
        player.reset();
        lyricWindow.hideWindow();
        stateChanged();
    }

    /** a lyric fetched by LyricService: kept on its tracks, written to the lyric cache when it came from the net */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLyricLoaded(ApiResponse<String> response) {
        // Other ApiResponse<String> posts share this event type, so the message tag lets only
        // lyric responses through; failures and null data are dropped.
        if (!"GET_LYRIC".equals(response.message) || !response.isSuccess() || response.data == null) {
            return;
        }
        String lyricPath = response.request.getParam("lyricPath");
        // Only results from the network are written, to a file in the lyric directory named by the
        // MD5 of the lyric path.
        if (response.source == ApiResponse.DataSource.INTERNET) {
            try (FileWriter writer = new FileWriter(AppUtils.getLyricDir() + HashUtils.md5(lyricPath) + ".lrc")) {
                writer.write(response.data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every playlist entry with the same path gets the text, so a later playAt on any of them
        // does not load it again.
        for (Music music : playlist) {
            if (lyricPath.equals(music.lyricPath)) {
                music.lyric = response.data;
            }
        }
        Music current = getPlayingMusic();
        // The lyric window and listeners are refreshed only when the lyric belongs to the track
        // playing at the time it arrives; otherwise the text just waits on the Music object.
        if (current != null && lyricPath.equals(current.lyricPath)) {
            lyricWindow.setLyricContent(current.lyric);
            notifySong(current);
        }
    }
}
