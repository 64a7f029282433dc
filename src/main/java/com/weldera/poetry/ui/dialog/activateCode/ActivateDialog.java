/*
 * Shows a dialog for entering an activation code and submits it to the ActivationApi looked up
 * from the application. If the service already reports activation, the field shows the stored code
 * and gets no text watcher. Otherwise, typing exactly 16 characters submits the code
 * automatically. The shared activationCodeCallback shows the outcome and dismisses the dialog on
 * success. The activate button, wired in ActivateDialog_ViewBinding, submits through the same
 * service and callback.
 */
package com.weldera.poetry.ui.dialog.activateCode;

import app.base.BaseApplication;
import app.callback.ResultCallback;
import app.ui2.ToastUtils;
import app.activation.ActivationApi;
import core.app.poem.ui.dialog.PoemBaseDialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.weldera.common.core.storge.onLine.OnLineActivationCode;
import com.weldera.poetry.R;

/**
 * <p>
 * 类功能描述：激活码输入对话框
 * <p>
 */

public class ActivateDialog extends PoemBaseDialog {
    /**
     * The views below are assigned by ActivateDialog_ViewBinding during ButterKnife.bind and set
     * to null by its unbind, so they can only be used between those two calls.
     */
    public TextView tvInputYourActivationCode;
    public EditText etActivationCode;
    public TextView tvActivationCodeError;
    public ProgressBar progressBar;
    /**
     * Set in onCreateView and also read by the button handler in ActivateDialog_ViewBinding, so
     * onCreateView must run before any click.
     */
    public ActivationApi activationCodeService;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_activate_code, container, false);
        // Binding must come first because the lines below read etActivationCode, which is still
        // null until bind runs.
        ButterKnife.bind(this, view);
        // The service is looked up by a custom name and cast without a check, so the cast fails if
        // the application returns another type for that name.
        activationCodeService = (ActivationApi) BaseApplication.instance.getSystemService("ActivationCodeService");
        if (activationCodeService.isActivated()) {
            // When already activated, the field cannot take touch focus and no watcher is added,
            // so the stored code shown here cannot trigger another activation through typing.
            etActivationCode.setFocusableInTouchMode(false);
            etActivationCode.setText(activationCodeService.getActivatedCode());
        } else {
            etActivationCode.setFocusableInTouchMode(true);
            // Only in the not-yet-activated state do edits reach codeTextWatcher.
            etActivationCode.addTextChangedListener(codeTextWatcher);
        }
        return view;
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks exist because the interface
     * requires them.
     */
    public TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Activate as soon as a full 16-character code has been entered
            if (editable != null && !TextUtils.isEmpty(editable) && editable.length() == 16) {
                // The raw, untrimmed text is sent. For example, typing the sixteenth character
                // fires one call, while 15 or 17 characters fire none. Each later edit that leaves
                // exactly 16 characters fires another call.
                activationCodeService.activate(editable.toString(), activationCodeCallback);
            }
        }
    };


    /**
     * Shared by the watcher here and the button in ActivateDialog_ViewBinding. It updates views,
     * so those views must still be bound when the result arrives.
     */
    public ResultCallback<OnLineActivationCode> activationCodeCallback = new ResultCallback<OnLineActivationCode>() {
        @Override
        public void onResult(boolean success, OnLineActivationCode onLineActivationCode, String[] message) {
            progressBar.setVisibility(View.GONE);
            // Success needs all three conditions: the success flag, a non-null result and that
            // result's own isSuccess(). If any one fails, the failure toast and error text appear
            // and the dialog stays open for another try.
            if (success && onLineActivationCode != null && onLineActivationCode.isSuccess()) {
                ToastUtils.showShort(getString(R.string.tip_activate_code_success));
                tvActivationCodeError.setVisibility(View.GONE);
                dismiss();
            } else {
                ToastUtils.showShort(getString(R.string.tv_activate_code_failed));
                tvActivationCodeError.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFinish() {
            // Shows the progress bar, which onResult hides again.
            progressBar.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, hence the check; when a
        // dialog exists, a tap outside it closes it.
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(true);
    }
}
