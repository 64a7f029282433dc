/*
 * Exposes the player service to binder clients as a MusicService.Stub. Each method forwards to the
 * service held in the weak reference, sometimes narrowing a long result to int, and adds no logic
 * of its own.
 */
package app.notification;

import app.MusicService;
import app.data.model.Music;

import com.weldera.poemMusicPlayer.player.MusicPlayerService;

import java.lang.ref.WeakReference;
import java.util.List;

public class ServiceBinder extends MusicService.Stub {

    /**
     * Holding the service weakly leaves it collectable. Every method dereferences get() directly,
     * so calls need the service still alive.
     */
    public final WeakReference<MusicPlayerService> service;

    public ServiceBinder(MusicPlayerService service) {
        this.service = new WeakReference<>(service);
    }

    @Override
    public void setPlaylist(final List<Music> playlist, final int position, final String type) {
        service.get().setPlaylist(playlist, position, type);
    }

    public List<Music> getPlaylist() {
        return service.get().getPlaylist();
    }

    @Override
    public Music getCurrentSong() {
        return service.get().getPlayingMusic();
    }

    @Override
    public int getPlayIndex() {
        return (int) service.get().getPlayIndex();
    }



    @Override
    public void next() {
        service.get().next(false);
    }

    @Override
    public void previous() {
        service.get().playPrevious();
    }

    @Override
    public void setPlaying(boolean value) {
        service.get().setPlaying(value);
    }



    @Override
    public boolean isPlaying() {
        return service.get().isPlaying();
    }

    /**
     * The position is narrowed to int here, and MediaSessionManager widens it back to long for the
     * playback state.
     */
    public int getPosition() {
        return (int) service.get().getCurrentPosition();
    }

    @Override
    public void seekTo(int position) {
        service.get().seekTo(position, false);
    }



    @Override
    public void playPause() {
        service.get().playPause();
    }


    @Override
    public void release() {
        service.get().release();
    }
}
