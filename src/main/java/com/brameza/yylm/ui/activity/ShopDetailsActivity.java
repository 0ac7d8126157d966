/*
 * Shop detail page built on a vlayout DelegateAdapter: a header adapter for shop info, then title
 * and list adapter pairs for shop goods, nearby shops and a recommended list, each appended when
 * its data first arrives. Loading is a chain: the type 7 success sends 8 with the same
 * requestParams, and the type 8 success sends 9. The top bar fades in with scroll distance. The
 * collection icon sends an add (14) or remove (15) request depending on its selected state, using
 * shopId or footMarkId. Pull to refresh reruns initData, and a type 7 failure shows an empty state
 * with a retry.
 */
package com.brameza.yylm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.model.ShopDetail;
import com.brameza.yylm.model.Shop;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityShopDetailsBinding;
import com.brameza.yylm.adapter.ShopCommodityAdapter;
import com.brameza.yylm.adapter.ShopInfoAdapter;
import com.brameza.yylm.adapter.VlayoutTitleAdapter;
import com.brameza.yylm.adapter.ShopAdapter;
import com.brameza.yylm.dialog.ShareDialog;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.LayoutFactory;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.LocationManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;

import java.util.HashMap;

public class ShopDetailsActivity extends BaseActivity<ActivityShopDetailsBinding> implements ResultCallback, OnRefreshListener {
    private String shopId;
    /**
     * Id used to remove the collection entry; it comes from the details response and is replaced
     * by the id returned from an add.
     */
    private String footMarkId;
    private ShopDetail shopDetail;

    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private ShopInfoAdapter headerAdapter;
    private VlayoutTitleAdapter shopGoodsTitleAdapter;
    private VlayoutTitleAdapter nearbyTitleAdapter;
    private VlayoutTitleAdapter guessLikeTitleAdapter;
    private ShopAdapter nearbyShopAdapter;
    private ShopAdapter guessLikeAdapter;
    private ShopCommodityAdapter shopGoodsAdapter;

    /**
     * Shared by requests 7, 8 and 9; initData puts the same keys again on refresh, so old values
     * are overwritten.
     */
    private HashMap<String, Object> requestParams = new HashMap<>();

    /**
     * Divides the scroll offset by 4 and clamps it to 0..255. For example, 400 px gives 100, 1020
     * px or more gives 255, and a negative total gives 0.
     */
    private void setTopBarAlpha(int alpha) {
        alpha = alpha / 4;
        if (alpha > 255) {
            alpha = 255;
        } else if (alpha < 0) {
            alpha = 0;
        }

        // mutate gives this view its own drawable state, so changing alpha does not alter other
        // users of the same background resource.
        contentBinding.llytTopBar.getBackground().mutate().setAlpha(alpha); // 顶部透明度 0-255
        contentBinding.shadow.getBackground().mutate().setAlpha(alpha); // 顶部透明度 0-255
        contentBinding.ivBack.setImageAlpha(alpha); // 图标透明度 0-255
        contentBinding.ivCollection.setImageAlpha(alpha); // 图标透明度 0-255
        contentBinding.ivShare.setImageAlpha(alpha); // 图标透明度 0-255
        // The title stays white and fades with the same alpha as the bar.
        contentBinding.tvTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
    }

