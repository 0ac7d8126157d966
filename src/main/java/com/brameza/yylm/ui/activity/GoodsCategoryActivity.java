/*
 * Shows a paged, refreshable list of wares for one category id taken from the intent. pageIndex is
 * the shared state: onRefresh resets it to 1, onLoadMore advances it, initData sends it with the
 * current location, and onSuccess or onError decide whether that page is kept or rolled back.
 * onFinish ends the loading and refresh indicators once a request completes.
 */
package com.brameza.yylm.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yylm.adapter.ShopCommodityAdapter2;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityHomeCategoryBinding;
import com.brameza.yylm.model.PageResult4;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.util.RecyclerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 商品分类列表: the wares of one ware class (clf_type 1), 20 per page through request 52.
 */
public class GoodsCategoryActivity extends BaseActivity<ActivityHomeCategoryBinding>
                implements ResultCallback, OnRefreshLoadMoreListener {
    private ShopCommodityAdapter2 adapter;
    private String categoryId;
    /**
     * 1-based number of the page last requested; it stays at the last page that actually returned
     * rows.
     */
    private int pageIndex = 1;

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText(getIntent().getStringExtra("category_title"));
        categoryId = getIntent().getStringExtra("category_id");
        RecyclerUtils.initSimpleList(contentBinding.recyList);
        adapter = new ShopCommodityAdapter2();
        contentBinding.recyList.setAdapter(adapter);
        // The loading view shown here is closed again in onFinish.
        showLoading();
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        // Location is read at request time, so each page uses the latest coordinates
        // LocationManager holds.
        params.put("u_latitude", LocationManager.getInstance().getLatitude());
        params.put("u_longitude", LocationManager.getInstance().getLongitude());
        params.put("req_w_classify_id", categoryId);
        presenter.requestWithParams(52, params);
    }

    @Override
    protected void initListeners() {
        contentBinding.smartlayout.setOnRefreshLoadMoreListener(this);
        contentBinding.tvSearch.setOnClickListener(v -> startSearchWithType("", 1));
    }

    @Override
    public <T> void onSuccess(int requestId, T response) {
        if (requestId == 52) {
            PageResult4 page = (PageResult4) response;
            // No more pages when this is the last one or it came back empty; e.g. totalPage 3 with
            // pageIndex 3 stops load-more.
            if (page.getTotalPage() == pageIndex || page.getList().size() == 0) {
                contentBinding.smartlayout.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the list and toggles the empty view; later pages append.
            if (pageIndex == 1) {
                setEmptyIconVisible(page.getList().size() == 0);
                adapter.setData(page.getList());
            } else {
                if (page.getList().size() > 0) {
                    adapter.addData(page.getList());
                } else {
                    // An empty later page is not counted, so the next load-more asks for the same
                    // page number again.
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
        // A failed load-more is undone so the next attempt requests the same page; a failed page 1
        // stays at 1.
        if (requestId == 52 && pageIndex > 1) {
            pageIndex--;
        }
        showLoadResult(false);
        contentBinding.smartlayout.finishRefresh(false);
        contentBinding.smartlayout.finishLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        initData();
    }
}
