/*
 * Shows a poem's title and author on a card whose background marks whether it is selected. The
 * constructor inflates widget_simple_poem_item and binds the two texts and the inner root layout.
 * After that, setTitleAndAuthor fills the text, and setCardSelected swaps between two background
 * shapes.
 */
package com.weldera.poetry.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.weldera.poetry.R;

public class PoemSimpleItemCard extends LinearLayout {
    public TextView tvPoemTitle;
    public TextView tvPoemAuthor;
    public LinearLayout llRoot;

    public PoemSimpleItemCard(Context context) {
        this(context, null);
    }

    public PoemSimpleItemCard(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoemSimpleItemCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.widget_simple_poem_item, this);
        ButterKnife.bind(this, PoemSimpleItemCard.this);
    }

    public void setTitleAndAuthor(String title, String author) {
        tvPoemTitle.setText(title);
        tvPoemAuthor.setText(author);
    }

    public void setCardSelected(boolean selected){
        // The background goes on llRoot, the root element inside the inflated layout, not on this
        // view, so the selected shape follows that element's bounds. Each call loads a fresh
        // drawable from the resources.
        llRoot.setBackground( selected ?
                getContext().getDrawable(R.drawable.bg_shape_simple_poem_item_card_selected) :
                getContext().getDrawable(R.drawable.bg_shape_simple_poem_item_card));
    }
}
