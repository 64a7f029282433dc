/*
 * Shows the current user's letter templates in a vertical list and opens the sending screen from a
 * create button. onCreateView binds the views and attaches the adapter to the list. It then asks
 * the letters API for the user's templates and passes the reply to a PoemLettersCallback that
 * holds this fragment. A create-button click is routed here by the view binding; it logs an
 * analytics event, then launches SendPoemLettersActivity.
 */
package com.weldera.poetry.ui.fragment.letters;

import app.login.UserService;
import app.service.api.PoemLettersApi;
import app.ui.fragment.base.BaseAnalyzeFragment;
import app.ui.fragment.letters.PoemLettersCallback;
import app.ui.poem.PoemLettersAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.letters.SendPoemLettersActivity;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.poetry.ui.widget.CommonActionBar;

import app.event.EventManager;
import app.event.entry.EventEntry;

public class PoemLettersFragment extends BaseAnalyzeFragment {
    public CommonActionBar titleBar;
    public RecyclerView recycleView;
    public Button btnCreate;

    /**
     * Created in onCreateView with this fragment passed in, so it is null until the view has been
     * built.
     */
    public PoemLettersAdapter adapter;
    public UserService loginService;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poem_letters, null);
        // Binding must happen before titleBar, recycleView or btnCreate are touched; they stay
        // null until then.
        ButterKnife.bind(this, view);

        // Looked up before the templates request below, which needs the user id from it.
        loginService = (UserService) getService("LoginService");
        adapter = new PoemLettersAdapter(this);

        titleBar.hideBack();
        titleBar.setTitleWithColor(
                getString(R.string.tv_create),
                getResources().getColor(R.color.colorAccent));

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setAdapter(adapter);


        PoemLettersApi poemLettersService = (PoemLettersApi) getService("PoemLettersService");

        // Runs only after the adapter is attached to the list, so the callback, which holds this
        // fragment, finds the list already set up.
        poemLettersService.fetchSendingTemplates(loginService.getUserId(),
                new PoemLettersCallback(this));

        return view;
    }

    @Override
    public void initData() {
        // Sets the inherited pageName to the class name.
        pageName = "PoemLettersFragment";
    }

    /**
     * Reached through the debounced click listener set up in PoemLettersFragment_ViewBinding. It
     * posts the event first and then opens the send screen with 0L and two null arguments.
     */
    public void onViewClicked() {
        EventManager eventManager = EventManager.getInstance();
        EventEntry eventEntry = new EventEntry("ACTION_CLICK_CREATE_POEM_LETTERS");
        eventEntry.params.put("userId", PoemApplication.getLoginUserId());
        eventManager.post(eventEntry);

        SendPoemLettersActivity.launch(getContext(), 0L, null, null);
    }
}
