package com.weldera.poetry.ui.dialog.poemDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weldera.poetry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds nine views of SelectArrangementDialog into its public fields and sends every click to
 * onViewClicked. The plain View copies are kept only so unbind() can detach their listeners.
 */
public class SelectArrangementDialog_ViewBinding implements Unbinder {
  public SelectArrangementDialog target;

  public View ivCloseView;

  public View ivTypeOneView;

  public View llTypeOneView;

  public View ivTypeTwoView;

  public View llTypeTwoView;

  public View ivTypeThreeView;

  public View llTypeThreeView;

  public View ivTypeFourView;

  public View llTypeFourView;

  @UiThread
  public SelectArrangementDialog_ViewBinding(final SelectArrangementDialog target, View source) {
    this.target = target;

    View view;
    // Each view is cast here, at bind time, to the field's type. This lets highlightArrangement
    // call LinearLayout methods on the fields directly.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and the layout of each type get separate but identical listeners. onViewClicked
    // groups their ids, so either one selects the type.
    view = Utils.findRequiredView(source, R.id.ivTypeOne, "field 'ivTypeOne' and method 'onViewClicked'");
    target.ivTypeOne = Utils.castView(view, R.id.ivTypeOne, "field 'ivTypeOne'", ImageView.class);
    ivTypeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTypeOne, "field 'llTypeOne' and method 'onViewClicked'");
    target.llTypeOne = Utils.castView(view, R.id.llTypeOne, "field 'llTypeOne'", LinearLayout.class);
    llTypeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTypeTwo, "field 'ivTypeTwo' and method 'onViewClicked'");
    target.ivTypeTwo = Utils.castView(view, R.id.ivTypeTwo, "field 'ivTypeTwo'", ImageView.class);
    ivTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTypeTwo, "field 'llTypeTwo' and method 'onViewClicked'");
    target.llTypeTwo = Utils.castView(view, R.id.llTypeTwo, "field 'llTypeTwo'", LinearLayout.class);
    llTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTypeThree, "field 'ivTypeThree' and method 'onViewClicked'");
    target.ivTypeThree = Utils.castView(view, R.id.ivTypeThree, "field 'ivTypeThree'", ImageView.class);
    ivTypeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTypeThree, "field 'llTypeThree' and method 'onViewClicked'");
    target.llTypeThree = Utils.castView(view, R.id.llTypeThree, "field 'llTypeThree'", LinearLayout.class);
    llTypeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTypeFour, "field 'ivTypeFour' and method 'onViewClicked'");
    target.ivTypeFour = Utils.castView(view, R.id.ivTypeFour, "field 'ivTypeFour'", ImageView.class);
    ivTypeFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTypeFour, "field 'llTypeFour' and method 'onViewClicked'");
    target.llTypeFour = Utils.castView(view, R.id.llTypeFour, "field 'llTypeFour'", LinearLayout.class);
    llTypeFourView = view;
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
    // The local copy lets the dialog's fields still be nulled after this.target is cleared. A
    // repeated unbind() finds null and throws.
    final SelectArrangementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the dialog holds no views. Calling highlightArrangement or onViewClicked
    // would then hit null fields.
    target.ivClose = null;
    target.ivTypeOne = null;
    target.llTypeOne = null;
    target.ivTypeTwo = null;
    target.llTypeTwo = null;
    target.ivTypeThree = null;
    target.llTypeThree = null;
    target.ivTypeFour = null;
    target.llTypeFour = null;

    // Every listener captures the dialog. Removing them means views that outlive the binding no
    // longer reference it.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivTypeOneView.setOnClickListener(null);
    ivTypeOneView = null;
    llTypeOneView.setOnClickListener(null);
    llTypeOneView = null;
    ivTypeTwoView.setOnClickListener(null);
    ivTypeTwoView = null;
    llTypeTwoView.setOnClickListener(null);
    llTypeTwoView = null;
    ivTypeThreeView.setOnClickListener(null);
    ivTypeThreeView = null;
    llTypeThreeView.setOnClickListener(null);
    llTypeThreeView = null;
    ivTypeFourView.setOnClickListener(null);
    ivTypeFourView = null;
    llTypeFourView.setOnClickListener(null);
    llTypeFourView = null;
  }
}
