/*
 * Draws lyric lines stacked lineHeight apart, with the current line highlighted and scrolled to
 * the vertical centre. setCurrentTimeMillis finds the line for a time with lineAt and, when it
 * changes, scrollToLine animates from the present offset toward line * lineHeight over 300 ms,
 * with listeners that call back into this view, and applyOffset combines animatedOffset and
 * pendingOffset into offset. onDraw places line i at centre + i * lineHeight - offset, and
 * onTouchEvent inverts that formula to find the tapped line. Text size, colour and content changes
 * all end in refresh, which schedules a redraw.
 */
package com.weldera.poemMusicPlayer.player.lyric;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.player.lyric.Lyric;
import app.player.lyric.LyricAnimatorListener;
import app.player.lyric.LyricAnimatorUpdateListener;
import app.ui2.AppUtils;

/**
 * Draws a timed lyric centred on the line for the current time, scrolling to it with an animation. When touchable,
 * tapping a line reports that line's time and text to the OnPlayerClickListener.
 */
public class LyricView extends View {

    public interface OnPlayerClickListener {
        void onLyricClick(long time, String line);
    }

    public Lyric lyric;
    /**
     * Shown instead of lyrics whenever there are no lines, including a null or empty parse.
     */
    public String loadingText = "No lyrics";
    public int currentLine;
    public long currentTime;
    public long duration;
    /** scroll offset in px: the current line sits at the view's vertical centre when offset = currentLine * lineHeight */
    public float offset;
    public float animatedOffset;
    public float pendingOffset;
    public boolean animating;
    public boolean touchable;
    public boolean indicatorShow;
    public OnPlayerClickListener clickListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;

    public LyricView(Context context) {
        this(context, null);
    }

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.LTGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        highlightPaint.setColor(Color.WHITE);
        highlightPaint.setTextAlign(Paint.Align.CENTER);
        // The value is halved inside setTextSize, so the initial size is 15 sp.
        setTextSize(30);
    }

    public void setLoadingText(String text) {
        loadingText = text;
        // Clearing the lyric makes hasLines false, so onDraw shows this text.
        lyric = null;
        refresh();
    }

    /** raw LRC text, may be null */
    public void setLyricContent(String content) {
        setLyricInfo(AppUtils.parseLyric(content));
    }

    public void setLyricInfo(Lyric lyric) {
        this.lyric = lyric;
        // Resetting currentLine to -1 makes setCurrentTimeMillis see a change and scroll for the
        // new lyric, even when the line index stays the same.
        currentLine = -1;
        setCurrentTimeMillis(currentTime);
    }

    public void setTextSize(int size) {
        // The size is halved and read as sp, so setTextSize(30) gives 15 sp; lineHeight then
        // follows as twice the resulting pixel size.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size / 2f, getResources().getDisplayMetrics());
        paint.setTextSize(px);
        highlightPaint.setTextSize(px);
        refresh();
    }

    public void setHighLightTextColor(int color) {
        highlightPaint.setColor(color);
        refresh();
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setOnPlayerClickListener(OnPlayerClickListener listener) {
        clickListener = listener;
    }

    public void setIndicatorShow(boolean show) {
        indicatorShow = show;
        refresh();
    }

    public void setDurationMillis(long duration) {
        this.duration = duration;
    }

    /** moves the highlight to the last line whose time is not after time */
    public void setCurrentTimeMillis(long time) {
        currentTime = time;
        int line = lineAt(time);
        // Scrolling only when the line changes keeps the 500 ms progress ticks from restarting the
        // animation on every call.
        if (line != currentLine) {
            currentLine = line;
            scrollToLine(line);
        }
        refresh();
    }

    public int lineAt(long time) {
        int line = 0;
        if (lyric != null && lyric.lines != null) {
            for (int i = 0; i < lyric.lines.size(); i++) {
                if (lyric.lines.get(i).time <= time) {
                    line = i;
                }
            }
        }
        return line;
    }

    public float lineHeight() {
        // Twice the text size, so one text height of space separates lines.
        return paint.getTextSize() * 2;
    }

    public void scrollToLine(int line) {
        // Cancelling the old animation first keeps two animators from driving the offset at once
        // when lines change quickly.
        if (animator != null) {
            animator.cancel();
        }
        // The animation starts from the present offset, so an interrupted scroll continues from
        // where it stopped.
        animator = ValueAnimator.ofFloat(offset, line * lineHeight());
        animator.setDuration(300);
        animator.addUpdateListener(new LyricAnimatorUpdateListener(this));
        animator.addListener(new LyricAnimatorListener(this));
        animator.start();
    }

    public void applyOffset() {
        offset = animatedOffset + pendingOffset;
    }

    public void refresh() {
        // postInvalidate, unlike invalidate, may be called from any thread.
        postInvalidate();
    }

    public boolean hasLines() {
        return lyric != null && lyric.lines != null && !lyric.lines.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreY = getHeight() / 2f;
        float x = getWidth() / 2f;
        if (!hasLines()) {
            canvas.drawText(loadingText == null ? "" : loadingText, x, centreY, highlightPaint);
            return;
        }
        for (int i = 0; i < lyric.lines.size(); i++) {
            float y = centreY + i * lineHeight() - offset;
            // Lines more than one line height outside the view are not drawn.
            if (y > -lineHeight() && y < getHeight() + lineHeight()) {
                canvas.drawText(lyric.lines.get(i).text, x, y, i == currentLine ? highlightPaint : paint);
            }
        }
        if (indicatorShow) {
            // A full-width line through the centre, drawn with the normal paint.
            canvas.drawLine(0, centreY, getWidth(), centreY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not touchable or empty, the event goes to View's default handling instead of being
        // consumed here.
        if (!touchable || !hasLines()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int line = Math.round((event.getY() - getHeight() / 2f + offset) / lineHeight());
            // Taps above the first or below the last line are clamped to those lines.
            line = Math.max(0, Math.min(line, lyric.lines.size() - 1));
            if (clickListener != null) {
                clickListener.onLyricClick(lyric.lines.get(line).time, lyric.lines.get(line).text);
            }
            performClick();
        }
        // Consuming every event keeps the gesture with this view, so ACTION_UP arrives here.
        return true;
    }
}
