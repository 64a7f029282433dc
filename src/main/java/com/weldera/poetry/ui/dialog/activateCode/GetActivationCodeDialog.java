/*
 * Dialog built on PoemBaseDialog that shows the dialog_get_activation_code layout; onCreateView
 * inflates the layout and then binds it through ButterKnife.
 */
package com.weldera.poetry.ui.dialog.activateCode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.weldera.poetry.R;

import core.app.poem.ui.dialog.PoemBaseDialog;

/**
 * How to buy an activation code; GetActivationCodeDialog_ViewBinding handles the buy button.
 */
public class GetActivationCodeDialog extends PoemBaseDialog {
    public TextView tvContentPartOne;
    public TextView tvContentPartTwo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment attaches the returned view to the dialog
        // itself.
        View view = inflater.inflate(R.layout.dialog_get_activation_code, container, false);
        // Binding has to follow inflation, since ButterKnife looks views up inside the view passed
        // here.
        ButterKnife.bind(this, view);
        return view;
    }
}
