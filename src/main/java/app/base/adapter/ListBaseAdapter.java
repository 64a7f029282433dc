/*
 * Abstract list adapter for a context and a list of items; subclasses supply getView and assign
 * items.
 */
package app.base.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter {
    public Context context;
    public List<T> items;

    public ListBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Nothing happens until items has been assigned, because no list is created here. A null
     * argument makes addAll throw.
     */
    public void addItems(List<T> datas) {
        if (items == null)
            return;
        items.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // A position at or past the end returns null; negative positions go on to List.get.
        if (items == null || position >= items.size())
            return null;
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when items are inserted before it.
        return position;
    }
}
