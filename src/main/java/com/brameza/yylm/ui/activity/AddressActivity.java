/*
 * Lists the user's delivery addresses and reloads them with request 30 on every onResume and on
 * pull-to-refresh, so an address added in EditAddressActivity appears on return. When started with
 * is_order true, tapping an address returns it as address_result and finishes; otherwise taps do
 * nothing. Load-more is turned off and the request carries no paging fields, so one response fills
 * the list.
 */
package com.brameza.yylm.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.model.Address;
import com.brameza.yylm.databinding.ActivityAddressBinding;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.AddressAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 我的收货地址列表
 */

public class AddressActivity extends BaseActivity<ActivityAddressBinding>
    implements ResultCallback, OnRefreshListener  {

    private AddressAdapter addressAdapter;
    /**
     * Read from the is_order extra with a default of false. It decides whether a tapped item is
     * returned as the result.
     */
    private boolean isForOrder;

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        isForOrder = getIntent().getBooleanExtra("is_order", false);

        setTopBarVisible(true);
        setTitleText("我的收货地址");
        setLineVisible(true);

        RecyclerUtils.setLinearLayout(activity, contentBinding.recyList);
        addressAdapter = new AddressAdapter();
        contentBinding.recyList.setAdapter(addressAdapter);

        // The loading indicator is shown here, but the first request is sent from onResume, which
        // runs after creation.
        showLoading();
    }

    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.smartLayout.setOnRefreshListener(this);

        contentBinding.tvAddress.setOnClickListener(v -> startPage(EditAddressActivity.class));

        addressAdapter.setItemClickListener((adapter, position) -> {
            if (isForOrder) {
                Address item = adapter.getItem(position);
                setResultDataAndFinish("address_result", item, true);
            }
        });
    }

    @Override
    public void onFinish() {
        // Ends both the loading indicator and the refresh animation, since either one may have
        // started the request.
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    public void onError(int requestId, Throwable error) {
        showLoadResult(false);
        // Marks the pull-to-refresh as failed rather than successful.
        contentBinding.smartLayout.finishRefresh(false);
    }

    @Override
    public <T> void onSuccess(int requestId, T obj) {
        if (requestId == 30) {
            List<Address> list = (List<Address>) obj;
            // An empty list turns the empty icon on, and a non-empty list turns it off.
            setEmptyIconVisible(list.size() == 0);
            addressAdapter.setData(list);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAddresses();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadAddresses();
    }

    /**
     * The owner id and session id are read from UserSession at call time, so each reload uses the
     * current login.
     */
    private void loadAddresses() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("c_belong_to", UserSession.getUserId());
        param.put("session_id", UserSession.getSessionId());
        presenter.requestWithParams(30, param);
    }

}
