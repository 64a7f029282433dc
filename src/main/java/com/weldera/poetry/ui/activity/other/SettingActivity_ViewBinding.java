/*
 * Connects SettingActivity's layout to its fields and click handling with ButterKnife. The
 * constructor finds each view inside the given root and stores it into the activity's field where
 * one exists. It keeps its own reference to every clickable view and gives each a debouncing click
 * listener that passes the clicked view to the activity's onViewClicked. unbind reverses this: it
 * clears the activity's fields, detaches the listeners and drops its references, and it may be
 * called only once per binding.
 */
package com.weldera.poetry.ui.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is how unbind detects a
   * second call.
   */
  public SettingActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity's own titleBar field is cleared
   * separately.
   */
  public View viewTitleBar;

  public View viewClearCache;

  public View viewCacheSize;

  public View viewClearCacheArrow;

  public View viewAbout;

  public View viewAboutArrow;

  public View viewActivationCode;

  public View viewActivationCodeArrow;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent, naming
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar' and method 'onViewClicked'");
    target.titleBar = Utils.findRequiredViewAsType(view, R.id.titleBar, "field 'titleBar'", CommonActionBar.class);
    viewTitleBar = view;
    // Every listener here forwards to the same onViewClicked, so the activity tells the views
    // apart by v's id; the debouncing base collapses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClearCache, "field 'tvClearCache' and method 'onViewClicked'");
    target.tvClearCache = Utils.findRequiredViewAsType(view, R.id.tvClearCache, "field 'tvClearCache'", TextView.class);
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCacheSize, "field 'tvCacheSize' and method 'onViewClicked'");
    target.tvCacheSize = Utils.findRequiredViewAsType(view, R.id.tvCacheSize, "field 'tvCacheSize'", TextView.class);
    viewCacheSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearCacheArrow, "field 'ivClearCacheArrow' and method 'onViewClicked'");
    target.ivClearCacheArrow = Utils.findRequiredViewAsType(view, R.id.ivClearCacheArrow, "field 'ivClearCacheArrow'", ImageView.class);
    viewClearCacheArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAbout, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = Utils.findRequiredViewAsType(view, R.id.tvAbout, "field 'tvAbout'", TextView.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAboutArrow, "field 'ivAboutArrow' and method 'onViewClicked'");
    target.ivAboutArrow = Utils.findRequiredViewAsType(view, R.id.ivAboutArrow, "field 'ivAboutArrow'", ImageView.class);
    viewAboutArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Optional lookup: if the layout lacks this id the field is left null instead of failing, and
    // it gets no click listener.
    target.tvActivationCodeStatus = Utils.findOptionalViewAsType(source, R.id.tvActivationCodeStatus, "field 'tvActivationCodeStatus'", TextView.class);
    // These two views have no field in the activity; they are looked up only to receive a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tvActivationCode, "method 'onViewClicked'");
    viewActivationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivActivationCodeArrow, "method 'onViewClicked'");
    viewActivationCodeArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvClearCache = null;
    target.tvCacheSize = null;
    target.ivClearCacheArrow = null;
    target.tvAbout = null;
    target.ivAboutArrow = null;
    target.tvActivationCodeStatus = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    viewTitleBar.setOnClickListener(null);
    viewTitleBar = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewCacheSize.setOnClickListener(null);
    viewCacheSize = null;
    viewClearCacheArrow.setOnClickListener(null);
    viewClearCacheArrow = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewAboutArrow.setOnClickListener(null);
    viewAboutArrow = null;
    viewActivationCode.setOnClickListener(null);
    viewActivationCode = null;
    viewActivationCodeArrow.setOnClickListener(null);
    viewActivationCodeArrow = null;
  }
}
