/*
 * Shows a paged list for the channel passed in the launching intent, fetching ten items per page
 * with the user's location under request code 2. initView reads the channel and sets up the
 * adapter, and initData reads that channel and the shared pageIndex to build each request. The
 * refresh/load-more listener moves pageIndex before it calls initData. After the reply, onSuccess
 * or onError either keeps that page or steps back so the same page is asked for again.
 */
package com.brameza.yylm.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yylm.adapter.PageListAdapter;
import com.brameza.yylm.model2.ContentItem;
import com.brameza.yylm.model2.OrderPage;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.SmartRecyclerviewBinding;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.util.RecyclerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import lib.toast.util.ToastUtils;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class PageListActivity extends BaseActivity<SmartRecyclerviewBinding> implements ResultCallback {
    private PageListAdapter adapter;
    private ContentItem channel;
    /**
     * Page number of the latest request, starting at 1. It is changed before a request is sent and
     * rolled back when that page brings nothing or fails.
     */
    private int pageIndex = 1; // 设置加载的页码

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("shopClassifyId", channel.getRelation_id());
        params.put("pageSize", 10);
        params.put("userLatitude", LocationManager.getInstance().getLatitude());
        params.put("userLongitude", LocationManager.getInstance().getLongitude());
        // onSuccess and onError check for code 2 to recognise this list's results.
        presenter.requestWithParams(2, params);
    }

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // 加载下一页
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                pageIndex++;
                initData();
            }

            // 下拉刷新，从第一页重新加载
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                initData();
            }
        });
    }

    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if (requestCode == 2) {
            OrderPage data = (OrderPage) response;
            // Stops further load-more once the last page is reached, e.g. totalPage 3 with
            // pageIndex 3, or as soon as any page comes back empty.
            if (data.getTotalPage() == pageIndex || data.getList().size() == 0) {
                contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            if (pageIndex == 1) {
                setEmptyIconVisible(data.getList().size() == 0);
                adapter.setData(data.getList());
            } else {
                if (data.getList().size() > 0) {
                    adapter.addData(data.getList());
                } else {
                    // An empty later page undoes the increment from onLoadMore, so pageIndex stays
                    // on the last page that had items.
                    pageIndex--;
                }
            }
        }
    }

    @Override
    protected void initView() {
        channel = (ContentItem) getIntent().getSerializableExtra("chlid_bean");
        if (channel == null) {
            ToastUtils.show("参数异常");
            finishSelf();
            return;
        }
        setTopBarVisible(true);
        setTitleText(channel.getF_c_i_content());
        setShadowVisible(true);

        RecyclerUtils.setup(contentBinding.recyList);
        adapter = new PageListAdapter();
        contentBinding.recyList.setAdapter(adapter);
    }

    @Override
    public void onFinish() {
        contentBinding.smartLayout.finishLoadMore();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    public void onError(int requestCode, Throwable t) {
        contentBinding.smartLayout.finishLoadMore(false);
        contentBinding.smartLayout.finishRefresh(false);
        if (requestCode == 2) {
            // A failed first page shows the empty icon. A failed later page leaves the list as it
            // is and steps back, e.g. from 4 to 3.
            setEmptyIconVisible(pageIndex == 1);
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
    }
}
