/*
 * Carries music-playback commands and queries across a binder boundary. asInterface resolves a
 * binder either to the in-process object or to a Proxy, which marshals arguments into a Parcel and
 * calls transact. On the receiving side, Stub.onTransact checks the interface token, reads
 * arguments in the order the proxy wrote them, calls into a ServiceBinder (directly or through its
 * service reference), and writes an exception status followed by any result. Proxy and switch must
 * agree on the transaction code and the Parcel layout for each call. Booleans travel as int 1 or
 * 0, and a nullable Music is preceded by a 1 or 0 presence marker.
 */
package app;

import app.data.model.Music;
import app.notification.ServiceBinder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Declares ten calls, while Stub.onTransact also answers codes with no method here, such as add,
 * remove, getPlaylist, removeAt and getPlayMode.
 */
public interface MusicService extends IInterface {
    /**
     * Server-side base: it registers itself under DESCRIPTOR so same-process lookups find it, and
     * decodes incoming transactions. Every case in onTransact casts this to ServiceBinder, so only
     * a ServiceBinder subclass can serve calls.
     */
    abstract class Stub extends Binder implements MusicService {

        /**
         * Interface token that every proxy call writes first and every case checks with
         * enforceInterface. The Proxy writes the same text as a literal, so the two must change
         * together.
         */
        private static final String DESCRIPTOR = "com.weldera.poemMusicPlayer.IMusicService";

