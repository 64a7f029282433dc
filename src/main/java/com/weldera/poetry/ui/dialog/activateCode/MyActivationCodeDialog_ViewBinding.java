/*
 * Binds the activated-code text view and routes clicks on the copy and description buttons to
 * MyActivationCodeDialog.onViewClicked, which tells them apart by id. unbind reverses this and may
 * run only once.
 */
package com.weldera.poetry.ui.dialog.activateCode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldera.poetry.R;

public class MyActivationCodeDialog_ViewBinding implements Unbinder {
  public MyActivationCodeDialog target;

  public View copyButtonView;

  public View describeButtonView;

  @UiThread
  public MyActivationCodeDialog_ViewBinding(final MyActivationCodeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tvActivationCode as a TextView, so the text set in onCreateView
    // can rely on it.
    target.tvActivationCode = Utils.findRequiredViewAsType(source, R.id.tvActivationCode, "field 'tvActivationCode'", TextView.class);
    // Neither button has a field in the dialog; the views are kept here only so that unbind can
    // remove the listeners.
    view = Utils.findRequiredView(source, R.id.btnCopy, "method 'onViewClicked'");
    copyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnActivationCodeDes, "method 'onViewClicked'");
    describeButtonView = view;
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
    MyActivationCodeDialog target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivationCode = null;

    // Removing the listeners drops the buttons' references to the dialog through target.
    copyButtonView.setOnClickListener(null);
    copyButtonView = null;
    describeButtonView.setOnClickListener(null);
    describeButtonView = null;
  }
}
