package com.weldera.poetry.ui.dialog.poemDetails;

import app.base.BaseApplication;
import app.ui2.AppUtils;
import app.event.EventManager;
import app.event.entry.EventEntry;
import app.poem.PoemStyleService;
import core.app.poem.ui.dialog.PoemBaseDialog;
import core.app.poem.ui.decoration.GridSpaceDecoration;
import app.ui.picker.pic.PicTemplateAdapter;
import app.ui.dialog.picture.PicTemplateCallback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.poem.PoemDetailsActivity;
import com.weldera.poetry.ui.application.PoemApplication;

/**
 * Shows background picture templates in a grid of five columns. Tapping one posts a selection
 * event and stores that path as the background picture.
 */
public class SelectPicDialog extends PoemBaseDialog {
    public RecyclerView recyclerView;

    public ProgressBar progressBar;

    public PoemStyleService styleManager;

    public PicTemplateAdapter adapter;

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_pic, container, false);
        ButterKnife.bind(this, view);
        styleManager = (PoemStyleService)BaseApplication.instance.getSystemService("PoemStyleService");
        // Spacing is zero on every side. Change the dp value here to add gaps between cells.
        int space = AppUtils.dp2px(0);
        GridSpaceDecoration decoration = new GridSpaceDecoration(space, space, space, space);
        adapter = new PicTemplateAdapter();
        GridLayoutManager manager = new GridLayoutManager(getActivity(),5);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        // The event is posted on every tap, including a tap on the already selected picture,
        // because it comes before the duplicate check below.
        adapter.listener = position -> {
            String picUrl = adapter.getItem(position).getPicUrl();
            EventEntry event = new EventEntry("ACTION_SELECT_PIC_ITEM");
            event.params.put("userId",PoemApplication.getLoginUserId());
            event.params.put("picPath",picUrl);
            EventManager.getInstance().post(event);

            // The "ADD" item opens the image picker
            if(picUrl.equals("ADD") && getActivity() != null) {
                ((PoemDetailsActivity)getActivity()).pickImage();
            }

            // Tapping the current background stops here, which skips the store and the full
            // refresh.
            if(picUrl.equals(styleManager.getBackgroundPicUrl())) {return;}
            styleManager.setBackgroundPicUrl(adapter.getItem(position).getPicUrl());
            // Rebinds every cell, not only the tapped one.
            adapter.notifyDataSetChanged();
        };
        // Cached templates are reused. A null or empty list starts a fetch through
        // PicTemplateCallback, which is given this dialog, so each creation with an empty cache
        // fetches again.
        if(styleManager.getTemplates() != null && styleManager.getTemplates().size() > 0){
            adapter.setTemplates(styleManager.getTemplates());
        }else{
            styleManager.fetchPicTemplates(new PicTemplateCallback(this));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupWindow();
        setupListeners();
    }
}
