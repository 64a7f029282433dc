/*
 * Binds ActivationCodeDesDialog's button and description text, and sends clicks on both the
 * activate button and the get-code button to target.onViewClicked, which tells them apart by view
 * id. unbind detaches both listeners and sets the fields to null, and it may be called only once.
 */
package com.weldera.poetry.ui.dialog.activateCode;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldera.poetry.R;

public class ActivationCodeDesDialog_ViewBinding implements Unbinder {
  public ActivationCodeDesDialog target;

  public View activateButtonView;

  public View getCodeButtonView;

  @UiThread
  public ActivationCodeDesDialog_ViewBinding(final ActivationCodeDesDialog target, View source) {
    this.target = target;

    View view;
    // btnActivateCode is both a field and a click source, so the view is found once, cast into the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnActivateCode, "field 'btnActivateCode' and method 'onViewClicked'");
    target.btnActivateCode = Utils.castView(view, R.id.btnActivateCode, "field 'btnActivateCode'", Button.class);
    activateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContentPartTwo = Utils.findRequiredViewAsType(source, R.id.tvContentPartTwo, "field 'tvContentPartTwo'", TextView.class);
    // This button has no field in the dialog; only its listener and the stored view exist.
    view = Utils.findRequiredView(source, R.id.btnActivationCode, "method 'onViewClicked'");
    getCodeButtonView = view;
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
    ActivationCodeDesDialog target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnActivateCode = null;
    target.tvContentPartTwo = null;

    // Both listeners reference target, so each is removed before its view reference is dropped.
    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
    getCodeButtonView.setOnClickListener(null);
    getCodeButtonView = null;
  }
}
