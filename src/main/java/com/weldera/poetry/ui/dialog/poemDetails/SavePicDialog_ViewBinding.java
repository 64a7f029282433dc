/*
 * Wires the close icon and the two save buttons of a SavePicDialog layout to its onViewClicked.
 * Each view is kept so that unbind can detach its listener. The constructor needs the inflated
 * root and runs on the UI thread. unbind works once; a second call throws.
 */
package com.weldera.poetry.ui.dialog.poemDetails;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weldera.poetry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SavePicDialog_ViewBinding implements Unbinder {
  public SavePicDialog target;

  public View ivCloseView;

  public View btnSaveSmallPicView;

  public View btnSaveBigPicView;

  @UiThread
  public SavePicDialog_ViewBinding(SavePicDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The quoted text is used only
    // in that exception's message.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked' and method 'onViewClicked'");
    ivCloseView = view;
    // The close listener dismisses the dialog itself and then passes the click on, so
    // onViewClicked's ivClose case reaches dismiss() a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveSmallPic, "method 'onViewClicked'");
    btnSaveSmallPicView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveBigPic, "method 'onViewClicked'");
    btnSaveBigPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the anonymous classes, which still hold the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnSaveSmallPicView.setOnClickListener(null);
    btnSaveSmallPicView = null;
    btnSaveBigPicView.setOnClickListener(null);
    btnSaveBigPicView = null;
  }
}
