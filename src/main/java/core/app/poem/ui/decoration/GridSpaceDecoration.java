/*
 * RecyclerView decoration that gives every item the same fixed pixel insets.
 */
package core.app.poem.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds fixed pixel spacing (left, top, right, bottom) around every grid cell.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public GridSpaceDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets all four offsets, so neighbours add up. With left and right of 8, two
        // cells sit 16 px apart while the outer edges get 8.
        outRect.set(left, top, right, bottom);
    }
}
