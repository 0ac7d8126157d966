/*
 * Shows a paged list from OrderPage results in a CouponAdapter, with both pull-to-refresh and
 * load-more. Each gesture sets page and calls initView, which sends request 82 with the session,
 * the status type, the page and a limit of 10. onSuccess replaces the list on page 1 and appends
 * on later pages, and onFinish and onError close both indicators. initData must run before
 * initView, because it reads the type and page from the arguments and creates the adapter that
 * onSuccess writes to.
 */
package com.brameza.yylm.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseFragment;
import com.brameza.yylm.databinding.SmartRecyclerviewBinding;
import com.brameza.yylm.model2.OrderPage;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.adapter.CouponAdapter;
import com.brameza.yylm.util.RecyclerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class OrderListFragment2 extends BaseFragment<SmartRecyclerviewBinding> implements ResultCallback {
    /**
     * Both values are copied from the arguments in initData; the listener changes page, and
     * onSuccess or onError steps it back after an empty or failed later page.
     */
    private int page, orderType;
    private CouponAdapter adapter;

    /**
     * The page starts at 1 and travels in the arguments with the type, so initData reads both
     * back from the same bundle that survives fragment recreation.
     */
    public static OrderListFragment2 newInstance(int type) {
        OrderListFragment2 fragment = new OrderListFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", type);
        bundle.putInt("order_page", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initListeners() {
        binding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load the next page
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                page++;
                initView();
            }

            // Reload from the first page
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                page = 1;
                initView();
            }
        });
    }

    @Override
    protected void initData() {
        orderType = getArguments().getInt("order_type");
        page = getArguments().getInt("order_page");
        RecyclerUtils.initList(activity, binding.recyList);
        adapter = new CouponAdapter();
        binding.recyList.setAdapter(adapter);
        // The loading view is shown once here and dismissed in onFinish after the first response.
        showLoading();
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
        if (requestCode == 82) {
            OrderPage orderPage = (OrderPage) result;
            // The layout's finishLoadMoreWithNoMoreData() runs only when page equals totalPage exactly or the page is empty;
            // a non-empty page past totalPage does not trigger it.
            if (orderPage.getTotalPage() == page || orderPage.getList().size() == 0) {
                binding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                // The empty icon is judged only on page 1, so an empty later page never hides the
                // rows already shown.
                setEmptyIconVisible(orderPage.getList().size() == 0);
                adapter.setData(orderPage.getList());
            } else {
                if (orderPage.getList().size() > 0) {
                    adapter.addData(orderPage.getList());
                } else {
                    // For example, if page 4 comes back empty, page returns to 3 and the next
                    // load-more asks for 4 again.
                    page--;
                }
            }
        }
    }

    @Override
    public void onFinish() {
        dismissLoading();
        // One callback serves both gestures, so it closes both indicators, whichever one started
        // the request.
        binding.smartLayout.finishRefresh();
        binding.smartLayout.finishLoadMore();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        showLoadResult(false);
        // Only request 82 is stepped back, and never below 1, which keeps page matching the
        // rollback in onSuccess.
        if (requestCode == 82 && page > 1) {
            page--;
        }
        binding.smartLayout.finishRefresh(false);
        binding.smartLayout.finishLoadMore(false);

    }

    @Override
    protected void initView() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("status", orderType);
        // The skip field carries the page number itself, so with a limit of 10, page 3 sends skip
        // 3.
        map.put("skip", page);
        map.put("limit", 10);
        presenter.requestWithParams(82, map);
    }
}
