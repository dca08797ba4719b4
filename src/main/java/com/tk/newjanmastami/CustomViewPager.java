package com.tk.newjanmastami;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager whose page changes can be animated or not, and whose pages can fade as they move
 * away from the centre: a page's alpha drops by its distance times the fade factor.
 */
public class CustomViewPager extends ViewPager {
    boolean animationEnabled = true;
    float fadeFactor = 0.5f;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        setPageTransformer(false, fadeEnabled ? new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setAlpha(Math.max(0f, 1f - Math.abs(position) * fadeFactor));
            }
        } : null);
    }

    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, animationEnabled);
    }
}
