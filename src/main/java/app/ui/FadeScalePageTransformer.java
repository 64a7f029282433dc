package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The outgoing page stays pinned while it fades and shrinks, and the incoming page slides in
 * unchanged. At position -0.5 this gives alpha 0.5, scale 0.875 and a shift of half the page
 * width.
 */
public class FadeScalePageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75F;

    @Override
    public void transformPage(View page, float position) {
        //Page width
        int pageWidth = page.getWidth();
        //Set different animations for different positions
        if (position < -1) {// (-inf,-1)
            // The page is off-screen to the left
            page.setAlpha(0);
        } else if (position <= 0) {//[-1,0]
            // The page is moving out to the left: fade out and shrink
            page.setAlpha(1 + position);
            //Counter the default slide so the page stays in place
            page.setTranslationX(pageWidth * -position);
            //Make position=-1,scaleFactor=0.75; position=0,scaleFactor=1;
            //That is, the size change is [0.75,1]
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));

            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else if (position <= 1) {//(0,1]
            // The page is coming in from the right at full size
            page.setAlpha(1);
            // Keep the default slide
            page.setTranslationX(0);
            // Scale is reset because a reused page may still carry the shrink from the left-hand
            // branch.
            page.setScaleX(1);
            page.setScaleY(1);
        } else
        {//(1,+inf)

            page.setAlpha(0);
        }
    }
}
