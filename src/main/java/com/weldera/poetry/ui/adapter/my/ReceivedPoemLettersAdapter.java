/*
 * Lists poem letter items as simple cards that show a title and a second line. The public
 * useTimestamp flag decides whether that line is the formatted creation time or the stored
 * received date. Each getView reads the flag afresh, so set it before the list is drawn.
 */
package com.weldera.poetry.ui.adapter.my;

import app.base.adapter.ListBaseAdapter;
import app.helper.GridRefreshHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.weldera.common.core.storge.onLine.entity.PoemLettersBean;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.PoemSimpleItemCard;

public class ReceivedPoemLettersAdapter extends ListBaseAdapter<PoemLettersBean> {
    /**
     * Defaults to false, so received dates are shown unless a caller turns this on.
     */
    public boolean useTimestamp = false;

    public ReceivedPoemLettersAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are inflated once and then reused through the holder kept in the view tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_received_poem_letters, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        PoemLettersBean bean = getItem(position);
        String title = bean.getPoemLettersTitle();
        String describe;
        if (useTimestamp) {
            describe = GridRefreshHelper.formatDate(bean.getPoemLettersCreateTime());
        } else {
            describe = bean.getPoemLettersReceivedDate();
            // Each hyphen becomes a dot, so "x-y-z" shows as "x.y.z". Null or empty values pass
            // through unchanged.
            if (!TextUtils.isEmpty(describe) && describe.contains("-")) {
                describe = describe.replaceAll("-",".");
            }
        }
        holder.poemCard.setTitleAndAuthor(title,describe);

        return convertView;
    }

    public class ViewHolder {
        public PoemSimpleItemCard poemCard;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
