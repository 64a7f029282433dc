/*
 * Adapter listing DateTemplateBean items. Each item is shown by a DateViewHolder that receives the
 * hosting fragment. setItems replaces the list only with a non-empty one and then redraws every
 * row.
 */
package app.ui.poem;

import app.base.fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.base.BaseViewHolder;
import app.ui.adapter.poem.DateViewHolder;
import com.weldera.common.core.storge.onLine.entity.DateTemplateBean;
import com.weldera.poetry.R;

import java.util.ArrayList;
import java.util.List;

public class PoemLettersAdapter extends RecyclerView.Adapter {

    public List<DateTemplateBean> items;
    public BaseFragment host;

    public PoemLettersAdapter(BaseFragment host) {
        this.host = host;
        items = new ArrayList<>();
    }

    public void setItems(List<DateTemplateBean> items) {
        int size = items==null?0:items.size();
        // Null or empty input is ignored, leaving the previous items shown; a non-empty list is
        // stored by reference.
        if(size==0) return;
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the host fragment's context, so the fragment must be attached to a context
        // when holders are created.
        View view = LayoutInflater.from(host.getContext())
                .inflate(R.layout.adapter_poem_letters,parent,false);
        return new DateViewHolder(host,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder _holder = (BaseViewHolder) holder;
        // A position outside the list binds null instead of throwing, and the holder receives that
        // null.
        _holder.bindData(position<getItemCount()&&position>=0?items.get(position):null);
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }
}
