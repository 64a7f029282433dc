/*
 * Connects PoemFragment to its layout. The constructor stores titleBar, viewPager, clLikedPoem and
 * tvLikedPoemNum in the fragment, and each lookup throws if its id is missing or has the wrong
 * type. clLikedPoem also gets a debouncing click listener that calls the fragment's no-argument
 * onViewClicked. That view is kept separately so unbind can remove the listener after nulling the
 * fragment's fields.
 */
package com.weldera.poetry.ui.fragment.poem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.SwitchTitleBar;

public class PoemFragment_ViewBinding implements Unbinder {
  public PoemFragment target;

  public View clLikedPoemView;

  @UiThread
  public PoemFragment_ViewBinding(final PoemFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", SwitchTitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.clLikedPoem, "field 'clLikedPoem' and method 'onViewClicked'");
    target.clLikedPoem = view;
    clLikedPoemView = view;
    // Quick repeated taps are debounced, so only one liked-poem screen starts per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked();
      }
    });
    target.tvLikedPoemNum = Utils.findRequiredViewAsType(source, R.id.tvLikedPoemNum, "field 'tvLikedPoemNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoemFragment target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewPager = null;
    target.clLikedPoem = null;
    target.tvLikedPoemNum = null;

    clLikedPoemView.setOnClickListener(null);
    clLikedPoemView = null;
  }
}
