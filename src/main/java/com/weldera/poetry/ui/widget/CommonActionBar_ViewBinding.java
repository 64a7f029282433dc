/*
 * Connects a CommonActionBar to the children inside its inflated layout. The constructor finds
 * each required view under source by id, checks its type and stores it in the target's public
 * fields, and unbind reverses this by nulling them. Each instance serves one bind-and-unbind
 * cycle.
 */
package com.weldera.poetry.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weldera.poetry.R;

import butterknife.internal.Utils;

public class CommonActionBar_ViewBinding implements Unbinder {
  public CommonActionBar target;

  @UiThread
  public CommonActionBar_ViewBinding(CommonActionBar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the quoted field in its message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonActionBar target = this.target;
    // Because this.target is cleared before the fields are nulled, a second unbind reaches this
    // check and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
  }
}
