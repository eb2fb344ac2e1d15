/*
 * Feeds a ViewPager with prepared fragments and takes each tab's title from the matching tab
 * entity's name. Tabs and fragments are paired by index, and the tab list alone sets the page
 * count.
 */
package cn.cyroro.translate.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.cyroro.translate.entity.TaskBrandTabEntity;
import cn.cyroro.translate.ui.base.BaseFragment;

import java.util.List;

public class TaskTypeFragmentPagerAdapter extends FragmentPagerAdapter {


    private List<TaskBrandTabEntity> tabs;
    private List<BaseFragment> fragments;

    public TaskTypeFragmentPagerAdapter(FragmentManager fm, List<TaskBrandTabEntity> tabs,
                                        List<BaseFragment> fragments) {
        super(fm);
        this.tabs = tabs;
        this.fragments = fragments;

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from tabs, so fragments needs an entry for every tab or getItem
        // throws for the missing positions.
        return tabs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the entity's name, so the tab list's order also decides the order of the
        // tab labels.
        return tabs.get(position).getName();
    }
}
