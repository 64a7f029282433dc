/*
 * Connects PoemLetterDetailsActivity to its layout: the constructor looks up each required view by
 * id, assigns it to the activity's fields, and routes clicks on the poem card and back button to
 * the activity's onViewClicked. The two clickable views are also kept here so unbind can detach
 * their listeners; unbind may run once, after which target is null.
 */
package com.weldera.poetry.ui.activity.letters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;
import com.weldera.poetry.ui.widget.PoemSimpleItemCard;

public class PoemLetterDetailsActivity_ViewBinding implements Unbinder {
  public PoemLetterDetailsActivity target;

  public View poemItemCardView;

  public View backButtonView;

  @UiThread
  public PoemLetterDetailsActivity_ViewBinding(final PoemLetterDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field when the layout lacks the id or
    // the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonActionBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.poemItemCard, "field 'poemItemCard' and method 'onViewClicked'");
    target.poemItemCard = Utils.castView(view, R.id.poemItemCard, "field 'poemItemCard'", PoemSimpleItemCard.class);
    poemItemCardView = view;
    // DebouncingOnClickListener suppresses clicks arriving in rapid succession before doClick
    // forwards the view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFromUser = Utils.findRequiredViewAsType(source, R.id.tvFromUser, "field 'tvFromUser'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    target.ilvAvatar = Utils.findRequiredViewAsType(source, R.id.ilvAvatar, "field 'ilvAvatar'", ImageLoaderView.class);
    // The back button has no field on the activity, so it is only stored here for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PoemLetterDetailsActivity target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.poemItemCard = null;
    target.tvFromUser = null;
    target.ivSex = null;
    target.ilvAvatar = null;

    // Detaching the listeners drops the anonymous click handlers' reference to the activity.
    poemItemCardView.setOnClickListener(null);
    poemItemCardView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
