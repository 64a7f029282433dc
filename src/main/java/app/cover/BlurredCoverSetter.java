/*
 * Runs on the UI thread as the last step of the cover blur. It finds the presenter's current view
 * through the task's parent and shows the blurred drawable with the task's force flag.
 */
package app.cover;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 图片模糊Setter
 */
public final class BlurredCoverSetter extends Lambda implements Function1 {
    public final  BitmapBlurTask blurTask;
    public final Drawable drawable;

    public Object invoke(Object presenter) {
        this.invoke((PlayerPresenterImpl)presenter);
        return Unit.INSTANCE;
    }

    /**
     * The argument is only null-checked, and the view comes from blurTask.parent, which is the
     * presenter passed to doAsync.
     */
    public final void invoke( PlayerPresenterImpl it) {
        if (it == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
        else {
            PlayerView playerView = (PlayerView) blurTask.parent.view;
            // If the view was detached before the blur finished, the drawable is dropped.
            if (playerView != null) {
                playerView.showBlurredCover(this.drawable, blurTask.force);
            }

        }
    }

    public BlurredCoverSetter(BitmapBlurTask blurTask, Drawable drawable) {
        super(1);
        this.blurTask = blurTask;
        this.drawable = drawable;
    }
}
