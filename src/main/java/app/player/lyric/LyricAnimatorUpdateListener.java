/*
 * Feeds each animation frame's value into LyricView: it is stored as animatedOffset, applied, and
 * then the view is refreshed.
 */
package app.player.lyric;

import android.animation.ValueAnimator;

import com.weldera.poemMusicPlayer.player.lyric.LyricView;

public class LyricAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LyricView lyricView;
    public LyricAnimatorUpdateListener(LyricView lyricView) {
        this.lyricView = lyricView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Expects a float-valued animator; any other value type throws ClassCastException.
        lyricView.animatedOffset = (Float) animation.getAnimatedValue();
        lyricView.applyOffset();
        lyricView.refresh();
    }

}
