/*
 * Displays the code that the ActivationApi reports as activated, lets the user copy it to the
 * clipboard, and can switch to ActivationCodeDesDialog. The service is fetched in onCreate, before
 * onCreateView reads it. MyActivationCodeDialog_ViewBinding fills tvActivationCode and routes both
 * buttons to onViewClicked.
 */
package com.weldera.poetry.ui.dialog.activateCode;

import app.base.BaseApplication;
import app.ui2.ToastUtils;
import app.activation.ActivationApi;
import core.app.poem.ui.dialog.PoemBaseDialog;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.weldera.poetry.R;

public class MyActivationCodeDialog extends PoemBaseDialog {
    public TextView tvActivationCode;

    public ActivationApi activationCodeService;

    /**
     * Suppresses the lint warning for passing a custom name to getSystemService. Fetching the
     * service here means it is ready before onCreateView reads it.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activationCodeService = (ActivationApi) BaseApplication.instance.getSystemService("ActivationCodeService");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_my_activation_code, container, false);
        ButterKnife.bind(this, view);
        // Shows whatever getActivatedCode returns without checking isActivated;
        // ActivationCodeDesDialog opens this dialog when isActivated() is true.
        tvActivationCode.setText(activationCodeService.getActivatedCode());
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCopy:
                // An empty or null code copies nothing and skips the toast, but the dialog is
                // still dismissed below.
                boolean isCopied = false;
                String activatedCode = activationCodeService.getActivatedCode();
                if (!TextUtils.isEmpty(activatedCode)) {
                    ClipboardManager clipboard = (ClipboardManager) BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The first argument is only the clip's label; the clipboard content is the
                    // code itself.
                    ClipData clip = ClipData.newPlainText("Label", activatedCode);
                    clipboard.setPrimaryClip(clip);
                    isCopied = true;
                }
                if (isCopied) {
                    ToastUtils.showShort(getString(R.string.tv_activate_code_copy_to_clip_board));
                }
                dismiss();
                break;
            case R.id.btnActivationCodeDes:
                // The dialog is dismissed before the description dialog opens, so the two never
                // show together. With no activity, only the dismiss happens.
                dismiss();
                if (getActivity() != null) {
                    new ActivationCodeDesDialog().show(getActivity().getSupportFragmentManager(), "ActivationCodeDesDialog");
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check covers the case where the fragment is not shown as a dialog; otherwise,
        // tapping outside closes the dialog.
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(true);
    }
}
