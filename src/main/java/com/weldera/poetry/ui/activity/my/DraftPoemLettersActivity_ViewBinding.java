/*
 * Binds DraftPoemLettersActivity's layout to its fields. The constructor looks up the grid,
 * refresh layout and title bar by id, checks their types and assigns them to the activity. unbind
 * clears those fields and can run only once.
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

public class DraftPoemLettersActivity_ViewBinding implements Unbinder {
  public DraftPoemLettersActivity target;

  @UiThread
  public DraftPoemLettersActivity_ViewBinding(DraftPoemLettersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CustomGridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftPoemLettersActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.refreshLayout = null;
    target.titleBar = null;
  }
}
