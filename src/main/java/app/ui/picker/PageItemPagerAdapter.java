package app.ui.picker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.weldera.poetry.ui.widget.PageItemWidget;

import java.util.List;

/**
 * Pager whose pages are the widget views themselves. Each page is added to the container on
 * creation and removed, as the object given, on destroy.
 */
public class PageItemPagerAdapter extends PagerAdapter{

    public List<PageItemWidget> items;

    public PageItemPagerAdapter() {
        
    }

    @Override
    public int getCount() {
        return items==null?0:items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page's key object is its own view, so an identity check is enough.
        return view==o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = items.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * A null or empty list is ignored, and the current pages stay shown.
     */
    public void setItems(List<PageItemWidget> items) {
        int size = items==null?0:items.size();
        if(size>0){
            this.items = items;
            notifyDataSetChanged();
        }
    }
}
