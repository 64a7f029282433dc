/*
 * Abstract AdapterView base for the swipe card stack. It records the measure specs of its latest
 * onMeasure so that subclasses can measure the cards with them later.
 */
package app.common.uilibrary.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Base of the card stack, as BaseFlingAdapterView of com.lorentzos.swipecards 1.0.9 (package-private
 * there, so it cannot be extended): keeps the last measure specs for laying out the cards.
 */
public abstract class SwipeBaseView extends AdapterView<Adapter> {
    /**
     * Both are zero until the first onMeasure; read them through the getters when laying out
     * cards.
     */
    private int widthMeasureSpec;
    private int heightMeasureSpec;

    public SwipeBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setSelection(int i) {
        // Any call to setSelection throws, so callers must not rely on AdapterView selection.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored after super.onMeasure, so they hold the parent's latest request, not this view's
        // measured size.
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
    }

    public int getWidthMeasureSpec() {
        return widthMeasureSpec;
    }

    public int getHeightMeasureSpec() {
        return heightMeasureSpec;
    }
}
