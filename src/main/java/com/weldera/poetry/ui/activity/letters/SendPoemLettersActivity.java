/*
 * Lets the user compose a poem letter with a title, body and a template poem chosen from a
 * horizontal list, keeps a local draft of it, and sends it. The fields title, content,
 * titleLength, contentLength and selectedIndex are shared state: onCreate seeds them from the
 * launch extras, the text watchers receive this activity, the list listener updates selectedIndex,
 * and saveDraft, updateLetterCount and the send check read them. Drafts live in a greenDAO table
 * keyed by create time; database work runs on the thread pool while label updates are posted back
 * to the UI thread.
 */
package com.weldera.poetry.ui.activity.letters;

import app.base.BaseApplication;
import app.thread.ThreadPoolManager;
import app.ui2.AppUtils;
import app.ui2.ToastUtils;
import app.ui2.UiThreadHelper;
import app.event.EventManager;
import app.event.entry.EventEntry;
import app.service.api.PoemLettersApi;
import app.login.UserService;
import app.ui.base.SystemServiceActivity;
import app.ui.letters.watch.ContentTextWatcher;
import app.ui.letters.watch.PoemListResultCallback;
import app.ui.letters.watch.SendPoemResultCallback;
import app.ui.letters.watch.TitleTextWatcher;
import app.ui.poem.PoemAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.weldera.common.core.storge.onLine.entity.PoemBean;
import com.weldera.poetry.R;
import com.weldera.poetry.entity.PoemLettersEntity;
import com.weldera.poetry.ui.application.PoemApplication;

import org.greenrobot.greendao.AbstractDao;

public class SendPoemLettersActivity extends SystemServiceActivity {

    public ImageView ivBack;
    public TextView tvLettersNum;
    public TextView tvTipSavedStatus;
    public TextView tvSend;
    public LinearLayout llTitle;
    public TextView etTitle;
    public TextView etContent;
    public RecyclerView recycleView;


    public UserService loginService;
    public PoemLettersApi poemLettersService;


    public String title;
    public int titleLength = 0;
    public String content;
    public int contentLength = 0;

    /**
     * Index into the adapter of the chosen template poem; it starts at 0, so the first poem is the
     * one sent unless the user picks another.
     */
    public int selectedIndex = 0;

    public PoemAdapter adapter;

