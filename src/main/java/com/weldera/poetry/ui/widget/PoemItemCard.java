/*
 * Shows a poem's title and author together with its vertically laid-out text, all from
 * widget_poem_item. The constructor binds the three views, then styles the TextViewVertical with
 * dp sizes converted to pixels and black text. setPoemData fills all three views and pushes the
 * poem into the vertical view.
 */
package com.weldera.poetry.ui.widget;

import app.ui2.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.weldera.poetry.R;
import com.weldera.uilibrary.VerticalTextView.TextViewVertical;

public class PoemItemCard extends RelativeLayout {
    public TextViewVertical tvPoem;
    public TextView tvTitle;
    public TextView tvAuthor;

    public PoemItemCard(Context context) {
        this(context, null);
    }

    public PoemItemCard(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoemItemCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.widget_poem_item, this);
        ButterKnife.bind(this, PoemItemCard.this);

        // Each size is given in dp and passed through AppUtils.dp2px, so it follows the screen
        // density.
        tvPoem.setTextSize(AppUtils.dp2px(18));
        tvPoem.setLineWidth(AppUtils.dp2px(38));
        tvPoem.setExtraTextSpacing(AppUtils.dp2px(15));
        tvPoem.setTextColor(getContext().getResources().getColor(R.color.black));
    }

    public void setPoemData(String title, String author, String poem) {
        tvTitle.setText(title);
        tvAuthor.setText(author);
        // forceLayout marks the vertical view for a fresh measure and layout on the next pass, so
        // new poem text is laid out again rather than fitted into the earlier size.
        tvPoem.forceLayout();
        tvPoem.setText(poem);
    }

}
