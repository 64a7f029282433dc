/*
 * A Kotlin single-argument function that rewrites the stored queue. It deletes every Timestamp row
 * whose pid is "queue", then adds each given track to that playlist through PlaylistStore.
 */
package app.player.artwork;

import app.data.db.PlaylistStore;
import app.data.model.Music;
import app.data.model.Timestamp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.litepal.LitePal;

import java.util.List;

public final class ClearQueueAction extends Lambda implements Function1 {
    public final List tracks;

    // Replaces the stored "queue" entries with the given tracks.
    @Override
    public Object invoke(Object receiver) {
        try {
            LitePal.deleteAll(Timestamp.class, "pid=?", "queue");
        } catch (Throwable th) {
            th.printStackTrace();
        }
        for (Music track : (List<Music>) tracks) {
            PlaylistStore.INSTANCE.addToPlaylist(track, "queue");
        }
        return Unit.INSTANCE;
    }


    public ClearQueueAction(List tracks) {
        // Arity 1 matches Function1. The argument passed to invoke is ignored.
        super(1);
        this.tracks = tracks;
    }
}
