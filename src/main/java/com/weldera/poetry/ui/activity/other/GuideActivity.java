/*
 * Runs a full-screen, three-page introduction with dot indicators and a start button that appears
 * on the last page. onCreate fills the pager and builds one dot per page. A GuidePageListener
 * built with this activity watches page changes, and updateStartButton shows or hides the button
 * by page index. Tapping start or skip records that the guide was shown, opens the main screen and
 * finishes. The Unbinder from onCreate is released in onDestroy.
 */
package com.weldera.poetry.ui.activity.other;

import app.ui2.AppUtils;
import app.ui.base.SystemServiceActivity;
import app.ui.other.listener.GuidePageListener;
import app.ui.picker.PageItemPagerAdapter;
import app.util.prefs.PreferenceUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.MainActivity;
import com.weldera.poetry.ui.widget.PageItemWidget;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends SystemServiceActivity {

    public ViewPager viewPager;
    public LinearLayout llDotContainer;
    public Button btnStart;

    /**
     * Kept so onDestroy can clear the bindings made by ButterKnife.bind.
     */
    public Unbinder unbinder;
    public PageItemPagerAdapter pagerAdapter;

    public static void startGuide(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, which is why this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        unbinder = ButterKnife.bind(this);

        viewPager.addOnPageChangeListener(new GuidePageListener(this));
        // A limit of 3 covers every neighbour of any page among three, so no page is torn down
        // while swiping.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new PageItemPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        List<PageItemWidget> items = new ArrayList<>();

        items.add(new PageItemWidget(this, PageItemWidget.GuideType.ONE));
        items.add(new PageItemWidget(this, PageItemWidget.GuideType.TWO));
        items.add(new PageItemWidget(this, PageItemWidget.GuideType.Three));
        // The items must be set before the dot loop, because the loop count comes from
        // pagerAdapter.getCount().
        pagerAdapter.setItems(items);

        // one indicator dot per page, the current page gets the larger selected dot
        for (int i = 0; pagerAdapter != null && i < pagerAdapter.getCount(); i++) {
            ImageView dot = new ImageView(this);
            int bgRes;
            LinearLayout.LayoutParams lp;
            // At creation the current item is 0, so with three pages, dot 0 gets the 10dp selected
            // shape and dots 1 and 2 get the 8dp shape.
            if (i == viewPager.getCurrentItem()) {
                lp = createSelectedDotParams();
                bgRes = R.drawable.bg_shape_dot_selected_10;
            } else {
                lp = createDotParams();
                bgRes = R.drawable.bg_shape_dot_unselected_8;
            }
            dot.setImageResource(bgRes);

            llDotContainer.addView(dot, lp);
        }
        // Keeps the pager on the first page, which matches the dot marked as selected above.
        viewPager.setCurrentItem(0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnStart:
            case R.id.tvSkip:
                // Leaves full-screen mode before handing over to the main screen.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                MainActivity.start(this, null);
                // Stores the flag under "HAVE_SHOWED_GUIDE_PAGE" so other code can check whether
                // the guide has already been shown.
                PreferenceUtils.putBoolean("HAVE_SHOWED_GUIDE_PAGE", true);
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * position is a page index. The button shows only when it equals the ordinal of GuideType.Three.
     */
    public final void updateStartButton(int position) {
        if (position == PageItemWidget.GuideType.Three.ordinal()) {
            btnStart.setVisibility(View.VISIBLE);
        } else {
            btnStart.setVisibility(View.GONE);
        }
    }

    /**
     * Makes a 10dp square with 6dp on each side, so neighbouring dots are 12dp apart.
     */
    public final LinearLayout.LayoutParams createSelectedDotParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (AppUtils.dp2px(6.0F));
        lp.rightMargin = AppUtils.dp2px(6.0F);
        lp.width = AppUtils.dp2px(10.0F);
        lp.height = AppUtils.dp2px(10.0F);
        return lp;
    }

    /**
     * Same margins as the selected dot but 8dp square, so only the size marks the current page.
     */
    public final LinearLayout.LayoutParams createDotParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (AppUtils.dp2px(6.0F));
        lp.rightMargin = AppUtils.dp2px(6.0F);
        lp.width = AppUtils.dp2px(8.0F);
        lp.height = AppUtils.dp2px(8.0F);
        return lp;
    }

    @Override
    public void onDestroy() {
        // Bindings are cleared before super.onDestroy, so the view fields become null while the
        // activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }
}
