/*
 * Custom View that lays a string out in vertical columns. columns() splits the text into one
 * string per column, and rows() works out how many characters fit in a given height. onMeasure and
 * onDraw both use these two methods, so the measured size and the drawn layout follow the same
 * wrapping.
 */
package com.weldera.uilibrary.VerticalTextView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws text in vertical columns, top to bottom, right to left. "\n" starts a new column, and a
 * line longer than the view's height goes on in the next column; each column is lineWidth wide
 * and extraTextSpacing is added between characters.
 */
public class TextViewVertical extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String text = "";
    /**
     * lineWidth starts at 0, so until it is set every column is zero pixels wide.
     */
    public int lineWidth;
    public int extraTextSpacing;

    public TextViewVertical(Context context) {
        this(context, null);
    }

    public TextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centre alignment makes the x passed to drawText the middle of a column.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextSize(float px) {
        paint.setTextSize(px);
        requestLayout();
    }

    public void setLineWidth(int px) {
        lineWidth = px;
        requestLayout();
    }

    public void setExtraTextSpacing(int px) {
        extraTextSpacing = px;
        requestLayout();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        // New text can change the column count, so a layout is requested. The view is also
        // invalidated, so it redraws even when its size stays the same.
        requestLayout();
        invalidate();
    }

    public String getText() {
        return text;
    }

    /** The columns drawn: each line of the text, wrapped after rows characters (0: no wrapping). */
    public List<String> columns(int rows) {
        List<String> columns = new ArrayList<>();
        // Empty text gives no columns. split drops trailing empty strings, so "a\n" gives one
        // column, while "a\n\nb" keeps an empty middle column because its step is at least 1.
        for (String line : text.isEmpty() ? new String[0] : text.split("\n")) {
            // Example: "abcde" with rows 2 gives "ab", "cd", "e"; with rows 0 it stays a single
            // column.
            int step = rows > 0 ? rows : Math.max(1, line.length());
            int start = 0;
            do {
                columns.add(line.substring(start, Math.min(line.length(), start + step)));
                start += step;
            } while (start < line.length());
        }
        return columns;
    }

    /** How many characters fit in a column of a view this tall (at least one; no spacing after the last). */
    public int rows(int height) {
        // Example: height 100, no padding, text size 20, spacing 5. charHeight is 25 and (100 + 5)
        // / 25 = 4; four characters take 4 * 20 + 3 * 5 = 95 px.
        return Math.max(1, (height - getPaddingTop() - getPaddingBottom() + extraTextSpacing) / charHeight());
    }

    public int charHeight() {
        return (int) Math.ceil(paint.getTextSize()) + extraTextSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an unspecified height there is nothing to wrap against, so each line becomes one
        // column.
        int rows = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? 0 : rows(MeasureSpec.getSize(heightMeasureSpec));
        List<String> columns = columns(rows);
        int longest = 0;
        for (String column : columns) {
            longest = Math.max(longest, column.length());
        }
        int width = columns.size() * lineWidth + getPaddingLeft() + getPaddingRight();
        int height = Math.max(0, longest * charHeight() - extraTextSpacing) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<String> columns = columns(rows(getHeight()));
        float right = getWidth() - getPaddingRight();
        for (int c = 0; c < columns.size(); c++) {
            // Column 0 is centred half a lineWidth in from the right padding, and each later
            // column moves one lineWidth further left.
            float x = right - lineWidth * c - lineWidth / 2f;
            for (int i = 0; i < columns.get(c).length(); i++) {
                // The baseline sits one text size below the top of character cell i.
                float y = getPaddingTop() + charHeight() * i + paint.getTextSize();
                canvas.drawText(columns.get(c), i, i + 1, x, y, paint);
            }
        }
    }
}
