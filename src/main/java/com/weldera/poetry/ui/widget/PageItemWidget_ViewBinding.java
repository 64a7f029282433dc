/*
 * Wires a PageItemWidget to the image view and two text views inside its inflated layout. The
 * constructor looks up each view under source by id and type and writes it into the widget's
 * public fields. unbind nulls those fields and can succeed only once per instance.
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

public class PageItemWidget_ViewBinding implements Unbinder {
  public PageItemWidget target;

  @UiThread
  public PageItemWidget_ViewBinding(PageItemWidget target, View source) {
    this.target = target;

    // If any of the three ids is absent or has the wrong view type, this throws and the widget's
    // constructor fails with it.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageItemWidget target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind fails here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
