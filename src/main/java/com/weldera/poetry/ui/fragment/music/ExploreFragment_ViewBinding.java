/*
 * Binds ExploreFragment's grid to the layout view with that id, failing at once if it is missing
 * or not a CustomGridView. unbind clears the field again.
 */
package com.weldera.poetry.ui.fragment.music;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weldera.base.app.widget.CustomGridView;
import com.weldera.poetry.R;

import butterknife.internal.Utils;

public class ExploreFragment_ViewBinding implements Unbinder {
  public ExploreFragment target;

  @UiThread
  public ExploreFragment_ViewBinding(ExploreFragment target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CustomGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreFragment target = this.target;
    // A second unbind throws here rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
