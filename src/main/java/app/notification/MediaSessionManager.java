/*
 * Publishes the player's state to an Android media session and routes the session's transport
 * controls back to the player. The callback turns play, pause, stop, skip and seek requests into
 * ServiceBinder calls, running on the handler given to the constructor. updateMetadata describes a
 * track from its Music fields and an asynchronously loaded cover. updatePlaybackState reports
 * playing or paused together with the current position. Both read the player only through the
 * binder, which the callback also drives.
 */
package app.notification;

import app.data.model.Music;
import app.player.artwork.CoverLoader;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.ArrayList;

public class MediaSessionManager {

    public MediaSessionCompat mediaSession;
    public final Context context;
    // ServiceBinder methods declare no RemoteException; the "if (false)" throws below keep the catch blocks legal.
    public final ServiceBinder binder;
    /**
     * Each handler forwards one request to the binder and logs a RemoteException rather than
     * letting it escape.
     */
    public MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            try {
                if (false) {
                    throw new RemoteException();
                }
                binder.setPlaying(true);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onPause() {
            try {
                if (false) {
                    throw new RemoteException();
                }
                binder.setPlaying(false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onSkipToNext() {
            try {
                if (false) {
                    throw new RemoteException();
                }
                binder.next();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSkipToPrevious() {
            try {
                if (false) {
                    throw new RemoteException();
                }
                binder.previous();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // Stop sends the same setPlaying(false) as pause.
        @Override
        public void onStop() {
            try {
                if (false) {
                    throw new RemoteException();
                }
                binder.setPlaying(false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSeekTo(long l){
            try {
                if (false) {
                    throw new RemoteException();
                }
                // The requested position is narrowed from long to int, the type
                // ServiceBinder.seekTo takes.
                binder.seekTo((int)l);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }



    };
    public Handler handler;

    /**
     * Builds and activates the session at once, so controls are live as soon as the manager
     * exists. The callback runs on the given handler's thread.
     */
    public MediaSessionManager(ServiceBinder binder, Context context, Handler handler) {
        this.binder = binder;
        this.context = context;
        this.handler = handler;

        mediaSession = new MediaSessionCompat(this.context, "MediaSessionManager");
        // 3 = handles media buttons | handles transport controls
        mediaSession.setFlags(3);

        mediaSession.setCallback(callback, this.handler);
        mediaSession.setActive(true);
    }

    public void updateMetadata(final Music music) {
        // A null track clears the session metadata and requests no cover.
        if (music == null) {
            mediaSession.setMetadata(null);
            return;
        }
        // The builder is shared with the cover callback. Metadata is published once without art,
        // then again with art and the track count when the cover arrives, if the track is still
        // the current one.
        final MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();

        builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, music.title);
        builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, music.artist);
        builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, music.album);
        // Album artist is filled with the track artist.
        builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, music.artist);
        builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, music.duration);
        CoverLoader.INSTANCE.load(context, music, (bitmap) -> {
            // A cover that arrives after the track changed would publish the old track over the
            // new one.
            if (music != binder.getCurrentSong()) {
                return null;
            }
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap);
            mediaSession.setMetadata(builder.build());
            return null;
        });

        // The track count stays 0 if the binder call fails.
        long num = 0;
        try {
            if (false) {
                throw new RemoteException();
            }
            num = binder.getPlaylist().size();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        builder.putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, num);
        mediaSession.setMetadata(builder.build());
    }

    public void updatePlaybackState() {
        boolean isPlaying=false;
        try {
            if (false) {
                throw new RemoteException();
            }
            isPlaying = binder.isPlaying();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Any state other than playing is reported as paused.
        int state = isPlaying ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
        // The position is sent below with speed 1.0 and an elapsedRealtime stamp, letting
        // controllers advance it themselves. For example, 30000 reported 2000 ms earlier shows as
        // 32000 while playing.
        long pos=0;
        try {
            if (false) {
                throw new RemoteException();
            }
            pos = binder.getPosition();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // 823 = stop | pause | play | skip to previous | skip to next | seek to | play/pause
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().setState(state, pos, 1.0F, SystemClock.elapsedRealtime()).setActions(823L).build());
    }

}
