/*
 * Builds the shop home screen: a banner, a rolling search text, four category shortcuts and a tab
 * pager with one ShopListFragment per shop classification. initListeners first draws the banner
 * and tabs from the JSON cached under "shop_scz_user_1.2.4". initView, which pull-to-refresh also
 * runs, sends request 3. onSuccess then rewrites that cache, rebuilds the banner and tabs and
 * starts the rolling text. onResume and onPause start and stop the banner and rolling text.
 */
package com.brameza.yylm.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brameza.yylm.base.BaseFragment;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.databinding.FragmentShopBinding;
import com.brameza.yylm.model.ContentItem;
import com.brameza.yylm.model.HomeConfig;
import com.brameza.yylm.model.Shop;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.ui.activity.CategoryActivity;
import com.brameza.yylm.ui.activity.ShopTypeActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.util.SpUtils;
import com.brameza.yylm.adapter.BannerImageAdapter2;
import com.brameza.yylm.adapter.FragmentTabAdapter;
import com.brameza.yylm.dialog.ShopMenuPopup;
import com.brameza.yylm.widget.BannerIndicator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopFragment extends BaseFragment<FragmentShopBinding> implements ResultCallback, OnRefreshListener {

    private ShopMenuPopup moreMenu;
    private List<String> titles;
    private List<Fragment> fragments;
    private FragmentTabAdapter pagerAdapter;
    /**
     * Last response of request 3; it is only read inside onSuccess.
     */
    private Shop shopData;

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    @Override
    protected void initView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", 1);
        params.put("pageSize", 20);
        params.put("userLatitude", LocationManager.getInstance().getLatitude());
        params.put("userLongitude", LocationManager.getInstance().getLongitude());
        presenter.requestWithParams(3, params);
    }

    @Override
    protected void initData() {
        binding.tvVertical.setOnItemClickListener((item, position) -> {
            // The search item is opened only when AppUtils.isClickAllowed() returns true. The
            // more-menu and openCategory use the same check.
            if (AppUtils.isClickAllowed()) {
                startSearch(item);
            }
        });
        binding.smartlayout.setOnRefreshListener(this);
        // Load-more is turned off because this screen always requests page 1; paging happens
        // inside each ShopListFragment tab.
        binding.smartlayout.setEnableLoadMore(false);
        binding.ivMore.setOnClickListener(v -> {
            if (AppUtils.isClickAllowed()) {
                moreMenu.show();
            }
        });
        binding.ivMoreType.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                Intent intent = new Intent(activity, ShopTypeActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        // The number passed with each title, 1 to 4, is sent as category_type to CategoryActivity.
        binding.ivShopOne.setOnClickListener(v -> openCategory("高返店铺", 1));
        binding.ivShopTwo.setOnClickListener(v -> openCategory("联盟新店", 2));
        binding.ivShopThree.setOnClickListener(v -> openCategory("人气热店", 3));
        binding.ivShopFour.setOnClickListener(v -> openCategory("Plus专区", 4));
    }

    @Override
    protected void initListeners() {
        moreMenu = new ShopMenuPopup(activity, binding.ivMore);
        String spData = (String) SpUtils.get("shop_scz_user_1.2.4", "");
        if (!TextUtils.isEmpty(spData)) {
            // This local HomeConfig is separate from the shopData field, which stays null until
            // request 3 succeeds.
            HomeConfig shopData = JsonUtils.parseObject(spData, HomeConfig.class);
            initBanner(shopData.getGoodshop_banner());
            initTabs(shopData.getGoodshop_classify());
        }
    }

    @Override
    public <T> void onSuccess(int reqType, T data) {
        if (reqType == 3) {
            shopData = (Shop) data;
            // The cache is written before initTabs runs, because initTabs inserts a "推荐" entry
            // into the same list. The stored JSON therefore never contains that entry, and the
            // next cached load adds exactly one.
            SpUtils.put("shop_scz_user_1.2.4", JsonUtils.toJson(shopData.getOtherContent().getBannerAndClassifyInfo()));
            // 轮播
            initBanner(shopData.getOtherContent().getBannerAndClassifyInfo().getGoodshop_banner());
            // 切换
            initTabs(shopData.getOtherContent().getBannerAndClassifyInfo().getGoodshop_classify());
            binding.tvVertical.setTextList(shopData.getOtherContent().getBannerAndClassifyInfo().getGoodshop_rollsearch());
            binding.tvVertical.startScroll();
        }
    }

    @Override
    public void onFinish() {
        binding.smartlayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, which stops the same two views, so the banner and rolling text
        // resume each time the fragment comes back.
        binding.tvVertical.startScroll();
        binding.banner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.tvVertical.stopScroll();
        binding.banner.stop();
    }

    @Override
    public void onError(int reqType, Throwable e) {
        binding.smartlayout.finishRefresh(false);
    }

    private void initBanner(List<ContentItem> bannerData) {
        binding.banner.setAdapter(new BannerImageAdapter2(bannerData));
        binding.banner.setLoopTime(5000);
        binding.banner.setIndicator(new BannerIndicator(getActivity()));
        binding.banner.setOnBannerListener((data, position) -> {

        });
        binding.banner.start();
    }

    private void initTabs(List<ContentItem> dataList) {
        // Each call builds a new fragment list, title list and adapter, so the tabs drawn from the
        // cache are fully replaced once the network response arrives.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // Inserting at index 0 makes the first tab a ContentItem built only from the title "推荐".
        // Its id is handed to ShopListFragment like any other, and ShopListFragment treats an
        // empty id as the unfiltered list with its own cache.
        dataList.add(0, new ContentItem("推荐"));
        for (ContentItem data : dataList) {
            ShopListFragment fragment = ShopListFragment.newInstance(data.get_id());
            fragments.add(fragment);
            titles.add(data.getF_c_i_content());
        }
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tablayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * 跳转
     */
    private void openCategory(String title, int froup) {
        if (AppUtils.isClickAllowed()) {
            Intent intent = new Intent(activity, CategoryActivity.class);
            intent.putExtra("category_title", title);
            intent.putExtra("category_type", froup);
            startActivity(intent);
        }
    }
}
