package com.sollevia.tv5monde.ui.utils.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.tv5monde.ui.utils.recyclerview.OnItemClicked;

import java.util.List;

/**
 * Pager over a list of items; subclasses inflate and add each page in instantiateItem.
 */
public abstract class SimplePagerAdapter<T> extends PagerAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected OnItemClicked<T> onItemClicked;
    private List<T> items;

    public SimplePagerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClicked(OnItemClicked<T> onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Tablets open on the middle page, phones on the first. A pager not bound yet is skipped.
     */
    public void center(ViewPager pager, boolean isTablet) {
        if (pager != null && getCount() > 0) {
            pager.setCurrentItem(isTablet ? getCount() / 2 : 0, false);
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Items are replaced as a whole, so every page is rebuilt after a change.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
