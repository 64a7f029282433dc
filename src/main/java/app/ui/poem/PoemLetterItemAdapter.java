/*
 * Adapter for poem letter templates. Binding fills each row from its PoemLettersBean and attaches
 * a listener that holds the template's title and content, read at bind time. A click opens
 * SendPoemLettersActivity with those two strings and then posts a click event through
 * EventManager. The list starts empty and is filled through the public items field, since the
 * class declares no setter.
 */
package app.ui.poem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventManager;
import app.event.entry.EventEntry;
import app.ui.adapter.base.BaseViewHolder;
import app.ui.adapter.poem.PoemLettersViewHolder;
import com.weldera.common.core.storge.onLine.entity.PoemLettersBean;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.letters.SendPoemLettersActivity;
import com.weldera.poetry.ui.application.PoemApplication;

import java.util.ArrayList;
import java.util.List;

public class PoemLetterItemAdapter extends RecyclerView.Adapter {

    public List<PoemLettersBean> items;
    public Context context;

    public PoemLetterItemAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_poem_letters_item,parent,false);
        return new PoemLettersViewHolder(context,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder _holder = (BaseViewHolder) holder;
        _holder.bindData(getItem(position));
        // The title and content strings are stored in the listener when the row is bound.
        // Replacing them on the bean later does not reach an already bound row until it is bound
        // again.
        _holder.itemView.setOnClickListener(
                new LetterItemClickListener(getItem(position).getTitle(),getItem(position).getContent()));
    }

    public PoemLettersBean getItem(int position){
        int size = getItemCount();
        if(position>=size||position<0) return null;
        // Returns null for a position outside 0 to size-1.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    public class LetterItemClickListener implements View.OnClickListener{

        public String detail;
        public String templateTitle;

        public LetterItemClickListener(String title,String detail) {
            this.templateTitle = title;
            this.detail = detail;
        }

        @Override
        public void onClick(View v) {
            // Opens the compose screen first, passing 0L with the template's title and content;
            // the event is posted only after that call returns.
            SendPoemLettersActivity.launch(context,0L,
                    templateTitle,detail);
            EventManager eventManager = EventManager.getInstance();
            // The event carries the logged-in user id as userId plus the template title. The content is
            // not sent.
            EventEntry entry = new EventEntry("ACTION_CLICK_TEMPLATE_POEM_LETTERS");
            entry.params.put("userId",PoemApplication.getLoginUserId());
            entry.params.put("templateTitle",templateTitle);
            eventManager.post(entry);
        }

    }
}
