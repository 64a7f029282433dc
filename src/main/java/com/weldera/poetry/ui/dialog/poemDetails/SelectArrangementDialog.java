/*
 * Lets the user pick one of four poem arrangement types, reading and storing the choice in the
 * PoemStyleService taken from the application. onCreateView binds the views, fetches the service
 * and highlights the stored type. Each later click on a type's icon or row saves the new type,
 * moves the highlight and posts an arrange-type event carrying the number as a string. Picking the
 * type that is already stored does nothing, and the close icon dismisses the dialog.
 */
package com.weldera.poetry.ui.dialog.poemDetails;

import app.base.BaseApplication;
import app.ui2.AppUtils;
import app.event.EventManager;
import app.poem.PoemStyleService;
import core.app.poem.ui.dialog.PoemBaseDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.weldera.poetry.R;

public class SelectArrangementDialog extends PoemBaseDialog {
    public ImageView ivClose;
    public ImageView ivTypeOne;
    public LinearLayout llTypeOne;
    public ImageView ivTypeTwo;
    public LinearLayout llTypeTwo;
    public ImageView ivTypeThree;
    public LinearLayout llTypeThree;
    public ImageView ivTypeFour;
    public LinearLayout llTypeFour;

    /**
     * Assigned in onCreateView. onViewClicked depends on it, so clicks can only be handled after
     * the view has been created.
     */
    public PoemStyleService styleManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_arrangement, container, false);
        ButterKnife.bind(this, view);
        styleManager = (PoemStyleService)BaseApplication.instance.getSystemService("PoemStyleService");
        // Runs after binding because it writes to the four row views, which stay null until bind
        // assigns them.
        highlightArrangement(styleManager.getArrangementType());
        return view;
    }

    /**
     * Clears all four row backgrounds and then marks one row. Any value other than 2, 3 or 4,
     * including 0 or a negative number, highlights the first row; for example, type 7 marks
     * llTypeOne.
     */
    public final void highlightArrangement(int type){
        llTypeOne.setBackground(null);
        llTypeTwo.setBackground(null);
        llTypeThree.setBackground(null);
        llTypeFour.setBackground(null);
        switch (type){
            case 2:
                llTypeTwo.setBackgroundResource(R.mipmap.ic_selected_item);
                break;
            case 3:
                llTypeThree.setBackgroundResource(R.mipmap.ic_selected_item);
                break;
            case 4:
                llTypeFour.setBackgroundResource(R.mipmap.ic_selected_item);
                break;
            case 1:
            default:
                llTypeOne.setBackgroundResource(R.mipmap.ic_selected_item);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setupWindow();
        setupListeners();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivTypeOne:
            case R.id.llTypeOne:
                // Each icon shares a case with its row, so either one selects the type. Selecting
                // the stored type again returns early, so no event is posted for an unchanged
                // choice.
                if(styleManager.getArrangementType() == 1){ return;}
                styleManager.setArrangementType(1);
                highlightArrangement(1);
                // The type is stored before the event is posted, so any handler that reads
                // styleManager finds the new value.
                EventManager.getInstance().post(AppUtils.createArrangeTypeEvent("1"));
                break;
            case R.id.ivTypeTwo:
            case R.id.llTypeTwo:
                if(styleManager.getArrangementType() == 2){ return;}
                styleManager.setArrangementType(2);
                highlightArrangement(2);
                EventManager.getInstance().post(AppUtils.createArrangeTypeEvent("2"));
                break;
            case R.id.ivTypeThree:
            case R.id.llTypeThree:
                if(styleManager.getArrangementType() == 3){ return;}
                styleManager.setArrangementType(3);
                highlightArrangement(3);
                EventManager.getInstance().post(AppUtils.createArrangeTypeEvent("3"));
                break;
            case R.id.ivTypeFour:
            case R.id.llTypeFour:
                if(styleManager.getArrangementType() == 4){ return;}
                styleManager.setArrangementType(4);
                highlightArrangement(4);
                EventManager.getInstance().post(AppUtils.createArrangeTypeEvent("4"));
                // Returning here has the same effect as break, because nothing follows the switch.
                // The dialog stays open after a selection.
                return;
            case R.id.ivClose:
                dismiss();
                break;
            default:
                break;
        }
    }
}
