/*
 * Shows the current song's lyrics in a LyricView. loadData fetches the current song and calls
 * showLyric with initStyle true, which applies text size, highlight colour, touch handling and the
 * seek-on-click listener before setting the content. Views are fetched through findView, which
 * caches lookups by id until onDestroyView. lyricTvDelegate offers a separate lazy lookup from
 * rootView, which PlayerPageChangeListener uses.
 */
package app.cover;

import android.view.View;

import app.base.BaseApplication;
import app.ui2.AppUtils;
import app.resources.ColorResources;
import app.IdResources;
import app.music.core.LayoutResources;
import app.data.model.Music;
import app.notification.MusicServiceHelper;

import com.weldera.poemMusicPlayer.player.lyric.LyricView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 歌词界面
 */
public final class LyricFragment extends BaseFragment<BasePresenter<BaseView>> {
  /**
   * Kotlin's lazy keeps its first result, even null, so a first read made while rootView is null
   * returns null from then on.
   */
  public final Lazy lyricTvDelegate;
  /**
   * Maps an Integer id to its View, and is created on the first findView call.
   */
  public HashMap viewCache;

  @Override
  public int getLayoutId() {
    return LayoutResources.frag_player_lrcview;
  }

  @Override
  public void initViews() {
  }
  @Override
  public void initListeners() {
  }

  @Override
  public void loadData() {
    super.loadData();
    Music song = MusicServiceHelper.getCurrentSong();
    // With no current song, a null lyric is passed on to the view.
    this.showLyric(song != null?song.lyric:null, true);
  }

  public final void showLyric(String lyric, boolean initStyle) {
    LyricView lyricView;
    // With initStyle false only the content changes, and the styles set earlier are kept.
    if(initStyle) {
      lyricView = (LyricView)this.findView(IdResources.lyricShow);
      if(lyricView != null) {
        lyricView.setTextSize(AppUtils.getPrefInt("desktop_lyric_size", 30));
      }

      lyricView = (LyricView)this.findView(IdResources.lyricShow);
      if(lyricView != null) {
        lyricView.setHighLightTextColor(AppUtils.getPrefInt("desktop_lyric_color", BaseApplication.instance.getResources().getColor(ColorResources.colorAccent)));
      }

      lyricView = (LyricView)this.findView(IdResources.lyricShow);
      if(lyricView != null) {
        lyricView.setTouchable(true);
      }

      lyricView = (LyricView)this.findView(IdResources.lyricShow);
      if(lyricView != null) {
        lyricView.setOnPlayerClickListener(LyricClickListener.INSTANCE);
      }
    }

    LyricView contentView = (LyricView)this.findView(IdResources.lyricShow);
    if(contentView != null) {
      contentView.setLyricContent(lyric);
    }

  }

  /**
   * Holds the KProperty for lyricTv and is filled in the static block.
   */
  public static final KProperty[] PROPERTIES;

  public LyricFragment() {
    this.lyricTvDelegate = LazyKt.lazy(new Function0() {
      public final LyricView invoke() {
        View root = LyricFragment.this.rootView;
        return root != null?(LyricView)root.findViewById(IdResources.lyricShow):null;
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the cache stops Views from the destroyed hierarchy being returned after the view is
    // recreated.
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }

  }

  public View findView(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    HashMap cache = this.viewCache;
    View view = (View)cache.get(Integer.valueOf(id));
    if(view == null) {
      View root = getView();
      // Before the view exists or after it is destroyed, the method returns null and caches
      // nothing.
      if(root == null) {
        return null;
      }
      view = root.findViewById(id);
      // An id that is not found is stored as null, so the next call looks it up again.
      cache.put(id, view);
    }

    return view;
  }

  static {
    // Kotlin property metadata for lyricTv, backed by lyricTvDelegate.
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LyricFragment.class), "lyricTv",
            "getLyricTv()Lcom/weldera/poemMusicPlayer/player/lyric/LyricView;");
    Reflection.property1(reference);
    properties[0] = reference;
    PROPERTIES = properties;
  }

}
