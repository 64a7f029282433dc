/*
 * Shows one entry from a list of poem-music items passed in the launching intent. onCreate binds
 * views, then reads the list and an index from the extras; the index defaults to 0. It fills the
 * title with author and dynasty joined by a dash, the cover with rounded corners, and the singer
 * text. Clicks on like, play, previous and next reach onViewClicked through the binding class.
 */
package com.weldera.poetry.ui.activity.poemMusic;

import app.ui2.AppUtils;
import app.ui.base.SystemServiceActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.common.core.storge.onLine.entity.PoemMusicBean;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;

import java.util.ArrayList;

public class PoemMusicDetailsActivity extends SystemServiceActivity {

    public CommonActionBar actionBar;
    public ImageLoaderView ilvCover;
    public ImageView ivLike;
    public TextView tvPoemMusicTitle;
    public TextView tvSinger;
    public ProgressBar progressBar;
    public ImageView ivPlay;
    public ImageView ivPrevious;
    public ImageView ivNext;

    public ArrayList<PoemMusicBean> musicList;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem_music_details);

        ButterKnife.bind(this);

        musicList = getIntent().getParcelableArrayListExtra("poem_music_list");
        position = getIntent().getIntExtra("position", 0);

        // An index outside the list throws here. With no position extra, the first item is shown.
        PoemMusicBean poemMusicBean = musicList.get(position);
        StringBuilder sb = new StringBuilder();
        sb.append(poemMusicBean.getPoemMusicAuthor())
                .append("-")
                .append(poemMusicBean.getPoemMusicDynasty());

        tvPoemMusicTitle.setText(sb.toString());

        // The corner radius is 12 dp, passed through AppUtils.dp2px.
        ilvCover.loadImageWithRadius(poemMusicBean.getPoemMusicCover(), AppUtils.dp2px(12.0F));
        tvSinger.setText(poemMusicBean.getPoemMusicSinger());

        // The title is left empty; the back action closes the screen.
        actionBar.setTitleWithBackListener("", (View v) -> finish());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
}
