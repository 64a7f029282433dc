/*
 * Binds the ActivateDialog views by id and attaches the activate button's click handler, then
 * clears both on unbind. A click validates the typed code locally. Empty text only shows a toast,
 * exactly 16 characters go to the dialog's activationCodeService with its activationCodeCallback,
 * and any other length shows the error text and failure toast without a service call. This
 * constructor runs inside ButterKnife.bind, before onCreateView sets activationCodeService.
 */
package com.weldera.poetry.ui.dialog.activateCode;

import app.ui2.ToastUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldera.poetry.R;

public class ActivateDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  public ActivateDialog target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  public View activateButtonView;

  @UiThread
  public ActivateDialog_ViewBinding(final ActivateDialog target, View source) {
    this.target = target;

    View view;
    target.tvInputYourActivationCode = Utils.findRequiredViewAsType(source, R.id.tvInputYourActivationCode, "field 'tvInputYourActivationCode'", TextView.class);
    // The EditText is found under the id tvActivationCode. findRequiredViewAsType throws if the
    // layout lacks any of these ids or they have the wrong type.
    target.etActivationCode = Utils.findRequiredViewAsType(source, R.id.tvActivationCode, "field 'etActivationCode'", EditText.class);
    target.tvActivationCodeError = Utils.findRequiredViewAsType(source, R.id.tvActivationCodeError, "field 'tvActivationCodeError'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnActivate, "method 'onViewClicked'");
    activateButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, which limits duplicate activate
    // calls from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (TextUtils.isEmpty(target.etActivationCode.getText())) {
          ToastUtils.showShort(target.getString(R.string.tv_activation_code_is_empty));
        } else {
          // The length is measured on the raw text. For example, 16 characters go to the service,
          // while 10 show the error view and the failure toast.
          if (target.etActivationCode.getText().toString().length() == 16) {
            target.activationCodeService.activate(target.etActivationCode.getText().toString().trim(), target.activationCodeCallback);
          } else {
            target.tvActivationCodeError.setVisibility(View.VISIBLE);
            ToastUtils.showShort(target.getString(R.string.tv_activate_code_failed));
          }
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any later unbind call throws instead of touching released
    // fields.
    this.target = null;

    target.tvInputYourActivationCode = null;
    target.etActivationCode = null;
    target.tvActivationCodeError = null;
    target.progressBar = null;

    // The listener reaches the dialog through target, so detaching it removes the button's path to
    // the dialog.
    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
  }
}
