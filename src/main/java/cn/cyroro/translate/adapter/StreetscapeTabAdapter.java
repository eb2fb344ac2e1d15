/*
 * Gives a ViewPager a fixed set of prepared fragments and their tab titles, pairing the two lists
 * by index.
 */
package cn.cyroro.translate.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.cyroro.translate.ui.base.BaseFragment;

import java.util.List;

public class StreetscapeTabAdapter extends FragmentPagerAdapter {

    private List<String> titles;

    private List<BaseFragment> fragments;

    public StreetscapeTabAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from titles, so fragments must hold at least as many entries or
        // getItem throws for the missing positions.
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prepared instance instead of creating one, so the same fragment object is
        // reused for its page.
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
