/*
 * Receives gestures from SwipeTouchListener.Relay and applies them to the SwipeFlingAdapterView.
 * It handles card exit and click, posts direction events on the EventManager bus, and forwards
 * scroll progress.
 */
package app.common.uilibrary.swipe;

import app.event.EventManager;
import app.ui2.AppUtils;

import com.weldera.uilibrary.SwipeCards.SwipeFlingAdapterView;

/**
 * Passes the top card's gestures to the stack: an exit clears the active card and tells the fling
 * listener (item 0 is gone), reporting the direction; a click goes to the item click listener.
 */
public class SwipeTouchCallback {
    public final SwipeFlingAdapterView view;

    public SwipeTouchCallback(SwipeFlingAdapterView view) {
        this.view = view;
    }

    public void onCardExited() {
        // The active card is cleared first, so the stack no longer points at the card that left
        // when onCardSwiped runs.
        view.mActiveCard = null;
        view.mFlingListener.onCardSwiped(0);
    }

    public void leftExit(Object dataObject) {
        // The direction travels as the boolean passed to AppUtils.createSlideCardEvent: true here,
        // false in rightExit.
        EventManager.getInstance().post(AppUtils.createSlideCardEvent(true));
    }

    public void rightExit(Object dataObject) {
        EventManager.getInstance().post(AppUtils.createSlideCardEvent(false));
    }

    public void onClick(Object dataObject) {
        // The listener may be unset, hence the null check. A click is always reported at position
        // 0, the top card.
        SwipeFlingAdapterView.OnItemClickListener listener = SwipeFlingAdapterView.getItemClickListener(view);
        if (listener != null) {
            listener.onItemClicked(0, dataObject);
        }
    }

    public void onScroll(float progress) {
        // Progress is handed on unchanged from the library's onScroll.
        view.mFlingListener.onScroll(progress);
    }
}
