/*
 * Lists the user's collected items or footprints in pages, with pull-to-refresh and load-more, and
 * lets a row be removed on the server. The type argument chooses the wording: 1 reads as
 * cancelling a collection, others as deleting a footprint. classify goes to both the adapter and
 * the request. initListeners creates the adapter, which initData then needs for its delete
 * listener. initView sends list request 21, and delete request 15 is answered in onSuccess by
 * removing the stored selectedItem.
 */
package com.brameza.yylm.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseFragment;
import com.brameza.yylm.databinding.FragmentChildListBinding;
import com.brameza.yylm.model.PageResult3;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.CollectAdapter;
import com.brameza.yylm.widget.SwipeItemLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 我的收藏/足迹
 */
public class CollectFragment extends BaseFragment<FragmentChildListBinding> implements ResultCallback, OnRefreshLoadMoreListener {
    public static CollectFragment newInstance(int type, int classify) {
        CollectFragment fragment = new CollectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("classify", classify);
        bundle.putInt("page", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int footMarkType;
    private int classify;
    private int pageIndex;
    private CollectAdapter footprintAdapter;
    /**
     * Row whose delete request 15 is pending. It is replaced on each delete tap, and onSuccess
     * removes whatever item it holds when the response arrives.
     */
    private PageResult3.ShopGoods selectedItem;

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    @Override
    protected void initData() {
        binding.smartLayout.setOnRefreshLoadMoreListener(this);
        footprintAdapter.setListener(item -> {
            selectedItem = item;
            showLoadingWithText(footMarkType == 1 ? "正在取消收藏..." : "正在删除足迹...");
            HashMap<String, Object> params = new HashMap<>();
            params.put("session_id", UserSession.getSessionId());
            params.put("_id", item.getSubjectId());
            presenter.requestWithParams(15, params);
        });
    }

    @Override
    protected void initListeners() {
        footMarkType = getArguments().getInt("type");
        classify = getArguments().getInt("classify");
        pageIndex = getArguments().getInt("page");
        RecyclerUtils.setupWithDivider(activity, binding.recyList, 0, R.color.divider);
        binding.recyList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(activity));
        footprintAdapter = new CollectAdapter(footMarkType, classify);
        binding.recyList.setAdapter(footprintAdapter);
        showLoading();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        initView();
    }

    @Override
    public <T> void onSuccess(int reqType, T data) {
        if (reqType == 15) {
            logMessage(footMarkType == 1 ? "取消成功" : "删除成功");
            footprintAdapter.removeItem(selectedItem);
            // After a removal, the empty icon appears once the adapter holds no rows, for example
            // after deleting the only remaining item.
            setEmptyIconVisible(footprintAdapter.getData().size() == 0);
        } else if (reqType == 21) {
            PageResult3 footPage = (PageResult3) data;
            // Reaching totalPage or getting an empty page stops load-more. Page 1 replaces the
            // rows, while later pages append or, when empty, step pageIndex back.
            if (footPage.getTotalPage() == pageIndex || footPage.getList().size() == 0) {
                // 不能加载更多
                binding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            if (pageIndex == 1) {
                setEmptyIconVisible(footPage.getList().size() == 0);
                footprintAdapter.setData(footPage.getList());
            } else {
                if (footPage.getList().size() > 0) {
                    footprintAdapter.addData(footPage.getList());
                } else {
                    pageIndex--;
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts at page 1, so onSuccess replaces the adapter data instead of appending.
        pageIndex = 1;
        initView();
    }

    @Override
    public void onError(int reqType, Throwable e) {
        // Runs for failures of both request types. Only a failed list page (21) rolls pageIndex
        // back, so a failed delete leaves the page count and selectedItem unchanged.
        showLoadResult(false);
        if (reqType == 21 && pageIndex > 1) {
            pageIndex--;
        }
        binding.smartLayout.finishRefresh(false);
        binding.smartLayout.finishLoadMore(false);
    }

    @Override
    protected void initView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("sessionId", UserSession.getSessionId());
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("userFootMarkType", footMarkType);
        params.put("userFootMarkClassify", classify);
        params.put("u_latitude", LocationManager.getInstance().getLatitude());
        params.put("u_longitude", LocationManager.getInstance().getLongitude());
        // The same method serves first load, refresh and load-more; which of these it is depends
        // only on pageIndex at call time.
        presenter.requestWithParams(21, params);
    }
}
