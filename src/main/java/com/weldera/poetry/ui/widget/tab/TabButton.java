/*
 * A single tab of the bottom bar. It inflates widget_tab_button into itself, keeps the icon and
 * title views, and stores an index plus two drawable resource ids set by its owner.
 * setSelectedButton switches both the title colour and the icon background between the selected
 * and unselected states, so the image ids need to be set before it is first called. Clicks on the
 * inner container are forwarded to the listener with this button's index, and are ignored while no
 * listener is set.
 */
package com.weldera.poetry.ui.widget.tab;

import app.common.poetry.ui.widget.tab.OnTabClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldera.poetry.R;

/**
 *  底部导航栏的按钮
 */
public class TabButton extends FrameLayout {

    /**
     * Reported to the listener on click; it is assigned by the owning bar and defaults to 0.
     */
    public int index;
    /**
     * Drawable ids used by setSelectedButton. While an id is still 0, setBackgroundResource clears
     * the icon's background instead of drawing one.
     */
    public int selectedImageRes;
    public int unselectedImageRes;
    public TextView titleView;
    public ImageView iconView;
    public OnTabClickListener tabClickListener;

    public TabButton(Context context) {
        this(context, null);
    }

    public TabButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated views are added to this FrameLayout and the call
        // returns this view, so the lookups below search this button's own children.
        View view = inflater.inflate(R.layout.widget_tab_button, this, true);
        iconView = view.findViewById(R.id.iv_icon);
        titleView = view.findViewById(R.id.tv_title);

        view.findViewById(R.id.rl_container).setOnClickListener(v -> {
            // The index is read at click time, so a later setIndex call changes what gets
            // reported.
            if(tabClickListener != null) tabClickListener.onClick(TabButton.this.index);
        });
    }

    private void setSelectedColor(Boolean isSelected) {
        if (isSelected) {
            titleView.setTextColor(getResources().getColor(R.color.colorTabSelected));
        } else {
            titleView.setTextColor(getResources().getColor(R.color.colorTabUnSelected));
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Updates the title colour first and then the icon. A null Boolean throws NullPointerException
     * when the if unboxes it.
     */
    public void setSelectedButton(Boolean isSelected) {
        setSelectedColor(isSelected);
        if (isSelected) {
            iconView.setBackgroundResource(selectedImageRes);
        } else {
            iconView.setBackgroundResource(unselectedImageRes);
        }
    }

    public void setSelectedImage(int selectedImageRes) {
        this.selectedImageRes = selectedImageRes;
    }

    public void setUnselectedImage(int unselectedImageRes) {
        this.unselectedImageRes = unselectedImageRes;
    }

    public void setTabClickListener(OnTabClickListener clickListener) {
        this.tabClickListener = clickListener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

}
