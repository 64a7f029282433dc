/*
 * Connects PoemMusicFragment's title bar and pager to the views with those ids, throwing if either
 * is missing or of another type. unbind nulls both fields and refuses to run twice.
 */
package com.weldera.poetry.ui.fragment.music;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.SwitchTitleBar;

import butterknife.internal.Utils;

public class PoemMusicFragment_ViewBinding implements Unbinder {
  public PoemMusicFragment target;

  @UiThread
  public PoemMusicFragment_ViewBinding(PoemMusicFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", SwitchTitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoemMusicFragment target = this.target;
    // target is cleared right after this check, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewPager = null;
  }
}
