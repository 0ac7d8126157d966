/*
 * Shows a paged transaction list for one wallet passed in the intent as "wallet_bean", with
 * payment, use and received totals above it. initView reads the wallet, picks the title from its
 * type and prepares the adapter. initData sends request 23 with the current page and the wallet's
 * type and owner. Pull-to-refresh resets to page 1 and load-more moves to the next page, and both
 * reuse initData. onSuccess replaces or appends rows, onError steps the page back, and onFinish
 * stops the indicators.
 */
package com.brameza.yylm.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityBillBinding;
import com.brameza.yylm.model.AccountBalanceList;
import com.brameza.yylm.model.PageResult2;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.BillAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class BillActivity extends BaseActivity<ActivityBillBinding> implements ResultCallback, OnRefreshLoadMoreListener {

    /**
     * One-based page of the latest request. It is rolled back when a later page comes back empty
     * or fails, so the next load-more asks for the same page again.
     */
    private int pageIndex = 1;
    private AccountBalanceList.AccountBalance walletBean;
    private BillAdapter adapter;

    @Override
    protected void initData() {

        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        // Depends on walletBean having been read in initView; the type and owner select which
        // wallet's bills come back.
        params.put("a_r_type", walletBean.getA_type());
        params.put("session_id", UserSession.getSessionId());
        params.put("c_belong_to", walletBean.getC_belong_to());

        presenter.requestWithParams(23, params);
    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request is sent; onSuccess or onError lowers it again if this page
        // yields nothing.
        pageIndex++;
        initData();
    }

    @Override
    public <T> void onSuccess(int api, T returnBean) {
        if (api == 23) {
            PageResult2 result = (PageResult2) returnBean;

            // %.2f gives two decimals, so a total of 12.5 shows as ¥12.50.
            contentBinding.tvMoneyPayment.setText(String.format("消费:¥%.2f", result.getOtherContent().getTotal_payment()));
            contentBinding.tvMoneyUse.setText(String.format("使用:¥%.2f", result.getOtherContent().getUse()));
            contentBinding.tvMoneyGet.setText(String.format("收到:¥%.2f", result.getOtherContent().getGet()));

            // Paging stops when the total count equals the current page or the page is empty; for
            // example, a totalCount of 3 on pageIndex 3 ends load-more.
            if (result.getTotalCount() == pageIndex || result.getList().size() == 0)
                contentBinding.smartLayout.finishLoadMoreWithNoMoreData();

            // Page 1 replaces the adapter's rows and toggles the empty icon. Later pages append,
            // and an empty later page undoes the increment from onLoadMore.
            if (pageIndex == 1) {
                setEmptyIconVisible(result.getList().size() == 0);
                adapter.setData(result.getList());
            } else if (result.getList().size() > 0) {
                adapter.addData(result.getList());
            } else pageIndex--;
        }
    }

    @Override
    protected void initView() {
        walletBean = (AccountBalanceList.AccountBalance) getIntent().getSerializableExtra("wallet_bean");

        setTopBarVisible(true);

        // Without a wallet there is nothing to query, so the screen closes, and the return skips
        // adapter setup.
        if (walletBean == null) {
            logMessage("页面数据异常");
            finishSelf();
            return;
        }

        String walletTitle = "";
        // Types 2, 3 and 4 each get a prefix; any other type leaves it empty, so the title reads
        // just "明细".
        switch (walletBean.getA_type()) {
            case 2:
                walletTitle = "消费金";
                break;
            case 3:
                walletTitle = "福利金";
                break;
            case 4:
                walletTitle = "红包";
                break;
            default:
                break;
        }
        setTitleText(walletTitle + "明细");
        adapter = new BillAdapter();
        RecyclerUtils.setListLayout(activity, contentBinding.recyList);
        contentBinding.recyList.setAdapter(adapter);
        showLoading();
    }


    @Override
    public void onFinish() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
        contentBinding.smartLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        initData();
    }

    @Override
    public void onError(int api, Throwable t) {
        showLoadResult(false);
        // Page 1 is never decremented, so pageIndex stays at 1 or above.
        if (pageIndex > 1) pageIndex--;
        contentBinding.smartLayout.finishRefresh(false);
        contentBinding.smartLayout.finishLoadMore(false);
    }
}
