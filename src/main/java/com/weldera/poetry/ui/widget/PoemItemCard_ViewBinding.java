/*
 * Binds a PoemItemCard's vertical poem view, title and author to the children of its inflated
 * layout. The lookups use the snake_case ids tv_poem, tv_title and tv_author, and each is checked
 * against the expected class, TextViewVertical or TextView. unbind nulls the three fields and may
 * run only once.
 */
package com.weldera.poetry.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weldera.poetry.R;
import com.weldera.uilibrary.VerticalTextView.TextViewVertical;

import butterknife.internal.Utils;

public class PoemItemCard_ViewBinding implements Unbinder {
  public PoemItemCard target;

  @UiThread
  public PoemItemCard_ViewBinding(PoemItemCard target, View source) {
    this.target = target;

    // Throws if tv_poem is missing or is not a TextViewVertical, which stops the card's
    // construction.
    target.tvPoem = Utils.findRequiredViewAsType(source, R.id.tv_poem, "field 'tvPoem'", TextViewVertical.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoemItemCard target = this.target;
    // Clearing target first lets a later call detect that the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoem = null;
    target.tvTitle = null;
    target.tvAuthor = null;
  }
}
