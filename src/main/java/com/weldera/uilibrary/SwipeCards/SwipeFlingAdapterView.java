/*
 * Stacks adapter views as a pile of swipeable cards and lays them out itself during onLayout, in
 * FrameLayout style. Up to mMaxVisible items from the front of the adapter are built, each added
 * at child index 0 so that earlier items end up on top. The top card gets a SwipeTouchListener
 * bound to adapter item 0. While that card is being dragged, layout rebuilds only the cards
 * beneath it; otherwise the whole stack is rebuilt. Adapter changes arrive through
 * AdapterDataObserver as layout requests, which are ignored while a layout is already running. The
 * fling listener hears onStackLow whenever the adapter holds mMinStackInAdapter items or fewer.
 */
package com.weldera.uilibrary.SwipeCards;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;

import app.common.uilibrary.R;
import app.common.uilibrary.swipe.SwipeBaseView;
import app.common.uilibrary.swipe.SwipeTouchCallback;
import app.common.uilibrary.swipe.SwipeTouchListener;

import com.weldera.poetry.ui.fragment.poem.NoPoemNoSayFragment;

public class SwipeFlingAdapterView extends SwipeBaseView {

    public Adapter mAdapter;
    /**
     * Number of cards built per layout, default 4; the max_visible styled attribute can override
     * it.
     */
    public int mMaxVisible = 4;
    /**
     * Threshold for onStackLow: at 6 or fewer adapter items the listener is notified on every
     * layout.
     */
    public int mMinStackInAdapter = 6;
    public float mRotationDegrees = 15.f;
    public SwipeTouchListener mTouchListener;
    /**
     * Child index of the top card, set by fillViews to the last item it laid out. Because each
     * card is inserted at index 0, this is the last child.
     */
    public int mLastObjectInStack = 0;
    public FlingListener mFlingListener;
    public AdapterDataObserver mDataSetObserver;
    /**
     * True only while onLayout adds and removes children, so that requestLayout calls caused by
     * those changes are dropped.
     */
    public boolean mInLayout = false;
    public View mActiveCard = null;
    /**
     * Last pointer position seen during a drag; a layout that sees the same point skips the
     * refill.
     */
    public PointF mLastTouchPoint;
    public OnItemClickListener itemClickListener;

