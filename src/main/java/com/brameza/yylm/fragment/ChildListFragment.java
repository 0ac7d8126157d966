/*
 * Shows one paged list inside a tab, where the id in the arguments picks both the adapter (in
 * initData) and the request (in initView). Responses come back to onSuccess by request code: 39
 * feeds relationAdapter and 52 feeds childAdapter. All paging state lives in page, which
 * onLoadMore raises before sending the request again, and which onSuccess and onError lower when a
 * later page is empty or fails. initData must run before initView, because the request reads the
 * childId and page that initData copies from the arguments.
 */
package com.brameza.yylm.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brameza.yylm.base.BaseFragment;
import com.brameza.yylm.databinding.FragmentChildListBinding;
import com.brameza.yylm.model.PageResult;
import com.brameza.yylm.model.PageResult4;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.adapter.ExcellentChildAdapter2;
import com.brameza.yylm.adapter.ShopCommodityAdapter2;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.util.RecyclerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

/**
 * This fragment is its own listener for the layout; only onLoadMore is handled, and page 1 is loaded
 * through initView.
 */
public class ChildListFragment extends BaseFragment<FragmentChildListBinding> implements ResultCallback, OnLoadMoreListener {
    /**
     * Holds the page last requested and starts at the argument value of 1; a success at page 1
     * replaces the list and a success at any higher page appends to it.
     */
    private int page;
    /**
     * A null or empty value selects request 39 and relationAdapter, and any other value selects
     * request 52 and childAdapter, so only one of the two adapters is ever created.
     */
    private String childId;
    private ExcellentChildAdapter2 relationAdapter;
    private ShopCommodityAdapter2 childAdapter;


    /**
     * Stores the id and a starting page of 1 in the arguments, so both survive recreation and are
     * read back in initData.
     */
    public static ChildListFragment newInstance(String id) {
        ChildListFragment fragment = new ChildListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("child_id", id);
        bundle.putInt("child_page", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }


    @Override
    protected void initListeners() {
        // With pull-to-refresh off, rows after the first load only arrive through load-more.
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        childId=getArguments().getString("child_id");
        page=getArguments().getInt("child_page");
        RecyclerUtils.initSimpleList(binding.recyList);
        // Without a child id the relation list is shown
        if (TextUtils.isEmpty(childId)) {
            relationAdapter = new ExcellentChildAdapter2();
            binding.recyList.setAdapter(relationAdapter);
        } else {
            childAdapter = new ShopCommodityAdapter2();
            binding.recyList.setAdapter(childAdapter);
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; if that page fails or comes back empty, the
        // callbacks lower it again, so the next load-more asks for the same page.
        page++;
        initView();
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
        // Code 39 is only sent from the empty-id branch of initView, which is the branch where
        // initData created relationAdapter, so relationAdapter is set here.
        if (requestCode == 39) {
            PageResult pageResult = (PageResult) result;
            // Stops further load-more once the last page arrives (for example totalPage 3 at page
            // 3) or once a page has no rows.
            if (pageResult.getTotalPage() == page || pageResult.getList().size() == 0) {
                binding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                setTopEmptyIconVisible(pageResult.getList().size() == 0);
                relationAdapter.setData(pageResult.getList());
            } else {
                if (pageResult.getList().size() > 0) {
                    relationAdapter.addData(pageResult.getList());
                } else {
                    // An empty later page does not count as progress, so page returns to the last
                    // page that had rows.
                    page--;
                }
            }
        } else if (requestCode == 52) {
            PageResult4 pageResult = (PageResult4) result;
            // Applies the same stop rule and page rollback as code 39, but to the
            // ShopCommodityAdapter2 list.
            if (pageResult.getTotalPage() == page || pageResult.getList().size() == 0) {
                binding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                setTopEmptyIconVisible(pageResult.getList().size() == 0);
                childAdapter.setData(pageResult.getList());
            } else {
                if (pageResult.getList().size() > 0) {
                    childAdapter.addData(pageResult.getList());
                } else {
                    page--;
                }
            }
        }

    }

    @Override
    public void onFinish() {
        // Ends the load-more spinner after each response; onSuccess may already have switched the
        // footer to no-more-data.
        binding.smartLayout.finishLoadMore();

    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // On failure page 1 is kept, so page never drops below its starting value, while a failed
        // later page is stepped back so it can be retried.
        binding.smartLayout.finishLoadMore(false);
        if (page > 1) {
            page--;
        }

    }

    @Override
    protected void initView() {
        // The query holds the current page, a fixed page size of 20 and the latitude and longitude
        // that LocationManager holds at the time of the call.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", 20);
        map.put("u_latitude", LocationManager.getInstance().getLatitude());
        map.put("u_longitude", LocationManager.getInstance().getLongitude());
        // This test must match the one in initData that picked the adapter.
        if (TextUtils.isEmpty(childId)) {
            map.put("relationId", childId);
            presenter.requestWithParams(39, map);
        } else {
            map.put("req_w_classify_id", childId);
            presenter.requestWithParams(52, map);
        }

    }
}
