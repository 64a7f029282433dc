/*
 * Provides a two-tab title switch. setTitles labels both tabs, marks the left one selected and
 * installs the click handlers. A click notifies the optional OnSwitchListener and then restyles
 * the tabs through updateTabState. setSelectedTab restyles the tabs without notifying, for
 * selection changes made by code. Until setTitles runs, taps on the tabs do nothing.
 */
package com.weldera.poetry.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.weldera.poetry.R;

public class SwitchTitleBar extends LinearLayout {

    public interface OnSwitchListener {
        /**
         * isLeft is true for the left tab. This is called on every click, including a click on the
         * tab that is already selected.
         */
        void onSwitch(boolean isLeft);
    }

    public TextView tvTitleLeft;
    public TextView tvTitleRight;

    /**
     * May be null. The click handlers read it at click time, so it can be set before or after
     * setTitles.
     */
    public OnSwitchListener switchListener;

    public SwitchTitleBar(Context context) {
        this(context, null);
    }

    public SwitchTitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.widget_switch_title_bar, SwitchTitleBar.this);
        ButterKnife.bind(SwitchTitleBar.this, SwitchTitleBar.this);
    }

    public void setTitles(String leftTitle, String rightTitle) {
        // Each call resets the selection to the left tab, so calling setTitles again discards any
        // selection made earlier.
        updateTabState(true);
        tvTitleLeft.setText(leftTitle);
        tvTitleRight.setText(rightTitle);
        tvTitleLeft.setOnClickListener(v -> {
            if (switchListener != null) {
                // The listener runs before updateTabState, so during onSwitch the tabs still show
                // the previous selection.
                switchListener.onSwitch(true);
            }
            updateTabState(true);
        });

        tvTitleRight.setOnClickListener(v -> {
            if (switchListener != null) {
                switchListener.onSwitch(false);
            }
            updateTabState(false);
        });
    }

    /**
     * Every call styles both tabs, one as selected and one as unselected, so the two can never
     * both appear selected.
     */
    public final void updateTabState(boolean left){
        if(left){
            tvTitleLeft.setBackgroundResource(R.drawable.bg_shape_selected_title_bar);
            tvTitleLeft.setTextColor(getResources().getColor(R.color.white));
            tvTitleRight.setBackgroundResource(R.drawable.bg_shape_unselected_title_bar);
            tvTitleRight.setTextColor(getResources().getColor(R.color.colorGrayText));
        }else{
            tvTitleRight.setBackgroundResource(R.drawable.bg_shape_selected_title_bar);
            tvTitleRight.setTextColor(getResources().getColor(R.color.white));
            tvTitleLeft.setBackgroundResource(R.drawable.bg_shape_unselected_title_bar);
            tvTitleLeft.setTextColor(getResources().getColor(R.color.colorGrayText));
        }
    }

    /**
     * Only the visuals change here; no OnSwitchListener is called.
     */
    public void setSelectedTab(boolean isLeft){
        updateTabState(isLeft);
    }

    public void setSwitchListener(OnSwitchListener listener){
        this.switchListener = listener;
    }
}
