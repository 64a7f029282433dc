/*
 * Shows one page of a three-step guide. The constructor inflates widget_page_item, binds its
 * image, title and content views, and fills them with the picture and two strings fixed for the
 * given GuideType. There is no attribute-set constructor, so the page is built in code rather than
 * from XML. The binding lasts until the view is detached from its window.
 */
package com.weldera.poetry.ui.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldera.poetry.R;

public class PageItemWidget extends LinearLayout {
    public ImageView ivPic;
    public TextView tvTitle;
    public TextView tvContent;

    /**
     * Kept only so that onDetachedFromWindow can release the views bound in the constructor.
     */
    public Unbinder unbinder;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this call the view fields are null. Binding happens only in the constructor, so a
        // second detach reaches the binding's "already cleared" check and throws.
        unbinder.unbind();
    }

    /**
     * Chooses which image, title and text a page shows; each constant has its own case in the
     * constructor's switch.
     */
    public enum GuideType{
        ONE,
        TWO,
        Three
    }

    public PageItemWidget(Context context, GuideType type) {
        super(context);
        inflate(getContext(), R.layout.widget_page_item, this);
        unbinder = ButterKnife.bind(this, PageItemWidget.this);


        // type must not be null, since switching on a null enum throws NullPointerException.
        switch (type) {
            case ONE:
                ivPic.setImageResource(R.mipmap.ic_guide_poem_say);
                tvTitle.setText(getContext().getString(R.string.title_no_poem_to_say));
                tvContent.setText(getContext().getString(R.string.tv_guide_no_poem_no_say));
                break;
            case TWO:
                ivPic.setImageResource(R.mipmap.ic_guide_poem_letter);
                tvTitle.setText(getContext().getString(R.string.title_poem_as_person));
                tvContent.setText(getContext().getString(R.string.tv_guide_poem_as_face));
                break;
            case Three:
                ivPic.setImageResource(R.mipmap.ic_guide_poem_music);
                tvTitle.setText(getContext().getString(R.string.tab_music));
                tvContent.setText(getContext().getString(R.string.tv_guide_poem_music));
                break;
        }

    }
}
