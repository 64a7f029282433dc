/*
 * Shows saved PoemLettersEntity drafts in a grid by inflating the adapter_received_poem_letters
 * layout for each new cell and filling its poemCard. The card's author slot carries the draft's
 * creation time, passed through GridRefreshHelper.formatDate.
 */
package com.weldera.poetry.ui.adapter.my;

import app.base.adapter.ListBaseAdapter;
import app.helper.GridRefreshHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldera.poetry.R;
import com.weldera.poetry.entity.PoemLettersEntity;
import com.weldera.poetry.ui.widget.PoemSimpleItemCard;

/**
 * Draft grid: each cell shows the draft's title and the time it was started (its key).
 */
public class DraftPoemLettersAdapter extends ListBaseAdapter<PoemLettersEntity> {

    public DraftPoemLettersAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflation only happens for a new cell; a recycled convertView already holds the
            // layout, so only its poemCard is looked up and refilled.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_received_poem_letters, null);
        }
        PoemLettersEntity draft = getItem(position);
        PoemSimpleItemCard card = convertView.findViewById(R.id.poemCard);
        card.setTitleAndAuthor(draft.getTitle(), GridRefreshHelper.formatDate(draft.getCreateTime()));
        return convertView;
    }
}
