/*
 * Connects MeFragment to its inflated layout: the constructor looks up each required view by id,
 * stores most of them in the fragment's public fields with a checked cast, and attaches a
 * debouncing click listener that forwards to onViewClicked. Each view given a listener is also
 * kept in this object's own field so unbind can detach it later. unbind clears the fragment's view
 * fields, detaches every listener and drops the references, and may run only once.
 */
package com.weldera.poetry.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.poetry.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target marks the bindings as already cleared.
   */
  public MeFragment target;

  /**
   * Kept only so unbind can detach listeners; the fragment holds its own typed references.
   */
  public View llHeaderView;
  public View ilvHeaderView;
  public View tvUserNameView;
  public View llReceivedPoemView;
  public View llSendPoemView;
  public View llDraftPoemView;
  public View llContactWaiterView;
  public View llSuggestionView;
  public View llJoinUsView;
  public View llPoemWwwView;
  public View llSettingView;
  public View llActivationCodeView;

  /**
   * findRequiredView throws with the given description when an id is absent from source, so the
   * layout must contain all fifteen ids looked up here.
   */
  @UiThread public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // castView checks the type, so a view under llHeader that is not a LinearLayout fails here
    // rather than later when used.
    view = Utils.findRequiredView(source, R.id.llHeader, "field 'llHeader' and method 'onViewClicked'");
    target.llHeader = Utils.castView(view, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    llHeaderView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilvHeader, "field 'ilvHeader' and method 'onViewClicked'");
    target.ilvHeader = Utils.castView(view, R.id.ilvHeader, "field 'ilvHeader'", ImageLoaderView.class);
    ilvHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three number labels get no listener, so they are only found, cast and assigned, with no
    // extra field kept here.
    target.tvReceivedPoemNum = Utils.findRequiredViewAsType(source, R.id.tv_received_poem_num,
        "field 'tvReceivedPoemNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_received_poem, "field 'llReceivedPoem' and method 'onViewClicked'");
    target.llReceivedPoem = Utils.castView(view, R.id.ll_received_poem, "field 'llReceivedPoem'", LinearLayout.class);
    llReceivedPoemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSendPoemNum = Utils.findRequiredViewAsType(source, R.id.tv_send_poem_num,
        "field 'tvSendPoemNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_poem, "field 'llSendPoem' and method 'onViewClicked'");
    target.llSendPoem = Utils.castView(view, R.id.ll_send_poem, "field 'llSendPoem'", LinearLayout.class);
    llSendPoemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDraftPoemNum = Utils.findRequiredViewAsType(source, R.id.tv_draft_poem_num,
        "field 'tvDraftPoemNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_draft_poem, "field 'llDraftPoem' and method 'onViewClicked'");
    target.llDraftPoem = Utils.castView(view, R.id.ll_draft_poem, "field 'llDraftPoem'", LinearLayout.class);
    llDraftPoemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContactWaiter, "field 'llContactWaiter' and method 'onViewClicked'");
    target.llContactWaiter = Utils.castView(view, R.id.llContactWaiter, "field 'llContactWaiter'", LinearLayout.class);
    llContactWaiterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSuggestion, "field 'llSuggestion' and method 'onViewClicked'");
    target.llSuggestion = Utils.castView(view, R.id.llSuggestion, "field 'llSuggestion'", LinearLayout.class);
    llSuggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llJoinUs, "field 'llJoinUs' and method 'onViewClicked'");
    target.llJoinUs = Utils.castView(view, R.id.llJoinUs, "field 'llJoinUs'", LinearLayout.class);
    llJoinUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPoemWww, "field 'llPoemWww' and method 'onViewClicked'");
    target.llPoemWww = Utils.castView(view, R.id.llPoemWww, "field 'llPoemWww'", LinearLayout.class);
    llPoemWwwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.llSetting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });View view2;
    // llActivationCode is wired for clicks only; MeFragment has no field for it, so just the
    // listener and this object's reference exist.
    view2 = Utils.findRequiredView(source, R.id.llActivationCode, "method 'onViewClicked'");
    llActivationCodeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is already null by then.
   */
  @CallSuper @Override public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated call fails fast at the check above.
    this.target = null;

    // refreshUserInfo and the posted draft-count update write to these fields, so they must not
    // run after unbind.
    target.llHeader = null;
    target.ilvHeader = null;
    target.tvUserName = null;
    target.tvReceivedPoemNum = null;
    target.llReceivedPoem = null;
    target.tvSendPoemNum = null;
    target.llSendPoem = null;
    target.tvDraftPoemNum = null;
    target.llDraftPoem = null;
    target.llContactWaiter = null;
    target.llSuggestion = null;
    target.llJoinUs = null;
    target.llPoemWww = null;
    target.llSetting = null;

    // Detaching each listener drops the anonymous class that holds target, and the local reference
    // is then cleared.
    llHeaderView.setOnClickListener(null);
    llHeaderView = null;
    ilvHeaderView.setOnClickListener(null);
    ilvHeaderView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    llReceivedPoemView.setOnClickListener(null);
    llReceivedPoemView = null;
    llSendPoemView.setOnClickListener(null);
    llSendPoemView = null;
    llDraftPoemView.setOnClickListener(null);
    llDraftPoemView = null;
    llContactWaiterView.setOnClickListener(null);
    llContactWaiterView = null;
    llSuggestionView.setOnClickListener(null);
    llSuggestionView = null;
    llJoinUsView.setOnClickListener(null);
    llJoinUsView = null;
    llPoemWwwView.setOnClickListener(null);
    llPoemWwwView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llActivationCodeView.setOnClickListener(null);
    llActivationCodeView = null;
  }
}
