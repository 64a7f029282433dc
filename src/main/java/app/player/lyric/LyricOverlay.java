/*
 * LinearLayout used as the floating lyric window: a white title TextView above a LyricView that
 * fills the remaining height. It also keeps the window layout params and a play flag set by
 * callers, and reports the size the window should take.
 */
package app.player.lyric;

import android.content.Context;
import android.graphics.Color;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldera.poemMusicPlayer.player.lyric.LyricView;

/**
 * The floating lyric window's view: the track title over a lyric view.
 */
public class LyricOverlay extends LinearLayout {
    public final TextView mTitle;
    public final LyricView mLyricText;
    public WindowManager.LayoutParams params;
    public boolean isPlaying;

    public LyricOverlay(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundResource(app.R.drawable.bg_float_lyric);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mLyricText = new LyricView(context);
        addView(mTitle);
        // Height 0 with weight 1 gives the lyric view all the vertical space left after the title.
        addView(mLyricText, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public int getViewWidth() {
        // The full screen width in pixels, not this view's measured width.
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getViewHeight() {
        // 120 dp in pixels; density 2.0 gives 240 px, and the cast drops any fraction.
        return (int) (120 * getResources().getDisplayMetrics().density);
    }

    public void setParams(WindowManager.LayoutParams params) {
        // The params are only stored here; the caller applies them through WindowManager.
        this.params = params;
    }

    public TextView getTitleView() {
        return mTitle;
    }

    public LyricView getLyricView() {
        return mLyricText;
    }

    public void setPlayStatus(boolean playing) {
        isPlaying = playing;
    }

    public void updatePlayState(boolean isLightMode, boolean playing) {
        // Light mode turns the title black; the lyric view's colors are left as they are.
        mTitle.setTextColor(isLightMode ? Color.BLACK : Color.WHITE);
        // isPlaying is only recorded here.
        setPlayStatus(playing);
    }
}
