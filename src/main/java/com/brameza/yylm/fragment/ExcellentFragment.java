/*
 * Builds a screen with a banner, a scrolling text strip, a cart count badge and a tab pager that
 * holds one ChildListFragment per classification. initData draws the banner and tabs from a JSON
 * copy kept in SpUtils. initView, which pull-to-refresh also calls, fetches fresh data with
 * request 34 and the cart count with request 51. onSuccess writes the new data back to the cache
 * and rebuilds the banner and tabs. onResume and onPause start and stop the scrolling and reload
 * the cart count each time the fragment comes back.
 */
package com.brameza.yylm.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseFragment;
import com.brameza.yylm.databinding.FragmentExcellentBinding;
import com.brameza.yylm.model.ContentItem;
import com.brameza.yylm.model.HomeOptimization;
import com.brameza.yylm.model.WareCount;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.ui.activity.ECartActivity;
import com.brameza.yylm.ui.activity.OrderActivity;
import com.brameza.yylm.ui.activity.ShopTypeActivity;
import com.brameza.yylm.adapter.BannerImageAdapter;
import com.brameza.yylm.adapter.FragmentTabAdapter;
import com.brameza.yylm.dialog.ShopMenuPopup;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.SpUtils;
import com.brameza.yylm.widget.BannerIndicator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExcellentFragment extends BaseFragment<FragmentExcellentBinding> implements ResultCallback, OnRefreshListener {

    /**
     * This field is set only from a successful request 34; the cached copy in initData goes into a
     * local variable instead.
     */
    private HomeOptimization homeData;
    /**
     * The popup is anchored to ivMore, created in initData and shown from onClick.
     */
    private ShopMenuPopup menuPopup;
    private List<Fragment> tabFragments;
    private List<String> tabTitles;
    private FragmentTabAdapter pagerAdapter;

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }


    /**
     * A logged-out user gets a badge of 0 without a request; because no response will arrive to
     * call onFinish, this branch closes the loading view and the refresh header itself.
     */
    private void loadCartCount() {
        if (UserSession.isLoggedIn()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("session_id", UserSession.getSessionId());
            map.put("c_belong_to", UserSession.getUserId());
            presenter.requestWithParams(51, map);
        } else {
            binding.tvCartNum.setText(String.valueOf(0));
            dismissLoading();
            binding.smartlayout.finishRefresh();
        }

    }

    @Override
    protected void initListeners() {
        // Each click goes to onClick, which picks its action by view id.
        binding.rlytCart.setOnClickListener(v -> onClick(v));
        binding.ivMoreType.setOnClickListener(v -> onClick(v));
        binding.ivMore.setOnClickListener(v -> onClick(v));
        binding.ivOrder.setOnClickListener(v -> onClick(v));
        // Tapping a scrolling text entry opens a search of type 1 with that text, and
        // AppUtils.canClick gates repeated taps.
        binding.tvVertical.setOnItemClickListener((text, position) -> {
            if (AppUtils.canClick()) {
                startSearchWithType(text, 1);
            }
        });
        // Load-more is off, so new data only arrives through pull-to-refresh.
        binding.smartlayout.setEnableLoadMore(false);
        binding.smartlayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        menuPopup = new ShopMenuPopup(activity, binding.ivMore);
        // Show the cached page until the request returns
        String value = (String) SpUtils.get("excellent_scz_user_1.2.4", "");
        if (!TextUtils.isEmpty(value)) {
            HomeOptimization homeData = JsonUtils.fromJson(value, HomeOptimization.class);
            setupBanner(homeData);
            setupTabs(homeData);
        }
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
        if (requestCode == 34) {
            HomeOptimization homeData = (HomeOptimization) result;
            // The JSON is written before setupTabs inserts its extra first tab into the same list,
            // so the cached copy never contains that tab and initData does not add it twice.
            SpUtils.put("excellent_scz_user_1.2.4", JsonUtils.toJson(homeData));
            this.homeData = homeData;
            setupBanner(homeData);
            setupTabs(homeData);
            // The text strip is filled only from server data, never from the cache.
            binding.tvVertical.setTextList(homeData.getOptimization_rolladvertising());
            binding.tvVertical.startScroll();
        } else if (requestCode == 51) {
            WareCount wareCount = (WareCount) result;
            binding.tvCartNum.setText(String.valueOf(wareCount.getW_number()));
        }
    }

    @Override
    public void onFinish() {
        // This one callback closes the refresh header for both request 34 and request 51.
        binding.smartlayout.finishRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scrolling and the banner stop while the fragment is paused and restart in onResume.
        binding.tvVertical.stopScroll();
        binding.banner.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.tvVertical.startScroll();
        binding.banner.start();
        // The cart count is reloaded on every resume, so the badge updates after the user returns
        // from another screen.
        loadCartCount();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initView();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        binding.smartlayout.finishRefresh(false);
    }

    @Override
    protected void initView() {
        // A refresh sends both requests again, and onFinish or onError closes the header.
        presenter.requestWithStrings(34);
        loadCartCount();
    }

    private void setupBanner(HomeOptimization homeData) {
        binding.banner.setAdapter(new BannerImageAdapter(homeData.getOptimization_banner()));
        // The banner advances every 5000 ms.
        binding.banner.setLoopTime(5000L);
        binding.banner.setIndicator(new BannerIndicator(getActivity()));
        binding.banner.setOnBannerListener((object, position) -> {

        });
        binding.banner.start();
    }

    /**
     * Each call builds new fragment and title lists and a new adapter, so a server result that
     * follows the cached one replaces the whole pager instead of adding tabs.
     */
    private void setupTabs(HomeOptimization homeData) {
        tabFragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        // Prepend the recommended tab
        if (homeData.getOptimization_topclassify().size() > 0) {
            // The extra first tab is inserted into homeData's own list, which moves every server
            // tab right by one; when the list is empty, no tab is added and the pager stays empty.
            homeData.getOptimization_topclassify().add(0, new ContentItem("推荐"));
        }
        for (ContentItem contentItem : homeData.getOptimization_topclassify()) {
            // The tab's relation id becomes the ChildListFragment argument that picks its list and
            // request.
            ChildListFragment childListFragment = ChildListFragment.newInstance(contentItem.getRelation_id());
            tabFragments.add(childListFragment);
            tabTitles.add(contentItem.getF_c_i_content());
        }
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), tabFragments, tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tablayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * The order and cart buttons pass through UserSession.checkLogin first, while the menu and
     * type buttons act at once.
     */
    private void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_more:
                menuPopup.show();
                break;
            case R.id.iv_more_type:
                intent = new Intent(activity, ShopTypeActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.iv_order:
                if (UserSession.checkLogin(activity)) {
                    startPage(OrderActivity.class);
                }
                break;
            case R.id.rlyt_cart:
                if (UserSession.checkLogin(activity)) {
                    startPage(ECartActivity.class);
                }
                break;
        }
    }

}
