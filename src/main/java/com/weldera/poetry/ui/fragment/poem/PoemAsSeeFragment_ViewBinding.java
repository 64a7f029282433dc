/*
 * Connects PoemAsSeeFragment to its layout. The constructor stores poemCard, llOpen, progressBar,
 * ivSex and ilvAvatar in the fragment and looks each one up as required. Both poemCard and
 * tvClickOpen get a debouncing click listener that passes the clicked view to onViewClicked, which
 * switches on its id. tvClickOpen is not stored in any fragment field. This class keeps both
 * clickable views so unbind can detach their listeners after clearing the fragment's fields.
 */
package com.weldera.poetry.ui.fragment.poem;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.PoemItemCard;

public class PoemAsSeeFragment_ViewBinding implements Unbinder {
  public PoemAsSeeFragment target;

  public View poemCardView;

  public View tvClickOpenView;

  @UiThread
  public PoemAsSeeFragment_ViewBinding(final PoemAsSeeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.poemCard, "field 'poemCard' and method 'onViewClicked'");
    target.poemCard = Utils.castView(view, R.id.poemCard, "field 'poemCard'", PoemItemCard.class);
    poemCardView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.llOpen = Utils.findRequiredView(source, R.id.llOpen, "field 'llOpen'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    target.ilvAvatar = Utils.findRequiredViewAsType(source, R.id.ilvAvatar, "field 'ilvAvatar'", ImageLoaderView.class);
    view = Utils.findRequiredView(source, R.id.tvClickOpen, "method 'onViewClicked'");
    tvClickOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PoemAsSeeFragment target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poemCard = null;
    target.llOpen = null;
    target.progressBar = null;
    target.ivSex = null;
    target.ilvAvatar = null;

    // Listeners hold the fragment, so they are removed along with the references.
    poemCardView.setOnClickListener(null);
    poemCardView = null;
    tvClickOpenView.setOnClickListener(null);
    tvClickOpenView = null;
  }
}
