/*
 * Lists the user's account balances and opens BillActivity for the tapped one. initData sends
 * request 22 with the session and user id and sets up the banner. Pull-to-refresh calls initData
 * again, so both steps repeat on every refresh. onFinish and onError end the loading indicator and
 * the refresh animation.
 */
package com.brameza.yylm.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.model.AccountBalanceList;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityWalletBinding;
import com.brameza.yylm.adapter.WalletAdapter;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.widget.BannerIndicator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class WalletActivity extends BaseActivity<ActivityWalletBinding> implements ResultCallback, OnRefreshListener {

    private WalletAdapter walletAdapter;
    
    /**
     * Sets a five-second loop and an indicator, then starts the banner. Because initData calls
     * this, every refresh applies these settings again and restarts the banner.
     */
    private void initBanner() {
        contentBinding.banner.setLoopTime(5000);
        contentBinding.banner.setIndicator(new BannerIndicator(activity));
        contentBinding.banner.setOnBannerListener((bannerView, position) -> {

        });
        contentBinding.banner.start();
    }

    @Override
    protected void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        // The owner field takes the current user id, so the request is for this user's balances.
        map.put("c_belong_to", UserSession.getUserId());
        presenter.requestWithParams(22, map);
        initBanner();
    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.smartLayout.setOnRefreshListener(this);
        // This listener uses walletAdapter, which is created in initView.
        walletAdapter.setItemClickListener((listAdapter, position) -> {
            AccountBalanceList.AccountBalance balance = listAdapter.getItem(position);
            Intent intent = new Intent(activity, BillActivity.class);
            // The whole balance object is passed under wallet_bean for BillActivity to read.
            intent.putExtra("wallet_bean", balance);
            startActivity(intent);
        });
    }

    @Override
    public <T> void onSuccess(int type, T t) {
        if (type == 22) {
            AccountBalanceList balanceList = (AccountBalanceList) t;
            // Each successful response gives the adapter the whole returned list.
            walletAdapter.setData(balanceList.getList());
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setShadowVisible(true);
        setTitleText("我的钱包");
        RecyclerUtils.setupLinear(activity, contentBinding.recyList);
        walletAdapter = new WalletAdapter();
        contentBinding.recyList.setAdapter(walletAdapter);
        contentBinding.tvNickname.setText(String.format("%s的钱包", UserSession.getNickname()));
        showLoading();
    }

    @Override
    public void onFinish() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    // Pull-to-refresh callback
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onError(int type, Throwable throwable) {
        // A failed load shows the failure result and ends the refresh in a failed state; the list
        // keeps whatever it showed before.
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
    }

}
