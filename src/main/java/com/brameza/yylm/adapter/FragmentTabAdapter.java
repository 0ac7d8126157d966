/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter, with page i using
 * fragments.get(i) and titles.get(i). Both lists are kept by reference, and titles needs at least
 * as many entries as fragments, because the page count comes from fragments alone.
 */
package com.brameza.yylm.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentTabAdapter(FragmentManager fragmentManager, List<Fragment> fragments , List<String> titles) {
        super(fragmentManager);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
