/*
 * Shows one received poem letter passed in as a serialized PoemLettersBean: its title, body, the
 * poem it quotes, and the sender's name, avatar and sex icon. launch packs the bean under the key
 * that onCreate reads back, and onCreate binds the views, fills them, and returns early when no
 * bean arrived. Clicks on the poem card and back button reach onViewClicked through the view
 * binding class, and a poem-card click opens PoemDetailsActivity with a PoemBean built from the
 * letter's fields.
 */
package com.weldera.poetry.ui.activity.letters;

import app.login.UserService;
import app.ui.base.SystemServiceActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.common.core.storge.onLine.entity.PoemBean;
import com.weldera.common.core.storge.onLine.entity.PoemLettersBean;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.poem.PoemDetailsActivity;
import com.weldera.poetry.ui.widget.CommonActionBar;
import com.weldera.poetry.ui.widget.PoemSimpleItemCard;

public class PoemLetterDetailsActivity extends SystemServiceActivity {
    public CommonActionBar titleBar;
    public TextView tvTitle;
    public TextView tvContent;
    public PoemSimpleItemCard poemItemCard;
    public TextView tvFromUser;
    public ImageView ivSex;
    public ImageLoaderView ilvAvatar;

    public UserService loginService;

    public PoemLettersBean poemLettersBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem_letter_details);

        // Fills the view fields declared above; it must follow setContentView, since the views are
        // looked up in that layout, and precede the setText calls below.
        ButterKnife.bind(this);

        loginService = (UserService) getSystemService("LoginService");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("SendPoemLettersActivity_poem_letters_bean")) {
                poemLettersBean = (PoemLettersBean) bundle.getSerializable("SendPoemLettersActivity_poem_letters_bean");
            } else {
                // finish only schedules closing and onCreate keeps running, so the null check
                // below is what stops it; with no extras at all the bean also stays null and the
                // method returns without calling finish.
                finish();
            }
        }
        if (poemLettersBean == null) {
            return;
        }

        this.titleBar.setTitleWithBackListener(getString(R.string.tab_letters), v -> finish());
        tvTitle.setText(poemLettersBean.getPoemLettersTitle());
        tvContent.setText(poemLettersBean.getPoemLettersContent());
        poemItemCard.setTitleAndAuthor(poemLettersBean.getTitle(), poemLettersBean.getAuthor());

        // A null or empty nickname falls back to tv_no_name, so the label becomes tv_from, two
        // spaces, then that fallback.
        String fromUserNickName = TextUtils.isEmpty(poemLettersBean.getFromUserNickName()) ? getString(R.string.tv_no_name) : poemLettersBean.getFromUserNickName();
        String fromUserName = getString(R.string.tv_from) + "  " + fromUserNickName;
        tvFromUser.setText(fromUserName);

        ilvAvatar.loadImage(poemLettersBean.getFromUserAvatar());
        // Without a known sender sex, show the opposite of the current user's.
        if ("1".equals(poemLettersBean.getFromUserSex())) {
            ivSex.setImageResource(R.mipmap.ic_ring_male);
        } else if ("0".equals(poemLettersBean.getFromUserSex())) {
            ivSex.setImageResource(R.mipmap.ic_ring_female);
        } else if ("1".equals(loginService.getSex())) {
            // Reached only when the sender's sex is neither "1" nor "0"; e.g. a null sender sex
            // with a user sex of "1" shows the female ring, and if the user's sex is also unknown
            // no image is set here.
            ivSex.setImageResource(R.mipmap.ic_ring_female);
        } else if ("0".equals(loginService.getSex())) {
            ivSex.setImageResource(R.mipmap.ic_ring_male);
        }
    }

    public static void launch(Context context, PoemLettersBean entry) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SendPoemLettersActivity_poem_letters_bean", entry);
        intent.putExtras(bundle);
        intent.setClass(context, PoemLetterDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Dispatches by view id; the poem card copies only title, content and author into a fresh
     * PoemBean, so its other fields keep their defaults.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.poemItemCard: {
                PoemBean poemBean = new PoemBean();
                poemBean.setTitle(poemLettersBean.getTitle());
                poemBean.setContent(poemLettersBean.getContent());
                poemBean.setAuthor(poemLettersBean.getAuthor());
                PoemDetailsActivity.start(this, poemBean);
            }
            break;
            case R.id.ivBack: {
                finish();
            }
            break;
        }
    }
}
