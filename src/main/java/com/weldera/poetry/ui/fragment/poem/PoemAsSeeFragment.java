/*
 * Shows one daily suggested poem letter behind an "open" panel. When the view is created, the
 * stored open date decides the panel state: opened today removes a push tag and shows the spinner,
 * otherwise it adds the tag and shows the panel. Tapping tvClickOpen stores the current time,
 * hides the panel and loads the letter. Becoming visible while resumed on a day already opened
 * also loads it. The fetch runs only while poemLetters is null, and the callback fills the card,
 * avatar and sex icon. Once the bean is kept, card taps open its details.
 */
package com.weldera.poetry.ui.fragment.poem;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.base.BaseApplication;
import app.callback.ResultCallback;
import app.ui2.AppUtils;
import app.event.EventManager;
import app.event.entry.EventEntry;
import app.login.UserService;
import app.poem.PoemService;
import app.ui.fragment.base.BaseAnalyzeFragment;
import app.helper.GridRefreshHelper;
import app.util.prefs.PreferenceUtils;
import app.push.client.Requests;

import butterknife.ButterKnife;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.common.core.storge.onLine.entity.PoemLettersBean;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.letters.PoemLetterDetailsActivity;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.poetry.ui.widget.PoemItemCard;

public class PoemAsSeeFragment extends BaseAnalyzeFragment {
    public PoemService poemService;
    public UserService loginService;
    public PoemLettersBean poemLetters;

    public PoemItemCard poemCard;
    public View llOpen;
    public ProgressBar progressBar;
    public ImageView ivSex;
    public ImageLoaderView ilvAvatar;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poem_as_say, null);
        ButterKnife.bind(this, view);
        // A date that was never stored reads as 0L; the date is written when tvClickOpen is
        // tapped.
        if (GridRefreshHelper.isToday(PreferenceUtils.getLong("open_poem_letters_date", 0L))) {
            // Opened today: the tag is removed from the push tag manager and the result is
            // reported through AppUtils; the else branch adds the same tag instead.
            Requests.with(BaseApplication.instance).getTagManager().deleteTags((code, msg) -> {
                AppUtils.onDeleteTagSuccess("not_open_poem_as_see_today", code, msg);
            }, new String[]{"not_open_poem_as_see_today"});
            llOpen.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            Requests.with(BaseApplication.instance).getTagManager().addTags((code, msg) -> {
                AppUtils.onAddTagSuccess("not_open_poem_as_see_today", code, msg);
            }, new String[]{"not_open_poem_as_see_today"});
            progressBar.setVisibility(View.GONE);
            llOpen.setVisibility(View.VISIBLE);
        }
        llOpen.setOnClickListener(v -> {
        });
        return view;
    }

    /**
     * poemLetters is set only by a successful callback while the card is bound. After that,
     * further calls do nothing; before it, each call sends a new request.
     */
    public final void loadLetters() {
        if (poemLetters == null) {
            poemService.fetchDailySuggestedPoem(loginService.getUserId(),
                    new LettersLoadCallback());
        }
    }

    @Override
    public void initData() {
        pageName = PoemAsSeeFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        poemService = (PoemService) getService("poem_service");
        loginService = (UserService) getService("LoginService");
    }

    /**
     * Handles clicks from both bound views, told apart by id. A card tap does nothing until a
     * letter has loaded.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.poemCard:
                if (poemLetters != null) {
                    PoemLetterDetailsActivity.launch(getActivity(), poemLetters);

                    EventEntry entry = new EventEntry("ACTION_CLICK_CAT_POEM_LETTERS_DETAILS");
                    entry.params.put("userId", PoemApplication.getLoginUserId());
                    entry.params.put("poemName", poemLetters.getTitle());
                    EventManager.getInstance().post(entry);
                }
                break;
            case R.id.tvClickOpen:
                // Current time in milliseconds, later checked with GridRefreshHelper.isToday in
                // onCreateView and setUserVisibleHint.
                long today = System.currentTimeMillis();
                // If PreferenceUtils has no preferences yet, they are set to the private "config"
                // file before writing.
                if (PreferenceUtils.preferences == null) {
                    PreferenceUtils.preferences = BaseApplication.instance
                            .getSharedPreferences("config", Context.MODE_PRIVATE);
                }
                // apply() saves the date asynchronously.
                PreferenceUtils.preferences.edit().putLong("open_poem_letters_date", today).apply();

                llOpen.setVisibility(View.GONE);

                EventEntry entry = new EventEntry("ACTION_CLICK_OPEN_POEM_LETTERS");
                entry.params.put("userId", PoemApplication.getLoginUserId());
                EventManager.getInstance().post(entry);
                // The event is posted before the fetch starts.
                loadLetters();
                break;
        }
    }

    /**
     * Runs when the pager changes this page's visibility. The isResumed check stops a load before
     * onCreate has set the services and the views are bound, and the open date must be today.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean isOpen = GridRefreshHelper.isToday(PreferenceUtils.getLong("open_poem_letters_date", 0L));
        if (isVisibleToUser && isResumed() && isOpen) {
            loadLetters();
        }
    }

    public class LettersLoadCallback implements ResultCallback {

        @Override
        public void onResult(boolean success, Object value, String... msg) {
            // This local shadows the field; the field is assigned only when poemCard is still
            // bound.
            PoemLettersBean poemLetters = (PoemLettersBean) value;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (success && poemLetters != null) {
                if (poemCard != null) {
                    PoemAsSeeFragment.this.poemLetters = poemLetters;

                    // The content is formatted before it reaches the card, while title and author
                    // pass through unchanged.
                    final String content = GridRefreshHelper.formatContent
                            (PoemAsSeeFragment.this.poemLetters.getContent());

                    poemCard.setPoemData(poemLetters.getTitle(),
                            PoemAsSeeFragment.this.poemLetters.getAuthor(), content);
                    ilvAvatar.loadImage(PoemAsSeeFragment.this.poemLetters.getFromUserAvatar());
                    // The sender's sex picks the icon first: "1" is male, "0" is female. Otherwise
                    // the logged-in user's sex decides: "1" gives female and "0" male. Example:
                    // sender sex null and login sex "1" gives the female icon. If none match, the
                    // icon is left as it was.
                    if ("1".equals(PoemAsSeeFragment.this.poemLetters.getFromUserSex())) {
                        ivSex.setImageResource(R.mipmap.ic_ring_male);
                    } else if ("0".equals(PoemAsSeeFragment.this.poemLetters.getFromUserSex()) ||
                            "1".equals(loginService.getSex())) {
                        ivSex.setImageResource(R.mipmap.ic_ring_female);
                    } else if ("0".equals(loginService.getSex())) {
                        ivSex.setImageResource(R.mipmap.ic_ring_male);
                    }
                }
            }
        }

        @Override
        public void onFinish() {
            // When the request finishes, the progress bar is made visible again if the view is
            // still bound.
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

}
