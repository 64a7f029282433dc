/*
 * RecyclerView adapter showing poem cards from a list of PoemBean. Each bind passes the poem at
 * that position to the holder. It also attaches a listener that reports the bound position to the
 * optional OnPoemSelectListener. setPoems swaps in a new list only when it is non-empty.
 */
package app.ui.poem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.base.BaseViewHolder;
import app.ui.adapter.poem.PoemCardViewHolder;
import com.weldera.common.core.storge.onLine.entity.PoemBean;
import com.weldera.poetry.R;

import java.util.ArrayList;
import java.util.List;

public class PoemAdapter extends RecyclerView.Adapter{

    public List<PoemBean> poems;
    public Context context;
    public OnPoemSelectListener listener;

    public PoemAdapter(Context context) {
        this.context = context;
        poems = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast succeeds only if the PoemCardViewHolder created in onCreateViewHolder is a
        // BaseViewHolder.
        BaseViewHolder _holder = (BaseViewHolder) holder;
        _holder.bindData(getItem(position));
        _holder.itemView.setOnClickListener(new PoemClickListener(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's, and hands
        // that same context to the holder.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_template_poems,parent,false);
        return new PoemCardViewHolder(context,view);
    }

    public void setPoems(List<PoemBean> poems){
        int size = poems==null?0:poems.size();
        // Null or empty input leaves the current list in place; a non-empty list is kept by
        // reference.
        if(size==0) return;
        this.poems = poems;
        notifyDataSetChanged();
    }

    public PoemBean getItem(int position){
        int size = getItemCount();
        // Returns null for a position outside 0 to size-1.
        if(position>=size||position<0) return null;
        return poems.get(position);
    }

    @Override
    public int getItemCount() {
        return poems==null?0:poems.size();
    }

    public interface OnPoemSelectListener{
        public void onSelected(int position);
    }

    public class PoemClickListener implements View.OnClickListener{

        public PoemClickListener(int position) {
            this.position = position;
        }

        public int position;

        @Override
        public void onClick(View v) {
            // Clicks that arrive before a listener is assigned are dropped.
            if(listener!=null){
                listener.onSelected(position);
            }
        }

    }

}
