/*
 * Two-level category browser. A linear list shows top-level categories (type 16, clf_super
 * "root"), and a 3-column grid shows the children of the selected one (type 17, clf_super set to
 * that id). When the top-level list arrives, its first item is marked selected and its children
 * are requested. Tapping a title selects it and reloads the grid. Tapping a grid item opens
 * GoodsCategoryActivity when clf_type is 1, otherwise CategoryActivity. Pull to refresh reruns
 * initData, and both requests send categoryType as clf_type.
 */
package com.brameza.yylm.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.brameza.yylm.model.PageResult;
import com.brameza.yylm.model.WelfareGoods;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ActivityShopTypeBinding;
import com.brameza.yylm.adapter.TypeLayoutAdapter;
import com.brameza.yylm.adapter.TypeTitleAdapter;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.RecyclerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;

import java.util.HashMap;

public class ShopTypeActivity extends BaseActivity<ActivityShopTypeBinding> implements ResultCallback, OnRefreshListener {
    /**
     * Read from the "type" extra, defaulting to 0, and sent as clf_type on both requests.
     */
    private int categoryType;

    private TypeTitleAdapter titleAdapter;
    private TypeLayoutAdapter categoryAdapter;

    /**
     * Type 17 request for the children of the given parent id; its success replaces the whole
     * grid.
     */
    private void loadSubCategories(String clfSuper) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("clf_super", clfSuper);
        requestMap.put("clf_type", categoryType);
        requestMap.put("limit", 0);

        presenter.requestWithParams(17, requestMap);
    }

    // 重写模板方法
    @Override
    protected void initData() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("clf_super", "root");
        requestMap.put("clf_type", categoryType);
        requestMap.put("limit", 0);

        presenter.requestWithParams(16, requestMap);
    }

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    // 重写模板方法
    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.smartLayout.setOnRefreshListener(this);

        titleAdapter.setItemClickListener((adapter, position) -> {
            // The tap only acts when AppUtils.isClickAllowed returns true.
            if (AppUtils.isClickAllowed()) {
                WelfareGoods category = adapter.getItem(position);
                titleAdapter.selectItem(position); // 选中项

                showLoading();
                loadSubCategories(category.get_id());
            }
        });

        categoryAdapter.setItemClickListener((adapter, position) -> {
            if (AppUtils.isClickAllowed()) {
                WelfareGoods category = adapter.getItem(position);

                // The target screen depends on the tapped item's own clf_type, not on
                // categoryType; -1 is always sent as its category_type.
                intent = new Intent(activity, category.getClf_type() == 1 ? GoodsCategoryActivity.class : CategoryActivity.class);
                intent.putExtra("category_title", category.getClf_name());
                intent.putExtra("category_id", category.get_id());
                intent.putExtra("category_type", -1);
                startActivity(intent);
            }
        });
    }

    @Override
    public <T> void onSuccess(int type, T t) {
        PageResult result;
        switch (type) {
            // The grid is replaced with the children of whichever parent was requested last.
            case 17:
                result = (PageResult) t;
                categoryAdapter.setData(result.getList());
                break;
            case 16:
                result = (PageResult) t;
                titleAdapter.setData(result.getList());

                // With an empty top-level list, no child request is sent and the grid keeps
                // whatever it showed.
                if (result.getList().size() > 0) {
                    // Marks the first top-level item selected to match the child request sent
                    // next.
                    result.getList().get(0).setSelect(true);

                    loadSubCategories(result.getList().get(0).get_id());
                }
                break;
        }
    }

    // 重写模板方法
    @Override
    protected void initView() {
        // Read before the adapters are set up, since both requests use it.
        categoryType = getIntent().getIntExtra("type", 0);

        setTopBarVisible(true);
        setTitleText("分类");

        RecyclerUtils.setLinear(activity, contentBinding.titleList);
        RecyclerUtils.setGrid(contentBinding.recyList, 3);

        titleAdapter = new TypeTitleAdapter();
        contentBinding.titleList.setAdapter(titleAdapter);

        categoryAdapter = new TypeLayoutAdapter();
        contentBinding.recyList.setAdapter(categoryAdapter);

        showLoading();
    }

    @Override
    public void onFinish() {
        // Also ends pull-to-refresh, which starts a type 16 request and then a type 17 request.
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onError(int type, Throwable error) {
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
    }
}
