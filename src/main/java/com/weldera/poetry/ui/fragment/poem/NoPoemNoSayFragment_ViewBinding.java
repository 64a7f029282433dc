/*
 * Connects NoPoemNoSayFragment to its layout. The constructor looks up swipeView and progressBar
 * in the source view and stores them in the fragment; the lookup throws if an id is missing or has
 * the wrong type. unbind nulls both fields.
 */
package com.weldera.poetry.ui.fragment.poem;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldera.poetry.R;
import com.weldera.uilibrary.SwipeCards.SwipeFlingAdapterView;

public class NoPoemNoSayFragment_ViewBinding implements Unbinder {
  public NoPoemNoSayFragment target;

  @UiThread
  public NoPoemNoSayFragment_ViewBinding(NoPoemNoSayFragment target, View source) {
    this.target = target;

    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeView, "field 'swipeView'", SwipeFlingAdapterView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoPoemNoSayFragment target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeView = null;
    target.progressBar = null;
  }
}
