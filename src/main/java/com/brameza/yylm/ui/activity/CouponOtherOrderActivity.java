/*
 * Shows a two-tab pager of order lists. setupViewPager builds one OrderListFragment2 for each
 * title, hands the fragments and titles to FragmentTabAdapter, and then links the tab layout to
 * the pager.
 */
package com.brameza.yylm.ui.activity;

import androidx.fragment.app.Fragment;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityCouponOtherOrderBinding;
import com.brameza.yylm.adapter.FragmentTabAdapter;
import com.brameza.yylm.fragment.OrderListFragment2;

import java.util.ArrayList;
import java.util.List;

public class CouponOtherOrderActivity extends BaseActivity<ActivityCouponOtherOrderBinding> {

    /**
     * Position in this array decides the fragment type: index 0 gets type 1, and every other index
     * gets type 3.
     */
    private String[] titles = new String[]{"已核销", "已退款"};
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();

    private FragmentTabAdapter pagerAdapter;

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("优惠劵使用记录");
        setupViewPager();
    }

    private void setupViewPager() {
        for (int i = 0; i < titles.length; i++) {
            // With these two titles, tab 0 requests type 1 and tab 1 requests type 3; a third
            // title added to the array would also get 3.
            int type = i == 0 ? 1 : 3;
            fragments.add(OrderListFragment2.newInstance(type));
            tabTitles.add(titles[i]);
        }
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        contentBinding.viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter, so the tab layout already has pages to build its tabs from.
        contentBinding.tablayout.setupWithViewPager(contentBinding.viewPager);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }
}
