/*
 * Updates the guide screen's page indicator when a page is selected. The dot at the new position
 * gets the selected drawable and the activity's selected-dot parameters, and every other dot gets
 * the unselected ones. The activity then updates its start button for that position.
 */
package app.ui.other.listener;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.other.GuideActivity;

public class GuidePageListener implements ViewPager.OnPageChangeListener {

    public final GuideActivity activity;

    public GuidePageListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 不处理
    }

    @Override
    public void onPageScrolled(int positionIndex, float offset, int offsetPixels) {
        // 不处理
    }


    @Override
    public void onPageSelected(int position) {
        // 指示器
        for (int i = 0; activity.llDotContainer != null && i < activity.llDotContainer.getChildCount(); i++) {
            // The cast requires every child of the dot container to be an ImageView.
            ImageView imageView = ((ImageView) activity.llDotContainer.getChildAt(i));
            LinearLayout.LayoutParams params;
            if (i == position) {
                imageView.setImageResource(R.drawable.bg_shape_dot_selected_10);
                // 滑动到某个页面，改变选择点的大小
                params = activity.createSelectedDotParams();
            } else {
                imageView.setImageResource(R.drawable.bg_shape_dot_unselected_8);
                // 滑动到不是某个页面，改变选择点的大小
                params = activity.createDotParams();
            }
            imageView.setLayoutParams(params);
        }

        // This runs even when llDotContainer is null, because the null test only stops the dot
        // loop.
        activity.updateStartButton(position);
    }

}
