/*
 * Binds a poem to a simple card view, showing its title and author and mirroring the poem's
 * selected flag on the card.
 */
package app.ui.adapter.poem;

import app.ui.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.weldera.common.core.storge.onLine.entity.PoemBean;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.PoemSimpleItemCard;

public class PoemCardViewHolder extends BaseViewHolder {
    public PoemSimpleItemCard card;

    public PoemCardViewHolder(Context context, @NonNull View itemView) {
        super(context, itemView);

        card=itemView.findViewById(R.id.card);
    }

    @Override
    public void bindData(Object entity) {
        // The entity must be a PoemBean; any other type throws ClassCastException here.
        PoemBean bean = (PoemBean) entity;
        card.setTitleAndAuthor(bean.getTitle(), bean.getAuthor());
        card.setCardSelected(bean.isSelected());
    }
}
