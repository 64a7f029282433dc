/*
 * Touch listener for the top card, built on FlingCardListener. The library handles dragging,
 * rotation, fling-out and clicks, and reports them through a Relay to a SwipeTouchCallback. After
 * each event this class records which pointer is down, and it exposes the library's last touch
 * point, so the stack can read both.
 */
package app.common.uilibrary.swipe;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.lorentzos.flingswipe.FlingCardListener;

/**
 * The top card's touch listener: swipecards' FlingCardListener (drag, rotate, fling out left or
 * right, click), exposing the pointer id and last point under the names the stack reads.
 */
public class SwipeTouchListener extends FlingCardListener {
    /** INVALID_POINTER_ID while no finger is down. */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public SwipeTouchListener(View frame, Object dataObject, float rotationDegrees, SwipeTouchCallback callback) {
        // The Relay is created here so the callback receives the library's FlingListener calls
        // without implementing that protected type itself.
        super(frame, dataObject, rotationDegrees, new Relay(callback));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // super runs first, so isTouching() reflects this event. While touching, the id of the
        // event's first pointer is kept; otherwise the id resets to INVALID_POINTER_ID.
        boolean result = super.onTouch(view, event);
        activePointerId = isTouching() ? event.getPointerId(0) : MotionEvent.INVALID_POINTER_ID;
        return result;
    }

    public PointF getLastTouchPoint() {
        return getLastPoint();
    }

    /** Hands the library's gesture reports (its listener type is protected) to the callback. */
    public static class Relay implements FlingListener {
        public final SwipeTouchCallback callback;

        public Relay(SwipeTouchCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onCardExited() {
            // Each Relay method forwards to the callback method of the same name, with its
            // arguments unchanged.
            callback.onCardExited();
        }

        @Override
        public void leftExit(Object dataObject) {
            callback.leftExit(dataObject);
        }

        @Override
        public void rightExit(Object dataObject) {
            callback.rightExit(dataObject);
        }

        @Override
        public void onClick(Object dataObject) {
            callback.onClick(dataObject);
        }

        @Override
        public void onScroll(float progress) {
            callback.onScroll(progress);
        }
    }
}
