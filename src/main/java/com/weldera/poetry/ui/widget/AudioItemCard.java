/*
 * Builds a LinearLayout whose content comes from the widget_audio_item layout, which is inflated
 * into the view itself during construction. The one- and two-argument constructors pass a null
 * attribute set and a zero default style on to the three-argument one, so every way of creating
 * the view inflates the layout.
 */
package com.weldera.poetry.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.weldera.poetry.R;

public class AudioItemCard extends LinearLayout {
    public AudioItemCard(Context context) {
        this(context, null);
    }

    public AudioItemCard(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioItemCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.widget_audio_item, this);
        ImageView ivPlay = findViewById(R.id.ivPlay);
    }

    public void reset() {

    }
}
