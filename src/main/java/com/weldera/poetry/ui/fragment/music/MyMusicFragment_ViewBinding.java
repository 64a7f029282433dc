/*
 * Binds MyMusicFragment's grid and refresh layout to the views with those ids, failing at once if
 * either is missing or of the wrong type. unbind clears both fields and may run only once; a
 * second call throws.
 */
package com.weldera.poetry.ui.fragment.music;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.weldera.poetry.R;

import butterknife.internal.Utils;

public class MyMusicFragment_ViewBinding implements Unbinder {
  public MyMusicFragment target;

  @UiThread
  public MyMusicFragment_ViewBinding(MyMusicFragment target, View source) {
    this.target = target;

    // Must run before the fragment's onCreateView code touches gridView or refreshLayout, which
    // stay null until then.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.refreshLayout = null;
  }
}
