/*
 * Lists shops for one category page by page, with pull-to-refresh and load-more. initView reads
 * the category extras and sets up the list, and initData builds the paged request from pageIndex
 * and the current location. The ResultCallback methods then fill or extend the adapter, while
 * onRefresh and onLoadMore change pageIndex and call initData again. pageIndex is the shared
 * state: it moves forward before a load-more request and moves back when a later page fails or
 * comes back empty, so the next load-more asks for the same page again.
 */
package com.brameza.yylm.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yylm.R;
import com.brameza.yylm.adapter.ShopAdapter;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityHomeCategoryBinding;
import com.brameza.yylm.model.Shop;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.util.RecyclerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 店铺列表
 */
public class CategoryActivity extends BaseActivity<ActivityHomeCategoryBinding>
                implements ResultCallback, OnRefreshLoadMoreListener {
    private ShopAdapter adapter;
    private String categoryTitle, categoryId;
    /**
     * pageIndex is 1-based and starts at 1, and categoryType is 0 when the extra is absent.
     */
    private int pageIndex = 1, categoryType;

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        categoryTitle = getIntent().getStringExtra("category_title");
        categoryType = getIntent().getIntExtra("category_type", 0);
        categoryId = getIntent().getStringExtra("category_id");
        setTitleText(categoryTitle);
        RecyclerUtils.setLinearLayout(activity, contentBinding.recyList, 0, R.color.divider);
        adapter = new ShopAdapter();
        contentBinding.recyList.setAdapter(adapter);
        showLoading();
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("userLatitude", LocationManager.getInstance().getLatitude());
        params.put("userLongitude", LocationManager.getInstance().getLongitude());

        // The category type picks the request: a positive value sends request 4 with the middle
        // classify type, -1 sends request 5 with the classify id, and 0 or any other negative
        // value sends request 77 with the classify id.
        if (categoryType > 0) {
            params.put("goodShopMiddleClassifyType", categoryType);
            presenter.requestWithParams(4, params);
        } else if (categoryType == -1) {
            params.put("shopClassifyId", categoryId);
            presenter.requestWithParams(5, params);
        } else {
            params.put("shopClassifyId", categoryId);
            presenter.requestWithParams(77, params);
        }
    }

    @Override
    protected void initListeners() {
        contentBinding.smartlayout.setOnRefreshLoadMoreListener(this);
        contentBinding.tvSearch.setOnClickListener(v -> startSearch(""));
    }

    @Override
    public <T> void onSuccess(int requestId, T response) {
        if (requestId == 4 || requestId == 5 || requestId == 77) {
            Shop shop = (Shop) response;
            // Load-more is closed when the reply is the last page or has no items; for example,
            // totalPage 3 with pageIndex 3 stops further loading.
            if (shop.getTotalPage() == pageIndex || shop.getList().size() == 0) {
                contentBinding.smartlayout.finishLoadMoreWithNoMoreData();
            }

            // The first page replaces the whole list and toggles the empty icon, and later pages
            // are appended.
            if (pageIndex == 1) {
                setEmptyIconVisible(shop.getList().size() == 0);
                adapter.setData(shop.getList());
            } else {
                if (shop.getList().size() > 0) {
                    adapter.addData(shop.getList());
                } else {
                    // An empty later page rolls pageIndex back, for example from 4 to 3, so it
                    // again points at the last page actually shown.
                    pageIndex--;
                }
            }
        }
    }

    @Override
    public void onFinish() {
        dismissLoading();
        contentBinding.smartlayout.finishRefresh();
        contentBinding.smartlayout.finishLoadMore();
    }

    @Override
    public void onError(int requestId, Throwable e) {
        showLoadResult(false);
        // Only later pages are rolled back on failure, so page 1 stays 1 and a refresh starts
        // there again.
        if ((requestId == 4 || requestId == 5 || requestId == 77) && pageIndex > 1) pageIndex--;
        contentBinding.smartlayout.finishRefresh(false);
        contentBinding.smartlayout.finishLoadMore(false);
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        initData();
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        initData();
    }
}
