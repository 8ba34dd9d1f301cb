/*
 * Adds no behaviour of its own. Both constructors pass straight to ViewPager; the AttributeSet one
 * is used when the pager is inflated from XML.
 */
package com.sollevia.tv5monde.ui.utils.pager.loop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager that shows an InfinitePagerAdapter.
 */
public class InfiniteViewPager extends ViewPager {

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
