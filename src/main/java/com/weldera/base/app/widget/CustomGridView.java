/*
 * GridView that can show header rows above its items. addHeaderView wraps each header in a
 * FrameLayout forced to the grid's inner width. setAdapter then wraps the caller's adapter in
 * HeaderAdapter, which puts headerCells() extra cells before the real items and shifts every
 * position by that amount. The click listener wrapper applies the same shift, so callers keep
 * working with their own positions. Headers must be added before setAdapter, because the wrapper
 * is chosen only then.
 */
package com.weldera.base.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;
import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView with full-width header rows (addHeaderView before setAdapter). Each header takes one
 * row: the header in column 0, invisible placeholders in the others. Item clicks report positions
 * in the caller's adapter; header clicks are not reported.
 */
public class CustomGridView extends GridView {
    /**
     * Header rows, held as their FrameLayout wrappers, in the order added; the header at index k
     * fills grid row k.
     */
    public final List<View> headers = new ArrayList<>();

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View view) {
        FrameLayout row = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Forces the row's width to the grid's measured width minus its horizontal
                // padding, instead of the column width it is offered. This relies on the grid
                // already being measured.
                int width = CustomGridView.this.getMeasuredWidth() - CustomGridView.this.getPaddingLeft()
                        - CustomGridView.this.getPaddingRight();
                // Only the width is fixed; the height is measured as the grid asks.
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        };
        row.addView(view);
        headers.add(row);
    }

    public int headerCells() {
        // Each header fills a whole row, so it costs numColumns cells: 2 headers in a 3-column
        // grid take 6. max(1, …) keeps at least one cell per header when getNumColumns returns 0
        // or a negative value.
        return headers.size() * Math.max(1, getNumColumns());
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // With no headers, or a null adapter, the caller's adapter is set unwrapped, so headers
        // added later are never shown.
        super.setAdapter(headers.isEmpty() || adapter == null ? adapter : new HeaderAdapter(adapter));
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Positions below headerCells() never reach the listener, and the others are shifted: with
        // 6 header cells, a click at 7 is reported as 1. The id passes through unchanged, since it
        // already comes from the wrapped adapter.
        super.setOnItemClickListener(listener == null ? null : (parent, view, position, id) -> {
            if (position >= headerCells()) {
                listener.onItemClick(parent, view, position - headerCells(), id);
            }
        });
    }

    /**
     * Puts header cells before the wrapped adapter's items. Any position at or past headerCells()
     * maps to position minus headerCells() in the wrapped adapter.
     */
    public class HeaderAdapter implements WrapperListAdapter {
        public final ListAdapter adapter;

        public HeaderAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public int getCount() {
            return headerCells() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            // Header cells have no item, so they give null, and -1 as their id below.
            return position < headerCells() ? null : adapter.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCells() ? -1 : adapter.getItemId(position - headerCells());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerCells()) {
                return adapter.getView(position - headerCells(), convertView, parent);
            }
            // The row number picks the header. In 3 columns, positions 3, 4 and 5 belong to header
            // 1, and position 3 itself returns the header view.
            View header = headers.get(position / Math.max(1, getNumColumns()));
            if (position % Math.max(1, getNumColumns()) == 0) {
                return header;
            }
            // The other cells of a header row get invisible placeholders with the header's current
            // height, so the row keeps its height. A convertView offered here can only be a
            // placeholder, because of the view type given below.
            View placeholder = convertView != null ? convertView : new View(getContext());
            placeholder.setVisibility(INVISIBLE);
            placeholder.setMinimumHeight(header.getHeight());
            return placeholder;
        }

        @Override
        public int getItemViewType(int position) {
            if (position >= headerCells()) {
                return adapter.getItemViewType(position - headerCells());
            }
            // Headers use AdapterView's header type, which the recycler never reuses. Placeholders
            // get the one extra type, numbered just past the wrapped adapter's types: with types 0
            // and 1 for items, placeholders are type 2.
            return position % Math.max(1, getNumColumns()) == 0
                    ? AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER : adapter.getViewTypeCount();
        }

        @Override
        public int getViewTypeCount() {
            // One more type than the wrapped adapter, for the placeholders.
            return adapter.getViewTypeCount() + 1;
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty() && headers.isEmpty();
        }

        @Override
        public boolean areAllItemsEnabled() {
            // false because header cells are disabled, which makes the grid ask isEnabled for each
            // position.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // Header cells and placeholders are never enabled, so they cannot be clicked or
            // selected.
            return position >= headerCells() && adapter.isEnabled(position - headerCells());
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers are registered on the wrapped adapter, so its notifyDataSetChanged reaches
            // the grid directly.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
