/*
 * Binds one date group: a title with the date text and a nested two-column grid of that date's
 * letter templates. Each bind builds a fresh adapter and layout manager for the inner
 * RecyclerView, then fills the adapter from the group's template list.
 */
package app.ui.adapter.poem;

import app.base.fragment.BaseFragment;
import app.ui.adapter.base.BaseViewHolder;
import core.app.poem.ui.decoration.GridSpaceDecoration;
import app.ui.poem.PoemLetterItemAdapter;
import app.ui2.AppUtils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldera.common.core.storge.onLine.entity.DateTemplateBean;
import com.weldera.common.core.storge.onLine.entity.PoemLettersBean;
import com.weldera.poetry.R;

import java.util.List;

public class DateViewHolder extends BaseViewHolder {
    public TextView dateTitle;
    public RecyclerView recycler;

    public DateViewHolder(BaseFragment fragment, @NonNull View itemView) {
        super(fragment.getContext(), itemView);
        dateTitle = itemView.findViewById(R.id.tvDateTitle);
        recycler = itemView.findViewById(R.id.recycleView);
    }

    @Override
    public void bindData(Object entity) {
        DateTemplateBean dateTemplateBean = (DateTemplateBean) entity;
        dateTitle.setText(dateTemplateBean.getDate());
        // 20 dp converted to pixels goes into three of the decoration's four arguments, with 0 for
        // the second.
        int space = AppUtils.dp2px(20.0F);
        // The decoration is added on the first bind only; a recycled holder keeps the one it has.
        GridSpaceDecoration spaceDecoration = new GridSpaceDecoration(space, 0, space, space);
        // A new adapter per bind means a recycled holder never keeps showing the previous group's
        // items once this adapter is set.
        PoemLetterItemAdapter adapter = new PoemLetterItemAdapter(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recycler.setLayoutManager(layoutManager);
        if (recycler.getItemDecorationCount() == 0) recycler.addItemDecoration(spaceDecoration);
        recycler.setAdapter(adapter);
        List<PoemLettersBean> list = dateTemplateBean.getTemplateList();
        // For a null or empty list, the fresh adapter keeps whatever items it starts with and
        // notifyDataSetChanged is skipped.
        if (list != null && list.size() != 0) {
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
    }
}
