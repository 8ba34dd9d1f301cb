/*
 * Builds each page of the programs pager from a Page, binding it to the home_page layout and
 * setting title lines by page type. Taps go to onItemClicked when one was set before the page was
 * built. After each setItems it recenters the ViewPager given through setParent, using the tablet
 * flag fixed at construction.
 */
package com.sollevia.tv5monde.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.Page;
import com.sollevia.tv5monde.databinding.HomePageBinding;
import com.sollevia.tv5monde.ui.utils.pager.SimplePagerAdapter;

import java.util.List;

class ProgramsPager extends SimplePagerAdapter<Page> {
    private ViewPager parent;
    private boolean isTablet;

    public ProgramsPager(Context context, boolean isTablet) {
        super(context);
        this.isTablet = isTablet;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.home_page, container, false);
        HomePageBinding binding = HomePageBinding.bind(view);
        binding.setPage(getItem(position));
        container.addView(view);
        // Checked when the page is built, so a listener set later only affects pages built after
        // it.
        if (onItemClicked != null) {
            view.setOnClickListener(v -> onItemClicked.onItemClicked(position, getItem(position)));
        }

        // Feature pages drop the serie title and allow two title lines. Video pages show the serie
        // title and keep the title to one line. Every other type hides the serie title and allows
        // three.
        switch (getItem(position).getPageType()) {
            case FEATURE:
                binding.homePageSerieTitle.setVisibility(View.GONE);
                binding.homePageTitle.setMaxLines(2);
                binding.homePageSubtitle.setVisibility(View.VISIBLE);
                break;
            case VIDEO:
                binding.homePageSerieTitle.setVisibility(View.VISIBLE);
                binding.homePageSerieTitle.setVisibility(View.VISIBLE);
                binding.homePageTitle.setMaxLines(1);
                binding.homePageSubtitle.setVisibility(View.VISIBLE);
                break;
            default:
                binding.homePageSerieTitle.setVisibility(View.GONE);
                binding.homePageTitle.setMaxLines(3);
                binding.homePageSubtitle.setVisibility(View.VISIBLE);
                break;
        }

        return view;
    }

    public void setParent(ViewPager parent) {
        this.parent = parent;
    }

    @Override
    public void setItems(List<Page> items) {
        super.setItems(items);
        // Recenters the ViewPager last passed to setParent; HomeAdapter sets it each time it binds
        // the programs row.
        center(parent, isTablet);
    }
}
