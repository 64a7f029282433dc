/*
 * Feeds PoemItemCard views for a list of PoemBean to the adapter view that hosts it: getCount
 * reads the list's size, getItem indexes it, and getView builds a card that fills its FrameLayout
 * parent on a white background. addPoems appends to the list and calls notifyDataSetChanged, so
 * the host asks for its cards again.
 */
package com.weldera.poetry.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import app.helper.GridRefreshHelper;

import com.weldera.common.core.storge.onLine.entity.PoemBean;
import com.weldera.poetry.ui.widget.PoemItemCard;

import java.util.List;

/**
 * Cards of the suggested-poem swipe stack: one PoemItemCard (title, author, vertical text) per
 * poem, with the FrameLayout params the stack lays its cards out by.
 */
public class SuggestedPoemAdapter extends BaseAdapter {
    public Context context;
    public List<PoemBean> poemList;

    public SuggestedPoemAdapter(Context context) {
        this.context = context;
    }

    public void addPoems(List<PoemBean> poems) {
        poemList.addAll(poems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the host draws nothing until poems are set.
        return poemList == null ? 0 : poemList.size();
    }

    @Override
    public PoemBean getItem(int position) {
        return poemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh card is built on every call; convertView is never reused.
        PoemItemCard card = new PoemItemCard(context);
        card.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        card.setBackgroundColor(Color.WHITE);
        PoemBean poem = getItem(position);
        card.setPoemData(poem.getTitle(), poem.getAuthor(), GridRefreshHelper.formatContent(poem.getContent()));
        return card;
    }
}
