/*
 * Connects the music details activity's fields to views found by id in source, and sends clicks on
 * like, play, previous and next to onViewClicked. Lookups run in field order, with plain and
 * clickable views mixed. Each clickable view is also kept in a field here, so unbind can remove
 * its listener after the activity's fields are cleared. A missing id or a wrong type throws in the
 * constructor. unbind works once and throws on a second call.
 */
package com.weldera.poetry.ui.activity.poemMusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;

public class PoemMusicDetailsActivity_ViewBinding implements Unbinder {
  public PoemMusicDetailsActivity target;

  /**
   * Kept apart from target.ivLike so unbind can detach the listener after that field is nulled.
   */
  public View viewLike;

  public View viewPlay;

  public View viewPrevious;

  public View viewNext;

  @UiThread
  public PoemMusicDetailsActivity_ViewBinding(final PoemMusicDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", CommonActionBar.class);
    target.ilvCover = Utils.findRequiredViewAsType(source, R.id.ilvCover, "field 'ilvCover'", ImageLoaderView.class);
    // The description names both the field and the click method, so the error for a missing view
    // covers both bindings.
    view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
    viewLike = view;
    // Debouncing ignores clicks that arrive before its posted reset, so a quick double tap is
    // delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is declared final so this listener can refer to it; that reference is why unbind
        // removes the listener.
        target.onViewClicked(v);
      }
    });
    target.tvPoemMusicTitle = Utils.findRequiredViewAsType(source, R.id.tvPoemMusicTitle, "field 'tvPoemMusicTitle'", TextView.class);
    target.tvSinger = Utils.findRequiredViewAsType(source, R.id.tvSinger, "field 'tvSinger'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrevious, "field 'ivPrevious' and method 'onViewClicked'");
    target.ivPrevious = Utils.castView(view, R.id.ivPrevious, "field 'ivPrevious'", ImageView.class);
    viewPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PoemMusicDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.actionBar = null;
    target.ilvCover = null;
    target.ivLike = null;
    target.tvPoemMusicTitle = null;
    target.tvSinger = null;
    target.progressBar = null;
    target.ivPlay = null;
    target.ivPrevious = null;
    target.ivNext = null;

    // Removing the listeners ends their hold on the activity through these views.
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
