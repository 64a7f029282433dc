/*
 * Connects the liked-poems activity's grid, refresh layout and title bar fields to views found by
 * id in source. The constructor fails if any view is missing or of the wrong type. unbind nulls
 * the fields once and throws if called again.
 */
package com.weldera.poetry.ui.activity.poem;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldera.base.app.widget.CustomGridView;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;

public class UserLikedPoemActivity_ViewBinding implements Unbinder {
  public UserLikedPoemActivity target;

  @UiThread
  public UserLikedPoemActivity_ViewBinding(UserLikedPoemActivity target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CustomGridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLikedPoemActivity target = this.target;
    // this.target is nulled on the next line, so this check catches a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.refreshLayout = null;
    target.titleBar = null;
  }
}
