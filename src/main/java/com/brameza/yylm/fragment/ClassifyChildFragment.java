/*
 * Loads a paged product list for one shop classification, appending pages as the user scrolls and
 * caching the first page of the unfiltered list. initListeners copies the id and starting page 1
 * from the arguments and shows cached items. initView sends request 2 for the current page, so it
 * depends on initListeners having run first. onSuccess and onError update the adapter and roll
 * pageIndex back when a later page is empty or fails.
 */
package com.brameza.yylm.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brameza.yylm.base.BaseFragment;
import com.brameza.yylm.databinding.FragmentChildListBinding;
import com.brameza.yylm.model2.OrderPage;
import com.brameza.yylm.model2.ProductItem;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.util.SpUtils;
import com.brameza.yylm.adapter.PageListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class ClassifyChildFragment extends BaseFragment<FragmentChildListBinding> implements ResultCallback, OnLoadMoreListener {

    public static ClassifyChildFragment newInstance(String classifyId) {
        ClassifyChildFragment fragment = new ClassifyChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("child_id", classifyId);
        bundle.putInt("child_page", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String shopClassifyId;
    /**
     * Current page number, starting at 1. onLoadMore raises it before requesting, and it is
     * lowered again when a later page is empty or fails, so the next load-more retries the same
     * number.
     */
    private int pageIndex;
    private PageListAdapter childAdapter;

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    @Override
    protected void initView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("shopClassifyId", shopClassifyId);
        params.put("pageSize", 10);
        params.put("userLatitude", LocationManager.getInstance().getLatitude());
        params.put("userLongitude", LocationManager.getInstance().getLongitude());
        // Sends request type 2, the only type that onSuccess and onError act on here.
        presenter.requestWithParams(2, params);
    }

    @Override
    protected void initData() {
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initListeners() {
        shopClassifyId = getArguments().getString("child_id");
        pageIndex = getArguments().getInt("child_page");
        RecyclerUtils.setup(binding.recyList);
        childAdapter = new PageListAdapter();
        binding.recyList.setAdapter(childAdapter);
        String spData = (String) SpUtils.get("home_child_scz_user_1.2.4", "");
        // The cache is shown only when no classification id was given, because onSuccess writes
        // that cache only for the empty-id list. A filtered list starts blank until its first page
        // arrives.
        if (!TextUtils.isEmpty(spData) && TextUtils.isEmpty(shopClassifyId)) {
            List<ProductItem> productItemList = JsonUtils.parseList(spData, ProductItem.class);
            childAdapter.setData(productItemList);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        initView();
    }

    @Override
    public <T> void onSuccess(int reqType, T data) {
        if (reqType == 2) {
            OrderPage orderPage = (OrderPage) data;
            // Example: with totalPage 3, receiving page 3 disables further loading. An empty page
            // does the same even before the total is reached.
            if (orderPage.getTotalPage() == pageIndex || orderPage.getList().size() == 0) {
                // 不能加载更多
                binding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            if (pageIndex == 1) {
                if (TextUtils.isEmpty(shopClassifyId)) {
                    SpUtils.put("home_child_scz_user_1.2.4", JsonUtils.toJson(orderPage.getList()));
                }
                setTopEmptyIconVisible(orderPage.getList().size() == 0);
                childAdapter.setData(orderPage.getList());
            } else {
                if (orderPage.getList().size() > 0) {
                    childAdapter.addData(orderPage.getList());
                } else {
                    // An empty later page undoes the increment from onLoadMore, so pageIndex keeps
                    // pointing at the last page actually shown.
                    pageIndex--;
                }
            }
        }
    }

    @Override
    public void onFinish() {
        binding.smartLayout.finishLoadMore();
    }

    @Override
    public void onError(int reqType, Throwable e) {
        binding.smartLayout.finishLoadMore(false);
        if (reqType == 2) {
            // This is evaluated before the decrement below. A failed first page shows the empty
            // icon, while a failed page 2 passes false and then drops back to page 1.
            setTopEmptyIconVisible(pageIndex == 1);
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
    }
}
