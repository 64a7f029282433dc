/*
 * Shows a small dialog with two save buttons and a close icon. Clicks reach onViewClicked through
 * the generated binding, which calls the host activity's small or large save method and then
 * closes the dialog.
 */
package com.weldera.poetry.ui.dialog.poemDetails;

import core.app.poem.ui.dialog.PoemBaseDialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.poem.PoemDetailsActivity;

public class SavePicDialog extends PoemBaseDialog {
    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind creates SavePicDialog_ViewBinding for this root, which attaches the
        // three click listeners.
        View view = inflater.inflate(R.layout.dialog_save_pic, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupWindow();
        setupListeners();
    }

    /**
     * Only the two save ids and ivClose fall through to dismiss(). Any other id returns early, so
     * the dialog stays open.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSaveSmallPic:
                // When getActivity() returns null the save call is skipped, but the break still
                // leads to dismiss(). The cast throws if the host is not a PoemDetailsActivity.
                if(getActivity() != null){
                    ((PoemDetailsActivity)getActivity()).saveSmallPic();
                }
                break;
            case R.id.btnSaveBigPic:
                if(getActivity() != null){
                    ((PoemDetailsActivity)getActivity()).saveBigPic();
                }
                break;
            case R.id.ivClose:
                break;
            default:
                return;
        }
        dismiss();
    }
}
