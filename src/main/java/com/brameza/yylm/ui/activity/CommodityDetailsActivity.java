/*
 * Shows one product's detail page. initView reads the goods id and ware group from the intent and
 * stacks three section adapters (header, content pictures, description) in one delegate adapter.
 * initData sends request 40; onSuccess stores the product, fills the sections, sets the
 * stock-dependent buttons and favorite state, and reloads the cart count. The buy and add-to-cart
 * buttons open the spec dialog, whose callback either opens order confirmation or posts request
 * 41. initListeners needs moreDialog, specDialog and headerAdapter, which initView creates.
 */
package com.brameza.yylm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityCommodityDetailsBinding;
import com.brameza.yylm.model.OrderDetail;
import com.brameza.yylm.model.ProductInfo;
import com.brameza.yylm.model.WareCount;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.LayoutFactory;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.adapter.CommodityImageAdapter;
import com.brameza.yylm.adapter.CommodityTopAdapter;
import com.brameza.yylm.adapter.VlayoutDescAdapter;
import com.brameza.yylm.dialog.CommodityTypeDialog;
import com.brameza.yylm.dialog.ShareDialog;
import com.brameza.yylm.dialog.ShopMenuPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CommodityDetailsActivity extends BaseActivity<ActivityCommodityDetailsBinding> implements ResultCallback, OnRefreshListener {
    /**
     * Comes from the intent; sent as req_w_id, used in the share page link, and sent as _id when
     * adding a favorite.
     */
    private String goodsId;
    /**
     * collectionId is set from the footmark id on load and from the id returned by request 14; it
     * is sent as _id when removing a favorite. wareGroup is sent as w_group.
     */
    private String collectionId,wareGroup;
    /**
     * Stays null until request 40 succeeds, so the click handlers and the share action check it
     * before use.
     */
    private ProductInfo goods;
    /**
     * Reused by each initData call; put overwrites the same keys, so a refresh or retry sends the
     * current session and location.
     */
    private HashMap<String, Object> params = new HashMap<>();

    private ShopMenuPopup moreDialog;
    private CommodityTypeDialog specDialog;

    private DelegateAdapter adapter;
    private CommodityTopAdapter headerAdapter;
    private CommodityImageAdapter infoAdapter;
    private VlayoutDescAdapter recommendAdapter;

    /**
     * 加入购物车
     */
    private void addToCart(ProductInfo.SkuSpec sku,String message, int num) {
        // The loading text is dismissed in onFinish when the request completes.
        showLoadingWithText("正在添加购物车...");
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("req_u_id", UserSession.getUserId());
        params.put("c_i_subject_id", goods.getC_belong_to_subject());
        params.put("c_i_ware_id", sku.getWId());
        params.put("c_i_ware_stock", sku.getValue()); // 商品池
        params.put("c_i_ware_num", num);
        params.put("req_c_i_desc", message);
        // The result arrives in onSuccess case 41, which shows a message and reloads the cart
        // badge.
        presenter.requestWithParams(41, params);
    }

    /**
     * 提交订单
     */
    private void placeOrder(ProductInfo.SkuSpec sku,String message, int num) {
        // Builds the order locally with no network call and hands it to the confirmation page; the
        // order always holds exactly one item, the chosen sku.
        OrderDetail submitOrder = new OrderDetail();
        submitOrder.setSession_id(UserSession.getSessionId());
        submitOrder.setO_buy_user(UserSession.getUserId());// 用户ID
        submitOrder.setO_price(goods.getW_price()); // 设置总价
        submitOrder.setO_real_price(sku.getPrice()); // 设置最终支付金额
        submitOrder.setO_sell_subject(goods.getC_belong_to_subject()); // 店铺ID
        submitOrder.setS_name(goods.getS_name());
        submitOrder.setS_pics(goods.getS_pic());
        OrderDetail.OrderItem item = new OrderDetail.OrderItem();
        item.setO_i_ware_id(sku.getWId());
        item.setO_i_ware_num(num);
        item.setW_price(sku.getYprice()); // 原价
        // The discount price is stored as text by concatenating it with an empty string.
        item.setW_discount_price(sku.getPrice()+"");// 优惠价
        item.setName(goods.getW_name()); // 商品名称
        item.setW_stock(goods.getW_stock()); // 库存
        // The first large picture becomes the item image; if the list is null or empty the url
        // stays unset.
        if (goods.getW_max_pics() != null && goods.getW_max_pics().size() > 0) {
            item.setUrl(goods.getW_max_pics().get(0));
        }
        item.setC_desc(message);
        // 创建商品列表
        List<OrderDetail.OrderItem> itemsList = new ArrayList<>();

        itemsList.add(item);

        // 设置到订单商品列表
        submitOrder.setItemsList(itemsList);
        // 跳转到确认订单页面
        intent = new Intent(activity, PlaceOrderActivity.class);
        intent.putExtra("sub_order", submitOrder);
        startActivity(intent);
    }

    /**
     * 加载购物车数量
     */
    private void loadCartCount() {
        // Logged-out users send no request, so tvCartNum keeps whatever text it already had.
        if (UserSession.isLoggedIn()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("session_id", UserSession.getSessionId());
            params.put("c_belong_to", UserSession.getUserId());
            presenter.requestWithParams(51, params);
        }
    }

    private void updateTitleAlpha(int scrollY) {
        // Scroll offset divided by 4 and clamped to 0..255; for example 400 px gives alpha 100,
        // and the bar is fully opaque from 1020 px on.
        int alpha = scrollY / 4;
        if (alpha > 255) alpha = 255;
        else if (alpha < 0) alpha = 0;

        // mutate() gives these views their own drawable state, so changing the alpha does not
        // change other users of the same background resource.
        binding.llytTopBar.getBackground().mutate().setAlpha(alpha);
        binding.shadow.getBackground().mutate().setAlpha(alpha);
        binding.ivBack.setImageAlpha(alpha);
        binding.ivCollection.setImageAlpha(alpha);
        binding.ivShare.setImageAlpha(alpha);
        binding.ivMore.setImageAlpha(alpha);

        // The title stays white, and only its opacity follows the scroll.
        binding.tvTitle.setTextColor(Color.argb(alpha,255,255,255));
    }

    /**
     * The extra keys written here are the ones initView reads.
     */
    public static void start(Context context, String goodId, String wareGroup) {
        Intent intent = new Intent(context, CommodityDetailsActivity.class);
        intent.putExtra("goods_id", goodId);
        intent.putExtra("ware_group", wareGroup);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Also used by pull-to-refresh and by the error retry, so it must be able to run
        // repeatedly.
        params.put("req_w_id", goodsId);
        params.put("w_group", wareGroup);
        params.put("session_id", UserSession.getSessionId());
        params.put("u_id", UserSession.getUserId());
        params.put("u_latitude", LocationManager.getInstance().getLatitude());
        params.put("u_longitude", LocationManager.getInstance().getLongitude());
        presenter.requestWithParams(40, params);
    }

    @Override
    protected BaseRequest createPresenter() {
        // The activity is the callback, so results come back to onSuccess, onError and onFinish,
        // keyed by request id.
        return ApiRequest.create(activity,this);
    }

    @Override
    protected void initListeners() {
        // Share does nothing until the product has loaded; the captured image is ivShareImg, which
        // onSuccess fills with the first picture.
        moreDialog.setShare((v) -> {
            if(goods!=null){
                ShareDialog dialog = ShareDialog.create(activity)
                        .setWebpage("https://www.shop.example/#/fenxiangsj?req_w_id="+goodsId,goods.getW_name(),goods.getC_desc(), AppUtils.captureView(binding.ivShareImg));
                // The poster option passes the whole product to ShareActivity.
                dialog.setOnPosterListener((v2) -> {
                    intent = new Intent(activity, ShareActivity.class);
                    intent.putExtra("shop_goods_bean", goods);
                    startActivity(intent);
                });
                dialog.show();
            }
        });

        binding.recyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // RecyclerView reports only deltas here, so the offset is rebuilt by summing dy since
            // the listener was added.
            int  scrollY = 0;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollY += dy;
                updateTitleAlpha(scrollY);
            }
        });

        binding.ivMore.setOnClickListener((v) -> moreDialog.show());

        binding.ivBack.setOnClickListener((v) -> finishSelf());

        binding.smartLayout.setOnRefreshListener(this);
        binding.smartLayout.setEnableLoadMore(false);

        // All these views go through onClick, which dispatches on the view id.
        binding.tvMsg.setOnClickListener((v) -> onClick(v));
        binding.tvCard.setOnClickListener((v) -> onClick(v));
        binding.tvAddCard.setOnClickListener((v) -> onClick(v));
        binding.llytBuy.setOnClickListener((v) -> onClick(v));

        headerAdapter.setListener((v) -> onClick(v));
        binding.ivCollection.setOnClickListener((v) -> onClick(v));

        // type says which button opened the dialog (1 buy, 2 add to cart, 3 display only); value
        // is passed on as the quantity.
        specDialog.setOnSpecSelectListener((type, specName, msg, value) -> {
            // 更新规格参数显示
            ProductInfo.SkuSpec sku = null;
            // The loop keeps only the last element of the map's values, so sku is the final entry
            // iterated, or null when the map is empty.
            for (Iterator<ProductInfo.SkuSpec> it = specName.values().iterator(); it.hasNext();){
                 sku = it.next();
            }
            if(sku!=null){
                headerAdapter.showPrices(sku.getPrice(),sku.getYprice(),sku.getValue());
            }
            headerAdapter.showAttribute(msg,value);
            // Prices and attributes update for every type, but navigation or a cart request
            // happens only for types 1 and 2 with a sku, and only when checkLogin returns true.
            if(sku!=null && type < 3 && UserSession.checkLogin(activity)){
                if(type==1){
                    placeOrder(sku,msg,value);
                }else if(type==2){
                    addToCart(sku,msg,value);
                }
            }
        });
    }

    private void onClick(View v){
        switch (v.getId()){
            case R.id.tv_msg:
                if(goods!=null){
                    AppUtils.showCallDialog(activity,goods.getS_phone());
                }
                break;
            case R.id.tv_card:
                if(UserSession.checkLogin(activity)){
                    // Returning from the cart page with RESULT_OK reloads the badge in
                    // onActivityResult.
                    startPageForResult(ECartActivity.class,10006);
                }
                break;
            case R.id.tv_add_card:
                if(goods!=null && goods.getBiz_ext_items()!=null && goods.getBiz_ext_items().size()>0){
                    // Stock at or below zero blocks the dialog unless it equals -2; stock 0
                    // returns here, while -2 and 5 continue. This matches the rule onSuccess uses
                    // to grey the buttons.
                    if (goods.getW_stock()<=0 && goods.getW_stock()!=-2){
                        return;
                    }
                    specDialog.setType(2);
                    specDialog.show();
                }else{
                    // Without a spec list the dialog cannot offer a sku, so only a message is
                    // shown.
                    logMessage("商品信息异常");
                }
                break;
            case R.id.llyt_buy:
                if(goods!=null && goods.getBiz_ext_items()!=null && goods.getBiz_ext_items().size()>0){
                    if (goods.getW_stock()<=0 && goods.getW_stock()!=-2){
                        return;
                    }
                    specDialog.setType(1);
                    specDialog.show();
                }else{
                    logMessage("商品信息异常");
                }
                break;
            case R.id.tvContact:
                if(goods!=null && goods.getBiz_ext_items()!=null && goods.getBiz_ext_items().size()>0){
                    specDialog.setType(3);
                    specDialog.show();
                }else{
                    logMessage("商品信息异常");
                }
                break;
            // 收藏
            case R.id.iv_collection:
                if(goods!=null && UserSession.checkLogin(activity)){
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("session_id",UserSession.getSessionId());
                    params.put("s_id", goods.getC_belong_to_subject());
                    // The selected icon means the product is already a favorite: selected sends
                    // collectionId with request 15 to remove it, and unselected sends goodsId plus
                    // type and classify with request 14 to add it.
                    params.put("_id", binding.ivCollection.isSelected() ? collectionId : goodsId);
                    if (!binding.ivCollection.isSelected()){
                        params.put("u_f_type", 1);
                        params.put("u_f_classify", 1);
                    }
                    presenter.requestWithParams(binding.ivCollection.isSelected() ?
                            15 : 14, params);
                }
                break;
        }
    }

    @Override
    public <T> void onSuccess(int useId, T data) {
        switch (useId){
            // 商品详情
            case 40:
                // The cart count request goes out on every successful detail load, including
                // refreshes.
                loadCartCount();
                goods = (ProductInfo) data;

                // The same out-of-stock test drives the stock notice and the grey backgrounds of
                // both purchase buttons.
                binding.tvStock.setVisibility((goods.getW_stock()<=0) && goods.getW_stock()!=-2 ? View.VISIBLE : View.GONE);
                binding.tvAddCard.setBackgroundResource((goods.getW_stock()<=0) && goods.getW_stock()!=-2 ? R.drawable.shape_gray_bg10:R.drawable.shape_yellow_bg10);
                binding.llytBuy.setBackgroundResource((goods.getW_stock()<=0) && goods.getW_stock()!=-2 ? R.drawable.shape_gray_bg10:R.drawable.shape_red_bg10);

                if(goods.getW_max_pics()!=null && goods.getW_max_pics().size() > 0){
                    ImageLoader.loadImage(activity,binding.ivShareImg,goods.getW_max_pics().get(0));
                }
                hideDataEmpty();
                binding.ivCollectionW.setVisibility(View.VISIBLE);
                binding.llytBottomView.setVisibility(View.VISIBLE);

                // Keeping the footmark id lets an already-favorited product be removed without
                // adding it first.
                collectionId = goods.getFootmark_id();
                // The dialog gets the product here, before the user can open it from the buy or
                // add-to-cart button.
                specDialog.setGoods(goods);
                binding.tvTitle.setText(goods.getW_name());
                binding.ivCollection.setSelected(goods.isFavorites());
                binding.ivCollectionW.setSelected(goods.isFavorites());

                headerAdapter.replaceWithItem(goods);

                // Null content pictures leave the image section with its previous data.
                if(goods.getW_content_pics()!=null){
                    infoAdapter.setData(goods.getW_content_pics());
                }
                recommendAdapter.replaceWithItem(goods.getW_product_description());
                break;
            case 14: // 收藏成功，更新状态
                // Request 14 returns the new favorite's id, which a later removal sends.
                collectionId = (String) data;
                binding.ivCollection.setSelected(true);
                binding.ivCollectionW.setSelected(true);
                logMessage("已收藏");
                break;
            case 15: // 取消收藏
                binding.ivCollection.setSelected(false);
                binding.ivCollectionW.setSelected(false);
                logMessage("取消收藏");
                break;
            case 41:
                logMessage("添加成功");
                loadCartCount();
                break;
            case 51:
                WareCount wareCount = (WareCount) data;
                // Shows the returned count on the cart badge.
                binding.tvCartNum.setText(String.valueOf(wareCount.getW_number()));
                break;
        }
    }

    @Override
    public void onError(int useId, Throwable ex) {
        // Any failed request ends the refresh as failed; only a failed detail load replaces the
        // page with the empty view.
        showLoadResult(false);
        binding.smartLayout.finishRefresh(false);
        if(useId==40){
            // Retry shows the loading state again and re-sends the detail request.
            showDataEmpty((v) -> {
                showLoading();
                initData();
            });
            binding.ivShareW.setVisibility(View.GONE);
            binding.ivCollectionW.setVisibility(View.GONE);
            // With no product loaded, the favorite, share and bottom purchase controls are hidden.
            binding.llytBottomView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // Either extra is null if the caller did not supply it.
        goodsId = getIntent().getStringExtra("goods_id");
        wareGroup = getIntent().getStringExtra("ware_group");
        moreDialog = new ShopMenuPopup(activity,binding.ivMore);

        // Sections appear in the order they are added: header, content pictures, description.
        adapter = LayoutFactory.createDelegateAdapter(activity,binding.recyList);
        LayoutFactory.createRecycledViewPool(binding.recyList);

        specDialog = CommodityTypeDialog.newInstance(activity);

        headerAdapter = new CommodityTopAdapter();
        adapter.addAdapter(headerAdapter);
        infoAdapter = new CommodityImageAdapter();
        adapter.addAdapter(infoAdapter);
        recommendAdapter = new VlayoutDescAdapter();
        adapter.addAdapter(recommendAdapter);
        // The top bar starts fully transparent to match scroll offset 0.
        updateTitleAlpha(0);

        // Stays visible until the first response reaches onFinish or onError.
        showLoading();
    }

    @Override
    public void onFinish() {
        // Clears the loading shown by initView, addToCart or the retry, and stops the
        // pull-to-refresh spinner.
        dismissLoading();
        binding.smartLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the cart page (request 10006) refreshes the badge.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 10006:
                    loadCartCount();
                    break;
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh re-sends the detail request; its success path also reloads the cart
        // count.
        initData();
    }
}
