/*
 * Binds EditUserInfoActivity's layout to its fields and its click handler. The constructor finds
 * fifteen views by id and assigns each to the matching activity field. Ten of them also get a
 * DebouncingOnClickListener that passes the clicked view to onViewClicked, and the binding keeps
 * its own reference to each of those ten. unbind nulls the activity's fields first, then uses the
 * kept references to detach the listeners. It throws if called after the bindings are already
 * cleared.
 */
package com.weldera.poetry.ui.activity.my;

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

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  public EditUserInfoActivity target;

  /**
   * The ten clickable views are also held here because unbind nulls the activity's fields before
   * detaching listeners, and it would otherwise lose the views.
   */
  public View ilvHeaderView;

  public View tvTipNickNameView;

  public View tvNickNameView;

  public View ivNickNameArrowView;

  public View tvTipSexView;

  public View tvSexView;

  public View ivSexArrowView;

  public View tvTipAgeView;

  public View tvAgeView;

  public View ivAgeArrowView;

  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonActionBar.class);
    // Reused for every clickable lookup. The untyped view gets the listener and is kept, and
    // castView supplies the typed activity field.
    View view;
    // The description names both the field and onViewClicked, and it appears in the exception
    // thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ilvHeader, "field 'ilvHeader' and method 'onViewClicked'");
    target.ilvHeader = Utils.castView(view, R.id.ilvHeader, "field 'ilvHeader'", ImageLoaderView.class);
    ilvHeaderView = view;
    // The debouncing listener ignores clicks that come right after one it has just handled, so a
    // double tap does not open the gallery twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onViewClicked can choose the action by its id.
        target.onViewClicked(v);
      }
    });
    // Spacer views are looked up without a type check or a listener and are not kept by the
    // binding.
    target.spaceOne = Utils.findRequiredView(source, R.id.spaceOne, "field 'spaceOne'");
    view = Utils.findRequiredView(source, R.id.tvTipNickName, "field 'tvTipNickName' and method 'onViewClicked'");
    target.tvTipNickName = Utils.castView(view, R.id.tvTipNickName, "field 'tvTipNickName'", TextView.class);
    tvTipNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNickName, "field 'tvNickName' and method 'onViewClicked'");
    target.tvNickName = Utils.castView(view, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    tvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNickNameArrow, "field 'ivNickNameArrow' and method 'onViewClicked'");
    target.ivNickNameArrow = Utils.castView(view, R.id.ivNickNameArrow, "field 'ivNickNameArrow'", ImageView.class);
    ivNickNameArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.spaceTwo = Utils.findRequiredView(source, R.id.spaceTwo, "field 'spaceTwo'");
    // The sex row's label, value and arrow each get their own listener, and all three go to the
    // same onViewClicked case.
    view = Utils.findRequiredView(source, R.id.tvTipSex, "field 'tvTipSex' and method 'onViewClicked'");
    target.tvTipSex = Utils.castView(view, R.id.tvTipSex, "field 'tvTipSex'", TextView.class);
    tvTipSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tvSex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSexArrow, "field 'ivSexArrow' and method 'onViewClicked'");
    target.ivSexArrow = Utils.castView(view, R.id.ivSexArrow, "field 'ivSexArrow'", ImageView.class);
    ivSexArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.spaceThree = Utils.findRequiredView(source, R.id.spaceThree, "field 'spaceThree'");
    // The age row follows the same pattern, and the three views lead to the age dialog.
    view = Utils.findRequiredView(source, R.id.tvTipAge, "field 'tvTipAge' and method 'onViewClicked'");
    target.tvTipAge = Utils.castView(view, R.id.tvTipAge, "field 'tvTipAge'", TextView.class);
    tvTipAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAge, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = Utils.castView(view, R.id.tvAge, "field 'tvAge'", TextView.class);
    tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAgeArrow, "field 'ivAgeArrow' and method 'onViewClicked'");
    target.ivAgeArrow = Utils.castView(view, R.id.ivAgeArrow, "field 'ivAgeArrow'", ImageView.class);
    ivAgeArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The progress bar is shown and hidden by the avatar upload callbacks, so it must exist in
    // this layout.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it no longer holds the layout after unbind.
    target.titleBar = null;
    target.ilvHeader = null;
    target.spaceOne = null;
    target.tvTipNickName = null;
    target.tvNickName = null;
    target.ivNickNameArrow = null;
    target.spaceTwo = null;
    target.tvTipSex = null;
    target.tvSex = null;
    target.ivSexArrow = null;
    target.spaceThree = null;
    target.tvTipAge = null;
    target.tvAge = null;
    target.ivAgeArrow = null;
    target.progressBar = null;

    // Each listener refers to the activity through target, so detaching them stops the views from
    // keeping the activity reachable.
    ilvHeaderView.setOnClickListener(null);
    ilvHeaderView = null;
    tvTipNickNameView.setOnClickListener(null);
    tvTipNickNameView = null;
    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
    ivNickNameArrowView.setOnClickListener(null);
    ivNickNameArrowView = null;
    tvTipSexView.setOnClickListener(null);
    tvTipSexView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    ivSexArrowView.setOnClickListener(null);
    ivSexArrowView = null;
    tvTipAgeView.setOnClickListener(null);
    tvTipAgeView = null;
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;
    ivAgeArrowView.setOnClickListener(null);
    ivAgeArrowView = null;
  }
}
