/*
 * Grid adapter for picture templates, laid out five to a row by its margin logic. Each bound cell
 * gets top and bottom margins chosen by its row, is filled from getItem, and gets a click listener
 * holding its position. That listener reports the position to the public listener field if one is
 * set. setTemplates replaces the list only when the new one has items.
 */
package app.ui.picker.pic;

import app.ui2.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.picture.PicViewHolder;
import com.weldera.common.core.storge.onLine.entity.PicTemplate;
import com.weldera.poetry.R;

import java.util.ArrayList;
import java.util.List;

public class PicTemplateAdapter extends RecyclerView.Adapter{

    public List<PicTemplate> templates;
    public OnPicSelectListener listener;

    public PicTemplateAdapter() {
        templates = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Number of rows at five per row, rounded up through float division; for 12 templates,
        // 12/5f = 2.4 gives 3 rows.
        int row = (int) Math.ceil(getItemCount()/5f);
        int topMargin=0,bottomMargin=0;
        PicViewHolder viewHolder = (PicViewHolder) holder;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                viewHolder.container.getLayoutParams();
        // first row gets a larger top margin, last row a larger bottom margin
        if(position<5){
            topMargin = AppUtils.dp2px(24f);
            bottomMargin = AppUtils.dp2px(12f);
        }else if(position> (row-1)*5-1){
            topMargin = AppUtils.dp2px(12f);
            bottomMargin = AppUtils.dp2px(24f);
        }else{
            topMargin = AppUtils.dp2px(12f);
            bottomMargin = AppUtils.dp2px(12f);
        }
        params.setMargins(0, topMargin, 0, bottomMargin);
        viewHolder.container.setLayoutParams(params);
        viewHolder.bindData(getItem(position));
        // A new listener on each bind fixes the position the view had when it was bound.
        viewHolder.itemView.setOnClickListener(new PicClickListener(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_select_pic,parent,false);
        return new PicViewHolder(view);
    }

    public void setTemplates(List<PicTemplate> templates){
        int size = templates==null?0:templates.size();
        // A null or empty list is ignored and the current list kept, so this cannot clear the
        // grid. A non-empty list is stored as the same reference, not copied.
        if(size==0) return;
        this.templates = templates;
        notifyDataSetChanged();
    }

    public PicTemplate getItem(int position){
        int size = getItemCount();
        // Positions outside 0 to size-1 yield null instead of throwing.
        if(position>=size||position<0) return null;
        return templates.get(position);
    }

    @Override
    public int getItemCount() {
        return templates==null?0:templates.size();
    }

    public interface OnPicSelectListener{
        public void onSelected(int position);
    }

    public class PicClickListener implements View.OnClickListener{

        public PicClickListener(int position) {
            this.position = position;
        }

        public int position;

        @Override
        public void onClick(View v) {
            if(listener!=null){
                listener.onSelected(position);
            }
        }

    }

}
