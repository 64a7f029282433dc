/*
 * Fills WebViewActivity's three view fields from a layout root and clears them again on unbind, so
 * the activity reaches its views through plain fields.
 */
package com.weldera.poetry.ui.activity.webView;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;

import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the message names the field.
        target.titleBarWidget = Utils.findRequiredViewAsType(source, R.id.title_bar_widget, "field 'titleBarWidget'", CommonActionBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarWidget = null;
        target.webView = null;
        target.progressBar = null;

    }
}
