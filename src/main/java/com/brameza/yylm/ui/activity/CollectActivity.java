/*
 * Shows the user's favorites as two ViewPager tabs titled 店铺 and 商品, each backed by a
 * CollectFragment. FragmentTabAdapter pairs the fragments and titles by index.
 */
package com.brameza.yylm.ui.activity;

import androidx.fragment.app.Fragment;

import com.brameza.yylm.adapter.FragmentTabAdapter;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityCollectBinding;
import com.brameza.yylm.fragment.CollectFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectActivity extends BaseActivity<ActivityCollectBinding> {
    private String[] tabTitles = {"店铺", "商品"};
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private FragmentTabAdapter pagerAdapter;
    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("我的收藏");
        // Arrays.asList gives a fixed-size list backed by tabTitles, which replaces the empty list
        // from the field initializer.
        titleList = Arrays.asList(tabTitles);
        // The order must match tabTitles: the (1, 2) fragment sits under 店铺 and the (1, 1)
        // fragment under 商品.
        fragments.add(CollectFragment.newInstance(1, 2));
        fragments.add(CollectFragment.newInstance(1, 1));

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titleList);
        contentBinding.viewPager.setAdapter(pagerAdapter);
        contentBinding.tablayout.setupWithViewPager(contentBinding.viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
