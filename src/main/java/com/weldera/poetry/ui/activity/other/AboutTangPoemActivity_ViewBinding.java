/*
 * Binds AboutTangPoemActivity's title bar and version label from the layout, and clears both in
 * unbind.
 */
package com.weldera.poetry.ui.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;

public class AboutTangPoemActivity_ViewBinding implements Unbinder {
  public AboutTangPoemActivity target;

  @UiThread
  public AboutTangPoemActivity_ViewBinding(AboutTangPoemActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the source view or has an unexpected type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonActionBar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutTangPoemActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity that may
    // already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvVersion = null;
  }
}