    public SwipeFlingAdapterView(Context context) {
        this(context, null);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.SwipeFlingStyle);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read with defStyle as the default style attribute; any value that is
        // missing keeps the field default above.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwipeFlingAdapterView, defStyle, 0);
        mMaxVisible = array.getInt(R.styleable.SwipeFlingAdapterView_max_visible, mMaxVisible);
        mMinStackInAdapter = array.getInt(R.styleable.SwipeFlingAdapterView_min_adapter_stack, mMinStackInAdapter);
        mRotationDegrees = array.getFloat(R.styleable.SwipeFlingAdapterView_rotation_degrees, mRotationDegrees);
        array.recycle();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get FrameLayout params so that fillViews can read gravity and margins from XML.
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) return;
        mInLayout = true;
        final int adapterCount = mAdapter.getCount();
        if (adapterCount == 0) {
            // With no items the stack is emptied, but mActiveCard keeps its old value.
            removeAllViewsInLayout();
        } else {
            // The top card is the child at mLastObjectInStack from the previous fill.
            View topCard = getChildAt(mLastObjectInStack);
            if (mActiveCard != null && topCard != null && topCard == mActiveCard) {
                // only re-fill while the top card is still being touched
                if (mTouchListener.activePointerId != MotionEvent.INVALID_POINTER_ID) {
                    PointF nextTouch = mTouchListener.getLastTouchPoint();
                    // Refills only when the pointer has moved since the last such layout.
                    if (mLastTouchPoint == null || !mLastTouchPoint.equals(nextTouch)) {
                        mLastTouchPoint = nextTouch;
                        // Removes every child below the top card (indices 0 to mLastObjectInStack
                        // − 1) and rebuilds adapter items from 1 onward, keeping the dragged view.
                        // With 4 visible cards, the top card is child 3 and items 1 to 3 are
                        // rebuilt beneath it.
                        removeViewsInLayout(0, mLastObjectInStack);
                        fillViews(1, adapterCount);
                    }
                }
            } else {
                // A full rebuild happens when there is no active card or the top child is a
                // different view, for example after the previous top card was swiped away.
                removeAllViewsInLayout();
                fillViews(0, adapterCount);
                if (getChildCount() > 0) {
                    mActiveCard = getChildAt(mLastObjectInStack);
                    if (mActiveCard != null) {
                        SwipeTouchCallback swipeTouchCallback = new SwipeTouchCallback(this);
                        // The listener is tied to adapter item 0, which is the item drawn on top.
                        mTouchListener = new SwipeTouchListener(mActiveCard, mAdapter.getItem(0), mRotationDegrees, swipeTouchCallback);
                        mActiveCard.setOnTouchListener(mTouchListener);
                    }
                }
            }
        }
        mInLayout = false;
        // Runs on every layout that has an adapter, including when the count is 0, so onStackLow
        // can fire repeatedly.
        if (adapterCount <= mMinStackInAdapter) {
            ((NoPoemNoSayFragment.CardFlingListener) mFlingListener).onStackLow(adapterCount);
        }
    }

    private void fillViews(int min, int adapterCount) {
        // Builds items from min up to min(count, mMaxVisible) − 1; with 10 items and 4 visible,
        // that is items 0 to 3. getView is given no view to reuse.
        for (int i = min; i < Math.min(adapterCount, mMaxVisible); i++) {
            final View v = mAdapter.getView(i, null, this);
            if (v.getVisibility() == GONE) {
                // GONE items are skipped without being added, so they do not update
                // mLastObjectInStack.
                continue;
            }
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
            // Index 0 places each new card below the ones already added. Passing true avoids a
            // layout request while the stack is being built.
            addViewInLayout(v, 0, lp, true);
            // Only views that asked for layout are measured, against this view's own specs minus
            // padding and margins. Other views have their pending layout state cleared and keep
            // their previous measurement.
            if (v.isLayoutRequested()) {
                int childWidthSpec = getChildMeasureSpec(getWidthMeasureSpec(),
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
                int childHeightSpec = getChildMeasureSpec(getHeightMeasureSpec(),
                        getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
                v.measure(childWidthSpec, childHeightSpec);
            } else {
                cleanupLayoutState(v);
            }
            int width = v.getMeasuredWidth();
            int height = v.getMeasuredHeight();
            int gravity = lp.gravity;
            // UNSPECIFIED_GRAVITY means no gravity was given, which falls back to top-start.
            if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                gravity = Gravity.TOP | Gravity.START;
            }
            int layoutDirection = getLayoutDirection();
            int absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);
            int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int childLeft;
            int childTop;
            switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    // For example, a parent 400 wide with no padding, a card 300 wide and zero
                    // margins gives childLeft = (400 − 300) / 2 = 50.
                    childLeft = (getWidth() + getPaddingLeft() - getPaddingRight() - width) / 2 +
                            lp.leftMargin - lp.rightMargin;
                    break;
                // getAbsoluteGravity has turned END into RIGHT.
                case Gravity.RIGHT:
                    childLeft = getWidth() - getPaddingRight() - width - lp.rightMargin;
                    break;
                case Gravity.START:
                default:
                    childLeft = getPaddingLeft() + lp.leftMargin;
                    break;
            }
            switch (verticalGravity) {
                case Gravity.CENTER_VERTICAL:
                    childTop = (getHeight() + getPaddingTop() - getPaddingBottom() - height) / 2 +
                            lp.topMargin - lp.bottomMargin;
                    break;
                case Gravity.BOTTOM:
                    childTop = getHeight() - getPaddingBottom() - height - lp.bottomMargin;
                    break;
                case Gravity.TOP:
                default:
                    childTop = getPaddingTop() + lp.topMargin;
                    break;
            }
            v.layout(childLeft, childTop, childLeft + width, childTop + height);
            // Stores the item index i, which onLayout later uses as the top card's child index.
            mLastObjectInStack = i;
        }
    }

    @Override
    public void requestLayout() {
        // Drops requests made while onLayout builds the stack; outside layout, adapter changes
        // reach this method through AdapterDataObserver.
        if (!mInLayout) {
            super.requestLayout();
        }
    }

    public View getSelectedView() {
        return mActiveCard;
    }

    public void setMaxVisible(int itemsOnScreen) {
        mMaxVisible = itemsOnScreen;
    }

    public void setMinStackInAdapter(int minAdapterStack) {
        mMinStackInAdapter = minAdapterStack;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public static OnItemClickListener getItemClickListener(SwipeFlingAdapterView view) {
        return view.itemClickListener;
    }

    public void setFlingListener(FlingListener onFlingListener) {
        this.mFlingListener = onFlingListener;
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(Adapter adapter) {
        // Unregisters from the previous adapter before the swap, so the old adapter stops
        // triggering layouts here.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
            mDataSetObserver = null;
        }
        mAdapter = adapter;
        if (mAdapter != null && mDataSetObserver == null) {
            mDataSetObserver = new AdapterDataObserver();
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
    }

    public SwipeTouchListener getTopCardListener() {
        if (mTouchListener == null) {
            // Throws until a top card has been laid out, because only onLayout's full rebuild
            // creates the listener.
            throw new NullPointerException();
        }
        return mTouchListener;
    }

    public interface OnItemClickListener {

        void onItemClicked(int itemPosition, Object dataObject);
    }

    public interface FlingListener {
        void onCardSwiped(int itemPosition);

        void onScroll(float progress);
    }

    /**
     * Both callbacks only request a new layout, and that layout rebuilds the stack from the
     * adapter.
     */
    public class AdapterDataObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
        }
    }
}
