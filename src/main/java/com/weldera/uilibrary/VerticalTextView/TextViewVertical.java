package com.weldera.uilibrary.VerticalTextView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws text in vertical columns, top to bottom, right to left. "\n" starts a new column; each
 * column is lineWidth wide and extraTextSpacing is added between characters.
 */
public class TextViewVertical extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String text = "";
    public int lineWidth;
    public int extraTextSpacing;

    public TextViewVertical(Context context) {
        this(context, null);
    }

    public TextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        requestLayout();
        invalidate();
    }

    public String getText() {
        return text;
    }

    public String[] columns() {
        return text.isEmpty() ? new String[0] : text.split("\n");
    }

    public int charHeight() {
        return (int) Math.ceil(paint.getTextSize()) + extraTextSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int longest = 0;
        for (String column : columns()) {
            longest = Math.max(longest, column.length());
        }
        int width = columns().length * lineWidth + getPaddingLeft() + getPaddingRight();
        int height = longest * charHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String[] columns = columns();
        float right = getWidth() - getPaddingRight();
        for (int c = 0; c < columns.length; c++) {
            float x = right - lineWidth * c - lineWidth / 2f;
            for (int i = 0; i < columns[c].length(); i++) {
                float y = getPaddingTop() + charHeight() * i + paint.getTextSize();
                canvas.drawText(columns[c], i, i + 1, x, y, paint);
            }
        }
    }
}
