/*
 * Shows one coupon's detail page. The launch intent carries the coupon id, initView builds the
 * image and recommendation lists and shows a loading state, and initData sends request 78 with the
 * session and coupon id. onSuccess stores couponInfo and fills every section of the page from the
 * reply. The share, navigation, phone, shop and buy handlers all read couponInfo and return or do
 * nothing until it has been set. Scrolling fades the top bar in, pull-to-refresh or the error
 * page's retry resend the same request, and buying builds a one-item order for the order page.
 */
package com.brameza.yylm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityCouponDetailBinding;
import com.brameza.yylm.model.CouponDetail;
import com.brameza.yylm.model.CouponDetail.CouponInfo;
import com.brameza.yylm.model.CouponSummary;
import com.brameza.yylm.model.OrderDetail;
import com.brameza.yylm.model.OrderDetail.OrderItem;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.DetailBannerAdapter;
import com.brameza.yylm.adapter.CommodityImageAdapter;
import com.brameza.yylm.adapter.CouponRecommendAdapter;
import com.brameza.yylm.dialog.NavigationDialog;
import com.brameza.yylm.dialog.ShareDialog;
import com.brameza.yylm.dialog.ShopMenuPopup;
import com.brameza.yylm.widget.BannerIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 优惠券详情
 *
 */
public class CouponDetailActivity extends BaseActivity<ActivityCouponDetailBinding> implements ResultCallback {

    // 优惠券id
    private String couponId;
    // 优惠券
    private CouponInfo couponInfo;
    // 图片适配器
    private CommodityImageAdapter descImageAdapter;
    /**
     * Holds the images of the coupon detail section in recyListImg2, while descImageAdapter holds
     * the description section's images in recyListImg1.
     */
    private CommodityImageAdapter detailImageAdapter;
    // 推荐优惠券列表
    private CouponRecommendAdapter recommendAdapter;
    // 更多菜单
    private ShopMenuPopup morePopupMenu;

    // 打开当前页面
    public static void start(Context context, String couponId) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        // initView reads the id back under this same "coupon_id" key, so the two strings must
        // match.
        intent.putExtra("coupon_id", couponId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // 获取优惠券id
        couponId = getIntent().getStringExtra("coupon_id");
        // The popup is anchored to the more icon, whose click listener shows it.
        morePopupMenu = new ShopMenuPopup(activity, contentBinding.ivMore);
        // 初始化图片布局
        RecyclerUtils.setLinearLayout(activity, contentBinding.recyListImg1);
        descImageAdapter = new CommodityImageAdapter();
        contentBinding.recyListImg1.setAdapter(descImageAdapter);
        RecyclerUtils.setLinearLayout(activity, contentBinding.recyListImg2);
        detailImageAdapter = new CommodityImageAdapter();
        contentBinding.recyListImg2.setAdapter(detailImageAdapter);
        // 初始化推荐优惠券列表
        RecyclerUtils.setLinearLayoutWithDivider(activity, contentBinding.recyList, 1, R.color.divider_light);
        recommendAdapter = new CouponRecommendAdapter();
        contentBinding.recyList.setAdapter(recommendAdapter);
        // 初始化页面
        updateTitleAlpha(0);
        showLoading();
        setEmptyIconVisible(true);
        contentBinding.ivCollection.setVisibility(View.GONE);
        contentBinding.ivCollectionW.setVisibility(View.GONE);
    }

    @Override
    protected BaseRequest createPresenter() {
        // The activity itself is passed as the ResultCallback, so replies arrive in onSuccess,
        // onError and onFinish below.
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId", UserSession.getSessionId());
        params.put("couponId", couponId);
        // Request code 78 is the value onSuccess and onError match to route this reply;
        // pull-to-refresh and the error page's retry call this same method again.
        presenter.requestWithParams(78, params);
    }

