/*
 * Pages through shops for one classification inside the shop home tabs, loading more rows as the
 * user scrolls. An empty classification id selects request 3 and caches its first page under
 * "shop_child_scz_user_1.2.4"; any other id selects request 77. initListeners reads the arguments
 * and shows the cache, and initView requests pageIndex. onSuccess and onError apply the same page
 * rules to both request types.
 */
package com.brameza.yylm.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseFragment;
import com.brameza.yylm.databinding.FragmentChildListBinding;
import com.brameza.yylm.model.Shop;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.util.SpUtils;
import com.brameza.yylm.adapter.ShopAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class ShopListFragment extends BaseFragment<FragmentChildListBinding> implements ResultCallback, OnLoadMoreListener {

    public static ShopListFragment newInstance(String shopId) {
        ShopListFragment fragment = new ShopListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        bundle.putInt("shop_page", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String shopClassifyId;
    private int pageIndex;
    private ShopAdapter shopAdapter;

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity,this);
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is off, so the list grows through onLoadMore, which raises pageIndex
        // before each request.
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initListeners() {
        shopClassifyId = getArguments().getString("shop_id");
        pageIndex = getArguments().getInt("shop_page");
        RecyclerUtils.setupWithDivider(activity, binding.recyList, 0, R.color.divider);
        shopAdapter = new ShopAdapter();
        binding.recyList.setAdapter(shopAdapter);
        String spData = (String) SpUtils.get("shop_child_scz_user_1.2.4", "");
        // Cached rows are shown only for the unfiltered list, the one case in which onSuccess
        // writes that cache.
        if (!TextUtils.isEmpty(spData) && TextUtils.isEmpty(shopClassifyId)) {
            List<Shop.ShopItem> shopItemList = JsonUtils.parseList(spData, Shop.ShopItem.class);
            shopAdapter.setData(shopItemList);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        initView();
    }

    @Override
    public <T> void onSuccess(int reqType, T data) {
        if (reqType == 3 || reqType == 77) {
            Shop shop = (Shop) data;
            // Example: with totalPage 4 and pageIndex 4, no more data is flagged. An empty page
            // flags it too.
            if (shop.getTotalPage() == pageIndex || shop.getList().size() == 0) {
                // 不能加载更多
                binding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            if (pageIndex == 1) {
                if (TextUtils.isEmpty(shopClassifyId)) {
                    SpUtils.put("shop_child_scz_user_1.2.4", JsonUtils.toJson(shop.getList()));
                }
                setTopEmptyIconVisible(shop.getList().size() == 0);
                shopAdapter.setData(shop.getList());
            } else {
                if (shop.getList().size() > 0) {
                    shopAdapter.addData(shop.getList());
                } else {
                    // Empty later page: step back so the next load-more retries this page number.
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
        // The empty icon is set only for request 77 failures, so a failed unfiltered first page
        // leaves the icon as it was. Both request types roll pageIndex back.
        if (reqType == 77) {
            setTopEmptyIconVisible(pageIndex == 1);
        }
        if ((reqType == 3 || reqType == 77) && pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    protected void initView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("shopClassifyId", shopClassifyId);
        // Page size is 20 here, twice the size ClassifyChildFragment uses.
        params.put("pageSize", 20);
        params.put("userLatitude", LocationManager.getInstance().getLatitude());
        params.put("userLongitude", LocationManager.getInstance().getLongitude());
        // Example: the tab created with an empty id sends request 3, while a tab with a
        // classification id sends 77. onSuccess and onError branch on these same numbers.
        int reqType = TextUtils.isEmpty(shopClassifyId) ? 3 : 77;
        presenter.requestWithParams(reqType, params);
    }
}