    // 重写模板方法
    @Override
    protected void initData() {
        requestParams.put("subjectId", shopId);
        requestParams.put("sessionId", UserSession.getSessionId());
        requestParams.put("userId", UserSession.getUserId());
        requestParams.put("userLatitude", LocationManager.getInstance().getLatitude());
        requestParams.put("userLongitude", LocationManager.getInstance().getLongitude());

        presenter.requestWithParams(7, requestParams);
    }

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    // 重写模板方法
    @Override
    protected void initListeners() {
        contentBinding.recyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of scroll deltas, roughly the list's offset from the top, kept inside
            // this listener instance.
            int totalDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;

                setTopBarAlpha(totalDy);
            }
        });

        contentBinding.ivBack.setOnClickListener(view -> {
            finishSelf();
        });

        contentBinding.ivShare.setOnClickListener(view -> {
            // Taps before the details have loaded do nothing.
            if (shopDetail != null) {
                ShareDialog shareDialog = ShareDialog.create(activity);
                // The thumbnail is captured from ivShareImg, which the type 7 branch loads with
                // the first shop picture.
                shareDialog.setMiniProgram(String.format("/pages/dianpuxq/dianpuxq?id=%s", shopId),
                        shopDetail.getShopName(), shopDetail.getShopAddr(),
                        AppUtils.captureView(contentBinding.ivShareImg));
                shareDialog.setOnPosterListener(view1 -> {
                    // Passes the loaded detail under "shop_detail_bean", the key ShareActivity
                    // reads for its shop poster.
                    intent = new Intent(activity, ShareActivity.class);
                    intent.putExtra("shop_detail_bean", shopDetail);
                    startActivity(intent);
                });
                shareDialog.show();
            }
        });

        contentBinding.ivCollection.setOnClickListener(view -> {
            if (UserSession.checkLogin(activity)) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("session_id", UserSession.getSessionId());
                // Selected means already collected: remove by footMarkId with type 15. Otherwise,
                // add by shopId with u_f_type 1 and u_f_classify 2, using type 14.
                hashMap.put("_id", contentBinding.ivCollection.isSelected() ? footMarkId : shopId);
                if (!contentBinding.ivCollection.isSelected()) {
                    hashMap.put("u_f_type", 1);
                    hashMap.put("u_f_classify", 2);
                }

                presenter.requestWithParams(contentBinding.ivCollection.isSelected() ? 15 : 14, hashMap);
            }
        });

        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.smartLayout.setOnRefreshListener(this);
    }

    @Override
    public <T> void onSuccess(int type, T t) {
        switch (type) {
            case 7:
                shopDetail = (ShopDetail) t;
                // A successful load clears any empty state left from an earlier type 7 failure,
                // and the lines below show the icons and bottom bar hidden there.
                hideDataEmpty();

                contentBinding.ivCollectionW.setVisibility(View.VISIBLE);
                contentBinding.ivShareW.setVisibility(View.VISIBLE);
                contentBinding.llytBottomView.setVisibility(View.VISIBLE);

                footMarkId = shopDetail.getUserFootMarkId();
                contentBinding.tvTitle.setText(shopDetail.getShopName());

                // Both collection icons are kept in the same selected state here and in the 14 and
                // 15 branches.
                contentBinding.ivCollection.setSelected(shopDetail.isCollection());
                contentBinding.ivCollectionW.setSelected(shopDetail.isCollection());

                if (shopDetail.getShopPics() != null && shopDetail.getShopPics().size() > 0) {
                    ImageLoader.load(activity, contentBinding.ivShareImg, shopDetail.getShopPics().get(0));
                }

                // The header adapter already exists from initView, so its item is only replaced.
                headerAdapter.replaceWithItem(shopDetail);

                if (shopDetail.getShopWares() != null && shopDetail.getShopWares().size() > 0) {
                    // The title and list adapters are created and appended once, on the first
                    // response that has goods; later refreshes only call setData.
                    if (shopGoodsAdapter == null) {
                        shopGoodsTitleAdapter = new VlayoutTitleAdapter();
                        delegateAdapter.addAdapter(shopGoodsTitleAdapter);
                        shopGoodsTitleAdapter.replaceWithItem("店铺商品");

                        shopGoodsAdapter = new ShopCommodityAdapter();
                        delegateAdapter.addAdapter(shopGoodsAdapter);
                        // Caps the shared pool at 10 spare views for view type 2.
                        recycledViewPool.setMaxRecycledViews(2, 10);
                    }
                    shopGoodsAdapter.setData(shopDetail.getShopWares());
                }

                // Starts the next request in the chain with the same parameters.
                presenter.requestWithParams(8, requestParams);
                break;
            case 8:
                Shop nearbyShops = (Shop) t;
                // Type 9 is requested before the nearby list is checked, so the recommended list
                // loads even when there are no nearby shops.
                presenter.requestWithParams(9, requestParams);
                if (nearbyShops.getList() != null && nearbyShops.getList().size() > 0) {
                    if (nearbyShopAdapter == null) {
                        nearbyTitleAdapter = new VlayoutTitleAdapter();
                        delegateAdapter.addAdapter(nearbyTitleAdapter);
                        nearbyTitleAdapter.replaceWithItem("附近商家");

                        nearbyShopAdapter = new ShopAdapter();
                        delegateAdapter.addAdapter(nearbyShopAdapter);
                        recycledViewPool.setMaxRecycledViews(4, 10);
                    }
                    nearbyShopAdapter.setData(nearbyShops.getList());
                }
                break;
            case 9:
                Shop guessLikeShops = (Shop) t;
                if (guessLikeShops.getList() != null && guessLikeShops.getList().size() > 0) {
                    if (guessLikeAdapter == null) {
                        guessLikeTitleAdapter = new VlayoutTitleAdapter();
                        delegateAdapter.addAdapter(guessLikeTitleAdapter);
                        guessLikeTitleAdapter.replaceWithItem("大家还喜欢");

                        guessLikeAdapter = new ShopAdapter();
                        delegateAdapter.addAdapter(guessLikeAdapter);
                        recycledViewPool.setMaxRecycledViews(6, 10);
                    }
                    guessLikeAdapter.setData(guessLikeShops.getList());
                }
                break;
            case 14:
                // The add response supplies the id that a later remove (type 15) sends.
                footMarkId = (String) t;
                contentBinding.ivCollection.setSelected(true);
                contentBinding.ivCollectionW.setSelected(true);
                logMessage("已收藏");
                break;
            case 15:
                contentBinding.ivCollection.setSelected(false);
                contentBinding.ivCollectionW.setSelected(false);
                logMessage("取消收藏");
                break;
        }
    }

    @Override
    protected void initView() {
        // Creates the delegate and header adapters that onSuccess appends to and fills.
        shopId = getIntent().getStringExtra("shop_id");

        delegateAdapter = LayoutFactory.createDelegateAdapter(activity, contentBinding.recyList);
        recycledViewPool = LayoutFactory.createRecycledViewPool(contentBinding.recyList);

        headerAdapter = new ShopInfoAdapter();
        delegateAdapter.addAdapter(headerAdapter);

        // Starts fully transparent, matching a list at the top.
        setTopBarAlpha(0);

        showLoading();
    }

    @Override
    public void onFinish() {
        dismissLoading();
        // Runs after each request in the chain, so a refresh is finished by the first response.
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

        // Only a details failure shows the retry view and hides the share, collection and bottom
        // views; other failures only show the failure display.
        if (type == 7) {
            showDataEmpty(view -> {
                showLoading();
                initData();
            });

            contentBinding.ivShareW.setVisibility(View.GONE);
            contentBinding.ivCollectionW.setVisibility(View.GONE);
            contentBinding.llytBottomView.setVisibility(View.GONE);
        }
    }
}
