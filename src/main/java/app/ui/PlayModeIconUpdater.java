/*
 * Shows the current play mode on an ImageView and can advance the mode first. A 500 ms debounce
 * check lets callers ignore rapid repeated taps.
 */
package app.ui;

import android.app.Application;
import android.content.res.Resources;
import android.widget.ImageView;

import app.base.BaseApplication;
import app.ui2.AppUtils;
import app.DrawableIds;
import app.StringResources;
import app.player.queue.PlayQueueManager;

import kotlin.jvm.internal.Intrinsics;

public final class PlayModeIconUpdater {

    public static final PlayModeIconUpdater instance = new PlayModeIconUpdater();

    public static long lastToggleTime;

    /**
     * Returns true when called within 500 ms of the last accepted call. Only accepted calls update
     * lastToggleTime, so the window is measured from the last accepted call. For example, calls at
     * 1000, 1300 and 1600 ms give false, true, false, because 300 is under 500 and 600 is not.
     */
    public final synchronized boolean isDebounced() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime < 500) {
            return true;
        }
        lastToggleTime = currentTime;
        return false;
    }

    /**
     * Reads the stored mode, or with isSwitchPlayMode advances it 0→1→2→0 (this saves it and posts
     * an event). It then sets the matching icon and, only when switching, toasts the new mode's
     * name. A mode value outside 0 to 2 leaves the icon unchanged.
     */
    public final void updatePlayModeIcon(ImageView imageView, boolean isSwitchPlayMode) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");

        try {
            int playMode = PlayQueueManager.instance.loadPlayMode();
            if (isSwitchPlayMode) {
                playMode = PlayQueueManager.instance.switchPlayMode();
            }

            int resId;
            switch (playMode) {
                case PlayQueueManager.PLAY_MODE_LOOP:
                    imageView.setImageResource(DrawableIds.ic_repeat);
                    if (isSwitchPlayMode) {
                        Application app = BaseApplication.instance;
                        Intrinsics.checkExpressionValueIsNotNull(app, "BaseApp.getApp()");
                        Resources resources = app.getResources();
                        resId = StringResources.play_mode_loop;
                        AppUtils.showToast(resources.getString(resId));
                    }
                    break;
                case PlayQueueManager.PLAY_MODE_REPEAT:
                    imageView.setImageResource(DrawableIds.ic_repeat_one);
                    if (isSwitchPlayMode) {
                        Application app = BaseApplication.instance;
                        Intrinsics.checkExpressionValueIsNotNull(app, "BaseApp.getApp()");
                        Resources resources = app.getResources();
                        resId = StringResources.play_mode_repeat;
                        AppUtils.showToast(resources.getString(resId));
                    }
                    break;
                case PlayQueueManager.PLAY_MODE_RANDOM:
                    imageView.setImageResource(DrawableIds.ic_shuffle);
                    if (isSwitchPlayMode) {
                        Application app = BaseApplication.instance;
                        Intrinsics.checkExpressionValueIsNotNull(app, "BaseApp.getApp()");
                        Resources resources = app.getResources();
                        resId = StringResources.play_mode_random;
                        AppUtils.showToast(resources.getString(resId));
                    }
            }
        } catch (Throwable ignored) {
        }

    }
}
