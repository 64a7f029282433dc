/*
 * Connects PoemLettersFragment's view fields to the inflated layout and wires its create button.
 * The constructor looks up each required view by id, failing at once if one is missing or of the
 * wrong type, and routes button clicks to onViewClicked. unbind undoes this and may run only once.
 */
package com.weldera.poetry.ui.fragment.letters;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PoemLettersFragment_ViewBinding implements Unbinder {
  public PoemLettersFragment target;

  /**
   * Kept here so unbind can still detach the click listener after target.btnCreate has been
   * cleared.
   */
  public View btnCreateView;

  @UiThread
  public PoemLettersFragment_ViewBinding(final PoemLettersFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonActionBar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // One lookup serves both the btnCreate field and the click wiring, so the failure message
    // names both.
    view = Utils.findRequiredView(source, R.id.btnCreate, "field 'btnCreate' and method 'onViewClicked'");
    target.btnCreate = Utils.castView(view, R.id.btnCreate, "field 'btnCreate'", Button.class);
    btnCreateView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens the send screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PoemLettersFragment target = this.target;
    // A second unbind throws here rather than running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recycleView = null;
    target.btnCreate = null;

    // Detaching the listener stops the button from calling into the fragment after unbinding.
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
  }
}
