/*
 * Gives app code static access to the playback service behind MusicPlayerService. bind starts the
 * service, binds to it through a ServiceConnectionWrapper, and records that connection under its
 * ContextWrapper. Once the system connects, the wrapper stores the service interface in the static
 * service field, which every playback method reads. Until then, and after a disconnect or the last
 * unbind, service is null, so each proxy call does nothing and returns its default. unbind takes
 * the handle that bind returned and releases that connection.
 */
package app.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.weldera.poemMusicPlayer.player.MusicPlayerService;

import app.MusicService;
import app.data.model.Music;

import java.util.List;
import java.util.WeakHashMap;

public class MusicServiceHelper {
    /**
     * Shared by all bindings: set when a connection is made, and cleared on disconnect or when the
     * last recorded connection is unbound.
     */
    public static MusicService service;

    /**
     * Keyed weakly by the ContextWrapper made in bind; the ServiceHandle holds that wrapper
     * strongly, so the entry survives as long as the caller keeps the handle.
     */
    public static final WeakHashMap<Context, ServiceConnectionWrapper> connections
            = new WeakHashMap<Context, ServiceConnectionWrapper>();

    public static final class ServiceHandle {
        public ContextWrapper wrapper;

        public ServiceHandle(ContextWrapper wrapper) {
            this.wrapper = wrapper;
        }
    }

    /**
     * Starts the music service and binds the given activity (or its parent) to it.
     */
    public static final ServiceHandle bind(final Context context, final ServiceConnection callback) {
        // context must be an Activity: this cast runs before the try block, so any other Context
        // throws ClassCastException to the caller. A child activity is replaced by its parent.
        Activity realActivity = ((Activity) context).getParent();
        if (realActivity == null) {
            realActivity = (Activity) context;
        }
        try {
            final ContextWrapper wrapper = new ContextWrapper(realActivity);
            Intent serviceIntent = new Intent(wrapper, MusicPlayerService.class);
            // bindService below passes flags 0, which does not create the service, so it has to be
            // started here first for the bind to reach a running service.
            wrapper.startService(serviceIntent);
            ServiceConnectionWrapper _conn = new ServiceConnectionWrapper(callback, wrapper.getApplicationContext());
            // If binding returns false or anything throws, nothing is recorded and null is
            // returned; unbind accepts that null and does nothing.
            if (wrapper.bindService(new Intent().setClass(wrapper, MusicPlayerService.class), _conn, 0)) {
                connections.put(wrapper, _conn);
                return new ServiceHandle(wrapper);
            }
        } catch (final Exception e) {
            // Ignore
        }
        return null;
    }

    public static final class ServiceConnectionWrapper implements ServiceConnection {
        public final ServiceConnection callback;

        public ServiceConnectionWrapper(final ServiceConnection callback, Context context) {
            this.callback = callback;
        }

        @Override
        public void onServiceConnected(ComponentName classname, IBinder obj) {
            // service is set before the callback runs, so the callback can already use this
            // helper's playback methods.
            service = MusicService.Stub.asInterface(obj);
            if (callback != null) {
                callback.onServiceConnected(classname, obj);
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName classname) {
            if (callback != null) {
                callback.onServiceDisconnected(classname);
            }
            // Cleared only after the callback, so the callback can still reach service while it
            // runs.
            service = null;
        }
    }

    public static void unbind(final ServiceHandle token) {
        if (token == null) {
            return;
        }
        final ContextWrapper contextWrapper = token.wrapper;
        final ServiceConnectionWrapper _conn = connections.remove(contextWrapper);
        if (_conn == null) {
            return;
        }
        contextWrapper.unbindService(_conn);
        // Other live bindings keep service set; only the last unbind clears it.
        if (connections.isEmpty()) {
            service = null;
        }
    }

    public static void setPlaying(boolean playing) {
        try {
            if (service != null) {
                service.setPlaying(playing);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The service takes its arguments in a different order: songs first, then position, then the
     * playlist name.
     */
    public static void setPlaylist(int position, List<Music> songs,String playlistName) {
        try {
            if (service != null) {
                service.setPlaylist(songs,position,playlistName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void playNext() {
        try {
            if (service != null) {
                service.next();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void playPrevious() {
        try {
            if (service != null) {
                service.previous();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void playPause() {
        try {
            if (service != null) {
                service.playPause();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void pause() {
        try {
            if (service != null) {
                service.setPlaying(false);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the other getters, this returns a default (null, false or 0) when no service is bound
     * or the remote call fails. A 0 from getPlayIndex therefore looks the same as the first track.
     */
    public static Music getCurrentSong() {
        try {
            if (service != null) {
                return service.getCurrentSong();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isPlaying() {
        try {
            if (service != null) {
                return service.isPlaying();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void seekTo(int position) {
        try {
            if (service != null) {
                service.seekTo(position);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static int getPlayIndex() {
        try {
            if (service != null) {
                return service.getPlayIndex();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
