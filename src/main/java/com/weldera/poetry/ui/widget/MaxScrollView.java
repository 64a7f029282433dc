/*
 * Provides a ScrollView whose measured size can be capped. In onMeasure, whenever maxWidth or
 * maxHeight is positive, it replaces the parent's spec for that dimension with an AT_MOST spec of
 * that limit. It then lets ScrollView measure as usual. The setters do not request a layout, so a
 * new limit takes effect on the next measure pass.
 */
package com.weldera.poetry.ui.widget;

import app.log.AppLog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxScrollView extends ScrollView {

    /**
     * A value of zero (the default) or a negative value leaves that dimension to the parent's
     * spec.
     */
    public int maxWidth;
    public int maxHeight;

    public MaxScrollView(Context context) {
        super(context);
    }

    public MaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        try {
            if(maxWidth > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            }
            if(maxHeight > 0) {
                // The parent's spec is replaced, not combined with the limit. With maxHeight 300,
                // a parent offering EXACTLY 500 and a parent offering AT_MOST 200 both become
                // AT_MOST 300.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }catch (Exception e){
            // An exception is only logged, and measuring then goes on with whichever specs were
            // already replaced.
            AppLog.error("TangPoetry", e.toString());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
