/*
 * Hosts the favourites screen: a toolbar with back and edit buttons above a tab strip bound to a
 * pager of favourite lists. The activity keeps no list state of its own. It reaches the pages only
 * by posting FavoriteEditModeChanged events on the default EventBus: the edit button asks each
 * listening page to toggle its edit mode, and any page change asks them to leave it. The toolbar
 * view is handed to the base class through getToolbar.
 */
package com.sollevia.tv5monde.ui.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.databinding.FavoritesActivityBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.ui.BaseActivity;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class FavoritesActivity extends BaseActivity {

    private FavoritesActivityBinding viewBinding;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = (FavoritesActivityBinding) setView(R.layout.favorites_activity);

        // The title is upper-cased with the device locale, so casing follows the user's language
        // rules.
        title = getString(R.string.menu_item_mes_favoris).toUpperCase(Locale.getDefault());

        ToolbarData toolbarData = new ToolbarData();
        toolbarData.setBackVisible(true);
        toolbarData.setEditVisible(true);
        toolbarData.setTitle(title);

        viewBinding.setToolbarData(toolbarData);
        viewBinding.toolbar.toolbarContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

        viewBinding.toolbar.toolbarBack.setOnClickListener(view -> finish());
        viewBinding.toolbar.edit.setOnClickListener(view -> toggleEdit());

        // The tab strip is linked to the pager before the adapter is set, and it builds its tabs
        // from the adapter once the adapter is set, so the custom tab views below can only be
        // attached after setAdapter.
        viewBinding.favoriteTabs.setupWithViewPager(viewBinding.favoriteViewPager);
        FavoritePagerAdapter adapter = new FavoritePagerAdapter(getSupportFragmentManager());
        viewBinding.favoriteViewPager.setAdapter(adapter);
        viewBinding.favoriteTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tabIndicatorColor));
        viewBinding.favoriteTabs.setSelectedTabIndicatorHeight(getResources().getDimensionPixelSize(R.dimen.tabIndicatorHeight));
        // Normal and selected text colors are the same resource, so only the indicator marks the
        // selected tab.
        viewBinding.favoriteTabs.setTabTextColors(ContextCompat.getColor(this, R.color.tabTextColor), ContextCompat.getColor(this, R.color.tabTextColor));
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.favorite_tab_item, null);
        tabOne.setText(getString(R.string.segment_control_two));
        viewBinding.favoriteTabs.getTabAt(0).setCustomView(tabOne);
        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.favorite_tab_item, null);
        tabTwo.setText(getString(R.string.segment_control_three));
        viewBinding.favoriteTabs.getTabAt(1).setCustomView(tabTwo);

        viewBinding.favoriteViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Any page switch posts true, which listening fragments treat as turning edit mode
            // off, so a selection in edit mode never carries across tabs.
            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(new FavoriteEditModeChanged(true));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Posts false, which listening fragments treat as a toggle rather than as a fixed state.
     */
    private void toggleEdit() {
        EventBus.getDefault().post(new FavoriteEditModeChanged(false));
    }

    @Override
    public Toolbar getToolbar() {
        return viewBinding.toolbar.toolbarContainer;
    }

    @Override
    protected BaseComponent inject() {
        return DI.getInjections().inject(this);
    }
}
