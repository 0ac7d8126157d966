package com.brameza.yylm.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;
import androidx.fragment.app.j;

import java.util.List;

/**
 * Serves a fixed list of fragments by position.
 */
public class ViewPagerAdapter extends j {
    private List<Fragment> fragments;

    public ViewPagerAdapter(@NonNull g_2 fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        // The list is kept by reference, so changes made to it later show up in getCount.
        this.fragments = fragments;
    }
    @NonNull
    @Override
    public Fragment a(int i) {
        // i must be within 0 to size - 1, otherwise get throws IndexOutOfBoundsException.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
