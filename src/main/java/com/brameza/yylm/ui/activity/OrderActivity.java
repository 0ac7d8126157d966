/*
 * Shows orders in a tabbed pager with one list fragment per status title. It opens on the tab
 * whose index comes from the launching intent. The close button finishes the screen and the search
 * button opens order search.
 */
package com.brameza.yylm.ui.activity;

import androidx.fragment.app.Fragment;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityOrderBinding;
import com.brameza.yylm.adapter.FragmentTabAdapter;
import com.brameza.yylm.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity<ActivityOrderBinding> {

    private String[] tabTitles = new String[]{"全部", "待付款", "待发货", "待收货", "已完成", "退款/售后"};
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private FragmentTabAdapter adapter;
    private int initialIndex = 0;

    @Override
    protected void initData() {

    }

    /**
     * Each fragment gets its tab position as its index. The fragment and title lists grow in step,
     * so the adapter pairs them position by position.
     */
    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            OrderListFragment fragment = OrderListFragment.newInstance(i);
            fragments.add(fragment);
            titleList.add(tabTitles[i]);
        }
        adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titleList);
        contentBinding.viewPager.setAdapter(adapter);
        contentBinding.tablayout.setupWithViewPager(contentBinding.viewPager);
        contentBinding.viewPager.setCurrentItem(initialIndex);
    }

    @Override
    protected void initListeners() {
        contentBinding.ivClose.setOnClickListener(view -> finishSelf());
        contentBinding.tvSearch.setOnClickListener(view -> startPage(OrderSearchActivity.class));
    }

    @Override
    protected void initView() {
        // Read before initTabs runs, because initTabs selects this page; without the extra the
        // first tab (0) is shown.
        initialIndex = getIntent().getIntExtra("order_index", 0);
        initTabs();
    }
}
