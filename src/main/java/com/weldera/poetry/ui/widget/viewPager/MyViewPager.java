/*
 * ViewPager subclass that adds nothing to its parent; it only exposes the two constructors that
 * code and XML inflation need.
 */
package com.weldera.poetry.ui.widget.viewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The banner's pager (R.layout.widget_auto_view_pager, id viewPager).
 */
public class MyViewPager extends ViewPager {
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
