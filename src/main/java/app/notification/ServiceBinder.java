package app.notification;

import app.MusicService;
import app.data.model.Music;

import com.weldera.poemMusicPlayer.player.MusicPlayerService;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Each call dereferences a weak reference. The binder does not keep the service alive, and once
 * the service is collected get() returns null and every method throws NullPointerException.
 */
public class ServiceBinder extends MusicService.Stub {

    public final WeakReference<MusicPlayerService> serviceRef;

    public ServiceBinder(MusicPlayerService service) {
        serviceRef = new WeakReference<>(service);
    }

    @Override
    public void setPlaylist(final List<Music> playlist, final int position, final String type) {
        serviceRef.get().setPlaylist(playlist, position, type);
    }

    public List<Music> getPlaylist() {
        return serviceRef.get().getPlaylist();
    }

    @Override
    public Music getCurrentSong() {
        return serviceRef.get().getPlayingMusic();
    }

    @Override
    public int getPlayIndex() {
        // Narrowing cast to int. An index beyond int range is truncated.
        return (int) serviceRef.get().getPlayIndex();
    }



    @Override
    public void next() {
        serviceRef.get().next(false);
    }

    @Override
    public void previous() {
        serviceRef.get().playPrevious();
    }

    @Override
    public void setPlaying(boolean value) {
        serviceRef.get().setPlaying(value);
    }



    @Override
    public boolean isPlaying() {
        return serviceRef.get().isPlaying();
    }

    public int getPosition() {
        // Narrowing cast to int: a position above Integer.MAX_VALUE (about 24.8 days in ms) wraps.
        return (int) serviceRef.get().getCurrentPosition();
    }

    @Override
    public void seekTo(int position) {
        serviceRef.get().seekTo(position, false);
    }



    @Override
    public void stop() {
        // Forwards to playPause().
        serviceRef.get().playPause();
    }


    @Override
    public void release() {
        serviceRef.get().release();
    }
}
