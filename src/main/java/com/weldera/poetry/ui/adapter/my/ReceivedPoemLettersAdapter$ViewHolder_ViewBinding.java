/*
 * Connects the single poem card view of a ReceivedPoemLettersAdapter row holder to its field and
 * clears it on unbind.
 */
package com.weldera.poetry.ui.adapter.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.PoemSimpleItemCard;

import butterknife.internal.Utils;

public class ReceivedPoemLettersAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ReceivedPoemLettersAdapter.ViewHolder target;

    @UiThread
    public ReceivedPoemLettersAdapter$ViewHolder_ViewBinding(ReceivedPoemLettersAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks a poemCard view of the expected card type.
        target.poemCard = Utils.findRequiredViewAsType(source, R.id.poemCard,
                "field 'poemCard'", PoemSimpleItemCard.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceivedPoemLettersAdapter.ViewHolder target = this.target;
        // Unbinding twice throws because target is set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.poemCard = null;
    }
}
