/*
 * Connects a PoemDetailsActivity's view fields to views found by id in the given root, and sends
 * clicks on four image buttons (picture list, arrangement, save, like) to the activity's
 * onViewClicked. The constructor does every lookup up front, so a missing id or a wrong type fails
 * there. The four clickable views are also kept in this object's own fields, so unbind can still
 * detach their listeners after the activity's references are nulled. unbind works once; a second
 * call throws.
 */
package com.weldera.poetry.ui.activity.poem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;
import com.weldera.poetry.ui.widget.MaxScrollView;

public class PoemDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  public PoemDetailsActivity target;

  /**
   * Held apart from target.ivPicList so unbind can still reach the view to remove its listener
   * after that field is cleared.
   */
  public View viewPicList;

  public View viewArrangement;

  public View viewSave;

  public View viewLike;

  @UiThread
  public PoemDetailsActivity_ViewBinding(final PoemDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or, for the typed form, the view is not
    // of the given class; the quoted text names the field in that error.
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
    target.clSmallPic = Utils.findRequiredViewAsType(source, R.id.clSmallPic, "field 'clSmallPic'", ConstraintLayout.class);
    target.ilvBackground = Utils.findRequiredViewAsType(source, R.id.ilvBackground, "field 'ilvBackground'", ImageLoaderView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", CommonActionBar.class);
    // Bound as a plain View, so no type check is made for this one.
    target.viewBackground = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBackground'");
    target.ilvPic = Utils.findRequiredViewAsType(source, R.id.ilvPic, "field 'ilvPic'", ImageLoaderView.class);
    target.tvPoemTitle = Utils.findRequiredViewAsType(source, R.id.tvPoemTitle, "field 'tvPoemTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MaxScrollView.class);
    // Lookup and cast are split so the untyped view can be stored for unbind and given a listener
    // as well as assigned to the field.
    view = Utils.findRequiredView(source, R.id.ivPicList, "field 'ivPicList' and method 'onViewClicked'");
    target.ivPicList = Utils.castView(view, R.id.ivPicList, "field 'ivPicList'", ImageView.class);
    viewPicList = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four buttons share this handler; the activity tells them apart by v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivArrangement, "field 'ivArrangement' and method 'onViewClicked'");
    target.ivArrangement = Utils.castView(view, R.id.ivArrangement, "field 'ivArrangement'", ImageView.class);
    viewArrangement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSave, "field 'ivSave' and method 'onViewClicked'");
    target.ivSave = Utils.castView(view, R.id.ivSave, "field 'ivSave'", ImageView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
    viewLike = view;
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
    // The local copy lets the activity's fields be cleared after this.target is already null.
    PoemDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the field resets makes a second unbind fail at the check above.
    this.target = null;

    target.clContainer = null;
    target.clSmallPic = null;
    target.ilvBackground = null;
    target.actionBar = null;
    target.viewBackground = null;
    target.ilvPic = null;
    target.tvPoemTitle = null;
    target.tvAuthor = null;
    target.tvContent = null;
    target.scrollView = null;
    target.ivPicList = null;
    target.ivArrangement = null;
    target.ivSave = null;
    target.ivLike = null;

    // Each anonymous listener refers to the activity, so leaving it on the view would keep the
    // activity reachable.
    viewPicList.setOnClickListener(null);
    viewPicList = null;
    viewArrangement.setOnClickListener(null);
    viewArrangement = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
  }
}
