package app.player.queue;

import app.log.AppLog;
import app.ui2.AppUtils;
import app.StringResources;
import app.player.state.EmptyHolder;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Play mode utils
 */
public final class PlayQueueManager {

    public static final PlayQueueManager instance = new PlayQueueManager();

    public static final int PLAY_MODE_LOOP = 0;     //Loop type
    public static final int PLAY_MODE_REPEAT = 1;   //Single track loop type
    public static final int PLAY_MODE_RANDOM = 2;   //Random loop type

    /**
     * Mode and queue state are static and shared by all callers. The instance itself holds no
     * state.
     */
    public static int playMode;

    public static List<Integer> shuffleOrder = new ArrayList<Integer>();  //Play order
    public static List<Integer> playedHistory = new ArrayList<Integer>(); //Indices played in random mode
    public static int position;

    static {
        Integer[] modeNames = {StringResources.play_mode_loop, StringResources.play_mode_repeat, StringResources.play_mode_random};
    }

    //Index of the next track for the current play mode
    public final int nextIndex(Boolean autoNext, int count, int position) {
        // A single track always yields 0, whatever the mode.
        if (count == 1) {
            return 0;
        }
        // The order is rebuilt as 0..count-1 on every call. In random mode it is reshuffled and
        // position reset, so the result is slot 0 of a fresh shuffle. With 4 tracks that can be
        // any of 0 to 3, including the current one.
        shuffleOrder.clear();
        for (int i = 0; i < count; i++) {
            shuffleOrder.add(i);
        }

        // Refreshes playMode from preferences. The checks below read the field.
        if (loadPlayMode() == PLAY_MODE_RANDOM) {
            Collections.shuffle(shuffleOrder);

            PlayQueueManager.position = 0;


            logPosition(-1);

        }

        if (playMode == PLAY_MODE_REPEAT) {

            // autoNext is read only in repeat mode, and a null value there throws.
            if (autoNext == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Repeat replays the same track only on automatic advance. A manual next falls through
            // to sequential order.
            if (autoNext) {

                return position >= 0 ? position : 0;

            }
        }


        if (playMode == PLAY_MODE_RANDOM) {




            logPosition(shuffleOrder.get(PlayQueueManager.position));
            // Each random pick is pushed to history so previousIndex can walk back through it.
            playedHistory.add(shuffleOrder.get(PlayQueueManager.position));
            return shuffleOrder.get(PlayQueueManager.position);

        }

        // Wraps around. With 5 tracks, 4 goes to 0 and 2 goes to 3. An index past the end is
        // returned unchanged.
        if (position ==  count - 1) {
            return 0;
        } else if (position < count - 1) {
            return position + 1;
        }
        return position;
    }

    //Set the player mode and return the current value
    public final int switchPlayMode() {
        // Cycles 0 → 1 → 2 → 0, stores the new mode, then posts an event so listeners refresh.
        playMode = (playMode + 1) % 3;
        AppUtils.putPrefInt("play_mode", playMode);
        EventBus.getDefault().post(new EmptyHolder());
        return playMode;
    }

    //Load player mode
    public final int loadPlayMode() {
        playMode = AppUtils.getPrefInt("play_mode", 0);
        return playMode;
    }



    public final int previousIndex(int count, int position) {
        if (count == 1) {
            return 0;
        }
        loadPlayMode();

        // Repeat returns the current index, and a negative index becomes 0.
        if (playMode == PLAY_MODE_REPEAT) {
            return position >= 0 ? position : 0;
        }

        if (playMode == PLAY_MODE_RANDOM) {
            int lastIndex;
            // Drops the current track's history entry and returns the one before it, so repeated
            // calls step further back.
            if (playedHistory.size() > 1) {

                Intrinsics.checkParameterIsNotNull(playedHistory, "$this$last");

                if (playedHistory.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }

                playedHistory.get(playedHistory.size() - 1);

                Intrinsics.checkParameterIsNotNull(playedHistory, "$this$lastIndex");

                // The last entry is the current track; the one before it is the previous track.
                playedHistory.remove(playedHistory.size() - 1);
                lastIndex = playedHistory.get(playedHistory.size() - 1);
                PlayQueueManager.position = lastIndex;
                logPosition(PlayQueueManager.position);
                return PlayQueueManager.position;
            }
            // With no history, this steps back one slot in shuffleOrder and wraps to count-1 (one
            // track back while shuffleOrder is not filled yet). position then holds the track
            // index, not the slot.
            if (shuffleOrder.size() < count) {
                return position > 0 ? position - 1 : count - 1;
            }
            PlayQueueManager.position--;
            if (PlayQueueManager.position < 0) {
                PlayQueueManager.position = count - 1;
            }
            lastIndex = shuffleOrder.get(PlayQueueManager.position);
            PlayQueueManager.position = lastIndex;
            logPosition(PlayQueueManager.position);
            return PlayQueueManager.position;
        }

        // Wraps around. With count 5, 0 goes to 4.
        if (position == 0) {
            return count - 1;
        } else if (position > 0) {
            return position - 1;
        }
        return position;
    }




    public final void logPosition(int current) {
        AppLog.error("PlayQueueManager", shuffleOrder.toString() + " --- " + current);
    }
}
