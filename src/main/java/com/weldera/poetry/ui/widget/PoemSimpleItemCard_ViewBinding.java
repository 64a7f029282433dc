/*
 * Supplies the views a PoemSimpleItemCard needs from its inflated layout. The constructor resolves
 * the title and author TextViews and the llRoot LinearLayout by id under source and stores them in
 * the card's fields. unbind hands them back by setting each field to null, and only the first call
 * succeeds.
 */
package com.weldera.poetry.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weldera.poetry.R;

import butterknife.internal.Utils;

public class PoemSimpleItemCard_ViewBinding implements Unbinder {
  public PoemSimpleItemCard target;

  @UiThread
  public PoemSimpleItemCard_ViewBinding(PoemSimpleItemCard target, View source) {
    this.target = target;

    target.tvPoemTitle = Utils.findRequiredViewAsType(source, R.id.tvPoemTitle, "field 'tvPoemTitle'", TextView.class);
    target.tvPoemAuthor = Utils.findRequiredViewAsType(source, R.id.tvPoemAuthor, "field 'tvPoemAuthor'", TextView.class);
    // llRoot must be a LinearLayout. Any other view type with that id makes the lookup throw.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoemSimpleItemCard target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoemTitle = null;
    target.tvPoemAuthor = null;
    target.llRoot = null;
  }
}
