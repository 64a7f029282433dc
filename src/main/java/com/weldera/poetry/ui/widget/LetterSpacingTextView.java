package com.weldera.poetry.ui.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that widens or narrows the gap between characters by inserting scaled non-breaking
 * spaces.
 */
public class LetterSpacingTextView extends AppCompatTextView {

    public LetterSpacingTextView(Context context) {
        super(context);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float spacing = 0;

    public float getSpacing() {
        return this.spacing;
    }

    /**
     * Sets the spacing which will be applied to the text as it's drawn.
     *
     * @param spacing float
     */
    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    public CharSequence text = "";

    /**
     * Retrieves the text to be presented given additional layout directives.
     *
     * @return CharSequence
     */
    @Override
    public CharSequence getText() {
        // Returns the text as last set, without the inserted spaces or spans.
        return this.text;
    }

    /**
     * Sets the text to be presented according to the spacing specified.
     *
     * @param text       CharSequence
     * @param bufferType BufferType
     */
    @Override
    public void setText(CharSequence text, BufferType bufferType) {
        this.text = text;

        applySpacing();
    }

    public final void applySpacing() {

        if (this.text == null) return;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.text.length(); i++) {
            builder.append(this.text.charAt(i));
            if (i + 1 < this.text.length()) {
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());

        if (builder.toString().length() > 1) {
            // Every odd index holds an inserted non-breaking space; scaling it sets the gap width.
            for (int i = 1; i < builder.toString().length(); i+=2) {
                // Scale is (spacing + 1) / 10: spacing 0 gives 0.1 of a space, spacing 9 gives a
                // normal-width space.
                finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i+1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Goes to super so the spaced text is displayed while this.text keeps the plain value.
        super.setText(finalText, BufferType.SPANNABLE);
    }
}
