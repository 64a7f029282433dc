/*
 * Swaps the toolbar icons in PlayerActivity as the player pager changes page. Page 0 shows
 * operateSongIv and hides searchLyricIv, and every other page does the reverse. On page 0 it also
 * turns off the lyric view's indicator through the fragment's lazy lyricTv. Only onPageSelected
 * does any work.
 */
package app.cover;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.log.AppLog;
import app.IdResources;

import com.weldera.poemMusicPlayer.player.lyric.LyricView;
import com.weldera.poemMusicPlayer.ui.PlayerActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public  final class PlayerPageChangeListener implements ViewPager.OnPageChangeListener {
  public final PlayerActivity activity;

  @Override
  public void  onPageScrollStateChanged(int state) {

  }

  @Override
  public  void  onPageSelected(int position) {
    AppLog.debug("PlayControlFragment", "--"+position);
    if(position == 0) {
      ImageView searchLyric = (ImageView)activity.findView(IdResources.searchLyricIv);
      // Throws if the activity lacks either icon, before any visibility is changed.
      Intrinsics.checkExpressionValueIsNotNull(searchLyric, "searchLyricIv");
      ImageView operateSong = (ImageView) activity.findView(IdResources.operateSongIv);
      Intrinsics.checkExpressionValueIsNotNull(operateSong, "operateSongIv");
      searchLyric.setVisibility(View.GONE);
      operateSong.setVisibility(View.VISIBLE);
      LyricFragment lyricFragment = activity.lyricFragment;
      // The fragment or its lazily found LyricView may be null, and then the indicator is left
      // alone.
      if(lyricFragment != null) {
         Lazy lyricTvDelegate = lyricFragment.lyricTvDelegate;
         LyricView lyricTv = (LyricView) lyricTvDelegate.getValue();
         if(lyricTv != null) {
           lyricTv.setIndicatorShow(false);
         }
      }

    } else {
      ImageView searchLyric = (ImageView)activity.findView(IdResources.searchLyricIv);
      Intrinsics.checkExpressionValueIsNotNull(searchLyric, "searchLyricIv");
      ImageView operateSong = (ImageView)activity.findView(IdResources.operateSongIv);
      Intrinsics.checkExpressionValueIsNotNull(operateSong, "operateSongIv");
      searchLyric.setVisibility(View.VISIBLE);
      operateSong.setVisibility(View.GONE);
    }

  }
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }
  public PlayerPageChangeListener(PlayerActivity activity) {
    this.activity = activity;
  }
}
