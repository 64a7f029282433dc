/*
 * Binds the image and title views of one ExploreAdapter row holder by id under the row's root
 * view, and clears them on unbind.
 */
package com.weldera.poetry.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.poetry.R;

import butterknife.internal.Utils;

public class ExploreAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ExploreAdapter.ViewHolder target;

    @UiThread
    public ExploreAdapter$ViewHolder_ViewBinding(ExploreAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the view is absent or of another type, so the row layout must contain both
        // ids.
        target.loaderView = Utils.findRequiredViewAsType(source,
                R.id.loaderView, "field 'loaderView'", ImageLoaderView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.etTitle,
                "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExploreAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the null check.
        this.target = null;

        target.loaderView = null;
        target.tvTitle = null;
    }
}