    @Override
    protected void initListeners() {
        // Nested scrolling is turned off on the three lists so that scrolling is handed to the
        // outer NestedScrollView, whose listener drives the title fade.
        contentBinding.recyListImg1.setNestedScrollingEnabled(false);
        contentBinding.recyListImg2.setNestedScrollingEnabled(false);
        contentBinding.recyList.setNestedScrollingEnabled(false);
        // Only refresh is used on this page; it has no further pages to load.
        contentBinding.smartLayout.setEnableLoadMore(false);

        // 分享
        contentBinding.ivShare.setOnClickListener(view->{
            // Sharing needs couponInfo for the title and validity text, so taps before the first
            // successful load are ignored.
            if(couponInfo == null) {
                return;
            }
            ShareDialog shareDialog = ShareDialog.create(activity);
            // The path carries the coupon id and the current user's id as query values; for
            // example, coupon 12 and user 34 give "/pages/yhjxq/yhjxq?id=12&fenid=34".
            String path = String.format("/pages/yhjxq/yhjxq?id=%s&fenid=%s", couponId, UserSession.getUserId());
            shareDialog.setMiniProgram(path, couponInfo.getCouponName(), couponInfo.getCouponValidTime(),
                    AppUtils.captureView(contentBinding.ivShareImg));
            shareDialog.show();
        });
        // 菜单
        contentBinding.ivMore.setOnClickListener(view->{
            morePopupMenu.show();
        });
        contentBinding.ivBack.setOnClickListener(view->{
            finishSelf();
        });
        contentBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                CouponDetailActivity.this.updateTitleAlpha(scrollY);
            }
        });
        contentBinding.smartLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh resends the same detail request; onFinish or onError then ends the refresh
            // animation.
            initData();
        });
        contentBinding.tvNavigation.setOnClickListener(view->{
            if(couponInfo == null) {
                return;
            }
            NavigationDialog navDialog = NavigationDialog.create(activity);
            // The dialog receives the shop's latitude, longitude and address in that order.
            navDialog.setLocation(couponInfo.getShopLatitude(), couponInfo.getShopLongitude(),
                couponInfo.getShopAddress());
            navDialog.show();
        });
        contentBinding.tvShopTel.setOnClickListener(view->{
            if(couponInfo == null) {
                return;
            }
            AppUtils.showCallDialog(activity, couponInfo.getShopPhone());
        });
        contentBinding.tvShop.setOnClickListener(view->{
            goToShop();
        });
        contentBinding.rlytShop.setOnClickListener(view->{
            goToShop();
        });
        recommendAdapter.setItemClickListener((adapter, position) -> {
            CouponSummary recommend = adapter.getItem(position);
            // Opens a new detail page on top of this one for the tapped recommendation instead of
            // reloading this page.
            CouponDetailActivity.start(activity, recommend.getCouponId());
        });
        contentBinding.tvBuy.setOnClickListener(view->{
            // The login check runs only once couponInfo is set; when checkLogin returns false the
            // purchase stops here.
            if(couponInfo == null || !UserSession.checkLogin(activity)) {
                return;
            }
            buyNow();
        });
    }

    // 进入商家主页
    private void goToShop() {
        if(couponInfo != null) {
            StoreDetailsActivity.launch(activity, couponInfo.getShopId());
        }
    }

    // 更新标题透明度
    private void updateTitleAlpha(int scrollY) {
        // Alpha grows by 1 for every 4 pixels scrolled and is clamped to 0–255: scrollY 400 gives
        // 100, and scrollY 1200 gives 300, which becomes 255.
        int alpha = scrollY / 4;
        if(alpha > 255) {
            alpha = 255;
        } else if(alpha < 0) {
            alpha = 0;
        }
        // 设置透明度
        contentBinding.llytTopBar.getBackground().mutate().setAlpha(alpha);
        contentBinding.shadow.getBackground().mutate().setAlpha(alpha);
        contentBinding.ivBack.setImageAlpha(alpha);
        contentBinding.ivCollection.setImageAlpha(alpha);
        contentBinding.ivShare.setImageAlpha(alpha);
        contentBinding.ivMore.setImageAlpha(alpha);
        // The title colour stays white; only its alpha follows the scroll.
        contentBinding.tvTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
    }

    // 初始化Banner
    private void initBanner(List<String> images) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        int screenWidth = AppUtils.getScreenWidth(activity);
        params.width = screenWidth;
        // The banner fills the screen width with a 3:2 ratio; for example, a screen 1080 pixels
        // wide gives a banner of 1080 by 720.
        params.height = screenWidth * 2 / 3;
        contentBinding.banner.setLayoutParams(params);
        contentBinding.banner.setAdapter(new DetailBannerAdapter(images));
        // Banner pages advance every 5000 ms.
        contentBinding.banner.setLoopTime(5000L);
        contentBinding.banner.setIndicator(new BannerIndicator(activity));
        contentBinding.banner.setOnBannerListener((data, position) ->
                AppUtils.previewImages(activity, images, position));
        contentBinding.banner.start();
    }

    // 立即购买
    private void buyNow() {
        OrderDetail mOrder = new OrderDetail();
        mOrder.setSession_id(UserSession.getSessionId());
        mOrder.setO_buy_user(UserSession.getUserId());
        // Both price strings must parse as doubles, because Double.parseDouble throws
        // NumberFormatException on text that is not a number.
        mOrder.setO_price(Double.parseDouble(couponInfo.getCouponPrice()));
        mOrder.setO_real_price(Double.parseDouble(couponInfo.getCouponDiscountPrice()));
        mOrder.setO_sell_subject(couponInfo.getShopId());
        mOrder.setS_name(couponInfo.getShopName());
        mOrder.setS_pics(couponInfo.getShopImage());
        OrderItem mItem = new OrderItem();
        mItem.setO_i_ware_id(couponInfo.getCouponId());
        // Buying from this page always orders exactly one coupon.
        mItem.setO_i_ware_num(1);
        mItem.setW_stock(couponInfo.getCouponStock());
        mItem.setW_price(Double.parseDouble(couponInfo.getCouponPrice()));
        mItem.setW_discount_price(couponInfo.getCouponDiscountPrice());
        mItem.setName(couponInfo.getCouponName());
        // The order thumbnail is the first coupon image, when the coupon has one.
        if(couponInfo.getCouponImages() != null && couponInfo.getCouponImages().size() > 0) {
            mItem.setUrl(couponInfo.getCouponImages().get(0));
        }
        mItem.setC_desc("有效期：" + couponInfo.getCouponValidTime());
        List<OrderItem> mItemsList = new ArrayList<>();
        mItemsList.add(mItem);
        mOrder.setItemsList(mItemsList);
        intent = new Intent(activity, PlaceOrderActivity.class);
        // The order page receives sub_type 1 together with the one-item order built above.
        intent.putExtra("sub_type", 1);
        intent.putExtra("sub_order", mOrder);
        startActivity(intent);
    }

    @Override
    public <T> void onSuccess(int method, T data) {
        if(method == 78) {
            // The cast relies on request 78 always replying with a CouponDetail.
            CouponDetail detail = (CouponDetail) data;
            // Clears any error page left by an earlier failed load before the content is filled.
            hideDataEmpty();
            // 基本信息
            couponInfo = detail.getCouponInfo();
            initBanner(couponInfo.getCouponImages());
            // A stock of zero or less marks the coupon as sold out, except for the value -2. For
            // example, a stock of 0 shows the notice, while -2 and 5 do not.
            contentBinding.tvStock.setVisibility(couponInfo.getCouponStock() <= 0 &&
                    couponInfo.getCouponStock() != -2 ? View.VISIBLE : View.GONE);
            // The same sold-out test chooses between the disabled and active button backgrounds.
            contentBinding.tvBuy.setBackgroundResource(couponInfo.getCouponStock() <= 0 &&
                    couponInfo.getCouponStock() != -2 ? R.drawable.btn_bg_disabled :
                    R.drawable.btn_bg_active);
            // Only the first image feeds the share capture; when there are no images, ivShareImg
            // keeps its previous content.
            if(couponInfo.getCouponImages() != null && couponInfo.getCouponImages().size() > 0) {
                ImageLoader.loadImage(activity, contentBinding.ivShareImg,
                        couponInfo.getCouponImages().get(0));
            }
            contentBinding.tvTitle.setText(couponInfo.getCouponName());
            contentBinding.ivCollection.setSelected(detail.isWhetherFavorite());
            contentBinding.ivCollectionW.setSelected(detail.isWhetherFavorite());
            contentBinding.tvCouponName.setText(couponInfo.getCouponName());
            contentBinding.tvRealPrice.setText("¥ " + couponInfo.getCouponDiscountPrice());
            contentBinding.tvPrice.setText(AppUtils.strikeThrough("¥ " + couponInfo.getCouponPrice()));
            contentBinding.tvTime.setText(couponInfo.getCouponValidTime());
            contentBinding.tvNum.setText("销量 " + couponInfo.getCouponSalesVolume());
            // 商家信息
            ImageLoader.loadImage(activity, contentBinding.ivShopImg, couponInfo.getShopImage());
            contentBinding.tvShopName.setText(couponInfo.getShopName());
            contentBinding.tvShopTime.setText("营业时间：" + couponInfo.getShopDoBusinessTime());
            contentBinding.tvShopAddr.setText("地址：" + couponInfo.getShopAddress());
            // 优惠券描述
            descImageAdapter.setData(couponInfo.getCouponDescImages());
            contentBinding.tvCouponDesc.setText(couponInfo.getCouponExplain());
            // 优惠券详情
            detailImageAdapter.setData(couponInfo.getCouponDetailImages());
            contentBinding.tvCouponHint.setText(couponInfo.getCouponDetailInfo());
            // 优惠券推荐
            if(detail.getCouponRecommendList() != null && detail.getCouponRecommendList().size() > 0) {
                contentBinding.cardviewRecommend.setVisibility(View.VISIBLE);
                recommendAdapter.setData(detail.getCouponRecommendList());
            } else {
                contentBinding.cardviewRecommend.setVisibility(View.GONE);
            }
            // 购买信息
            contentBinding.tvCouponPrice.setText(couponInfo.getCouponDiscountPrice());
            contentBinding.tvCouponOldPrice.setText(AppUtils.strikeThrough("¥ " + couponInfo.getCouponPrice()));
            // The content, bottom bar and share icon are shown only after every view is filled,
            // and the empty icon set in initView is hidden last.
            contentBinding.scrollView.setVisibility(View.VISIBLE);
            contentBinding.llytBottomView.setVisibility(View.VISIBLE);
            contentBinding.ivShare.setVisibility(View.VISIBLE);
            setEmptyIconVisible(false);
        }
    }

    @Override
    public void onError(int method, Throwable e) {
        // Any failed request ends the loading state and the refresh, but only request 78 switches
        // the page to the error view.
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
        if(method == 78) {
            // The retry action shows the loading state again and resends the detail request.
            showDataEmpty(mView -> {
                showLoading();
                initData();
            });
            contentBinding.scrollView.setVisibility(View.GONE);
            contentBinding.ivCollectionW.setVisibility(View.GONE);
            contentBinding.ivShare.setVisibility(View.GONE);
            contentBinding.llytBottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }
}
