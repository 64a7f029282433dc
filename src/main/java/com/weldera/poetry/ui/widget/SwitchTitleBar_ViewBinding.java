/*
 * Binds a SwitchTitleBar's left and right title TextViews from its inflated layout. The
 * constructor resolves both by id and type under source and stores them in the bar's fields.
 * unbind nulls them and guards against being called twice.
 */
package com.weldera.poetry.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weldera.poetry.R;

import butterknife.internal.Utils;

public class SwitchTitleBar_ViewBinding implements Unbinder {
  public SwitchTitleBar target;

  @UiThread
  public SwitchTitleBar_ViewBinding(SwitchTitleBar target, View source) {
    this.target = target;

    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tvTitleLeft, "field 'tvTitleLeft'", TextView.class);
    // Both ids must resolve to TextViews, otherwise the lookup throws and the bar cannot be built.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchTitleBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvTitleLeft = null;
    target.tvTitleRight = null;
  }
}
