/*
 * Binds liked poems to PoemSimpleItemCard cells. The list, context and getItem come from
 * ListBaseAdapter, and getView only sets each card's title and author.
 */
package com.weldera.poetry.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.base.adapter.ListBaseAdapter;

import com.weldera.common.core.storge.onLine.entity.PoemBean;
import com.weldera.poetry.ui.widget.PoemSimpleItemCard;

/**
 * Grid cells of the liked-poem list: a simple card with the poem's title and author.
 */
public class UserLikedPoemAdapter extends ListBaseAdapter<PoemBean> {

    public UserLikedPoemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is cast back to PoemSimpleItemCard, which holds because this
        // adapter only ever returns that type.
        PoemSimpleItemCard card = convertView == null ? new PoemSimpleItemCard(context) : (PoemSimpleItemCard) convertView;
        PoemBean poem = getItem(position);
        card.setTitleAndAuthor(poem.getTitle(), poem.getAuthor());
        return card;
    }
}
