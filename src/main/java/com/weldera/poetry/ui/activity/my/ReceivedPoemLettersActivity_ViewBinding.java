/*
 * Connects ReceivedPoemLettersActivity's three view fields to the views in its layout when
 * constructed, and clears them again in unbind.
 */
package com.weldera.poetry.ui.activity.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldera.base.app.widget.CustomGridView;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;

public class ReceivedPoemLettersActivity_ViewBinding implements Unbinder {
  public ReceivedPoemLettersActivity target;

  @UiThread
  public ReceivedPoemLettersActivity_ViewBinding(ReceivedPoemLettersActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted field
    // name is used in the error message.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CustomGridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedPoemLettersActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity stop holding on to its layout.
    target.gridView = null;
    target.refreshLayout = null;
    target.titleBar = null;
  }
}
