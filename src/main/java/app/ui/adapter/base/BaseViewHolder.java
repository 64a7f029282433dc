/*
 * Base for RecyclerView holders that keep the Context they were built with and bind one item of
 * type T through bindData.
 */
package app.ui.adapter.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public Context context;

    public BaseViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
    }


    public abstract void bindData(T data);
}
