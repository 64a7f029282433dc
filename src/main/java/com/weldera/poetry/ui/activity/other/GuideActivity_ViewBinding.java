/*
 * Binds GuideActivity's pager, dot container and start button from the layout, and sends clicks on
 * the start button and skip view to onViewClicked. The two clickable views are kept so unbind can
 * detach their listeners.
 */
package com.weldera.poetry.ui.activity.other;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldera.poetry.R;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  public View startView;

  public View skipView;

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llDotContainer = Utils.findRequiredViewAsType(source, R.id.llDotContainer, "field 'llDotContainer'", LinearLayout.class);
    View view;
    // The start button is both a field and a click target, so it is found once, cast to Button for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", Button.class);
    startView = view;
    // The debouncing listener drops quick repeat taps, which keeps the main screen from being
    // started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The skip view has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tvSkip, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llDotContainer = null;
    // Nulling btnStart means updateStartButton must not run after unbind.
    target.btnStart = null;

    // Detaching the listeners releases their captured reference to the activity.
    startView.setOnClickListener(null);
    startView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
