/*
 * Provides a title bar with a back icon, a title and a right-hand text. Its children come from
 * widget_common_actionbar, which is inflated into this FrameLayout, and ButterKnife then binds
 * them to the three public fields. The setters below only touch those fields, so they work only
 * after construction has finished binding.
 */
package com.weldera.poetry.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.weldera.poetry.R;

public class CommonActionBar extends FrameLayout {
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRight;

    public CommonActionBar(Context context) {
        this(context, null);
    }

    public CommonActionBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonActionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.widget_common_actionbar, this);
        // Binding has to follow inflation, because the views it looks up by id exist only once the
        // layout has been added as children.
        ButterKnife.bind(this, this);
    }

    public void setTitleWithBackListener(String title, OnClickListener backListener) {
        tvTitle.setText(title);
        ivBack.setOnClickListener(backListener);
    }

    public void setTitleWithColor(String title, int color) {
        tvTitle.setText(title);
        tvTitle.setTextColor(color);
    }

    public void showRightButton(OnClickListener listener, String rightStr) {
        // Turning visibility on is part of the same call, so one call both reveals the right-hand
        // text and gives it its label and click handler.
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(rightStr);
        tvRight.setOnClickListener(listener);
    }

    public void hideBack() {
        // GONE, not INVISIBLE, so the icon also stops taking space in the layout.
        ivBack.setVisibility(GONE);

    }
}
