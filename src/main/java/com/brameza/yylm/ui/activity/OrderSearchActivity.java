/*
 * Searches the user's orders by the text in the search box and lists them page by page. An IME
 * search action or a pull starts page 1, and a load-more asks for the next page; each is an action
 * 55 request for 20 items. Tapping a result opens OrderDetailActivity with request code 10003, and
 * an OK result re-runs the search from page 1. pageIndex holds the paging state: it moves forward
 * before a load-more request and back when that page fails or comes back empty.
 */
package com.brameza.yylm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.model.OrderInfo;
import com.brameza.yylm.model.PagedList;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityOrderSearchBinding;
import com.brameza.yylm.adapter.OrderAdapter;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class OrderSearchActivity extends BaseActivity<ActivityOrderSearchBinding> implements ResultCallback, OnRefreshLoadMoreListener {

    private OrderAdapter searchAdapter;
    /**
     * 1-based page number, sent to the server under the key skip.
     */
    private int pageIndex = 1;

    @Override
    protected void initData() {

    }

    private void searchOrders() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("skip", pageIndex);
        params.put("limit", 20);
        // The text is read at request time, so a load-more uses whatever is in the box then, not
        // the text of the first search.
        params.put("searchContent", contentBinding.editSearch.getText().toString());
        presenter.requestWithParams(55, params);
    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initListeners() {
        contentBinding.ivClose.setOnClickListener(view -> finishSelf());
        contentBinding.smartLayout.setOnRefreshLoadMoreListener(this);
        contentBinding.editSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // autoRefresh leads to onRefresh, which resets to page 1 and searches.
                contentBinding.smartLayout.autoRefresh();
                return true;
            }
            return false;
        });
        searchAdapter.setItemClickListener((adapter1, position) -> {
            OrderInfo orderInfo = adapter1.getItem(position);
            intent = new Intent(activity, OrderDetailActivity.class);
            intent.putExtra("order_detail", orderInfo);
            startActivityForResult(intent, 10003);
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        searchOrders();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        searchOrders();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void onSuccess(int action, T result) {
        switch (action) {
            case 55: {
                PagedList pagedList = (PagedList) result;
                // Load-more stops when the server reports this page as the last or returns
                // nothing; with totalPage 3 and pageIndex 3 it stops.
                if (pagedList.getTotalPage() == pageIndex || pagedList.getList().size() == 0) {
                    contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
                }
                if (pageIndex == 1) {

                    // Page 1 replaces the list and shows the empty icon only when nothing matched.
                    setEmptyIconVisible(pagedList.getList().size() == 0);
                    searchAdapter.setData(pagedList.getList());
                } else {
                    if (pagedList.getList().size() > 0) {
                        searchAdapter.addData(pagedList.getList());
                    } else {
                        // An empty later page rolls the index back, so the next load-more asks for
                        // the same page number again.
                        --pageIndex;
                    }
                }
                break;
            }

        }
    }

    @Override
    protected void initView() {
        RecyclerUtils.setLinearManager(activity, contentBinding.recyList);
        searchAdapter = new OrderAdapter();
        contentBinding.recyList.setAdapter(searchAdapter);
        // The empty icon shows until the first search returns results.
        setEmptyIconVisible(true);
    }

    @Override
    public void onError(int action, Throwable e) {
        // Only a failed load-more is rolled back; a failed page 1 stays at 1.
        if (action == 55 && pageIndex > 1) {
            --pageIndex;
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10003:
                    contentBinding.smartLayout.autoRefresh();
                    break;
            }
        }
    }
}
