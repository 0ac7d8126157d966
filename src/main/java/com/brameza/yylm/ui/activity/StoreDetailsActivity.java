/*
 * Shows one shop's detail page, loaded through a chain of three presenter requests that all reuse
 * the same parameter map. Request 7 returns the ShopDetail that fills the header, banner, coupons,
 * goods, licence images and navigation actions. Its success sends request 8 for the first list of
 * shops, and that success sends request 9 for the second list. Requests 14 and 15 add the shop to
 * the user's collection and remove it, and footMarkId carries the id needed for removal. Scrolling
 * fades the top bar in, and pull-to-refresh reruns the chain from request 7.
 */
package com.brameza.yylm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.model.ShopDetail;
import com.brameza.yylm.model.CouponSummary;
import com.brameza.yylm.model.Shop;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.BaseListAdapter;
import com.brameza.yylm.databinding.ActivityStoreDetailsBinding;
import com.brameza.yylm.databinding.ItemShopTagBinding;
import com.brameza.yylm.adapter.ImageBannerAdapter;
import com.brameza.yylm.adapter.ShopCommodityAdapter;
import com.brameza.yylm.adapter.ShopTagAdapter;
import com.brameza.yylm.adapter.CouponRecommendAdapter;
import com.brameza.yylm.adapter.EvaluateImageAdapter;
import com.brameza.yylm.adapter.ShopAdapter;
import com.brameza.yylm.dialog.NavigationDialog;
import com.brameza.yylm.dialog.ShareDialog;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.widget.BannerIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreDetailsActivity extends BaseActivity<ActivityStoreDetailsBinding> implements ResultCallback {

    /**
     * shopId comes from the launch intent. footMarkId is the collection record id; it comes from
     * the detail response or from a successful request 14 and is sent back when removing.
     */
    private String shopId, footMarkId;
    /**
     * Filled in initData and passed again to requests 8 and 9, so they carry the same shop id,
     * session, user and location as request 7.
     */
    private HashMap<String, Object> requestParams = new HashMap<>();
    private ShopDetail shopDetail;
    private CouponRecommendAdapter couponAdapter;
    private ShopCommodityAdapter goodsAdapter;
    private EvaluateImageAdapter shopImgAdapter;
    private ShopAdapter nearbyShopAdapter, guessLikeAdapter;
    /**
     * recommendCoupons holds at most the first two entries of allCoupons; the selected state of
     * tvCouponMore decides which list the adapter shows.
     */
    private List<CouponSummary> recommendCoupons, allCoupons;

    /**
     * Maps the scroll offset to an alpha of scrollY divided by 4, clamped to 0..255: scrollY 400
     * gives 100, and any offset from 1020 up gives a fully opaque 255.
     */
    private void updateTopBarAlpha(int scrollY) {
        int alphaValue = scrollY / 4;
        if (alphaValue > 255) {
            alphaValue = 255;
        } else if (alphaValue < 0) {
            alphaValue = 0;
        }
        // mutate() gives each view its own drawable state, so changing the alpha does not affect
        // other views that share the same background drawable.
        contentBinding.llytTopBar.getBackground().mutate().setAlpha(alphaValue);
        contentBinding.shadow.getBackground().mutate().setAlpha(alphaValue);
        contentBinding.ivBack.setImageAlpha(alphaValue);
        contentBinding.ivCollection.setImageAlpha(alphaValue);
        contentBinding.ivShare.setImageAlpha(alphaValue);
        // The title stays white and only its alpha changes, so it fades in together with the bar.
        contentBinding.tvTitle.setTextColor(Color.argb(alphaValue, 255, 255, 255));
    }

    /**
     * Sizes the banner to the screen width at a 3:2 ratio, loops every five seconds with an
     * indicator, and opens the full album when tapped.
     */
    private void initBanner(final List<String> imgList) {
        int screenWidth = AppUtils.getScreenWidth(activity);
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        bannerParams.width = screenWidth;
        // The multiplication happens before the integer division: a width of 1080 gives 2160 / 3 =
        // 720.
        bannerParams.height = screenWidth*2/3;
        contentBinding.banner.setLayoutParams(bannerParams);
        contentBinding.banner.setAdapter(new ImageBannerAdapter(imgList));
        contentBinding.banner.setLoopTime(5000);
        contentBinding.banner.setIndicator(new BannerIndicator(activity));
        // The whole image list goes to ShopAlbumActivity as JSON, whichever image was tapped; the
        // index i is not used.
        contentBinding.banner.setOnBannerListener((bannerView, i) -> {
            if (AppUtils.isClickAllowed()) {
                Intent intent = new Intent(activity, ShopAlbumActivity.class);
                intent.putExtra("album_list", JsonUtils.toJson(imgList));
                activity.startActivity(intent);
            }
        });
        contentBinding.banner.start();
    }

    /**
     * Entry point for other screens. The shop_id extra is read back in initView and becomes the
     * subject of every request.
     */
    public static void launch(Context context, String shopId) {
        Intent intent = new Intent(context, StoreDetailsActivity.class);
        intent.putExtra("shop_id", shopId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Relies on shopId having been read in initView. The location is read at each call, so a
        // refresh sends the current position.
        requestParams.put("subjectId", shopId);
        requestParams.put("sessionId", UserSession.getSessionId());
        requestParams.put("userId", UserSession.getUserId());
        requestParams.put("userLatitude", LocationManager.getInstance().getLatitude());
        requestParams.put("userLongitude", LocationManager.getInstance().getLongitude());
        // Starts the chain; each later request is sent from onSuccess.
        presenter.requestWithParams(7, requestParams);
    }

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    @Override
    protected void initListeners() {
        // Nested scrolling is turned off on the inner lists so the outer NestedScrollView scrolls
        // the whole page.
        contentBinding.recyListCoupon.setNestedScrollingEnabled(false);
        contentBinding.recyListGoods.setNestedScrollingEnabled(false);
        contentBinding.recyListShopImg.setNestedScrollingEnabled(false);
        contentBinding.recyListShop1.setNestedScrollingEnabled(false);
        contentBinding.recyListShop2.setNestedScrollingEnabled(false);
        contentBinding.smartLayout.setEnableLoadMore(false);
        // A refresh reruns initData, which overwrites the same keys in requestParams and reloads
        // every section; onFinish or onError ends the refresh animation.
        contentBinding.smartLayout.setOnRefreshListener(refreshLayout -> initData());
        contentBinding.ivBack.setOnClickListener(v -> finishSelf());
        contentBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTopBarAlpha(scrollY);
            }
        });
        contentBinding.ivShare.setOnClickListener(v -> {
            // Sharing needs the loaded detail, so a tap before request 7 succeeds does nothing.
            if (null != shopDetail) {
                ShareDialog shareDialog = ShareDialog.create(activity);
                // The mini-program path embeds shopId. The preview image is a capture of
                // ivShareImg, which shows the first shop picture when there is one.
                shareDialog.setMiniProgram(String.format("/pages/dianpuxq/dianpuxq?id=%s", shopId), shopDetail.getShopName(), shopDetail.getShopAddr(), AppUtils.captureView(contentBinding.ivShareImg));
                shareDialog.setOnPosterListener(view -> {
                    intent = new Intent(activity, ShareActivity.class);
                    intent.putExtra("shop_detail_bean", shopDetail);
                    startActivity(intent);
                });
                shareDialog.show();
            }
        });
        contentBinding.ivCollection.setOnClickListener(v -> {
            if (UserSession.checkLogin(activity)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("session_id", UserSession.getSessionId());
                // The selected state sets the direction: when the shop is collected, request 15
                // removes it by footMarkId; otherwise request 14 adds it by shopId with the two
                // type fields.
                map.put("_id", contentBinding.ivCollection.isSelected() ? footMarkId : shopId);
                if (!contentBinding.ivCollection.isSelected()) {
                    map.put("u_f_type", 1);
                    map.put("u_f_classify", 2);
                }
                presenter.requestWithParams(contentBinding.ivCollection.isSelected() ? 15 : 14, map);
            }
        });
        contentBinding.tvCouponMore.setOnClickListener(v -> {
            // Each tap switches between the full coupon list and the two recommended coupons.
            contentBinding.tvCouponMore.setSelected(!contentBinding.tvCouponMore.isSelected());
            couponAdapter.setData(contentBinding.tvCouponMore.isSelected() ? allCoupons : recommendCoupons);
        });
        // These listeners use adapters created in initView, so initView must run first.
        couponAdapter.setItemClickListener((baseAdapter, position) -> {
            CouponSummary couponSummary = baseAdapter.getItem(position);
            CouponDetailActivity.start(activity, couponSummary.getCouponId());
        });
        shopImgAdapter.setItemClickListener((baseAdapter, position) -> AppUtils.previewImages(activity, baseAdapter.getData(), position));
    }

    @Override
    public <T> void onSuccess(int type, T t) {
        switch (type) {
            case 7:
                // A successful detail load also clears any empty state left by an earlier failure,
                // and reveals the scroll view, the share icon and the collection icon.
                shopDetail = (ShopDetail)t;
                hideDataEmpty();
                setEmptyIconVisible(false);
                contentBinding.scrollView.setVisibility(View.VISIBLE);
                contentBinding.ivShare.setVisibility(View.VISIBLE);
                contentBinding.ivCollectionW.setVisibility(View.VISIBLE);
                footMarkId = shopDetail.getUserFootMarkId();
                contentBinding.tvTitle.setText(shopDetail.getShopName());
                contentBinding.ivCollection.setSelected(shopDetail.isCollection());
                contentBinding.ivCollectionW.setSelected(shopDetail.isCollection());
                // Only the first picture is used for the share preview; the banner receives the
                // whole list.
                if (null != shopDetail.getShopPics() && shopDetail.getShopPics().size() > 0) {
                    ImageLoader.display(activity, contentBinding.ivShareImg, shopDetail.getShopPics().get(0));
                }
                initBanner(shopDetail.getShopPics());
                contentBinding.tvShopName.setText(shopDetail.getShopName());
                contentBinding.tvTime.setText(TextUtils.isEmpty(shopDetail.getShopTime()) ? "" : "营业时间："+shopDetail.getShopTime());
                BaseListAdapter<ItemShopTagBinding, String> shopTagAdapter = new ShopTagAdapter();
                contentBinding.flytTag.setAdapter(shopTagAdapter);
                shopTagAdapter.setItems(shopDetail.getShopTags());
                contentBinding.tvAddress.setText("地址："+shopDetail.getShopAddr());
                contentBinding.tvNavigation.setText(String.format("导航(%s)", shopDetail.getShopDistance()));
                contentBinding.tvDesc.setText(shopDetail.getShopInfo());
                if (null != shopDetail.getCouponList() && shopDetail.getCouponList().size() > 0) {
                    contentBinding.cardviewRecommend.setVisibility(View.VISIBLE);
                    recommendCoupons = new ArrayList<>();
                    allCoupons = new ArrayList<>();
                    allCoupons.addAll(shopDetail.getCouponList());
                    // With five coupons, the recommended list gets the first two and allCoupons
                    // gets all five. With two or fewer coupons, both lists hold the same items.
                    if (shopDetail.getCouponList().size() > 2) {
                        recommendCoupons.add(shopDetail.getCouponList().get(0));
                        recommendCoupons.add(shopDetail.getCouponList().get(1));
                    } else {
                        recommendCoupons.addAll(shopDetail.getCouponList());
                    }
                    // The current toggle state is kept across refreshes, so a refresh does not
                    // reset the view to the short list.
                    couponAdapter.setData(contentBinding.tvCouponMore.isSelected() ? allCoupons : recommendCoupons);
                } else {
                    contentBinding.cardviewRecommend.setVisibility(View.GONE);
                }
                if (null != shopDetail.getShopWares() && shopDetail.getShopWares().size() > 0) {
                    contentBinding.cardviewGoods.setVisibility(View.VISIBLE);
                    goodsAdapter.setData(shopDetail.getShopWares());
                } else {
                    contentBinding.cardviewGoods.setVisibility(View.GONE);
                }
                // Whether the licence section shows depends on the qualification flag, not on
                // whether the picture list is empty.
                if (shopDetail.isShopQualifications()) {
                    contentBinding.cardviewShopImg.setVisibility(View.VISIBLE);
                    shopImgAdapter.setData(shopDetail.getShopLicensePics());
                } else {
                    contentBinding.cardviewShopImg.setVisibility(View.GONE);
                }
                //定位
                contentBinding.tvAddress.setOnClickListener(v -> {
                    NavigationDialog navigationDialog = NavigationDialog.create(activity);
                    navigationDialog.setLocation(shopDetail.getShopLatitude(), shopDetail.getShopLongitude(), shopDetail.getShopAddr());
                    navigationDialog.show();
                });
                // The address and navigation views open the same dialog with the shop's
                // coordinates. The listeners read the shopDetail field at tap time, so after a
                // refresh they use the new data.
                contentBinding.tvNavigation.setOnClickListener(v -> {
                    NavigationDialog navigationDialog = NavigationDialog.create(activity);
                    navigationDialog.setLocation(shopDetail.getShopLatitude(), shopDetail.getShopLongitude(), shopDetail.getShopAddr());
                    navigationDialog.show();
                });
                contentBinding.tvTel.setOnClickListener(v -> AppUtils.showCallDialog(activity, shopDetail.getShopPhone()));
                // Request 8 is sent only after the detail arrives, so a failed detail load stops
                // the chain.
                presenter.requestWithParams(8, requestParams);
                break;
            case 8:
                Shop nearbyShops = (Shop) t;
                // Request 9 is sent before this list is shown, so the second section loads
                // whatever this response contains.
                presenter.requestWithParams(9, requestParams);
                if (null != nearbyShops.getList() && nearbyShops.getList().size() > 0) {
                    contentBinding.cardviewShop1.setVisibility(View.VISIBLE);
                    nearbyShopAdapter.setData(nearbyShops.getList());
                } else {
                    contentBinding.cardviewShop1.setVisibility(View.GONE);
                }
                break;
            case 9:
                Shop guessLikeShops = (Shop) t;
                if (null != guessLikeShops.getList() && guessLikeShops.getList().size() > 0) {
                    contentBinding.cardviewShop2.setVisibility(View.VISIBLE);
                    guessLikeAdapter.setData(guessLikeShops.getList());
                } else {
                    contentBinding.cardviewShop2.setVisibility(View.GONE);
                }
                break;
            case 14:
                // The response is the new collection record id, kept so that the next tap can
                // remove the shop with request 15.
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
        shopId = getIntent().getStringExtra("shop_id");
        RecyclerUtils.setupLinearWithDivider(activity, contentBinding.recyListCoupon, LinearLayout.VERTICAL, R.color.colorLine);
        couponAdapter = new CouponRecommendAdapter();
        contentBinding.recyListCoupon.setAdapter(couponAdapter);
        RecyclerUtils.setupGrid(contentBinding.recyListGoods, 3);
        goodsAdapter = new ShopCommodityAdapter();
        contentBinding.recyListGoods.setAdapter(goodsAdapter);
        RecyclerUtils.setupGrid(contentBinding.recyListShopImg, 4);
        shopImgAdapter = new EvaluateImageAdapter();
        contentBinding.recyListShopImg.setAdapter(shopImgAdapter);
        RecyclerUtils.setupLinear(activity, contentBinding.recyListShop1);
        nearbyShopAdapter = new ShopAdapter();
        contentBinding.recyListShop1.setAdapter(nearbyShopAdapter);
        RecyclerUtils.setupLinear(activity, contentBinding.recyListShop2);
        guessLikeAdapter = new ShopAdapter();
        contentBinding.recyListShop2.setAdapter(guessLikeAdapter);
        // Starts the top bar fully transparent, as at a scroll offset of zero.
        updateTopBarAlpha(0);
        // The loader stays until onFinish or onError. The empty icon stays until a successful
        // detail load hides it.
        showLoading();
        setEmptyIconVisible(true);
    }

    @Override
    public void onFinish() {
        // Runs after each request in the chain, so it also ends a pull-to-refresh started through
        // initData.
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    public void onError(int type, Throwable throwable) {
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
        // Only a failed detail load replaces the page with the empty view. A failure in either
        // shop list leaves the page as it is.
        if (type == 7) {
            // The retry action shows the loader and restarts the chain from request 7.
            showDataEmpty(v -> {
                showLoading();
                initData();
            });
            contentBinding.scrollView.setVisibility(View.GONE);
            contentBinding.ivShare.setVisibility(View.GONE);
            contentBinding.ivCollectionW.setVisibility(View.GONE);
        }
    }

}
