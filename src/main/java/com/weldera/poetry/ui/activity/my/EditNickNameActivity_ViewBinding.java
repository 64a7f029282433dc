/*
 * Binds EditNickNameActivity's layout to its title bar and nickname field by id, checking each
 * view's type. unbind clears both fields and throws if it is called a second time.
 */
package com.weldera.poetry.ui.activity.my;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;

public class EditNickNameActivity_ViewBinding implements Unbinder {
  public EditNickNameActivity target;

  @UiThread
  public EditNickNameActivity_ViewBinding(EditNickNameActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a CommonActionBar; the quoted name labels that
    // error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonActionBar.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etNickName = null;
  }
}
