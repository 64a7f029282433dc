/*
 * Fills the picture dialog's grid and progress-bar fields from its layout. The close icon calls
 * dismiss() directly; no other click is bound. unbind clears the fields and the listener, and a
 * second call throws.
 */
package com.weldera.poetry.ui.dialog.poemDetails;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.weldera.poetry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectPicDialog_ViewBinding implements Unbinder {
  public SelectPicDialog target;

  public View ivCloseView;

  @UiThread
  public SelectPicDialog_ViewBinding(final SelectPicDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast together. It throws if the id is absent
    // or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Only the close icon gets a listener, so it is the only view kept for unbind to detach.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final SelectPicDialog target = this.target;
    // A null target means bindings were already cleared. The two typed fields are simply nulled,
    // because they carry no listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
