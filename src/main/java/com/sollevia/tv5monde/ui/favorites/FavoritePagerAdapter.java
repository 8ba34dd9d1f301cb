/*
 * Supplies two FavoritesFragment pages. Position 1 gets newInstance(true); every other position,
 * which here means only 0, gets newInstance(false).
 */
package com.sollevia.tv5monde.ui.favorites;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FavoritePagerAdapter extends FragmentPagerAdapter {

    public FavoritePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return FavoritesFragment.newInstance(true);
        }

        return FavoritesFragment.newInstance(false);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
