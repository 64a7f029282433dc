/*
 * Presenter for the player screen. attachView stores the view and registers the presenter as a
 * MusicPlayerService playback listener, and detachView removes it, so progress updates reach the
 * view only in between. updateSong shows the song and its cover URL, then loads the cover bitmap
 * through CoverLoader. The callback starts a BitmapBlurTask in the background, and
 * BlurredCoverSetter shows its result.
 */
package app.cover;

import android.content.Context;
import android.graphics.Bitmap;

import app.player.artwork.CoverLoader;
import app.data.model.Music;
import app.player.callback.PlaybackListener;

import com.weldera.poemMusicPlayer.player.MusicPlayerService;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AsyncKt;

public final class PlayerPresenterImpl extends BasePresenter
  implements PlayerPresenter, PlaybackListener  {
  @Override
  public void attachView(BaseView view) {
    if (view == null) {
      Intrinsics.throwJavaNpe("view");
      throw null;
    }
    else {
      this.view = (PlayerView)view;
      // Each attach starts items as a new empty list.
      this.items = new ArrayList();
      // Each attach must be matched by detachView, or the presenter stays in the shared listener
      // list.
      MusicPlayerService.playbackListeners.add(this);
    }
  }

  @Override
  public void detachView() {
    super.detachView();
    MusicPlayerService.playbackListeners.remove(this);
  }

  public void updateSong(Music song, Boolean force) {
    PlayerView playerView = (PlayerView) view;
    if (playerView != null) {
      playerView.showSong(song);
    }

    playerView = (PlayerView)view;
    if (playerView != null) {
      // A null song throws only while a view is attached, after showSong has already received it.
      if (song == null) {
        Intrinsics.throwNpe();
        throw null;
      } else {
        playerView.showCoverUrl(song.coverUri,null);
      }
    }


    CoverLoader coverLoader = CoverLoader.INSTANCE;
    PlayerView currentView = (PlayerView) view;
    // With no view attached, CoverLoader gets a null context.
    Context context = currentView != null ? currentView.getContext() : null;
    coverLoader.load(context, song, new Function1() {
      public Object invoke(Object result) {
        this.invoke((Bitmap)result);
        return Unit.INSTANCE;
      }

      public final void invoke(Bitmap bitmap) {
        if(bitmap == null) {
          Intrinsics.throwJavaNpe("bitmap");
          throw null;
        }
        // The presenter is the async receiver, and force travels through the task to
        // showBlurredCover.
        AsyncKt.doAsync(PlayerPresenterImpl.this, null, new BitmapBlurTask(PlayerPresenterImpl.this, bitmap, force));

      }
    });
  }

  @Override
  public void updateProgress(long position, long duration) {
    // Progress is forwarded only while a view is attached.
    if (view != null) {
      ((PlayerView) view).updateProgress(position, duration);
    }
  }
}
