/*
 * Binds FeedbackActivity's counter label and input from the layout, and routes clicks on the send
 * and back views to onViewClicked. The clickable views are kept so unbind can remove their
 * listeners.
 */
package com.weldera.poetry.ui.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldera.poetry.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  public View sendView;

  public View backView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    target.tvLettersNum = Utils.findRequiredViewAsType(source, R.id.tvLettersNum, "field 'tvLettersNum'", TextView.class);
    // etContent is looked up as a TextView, which the activity's field type matches.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", TextView.class);
    View view;
    // The error text names the method, because this view is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewClicked'");
    sendView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap does not send
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backView = view;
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
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLettersNum = null;
    target.etContent = null;

    // Removing the listeners drops their reference to the activity, and nulling the fields makes a
    // second unbind impossible past the guard.
    sendView.setOnClickListener(null);
    sendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
