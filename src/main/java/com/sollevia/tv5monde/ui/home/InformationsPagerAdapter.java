/*
 * Builds each page of the informations pager from an InformationsPage item and reports button taps
 * through onItemClicked, which subclasses supply. It also holds the InfiniteViewPager it is shown
 * in, which the row that binds it sets.
 */
package com.sollevia.tv5monde.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.InformationsPage;
import com.sollevia.tv5monde.databinding.HomeInformationsPageBinding;
import com.sollevia.tv5monde.ui.utils.pager.SimplePagerAdapter;
import com.sollevia.tv5monde.ui.utils.pager.loop.InfiniteViewPager;

import java.util.List;

abstract class InformationsPagerAdapter extends SimplePagerAdapter<InformationsPage> {
    private InfiniteViewPager parent;

    public InformationsPagerAdapter(Context context) {
        super(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.home_informations_page, container, false);
        HomeInformationsPageBinding binding = HomeInformationsPageBinding.bind(itemView);
        binding.setInformationsPage(getItem(position));
        // The item is looked up again at tap time from the captured position, so it reflects the
        // list as it is at that moment.
        binding.button.setOnClickListener(view -> onItemClicked(getItem(position)));
        container.addView(itemView);
        return itemView;
    }

    abstract void onItemClicked(InformationsPage page);

    public void setParent(InfiniteViewPager parent) {
        this.parent = parent;
    }

    public InfiniteViewPager getParent() {
        return parent;
    }

    @Override
    public void setItems(List<InformationsPage> items) {
        // Only delegates; SimplePagerAdapter keeps the page list.
        super.setItems(items);
    }
}
