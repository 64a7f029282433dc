/*
 * Connects SendPoemLettersActivity to its layout: the constructor looks up every required view by
 * id into the activity's fields, and clicks on the back and send buttons go to the activity's
 * single onViewClicked, which tells them apart by id. Those two views are also held here so
 * unbind, which may run only once, can remove their listeners.
 */
package com.weldera.poetry.ui.activity.letters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldera.poetry.R;

public class SendPoemLettersActivity_ViewBinding implements Unbinder {
  public SendPoemLettersActivity target;

  public View ivBackView;

  public View tvSendView;

  @UiThread
  public SendPoemLettersActivity_ViewBinding(final SendPoemLettersActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the required lookup throw, naming the field in
    // the message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses clicks arriving in rapid succession before forwarding
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLettersNum = Utils.findRequiredViewAsType(source, R.id.tvLettersNum, "field 'tvLettersNum'", TextView.class);
    target.tvTipSavedStatus = Utils.findRequiredViewAsType(source, R.id.tvTipSavedStatus, "field 'tvTipSavedStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    // etTitle and etContent are bound as TextView, the type the activity's fields declare.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPoemLettersActivity target = this.target;
    // Clearing target first makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvLettersNum = null;
    target.tvTipSavedStatus = null;
    target.tvSend = null;
    target.llTitle = null;
    target.etTitle = null;
    target.etContent = null;
    target.recycleView = null;

    // Removing the listeners drops the anonymous handlers' reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
