/*
 * Runs the full-screen player: a two-page ViewPager with cover and lyric fragments, track text, a
 * seek bar and transport buttons. Data comes in through the PlayerView methods, which the
 * presenter calls with the song, cover and blurred background, and through updateProgress, which
 * also moves the lyric view's highlight. User actions go out through MusicServiceHelper. The
 * current song is requested in onCreate and again in onServiceReady, so a song not available at
 * creation still appears.
 */
package com.weldera.poemMusicPlayer.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.R;
import app.cover.LyricFragment;
import app.cover.PlayerPageChangeListener;
import app.cover.PlayerPagerAdapter;
import app.cover.PlayerPresenterImpl;
import app.cover.PlayerView;
import app.data.model.Music;
import app.di.component.PlayerComponentImpl;
import app.notification.MusicServiceHelper;
import app.ui.FadeScalePageTransformer;
import app.ui.LikeToggleListener;
import app.ui.PlayModeIconUpdater;
import app.ui.TimeFormatter;
import app.ui.base.ServiceBindingActivity;

import com.weldera.poemMusicPlayer.player.lyric.LyricView;

import java.util.Arrays;

/**
 * The player screen: cover and lyric pages, title, progress and time, play/pause, previous/next, play mode and like.
 * It shows the service's current track and follows it through the presenter.
 */
public class PlayerActivity extends ServiceBindingActivity implements PlayerView, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    public PlayerPresenterImpl presenter;
    public LyricFragment lyricFragment;
    public CoverFragment coverFragment;
    public Music song;
    /**
     * True while the user drags the seek bar; updateProgress then leaves the bar alone so progress
     * ticks do not pull the thumb from under the finger.
     */
    public boolean tracking;
    public ViewPager viewPager;
    public TextView tvTitle, tvArtist, tvProgress, tvDuration;
    public SeekBar sbProgress;
    public ImageView ivBlurBg, ivPlayPause, ivPlayMode, ivLike;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        new PlayerComponentImpl(null, null, null).inject(this);
        ivBlurBg = findViewById(R.id.ivBlurBg);
        tvTitle = findViewById(R.id.tvTitle);
        tvArtist = findViewById(R.id.tvArtist);
        tvProgress = findViewById(R.id.tvProgress);
        tvDuration = findViewById(R.id.tvDuration);
        sbProgress = findViewById(R.id.sbProgress);
        ivPlayPause = findViewById(R.id.ivPlayPause);
        ivPlayMode = findViewById(R.id.ivPlayMode);
        ivLike = findViewById(R.id.ivLike);
        viewPager = findViewById(R.id.viewPager);
        coverFragment = new CoverFragment();
        lyricFragment = new LyricFragment();
        viewPager.setAdapter(new PlayerPagerAdapter(getSupportFragmentManager(),
                Arrays.<Fragment>asList(coverFragment, lyricFragment)));
        viewPager.setPageTransformer(false, new FadeScalePageTransformer());
        viewPager.addOnPageChangeListener(new PlayerPageChangeListener(this));
        // One listener serves all six buttons and dispatches on the view id in onClick.
        for (int id : new int[]{R.id.ivBack, R.id.ivPlayPause, R.id.ivPrev, R.id.ivNext, R.id.ivPlayMode, R.id.ivLike}) {
            findViewById(id).setOnClickListener(this);
        }
        sbProgress.setOnSeekBarChangeListener(this);
        PlayModeIconUpdater.instance.updatePlayModeIcon(ivPlayMode, false);
        // The view is attached before showCurrentSong, so the presenter can call showSong and the
        // cover methods right away.
        presenter.attachView(this);
        showCurrentSong();
    }

    @Override
    public void onServiceReady() {
        showCurrentSong();
    }

    public void showCurrentSong() {
        Music current = MusicServiceHelper.getCurrentSong();
        // With no current song nothing is shown here; onServiceReady tries again.
        if (current != null) {
            presenter.updateSong(current, true);
        }
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    public View findView(int id) {
        return findViewById(id);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSong(Music music) {
        song = music;
        tvTitle.setText(music.title);
        tvArtist.setText(music.artist);
        ivLike.setImageResource(music.isLove ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
        // showLyric is skipped while the lyric fragment has no view yet.
        if (lyricFragment.getView() != null) {
            lyricFragment.showLyric(music.lyric, false);
        }
    }

    @Override
    public void showCoverUrl(String coverUrl, Bitmap bitmap) {
        coverFragment.showCover(coverUrl);
    }

    @Override
    public void showBlurredCover(Drawable drawable, Boolean force) {
        ivBlurBg.setImageDrawable(drawable);
    }

    @Override
    public void updateProgress(long position, long duration) {
        if (!tracking) {
            // The bar works in milliseconds, cast from long: a track of 3:30 gives a max of
            // 210000.
            sbProgress.setMax((int) duration);
            sbProgress.setProgress((int) position);
        }
        // The time labels keep updating while the bar is dragged; only the bar itself is frozen.
        tvProgress.setText(TimeFormatter.instance.formatDuration(position));
        tvDuration.setText(TimeFormatter.instance.formatDuration(duration));
        // The play/pause icon is set on every progress tick, so it follows playback started or
        // paused anywhere.
        ivPlayPause.setImageResource(MusicServiceHelper.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
        // The lyric view is read only once the fragment's view exists; its duration is set before
        // the time.
        LyricView lyricView = lyricFragment.getView() == null ? null : (LyricView) lyricFragment.lyricTvDelegate.getValue();
        if (lyricView != null) {
            lyricView.setDurationMillis(duration);
            lyricView.setCurrentTimeMillis(position);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivPlayPause) {
            MusicServiceHelper.playPause();
        } else if (id == R.id.ivPrev) {
            MusicServiceHelper.playPrevious();
        } else if (id == R.id.ivNext) {
            MusicServiceHelper.playNext();
        } else if (id == R.id.ivPlayMode) {
            // The icon is updated, with true, only when PlayModeIconUpdater reports no debounce.
            if (!PlayModeIconUpdater.instance.isDebounced()) {
                PlayModeIconUpdater.instance.updatePlayModeIcon(ivPlayMode, true);
            }
        } else if (id == R.id.ivLike && song != null) {
            // A like tap needs a song; the heart scales to 1.3 times and back over 300 ms.
            // Listeners run in the order added, so the icon is redrawn from the song through
            // showSong after LikeToggleListener has run at the end.
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ivLike,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f), PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f));
            animator.setDuration(300);
            animator.addListener(new LikeToggleListener(ivLike, song));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    showSong(song);
                }
            });
            animator.start();
        }
    }

    /**
     * Intermediate positions are not used; the seek happens once when the finger lifts.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        tracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        tracking = false;
        // A drag therefore causes a single seek, to the bar's progress in milliseconds.
        MusicServiceHelper.seekTo(seekBar.getProgress());
    }
}