    /**
     * The draft row; its create time is its database key, so keeping the same value makes later
     * saves replace the same row.
     */
    public PoemLettersEntity draft = new PoemLettersEntity();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_poem_letters);

        ButterKnife.bind(this);

        loginService = (UserService) BaseApplication.instance.getSystemService("LoginService");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("SendPoemLettersActivity_title")) {
                title = bundle.getString("SendPoemLettersActivity_title");
                // Lengths are taken here because the watchers are added only after the initial
                // text is set below and so do not see it; e.g. a title of "Moon" gives titleLength
                // 4.
                titleLength = TextUtils.isEmpty(title) ? 0 : title.length();
            }
            if (bundle.containsKey("SendPoemLettersActivity_content")) {
                content = bundle.getString("SendPoemLettersActivity_content");
                contentLength = TextUtils.isEmpty(content) ? 0 : content.length();
            }
            if (bundle.containsKey("SendPoemLettersActivity_create_time")) {
                draft.setCreateTime(bundle.getLong("SendPoemLettersActivity_create_time"));
            }
        }
        if (!TextUtils.isEmpty(title)) {
            etTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
        }
        etTitle.requestFocus();


        etTitle.addTextChangedListener(new TitleTextWatcher(this));
        etContent.addTextChangedListener(new ContentTextWatcher(this));
        // Shows the counter for the seeded lengths, since no watcher has fired yet.
        updateLetterCount();


        adapter = new PoemAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleView.setLayoutManager(linearLayoutManager);

        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setAdapter(adapter);

        // Moves the selection mark: with index 0 chosen, tapping item 2 clears item 0's flag, sets
        // item 2's, and refreshes the whole list.
        adapter.listener = position -> {
            adapter.getItem(selectedIndex).setSelected(false);
            selectedIndex = position;
            adapter.getItem(selectedIndex).setSelected(true);
            adapter.notifyDataSetChanged();
        };


        poemLettersService = (PoemLettersApi) getSystemService("PoemLettersService");
        // The fetched template poems are handled by the callback, which receives this activity.
        poemLettersService.fetchTemplatePoems(loginService.getUserId(), new PoemListResultCallback(this));
    }

    /**
     * createTime becomes the draft's create time; a value of 0 or less lets saveDraft assign a new
     * one.
     */
    public static void launch(Context context, long createTime, String title, String content) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // These three keys must match the ones onCreate reads.
        bundle.putLong("SendPoemLettersActivity_create_time", createTime);
        bundle.putString("SendPoemLettersActivity_title", title);
        bundle.putString("SendPoemLettersActivity_content", content);
        intent.putExtras(bundle);
        intent.setClass(context, SendPoemLettersActivity.class);
        context.startActivity(intent);
    }

    public static void discardDraft(SendPoemLettersActivity activity) {
        activity.deleteDraft();
    }

    // Stores the draft in the background; a draft without title and content is deleted instead.
    public static void saveDraft(SendPoemLettersActivity activity) {
        // Set on the calling thread before the background save, and replaced by tv_saved about 100
        // ms after the database call.
        activity.tvTipSavedStatus.setText(activity.getString(R.string.tv_saving));
        ThreadPoolManager.getInstance().execute(() -> {

            if (activity.draft.getCreateTime() <= 0) {
                // Assigned once in seconds by integer division, e.g. 5,000,999 ms becomes 5000,
                // and kept so later saves hit the same key.
                activity.draft.setCreateTime(System.currentTimeMillis() / 1000);
            }
            AbstractDao<PoemLettersEntity, Long> daoDrafts = ((PoemApplication) BaseApplication.instance).getDaoSession().getPoemLettersEntityDao();
            if (TextUtils.isEmpty(activity.title) && TextUtils.isEmpty(activity.content)) {
                // Deleting by key also removes an earlier save of this draft once both fields are
                // emptied.
                daoDrafts.deleteByKey(activity.draft.getCreateTime());
                // The label is updated through the UI thread helper because this code runs on a
                // pool thread.
                UiThreadHelper.postDelayed(() -> {
                    activity.tvTipSavedStatus.setText(activity.getString(R.string.tv_saved));
                }, 100);
            } else {
                activity.draft.setTitle(activity.title);
                activity.draft.setContent(activity.content);

                daoDrafts.insertOrReplaceInTx(activity.draft);
                UiThreadHelper.postDelayed(() -> {
                    activity.tvTipSavedStatus.setText(activity.getString(R.string.tv_saved));
                }, 100);
            }
        });
    }

    public final void deleteDraft() {
        ThreadPoolManager.getInstance().execute(() -> {
            // A draft that was never saved and got no create time from launch has no row, so
            // nothing is deleted.
            if (draft == null || draft.getCreateTime() <= 0) {
                return;
            }
            AbstractDao<PoemLettersEntity, Long> daoDrafts = ((PoemApplication) BaseApplication.instance).getDaoSession().getPoemLettersEntityDao();
            daoDrafts.deleteByKey(draft.getCreateTime());
        });
    }


    public final void updateLetterCount() {
        // E.g. a 4-character title and 20-character body show 24 followed by tv_letter; at zero
        // the save-status label is hidden with INVISIBLE, which keeps its space in the layout.
        tvLettersNum.setText(titleLength + contentLength + getString(R.string.tv_letter));
        if (titleLength + contentLength == 0) {
            tvTipSavedStatus.setVisibility(View.INVISIBLE);
        } else {
            tvTipSavedStatus.setVisibility(View.VISIBLE);
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack: {
                AppUtils.hideKeyboard(this, etContent);
                loginService.refreshUser(null);
                finish();
            }
            break;
            case R.id.tvSend: {
                // Checks run in the order title, content, poem, and only the first failing one
                // shows a toast; lengths come from the shared fields, not the views.
                if (titleLength <= 0) {
                    ToastUtils.showShortWithContext(this, getString(R.string.tv_title_can_not_be_empty));

                } else if (contentLength <= 0) {
                    ToastUtils.showShort(getString(R.string.tv_content_can_not_be_empty));
                } else if (adapter.getItem(selectedIndex) == null) {
                    // No template poem yet: the list has not loaded, or its fetch failed.
                    ToastUtils.showShort(getString(R.string.tv_choose_poem));
                } else {
                    PoemBean poemBean = adapter.getItem(selectedIndex);
                    // The send result is handled by the callback given this activity; the click
                    // event below is posted as soon as the request is issued, whatever its
                    // outcome.
                    poemLettersService.sendLetter(loginService.getUserId(), title, content, poemBean.getPoemId(), new SendPoemResultCallback(this));

                    EventManager eventManager = EventManager.getInstance();
                    EventEntry eventEntry = new EventEntry("ACTION_CLICK_SEND_POEM_LETTERS");
                    eventEntry.params.put("userId", PoemApplication.getLoginUserId());
                    eventManager.post(eventEntry);
                }

            }
            break;
        }
    }
}
