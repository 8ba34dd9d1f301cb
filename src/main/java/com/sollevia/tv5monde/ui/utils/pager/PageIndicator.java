/*
 * Draws one white dot per adapter page as child views and listens to a ViewPager. The selected
 * page's dot is opaque and the others are at 0.4 alpha. setViewPager moves the listener from any
 * earlier pager to the new one and rebuilds the dots from the adapter count at that moment. If the
 * count changes later, setViewPager must be called again.
 */
package com.sollevia.tv5monde.ui.utils.pager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager; the dot of the current page is opaque.
 */
public class PageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        // pager is used here without a null check, so it must not be null.
        pager.addOnPageChangeListener(this);
        removeAllViews();
        // A pager that has no adapter yet gets zero dots.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        // 8dp: at density 2 each dot is 16px wide with 8px side margins, so dot centres are 32px
        // apart.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.WHITE);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(view, params);
        }
        // Sets the starting alphas, since the listener only fires on later page changes.
        onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        // A position with no matching dot leaves every dot dimmed.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
