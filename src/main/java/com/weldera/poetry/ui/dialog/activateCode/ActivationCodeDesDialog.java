/*
 * Shows the activation-code description and routes the user to the next dialog. On creation it
 * asks the ActivationApi whether the app is activated and labels the activate button to match.
 * onViewClicked, wired by ActivationCodeDesDialog_ViewBinding, closes this dialog and opens
 * GetActivationCodeDialog, MyActivationCodeDialog or ActivateDialog. The activation check is
 * repeated at click time, so the target dialog follows the service's state at that moment rather
 * than the label.
 */
package com.weldera.poetry.ui.dialog.activateCode;

import app.base.BaseApplication;
import app.activation.ActivationApi;
import core.app.poem.ui.dialog.PoemBaseDialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.weldera.poetry.R;

/**
 * <p>
 * 类功能描述：激活码说明
 * <p>
 */

public class ActivationCodeDesDialog extends PoemBaseDialog {
    /**
     * Assigned by the view binding during ButterKnife.bind and set to null by its unbind.
     */
    public Button btnActivateCode;
    public TextView tvContentPartTwo;
    public ActivationApi activationCodeService;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_activation_code_description, container, false);
        ButterKnife.bind(this, view);
        // Must be set before the isActivated check below and before onViewClicked uses it.
        activationCodeService = (ActivationApi) BaseApplication.instance.getSystemService("ActivationCodeService");
        if (activationCodeService.isActivated()) {
            btnActivateCode.setText(getString(R.string.tv_my_activation_code));
        } else {
            btnActivateCode.setText(getString(R.string.btn_activate));
        }
        // The string resource is parsed as HTML, so any markup in it appears as styled text.
        tvContentPartTwo.setText(Html.fromHtml(getString(R.string.tv_activation_code_description_part_two)));
        return view;
    }

    /**
     * Reached from both button listeners in the view binding; any other id falls through the
     * switch with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnActivationCode:
                // The dialog is dismissed first. getActivity() is checked afterwards because the
                // next dialog needs the activity's fragment manager; without an activity nothing
                // new opens.
                dismiss();
                if (getActivity() != null) {
                    new GetActivationCodeDialog().show(getActivity().getSupportFragmentManager(), "GetActivationCodeDialog");
                }
                break;
            case R.id.btnActivateCode:
                dismiss();
                if (getActivity() != null) {
                    // Checked again here rather than relying on the button label set in
                    // onCreateView.
                    if (activationCodeService.isActivated()) {
                        new MyActivationCodeDialog().show(getActivity().getSupportFragmentManager(), "MyActivationCodeDialog");
                    } else {
                        new ActivateDialog().show(getActivity().getSupportFragmentManager(), "ActivateDialog");
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(true);
    }
}
