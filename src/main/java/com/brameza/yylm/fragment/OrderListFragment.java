/*
 * Shows one tab of the user's orders as a paged list inside a vlayout DelegateAdapter, with
 * refresh, load-more and a reload after the order detail screen reports success. initListeners
 * maps the order_type argument to the o_status filter and builds the adapters. initView sends
 * request 47 for the current page, and onSuccess and onError update the list and keep page in
 * step. Tapping an order opens either the after-sale screen or the detail screen, depending on
 * orderStatus and the order's promote value.
 */
package com.brameza.yylm.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseFragment;
import com.brameza.yylm.databinding.FragmentOrderChildBinding;
import com.brameza.yylm.model.OrderInfo;
import com.brameza.yylm.model.PagedList;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.ui.activity.OrderDetailActivity;
import com.brameza.yylm.ui.activity.after.AfterSaleActivity;
import com.brameza.yylm.util.LayoutFactory;
import com.brameza.yylm.adapter.OrderAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class OrderListFragment extends BaseFragment<FragmentOrderChildBinding> implements ResultCallback, OnRefreshLoadMoreListener {

    public static OrderListFragment newInstance(int orderType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", orderType);
        bundle.putInt("order_page", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private OrderAdapter orderAdapter;
    private int page;
    /**
     * Filter sent as o_status; when it is 0 or negative, no filter is sent.
     */
    private int orderStatus;

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        // The page number itself, starting at 1, is sent under "skip", with 20 orders per page.
        params.put("skip", page);
        params.put("limit", 20);
        if (orderStatus > 0) {
            params.put("o_status", orderStatus);
        }
        presenter.requestWithParams(47, params);
    }

    @Override
    protected void initData() {
        binding.smartLayout.setOnRefreshLoadMoreListener(this);
        orderAdapter.setItemClickListener((adapter, position) -> {
            OrderInfo order = adapter.getItem(position);
            // Only in the tab mapped to status 10 (order_type 5) do orders with o_promotes of 4 or
            // more go to the after-sale screen. Every other tap opens the detail screen for a
            // result.
            if (order.getO_promotes() >= 4 && orderStatus == 10) {
                AfterSaleActivity.launch(activity, order.get_id());
            } else {
                intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("order_detail", order);
                // Request code 10003 is matched in onActivityResult, which reloads from page 1
                // when the detail screen returns RESULT_OK.
                startActivityForResult(intent, 10003);
            }
        });
    }

    @Override
    protected void initListeners() {
        int orderType = getArguments().getInt("order_type");
        // 订单类型换算为请求参数 o_status
        switch (orderType) {
            case 1:
                orderStatus = 1;
                break;
            case 2:
                orderStatus = 6;
                break;
            case 3:
                orderStatus = 7;
                break;
            case 4:
                orderStatus = 9;
                break;
            case 5:
                orderStatus = 10;
                break;
            default:
                orderStatus = orderType;
                break;
        }
        page = getArguments().getInt("order_page");
        delegateAdapter = LayoutFactory.createDelegateAdapter(activity, binding.recyList);
        recycledViewPool = LayoutFactory.createRecycledViewPool(binding.recyList);
        orderAdapter = new OrderAdapter();
        delegateAdapter.addAdapter(orderAdapter);
        // Keeps up to 10 recycled views of view type 1 in the pool.
        recycledViewPool.setMaxRecycledViews(1, 10);
        // The adapter gets the same mapped status that the request uses, not the raw order_type.
        orderAdapter.setOrderType(orderStatus);
        showLoading();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        initView();
    }

    @Override
    public <T> void onSuccess(int reqType, T data) {
        if (reqType == 47) {
            PagedList orderPageInfo = (PagedList) data;
            // Example: with totalPage 2, receiving page 2 marks no more data. An empty list does
            // the same on any page.
            if (orderPageInfo.getTotalPage() == page || orderPageInfo.getList().size() == 0) {
                // 不能加载更多
                binding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                setEmptyIconVisible(orderPageInfo.getList().size() == 0);
                orderAdapter.setData(orderPageInfo.getList());
            } else {
                if (orderPageInfo.getList().size() > 0) {
                    orderAdapter.addData(orderPageInfo.getList());
                } else {
                    // An empty later page undoes onLoadMore's increment, so the next load-more
                    // asks for the same page again.
                    page--;
                }
            }
        }
    }

    @Override
    public void onFinish() {
        dismissLoading();
        binding.smartLayout.finishRefresh();
        binding.smartLayout.finishLoadMore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 10003) {
            page = 1;
            initView();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initView();
    }

    @Override
    public void onError(int reqType, Throwable e) {
        if (reqType == 47 && page > 1) {
            page--;
        }
        showLoadResult(false);
        binding.smartLayout.finishRefresh(false);
        binding.smartLayout.finishLoadMore(false);
    }
}
