/*
 * Keeps LyricView's animating flag in step with its offset animation: set when the animation
 * starts and cleared when it ends.
 */
package app.player.lyric;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.weldera.poemMusicPlayer.player.lyric.LyricView;

public class LyricAnimatorListener extends AnimatorListenerAdapter {

    public final LyricView lyricView;

    public LyricAnimatorListener(LyricView lyricView) {
        this.lyricView = lyricView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // pendingOffset is reset to 0 as the animation starts, before the view is marked as
        // animating.
        lyricView.pendingOffset = 0;
        lyricView.animating = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        lyricView.animating = false;
    }

}
