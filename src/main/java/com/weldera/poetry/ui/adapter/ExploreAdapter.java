/*
 * Feeds a list of PoemMusicBean items to a list view as rows that each show a rounded cover image
 * and a title. Every image view gets the same square size, worked out once in the constructor from
 * the activity width, so all rows share a single LayoutParams object.
 */
package com.weldera.poetry.ui.adapter;

import app.base.adapter.ListBaseAdapter;
import app.ui2.AppUtils;
import app.util.text.StringHelper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.common.core.storge.onLine.entity.PoemMusicBean;
import com.weldera.poetry.R;

/**
 * 探索自适应图片图片适配器
 */
public class ExploreAdapter extends ListBaseAdapter<PoemMusicBean> {
    public LinearLayout.LayoutParams itemLayoutParams;

    public ExploreAdapter(Context context) {
        super(context);
        // The adapter's context must be an Activity or this cast throws. Example: if
        // subtractScaled yields 1000 px and 20 dp is 60 px, width is 1000 - 120 = 880, and each
        // side is 880 / 3 = 293 after integer division.
        int width = StringHelper.subtractScaled(12f,2, AppUtils.getActivityWidth((Activity) this.context))
                - AppUtils.dp2px(20f)*2 ;
        int childWidth = width / 3;
        itemLayoutParams = new LinearLayout.LayoutParams(childWidth,childWidth);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled rows carry their holder in the tag, so each inflated row looks up its views
        // only once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_explore, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        PoemMusicBean bean = getItem(position);

        holder.loaderView.setLayoutParams(itemLayoutParams);

        holder.loaderView.loadImageWithRadius(bean.getPoemMusicCover(), AppUtils.dp2px(6f));
        holder.tvTitle.setText(bean.getShowTitle());

        return convertView;
    }

    public class ViewHolder {
        public ImageLoaderView loaderView;
        public TextView tvTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
