/*
 * Lists the user's coupon orders page by page, 10 per page. onResume and pull-to-refresh reset
 * pageNo to 1 and load, load-more increments it, and onSuccess replaces the list for page 1 or
 * appends later pages. pageNo is shared between the listeners and the callbacks, which step it
 * back when a later page fails or comes back empty.
 */
package com.brameza.yylm.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityCouponOrderBinding;
import com.brameza.yylm.model2.OrderPage;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.CouponAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 优惠券订单
 */
public class CouponOrderActivity extends BaseActivity<ActivityCouponOrderBinding> implements ResultCallback {

    private CouponAdapter orderAdapter;
    // 页码
    private int pageNo = 1;

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("优惠劵");
        setShadowVisible(true);
        RecyclerUtils.setLinearLayout(activity, contentBinding.recyList);
        orderAdapter = new CouponAdapter();
        contentBinding.recyList.setAdapter(orderAdapter);
        showLoading();
    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    /**
     * Left empty because the first load happens in onResume, which also runs each time the page
     * returns to the foreground.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        contentBinding.llytOther.setOnClickListener(view->{
            startPage(CouponOtherOrderActivity.class);
        });
        contentBinding.smartLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // pageNo advances before the request; onSuccess or onError step it back if that
                // page brings nothing.
                pageNo++;
                loadOrders();
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadOrders();
            }
        });
    }

    @Override
    public <T> void onSuccess(int method, T data) {
        if(method == 81) {
            OrderPage orderPage = (OrderPage) data;
            // Load-more stops once the reply's totalPage equals pageNo or the page is empty; for
            // example, totalPage 3 with pageNo 3 ends it.
            if(orderPage.getTotalPage() == pageNo || orderPage.getList().size() == 0) {
                contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            if(pageNo == 1) {
                setEmptyIconVisible(orderPage.getList().size() == 0);
                orderAdapter.setData(orderPage.getList());
            } else {
                if(orderPage.getList().size() > 0) {
                    orderAdapter.addData(orderPage.getList());
                } else {
                    // Stepping back means the next load-more asks for the same page again.
                    pageNo--;
                }
            }

        }
    }

    @Override
    public void onError(int method, Throwable e) {
        // Only a failed later page is undone, so pageNo never drops below 1.
        if(method == 81 && pageNo > 1) {
            pageNo--;
        }
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
        contentBinding.smartLayout.finishLoadMore(false);
    }

    @Override
    public void onFinish() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
        contentBinding.smartLayout.finishLoadMore();
    }

    // 加载订单列表
    private void loadOrders() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("status", 0);
        // "skip" carries the page number, not an item offset.
        params.put("skip", pageNo);
        params.put("limit", 10);
        presenter.requestWithParams(81, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 确保每次页面重新可见时刷新数据
        pageNo = 1;
        loadOrders();
    }
}