        // unique identifier for each method
        private static final int TRANSACTION_add = IBinder.FIRST_CALL_TRANSACTION;
        /**
         * Codes count up from FIRST_CALL_TRANSACTION; for example, getPlayIndex is
         * FIRST_CALL_TRANSACTION + 12. A request sent under a different number lands in a
         * different case of the switch.
         */
        private static final int TRANSACTION_remove = IBinder.FIRST_CALL_TRANSACTION + 1;
        private static final int TRANSACTION_setPlaylist = IBinder.FIRST_CALL_TRANSACTION + 2;
        private static final int TRANSACTION_playAt = IBinder.FIRST_CALL_TRANSACTION + 3;
        private static final int TRANSACTION_playPause = IBinder.FIRST_CALL_TRANSACTION + 4;
        private static final int TRANSACTION_nextAndSongChanged = IBinder.FIRST_CALL_TRANSACTION + 5;
        /**
         * TRANSACTION_set takes no argument and always requests setPlaying(true).
         */
        private static final int TRANSACTION_set = IBinder.FIRST_CALL_TRANSACTION + 6;
        /**
         * Proxy.previous sends this code.
         */
        private static final int TRANSACTION_previousAndSongChanged = IBinder.FIRST_CALL_TRANSACTION + 7;
        private static final int TRANSACTION_next = IBinder.FIRST_CALL_TRANSACTION + 8;
        private static final int TRANSACTION_addToNext = IBinder.FIRST_CALL_TRANSACTION + 9;
        private static final int TRANSACTION_seekTo = IBinder.FIRST_CALL_TRANSACTION + 10;
        private static final int TRANSACTION_getPlaylistSize = IBinder.FIRST_CALL_TRANSACTION + 11;
        private static final int TRANSACTION_getPlayIndex = IBinder.FIRST_CALL_TRANSACTION + 12;
        private static final int TRANSACTION_getDuration = IBinder.FIRST_CALL_TRANSACTION + 13;
        private static final int TRANSACTION_isPlaying = IBinder.FIRST_CALL_TRANSACTION + 14;
        private static final int TRANSACTION_isIdle = IBinder.FIRST_CALL_TRANSACTION + 15;
        private static final int TRANSACTION_getCurrentTitle = IBinder.FIRST_CALL_TRANSACTION + 16;
        private static final int TRANSACTION_getCurrentArtist = IBinder.FIRST_CALL_TRANSACTION + 17;
        private static final int TRANSACTION_getCurrentSong = IBinder.FIRST_CALL_TRANSACTION + 18;
        private static final int TRANSACTION_getPlaylist = IBinder.FIRST_CALL_TRANSACTION + 19;
        private static final int TRANSACTION_removeAt = IBinder.FIRST_CALL_TRANSACTION + 20;
        private static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 21;
        private static final int TRANSACTION_setPlaying = IBinder.FIRST_CALL_TRANSACTION + 22;
        private static final int TRANSACTION_getPlayMode = IBinder.FIRST_CALL_TRANSACTION + 23;


        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Attaching with DESCRIPTOR is what lets queryLocalInterface hand this object straight
            // back to callers in the same process, skipping any parcelling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into a MusicService interface,
         * generating a proxy if needed.
         */
        public static MusicService asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy, so callers must check the result.
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns the attached object only when the binder lives in this
            // process; for a remote binder it returns null.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof MusicService) {
                return (MusicService) iin;
            }
            // Remote case: every call on the returned Proxy is marshalled and sent through
            // transact.
            return new MusicService.Stub.Proxy(obj);
        }

        /**
         * Returns this binder.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches incoming transactions to the service.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Each case keeps the same order: check the token, read arguments in the order the
            // proxy wrote them, call the service, then write the exception status before any
            // result. Reordering reads or writes desynchronises the Parcel.
            switch (code) {
                // Answered with the descriptor alone, without a token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_add: {
                    // mandatory first line.
                    data.enforceInterface(DESCRIPTOR);
                    Music song;

                    // A 0 marker means the sender passed null and no Music bytes follow. A
                    // non-zero marker means a Music parcel follows, which CREATOR rebuilds.
                    if (data.readInt() != 0) {
                        song = Music.CREATOR.createFromParcel(data);
                    } else {
                        song = null;
                    }
                    ((ServiceBinder)this).service.get().add(song);

                    reply.writeNoException();  // no return value
                    return true;
                }
                case TRANSACTION_remove: {
                    data.enforceInterface(DESCRIPTOR);
                    Music song;

                    // Same presence-marker decoding as add; a null song is passed on to remove
                    // unchanged.
                    if (0 != data.readInt()) {
                        song = Music.CREATOR.createFromParcel(data);
                    } else {
                        song = null;
                    }
                    ((ServiceBinder)this).service.get().remove(song);

                    reply.writeNoException();  // no return value
                    return true;
                }
                case TRANSACTION_setPlaylist: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the list, then the index, then the name, matching the write order in
                    // Proxy.setPlaylist. createTypedArrayList rebuilds each element through
                    // Music.CREATOR. The call goes to ServiceBinder.setPlaylist, not to the
                    // service reference.
                    List<Music> songs = data.createTypedArrayList(Music.CREATOR);
                    int index = data.readInt();
                    String playlistName = data.readString();
                    ((ServiceBinder)this).setPlaylist(songs, index, playlistName);

                    reply.writeNoException();  // mandatory line, no return
                    return true;
                }
                case TRANSACTION_playAt: {
                    data.enforceInterface(DESCRIPTOR);
                    // No range check happens in this layer; the index goes to playAt as received.
                    int index = data.readInt();
                    ((ServiceBinder)this).service.get().playAt(index);

                    reply.writeNoException();  // no return value
                    return true;
                }
                case TRANSACTION_playPause: {
                    // mandatory first line.
                    data.enforceInterface(DESCRIPTOR);
                    ((ServiceBinder)this).playPause();

                    reply.writeNoException();  // no return value
                    return true;
                }
                case TRANSACTION_nextAndSongChanged: {
                    // Routed to next on the service reference. TRANSACTION_next below calls
                    // ServiceBinder.next instead, so the two codes reach different methods.
                    data.enforceInterface(DESCRIPTOR);
                    ((ServiceBinder)this).service.get().next();

                    reply.writeNoException();  // no return value
                    return true;
                }
                case TRANSACTION_set: {
                    // No argument is read; the service reference is always told setPlaying(true).
                    data.enforceInterface(DESCRIPTOR);
                    ((ServiceBinder)this).service.get().setPlaying(true);

                    reply.writeNoException();  // no return value
                    return true;
                }
                case TRANSACTION_previousAndSongChanged: {
                    // Proxy.previous arrives under this code and is forwarded to
                    // ServiceBinder.previous.
                    data.enforceInterface(DESCRIPTOR);
                    ((ServiceBinder)this).previous();

                    reply.writeNoException();  // no return value
                    return true;
                }
                case TRANSACTION_next: {
                    data.enforceInterface(DESCRIPTOR);
                    ((ServiceBinder)this).next();

                    reply.writeNoException();  // no return value
                    return true;
                }
                case TRANSACTION_addToNext: {
                    // Nothing is called on the service, so the reply carries only the exception
                    // status.
                    data.enforceInterface(DESCRIPTOR);
                    // the argument is read but not used
                    data.readInt();

                    reply.writeNoException();  // no return value
                    return true;
                }
                case TRANSACTION_seekTo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Position is read from the same slot that Proxy.seekTo wrote it to.
                    int pos = data.readInt();
                    ((ServiceBinder)this).seekTo(pos);

                    reply.writeNoException();  // no return value
                    return true;
                }
                case TRANSACTION_getPlaylistSize: {
                    data.enforceInterface(DESCRIPTOR);
                    // The result is written after the exception status, which is where the reader
                    // looks for it.
                    int result = ((ServiceBinder)this).service.get().getPlaylistSize();

                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPlayIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    // Goes through ServiceBinder.getPlayIndex; Proxy.getPlayIndex reads this int
                    // back after readException.
                    int result = ((ServiceBinder)this).getPlayIndex();

                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    // The duration is narrowed to int for the reply, so only its low 32 bits are
                    // sent; a value of 2^32 + 5 arrives as 5.
                    int result = (int) ((ServiceBinder)this).service.get().getDuration();

                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    // Goes through ServiceBinder.isPlaying, whereas isIdle below asks the service
                    // reference.
                    boolean result = ((ServiceBinder)this).isPlaying();

                    reply.writeNoException();
                    // Sent as 1 or 0; Proxy.isPlaying turns any non-zero value back into true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isIdle: {
                    data.enforceInterface(DESCRIPTOR);
                    // Idle is computed here as the negation of isPlaying on the service reference,
                    // so no separate idle state is read.
                    boolean result = !((ServiceBinder)this).service.get().isPlaying();

                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getCurrentTitle: {
                    data.enforceInterface(DESCRIPTOR);
                    String title = ((ServiceBinder)this).service.get().getCurrentTitle();

                    // two param: exception status + the return value
                    reply.writeNoException();  // mandatory line before writing
                    // A null title is written as a null string rather than failing.
                    reply.writeString(title);
                    return true;
                }
                case TRANSACTION_getCurrentArtist: {
                    data.enforceInterface(DESCRIPTOR);
                    String artist = ((ServiceBinder)this).service.get().getCurrentArtist();

                    reply.writeNoException();
                    reply.writeString(artist);
                    return true;
                }
                case TRANSACTION_getCurrentSong: {
                    data.enforceInterface(DESCRIPTOR);
                    Music song = ((ServiceBinder)this).getCurrentSong();

                    // two param: exception status + the return value
                    reply.writeNoException();
                    // The 1/0 marker lets Proxy.getCurrentSong return null without trying to read
                    // a Music.
                    if (song != null) {
                        reply.writeInt(1);
                        // The flag marks the object as a return value.
                        song.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPlaylist: {
                    data.enforceInterface(DESCRIPTOR);
                    List<Music> songList = ((ServiceBinder)this).service.get().getPlaylist();

                    reply.writeNoException();
                    // writeTypedList writes the count followed by each element, and a null list is
                    // written as count -1.
                    reply.writeTypedList(songList);
                    return true;
                }
                case TRANSACTION_removeAt: {
                    data.enforceInterface(DESCRIPTOR);
                    // The index goes to removeAt as received, with no bounds handling in this
                    // layer.
                    int index = data.readInt();
                    ((ServiceBinder)this).service.get().removeAt(index);

                    reply.writeNoException();  // no return value
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    ((ServiceBinder)this).release();

                    reply.writeNoException();  // no return value
                    return true;
                }
                case TRANSACTION_setPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean playing;
                    // Any non-zero int counts as true, matching the 1/0 encoding in
                    // Proxy.setPlaying.
                    playing = (0 != data.readInt());

                    ((ServiceBinder)this).setPlaying(playing);

                    reply.writeNoException();  // no return value
                    return true;
                }
                case TRANSACTION_getPlayMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // Play mode is returned as a raw int; no Proxy method reads this code.
                    int result = ((ServiceBinder)this).service.get().getPlayMode();

                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
            }
            // Unknown codes fall through to Binder.onTransact, which handles the framework's own
            // codes and reports false for the rest.
            return super.onTransact(code, data, reply, flags);
        }


        /**
         * Client side: each method obtains a data and a reply Parcel, writes the token and
         * arguments, calls transact, rethrows any exception the receiver reported and reads the
         * result. Both parcels are recycled in finally, so they return to the pool even when
         * transact or readException throws. It implements only the ten declared calls.
         */
        public static class Proxy implements MusicService {
            /**
             * Binder of the receiving side; every call is sent through it.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Hands back the wrapped remote binder, not this proxy.
                return remote;
            }

            @Override
            public void setPlaylist(List<Music> songs, int index, String playlistName) throws RemoteException {
                // Parcel.obtain draws from a shared pool, which is why both parcels are recycled
                // in the finally block.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.weldera.poemMusicPlayer.IMusicService");
                    // The write order of list, index and name must mirror the reads in the
                    // TRANSACTION_setPlaylist case.
                    data.writeTypedList(songs);
                    data.writeInt(index);
                    data.writeString(playlistName);
                    // flags 0: wait for the reply
                    remote.transact(TRANSACTION_setPlaylist, data, reply, 0);
                    // readException rethrows an exception the receiver recorded with the reply, so
                    // failures on the far side surface here as exceptions.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void playPause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.weldera.poemMusicPlayer.IMusicService");
                    remote.transact(TRANSACTION_playPause, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void next() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.weldera.poemMusicPlayer.IMusicService");
                    remote.transact(TRANSACTION_next, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void previous() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.weldera.poemMusicPlayer.IMusicService");
                    // Sent under the previousAndSongChanged code, which the receiver forwards to
                    // ServiceBinder.previous.
                    remote.transact(TRANSACTION_previousAndSongChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void seekTo(int pos) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.weldera.poemMusicPlayer.IMusicService");
                    data.writeInt(pos);;
                    remote.transact(TRANSACTION_seekTo, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPlaying(boolean playing) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.weldera.poemMusicPlayer.IMusicService");
                    // Encoded as 1 or 0 because the receiver reads an int and treats any non-zero
                    // value as true.
                    data.writeInt(playing ? 1 : 0);
                    remote.transact(TRANSACTION_setPlaying, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public boolean isPlaying() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.weldera.poemMusicPlayer.IMusicService");
                    remote.transact(TRANSACTION_isPlaying, data, reply, 0);
                    reply.readException();
                    // Any non-zero value means playing.
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Music getCurrentSong() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.weldera.poemMusicPlayer.IMusicService");
                    remote.transact(TRANSACTION_getCurrentSong, data, reply, 0);
                    reply.readException();
                    Music _result;
                    // Reads the presence marker written by the getCurrentSong case: 0 means null,
                    // otherwise a Music parcel follows.
                    if (0 != reply.readInt()) {
                        _result = Music.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void release() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.weldera.poemMusicPlayer.IMusicService");
                    remote.transact(TRANSACTION_release, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getPlayIndex() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.weldera.poemMusicPlayer.IMusicService");
                    remote.transact(TRANSACTION_getPlayIndex, data, reply, 0);
                    reply.readException();
                    // Index is read from the reply after the exception status.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }

    /**
     * The list, index and name are parcelled as given; only the receiving ServiceBinder interprets
     * them.
     */
    void setPlaylist(List<Music> songs, int index, String playlistName) throws RemoteException;

    void playPause() throws RemoteException;

    void next() throws RemoteException;

    void seekTo(int pos) throws RemoteException;

    boolean isPlaying() throws RemoteException;

    Music getCurrentSong() throws RemoteException;

    /**
     * Routed on the receiving side to ServiceBinder.release.
     */
    void release() throws RemoteException;

    int getPlayIndex() throws RemoteException;

    /**
     * Sent under the previousAndSongChanged transaction code.
     */
    void previous() throws RemoteException;

    void setPlaying(boolean playing) throws RemoteException;

}
