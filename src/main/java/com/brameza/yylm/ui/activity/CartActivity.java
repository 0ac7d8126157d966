/*
 * Shows the signed-in user's shopping cart and keeps the price of the selected items up to date.
 * Every resume fetches the cart with request 35. Each reply re-prices through request 36, which
 * rebuilds subOrder for PlaceOrderActivity. The adapter reports selection changes, quantity edits
 * and single-row deletes back through the listener methods. Quantity edits go out as request 37
 * and deletes as request 38, and each success handler patches the local cartData and then
 * re-prices. Requests 36 to 38 all read cartData, so they depend on a request-35 reply having
 * arrived first.
 */
package com.brameza.yylm.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.brameza.yylm.R;
import com.brameza.yylm.adapter.ShopCartAdapter;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.databinding.ActivityCartBinding;
import com.brameza.yylm.dialog.PublicDialog;
import com.brameza.yylm.model.Cart;
import com.brameza.yylm.model.OrderDetail;
import com.brameza.yylm.model.OrderSummary;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.LogUtils;
import com.brameza.yylm.util.RecyclerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CartActivity extends BaseActivity<ActivityCartBinding> implements ResultCallback, OnRefreshLoadMoreListener, ShopCartAdapter.CartListener {

    private ShopCartAdapter cartAdapter;
    /**
     * Sent as pageIndex. onRefresh resets it to 1 and onLoadMore increments it, but load-more is
     * switched off in initListeners, so in practice only onRefresh changes it.
     */
    private int page = 1;
    /**
     * The last cart from request 35, which the request-37 and request-38 handlers then edit in
     * place. It is null until the first reply, which is why every click branch checks it first.
     */
    private Cart cartData;
    /**
     * Turned on and off by the top-bar right text. While it is true, tv_next deletes the selected
     * rows instead of opening checkout.
     */
    private boolean editMode = false;
    /**
     * The next three fields are written by onNumberChanged so the request-37 handler knows which
     * row and input box to update. Each new edit overwrites them.
     */
    private EditText quantityInput;
    private int quantity;
    private Cart.CartItem editingItem;
    /**
     * Rebuilt from the selected rows by calculatePrice. Its price fields are filled in by the
     * request-36 reply, and tv_next passes it to PlaceOrderActivity.
     */
    private OrderDetail subOrder;
    /**
     * The latest request-36 reply. It is null until the first pricing, so the label code falls
     * back to a count of 0.
     */
    private OrderSummary summary;

    /**
     * Filled on each tv_next tap. The request-38 handler reads it again to know which rows to drop
     * after a batch delete.
     */
    private List<String> selectedIds;
    /**
     * Null means the pending delete is a batch built from selectedIds. Non-null means a single row
     * chosen through onDelete.
     */
    private Cart.CartItem deletingItem;
    /**
     * One throttled listener is shared by tv_next, the top-bar right text and tv_select_all, so it
     * branches on the view id.
     */
    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        public void onThrottledClick(View v) {
            switch (v.getId()) {
                case R.id.tv_next:
                    // 结算
                    if (cartData == null || cartData.getInfo() == null) {
                        logMessage("购物车是空的哦");
                        return;
                    }
                    // Collects the id of every selected row across all shops. For example, two
                    // shops with one ticked item each give a list of two ids.
                    selectedIds = new ArrayList<>();
                    for (Cart.CartShop cartShop : cartData.getInfo()) {
                        for (Cart.CartItem shopItem : cartShop.getShop()) {
                            if (shopItem.isSelect()) {
                                selectedIds.add(shopItem.getC_i_id());
                            }
                        }
                    }
                    if (selectedIds.size() == 0) {
                        logMessage("你还没有选择商品哦");
                        return;
                    }
                    if (editMode) {
                        // 删除操作
                        PublicDialog publicDialog = PublicDialog.create(activity);
                        publicDialog.setMessage("确定要删除选中的商品吗？");
                        publicDialog.setHighlightSure("确定删除", dialog -> {
                            // Clearing it makes the request-38 handler match rows against
                            // selectedIds rather than a single item.
                            deletingItem = null;
                            deleteItems(selectedIds);
                        });
                        publicDialog.show();
                    } else {
                        intent = new Intent(activity, PlaceOrderActivity.class);
                        // Passes subOrder as last priced by a request-36 reply.
                        intent.putExtra("sub_order", subOrder);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_right:
                    if (cartData == null || cartData.getInfo() == null) {
                        logMessage("购物车是空的哦");
                        return;
                    }
                    editMode = !editMode;
                    // Switching mode clears every selection, so items ticked for checkout are not
                    // carried into delete mode or back.
                    cartAdapter.setAllSelected(false);
                    binding.tvSelectAll.setSelected(false);
                    baseBinding.tvRight.setText(editMode ? "完成" : "编辑");
                    binding.tvSelectAll.setVisibility(editMode ? View.VISIBLE : View.GONE);
                    // INVISIBLE rather than GONE keeps the price block's space, so the bottom bar
                    // layout does not shift.
                    binding.llytPrice.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
                    binding.tvNext.setText(editMode ? "删除" : String.format("去结算(%s)", summary == null ? 0 : summary.getW_all_num()));
                    break;
                case R.id.tv_select_all:
                    if (cartData == null || cartData.getInfo() == null) {
                        logMessage("购物车是空的哦");
                        return;
                    }
                    // A second guard on top of the listener's throttling. The toggle is skipped
                    // when AppUtils refuses the click.
                    if (!AppUtils.isClickAllowed()) {
                        return;
                    }
                    binding.tvSelectAll.setSelected(!binding.tvSelectAll.isSelected());
                    cartAdapter.setAllSelected(binding.tvSelectAll.isSelected());
                    break;
            }
        }
    };

    /**
     * Sets the select-all box to checked only when every item in every shop is selected, stopping
     * at the first unselected one. An empty cart leaves it checked. It needs cartData to be
     * non-null and runs at the start of each calculatePrice.
     */
    private void updateSelectAllState() {
        boolean allSelected = true;
        for (Cart.CartShop cartShop : cartData.getInfo()) {
            for (Cart.CartItem shopItem : cartShop.getShop()) {
                if (!shopItem.isSelect()) {
                    allSelected = false;
                    break;
                }
            }
            if (!allSelected) break;
        }
        binding.tvSelectAll.setSelected(allSelected);
    }

    /**
     * Sends request 38 with the list of row ids and the cart id. The reply is handled by the
     * case-38 branch of onSuccess, which uses deletingItem to decide which rows to remove.
     */
    private void deleteItems(List<String> selectedIds) {
        showLoadingWithText("正在删除...");
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());//会话id
        params.put("req_c_i_idss", selectedIds);//购物车商品id列表
        params.put("req_c_id", cartData.getCart_id());//购物车id
        presenter.requestWithParams(38, params);
    }

    /**
     * Called by the adapter for a single-row delete. Unlike the batch path, no confirmation dialog
     * is shown here.
     */
    @Override
    public void onDelete(Cart.CartItem item) {
        // Remembered so the request-38 handler knows which single row to remove.
        deletingItem = item;
        List<String> selectIds = new ArrayList<>();
        selectIds.add(item.getC_i_id());
        deleteItems(selectIds);
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("购物车");
        setLineVisible(true);
        RecyclerUtils.initList(activity, binding.recyList);
        cartAdapter = new ShopCartAdapter();
        binding.recyList.setAdapter(cartAdapter);
        // The loader stays up until the first reply. The cart itself is requested from onResume,
        // not from here.
        showLoading();
    }

    @Override
    protected void initListeners() {
        binding.smartLayout.setOnRefreshLoadMoreListener(this);
        // With load-more off, the list only ever shows the page named by page, normally 1.
        binding.smartLayout.setEnableLoadMore(false);
        setEmptyIconVisible(true);
        setRightText("编辑", clickListener);
        binding.tvNext.setOnClickListener(clickListener);
        binding.tvSelectAll.setOnClickListener(clickListener);
        cartAdapter.setCartListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    /**
     * Asks for the current page of the user's cart, 20 rows per page, as request 35.
     */
    private void loadCart() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", page);//页码
        params.put("pageSize", 20);//每页数量
        params.put("c_belong_to", UserSession.getUserId());//用户id
        params.put("session_id", UserSession.getSessionId());//会话id
        presenter.requestWithParams(35, params);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadCart();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadCart();
    }


    /**
     * Sends the selected rows to request 36 with the cart's c_version, and builds subOrder in
     * parallel from the same rows. An empty selection still sends an empty item list, so the
     * totals are refreshed.
     */
    private void calculatePrice() {
        updateSelectAllState();
        showLoadingWithText("正在计价...");
        LogUtils.debug("suborder-1->" + JsonUtils.toJson(cartData));
        subOrder = new OrderDetail();
        subOrder.setSession_id(UserSession.getSessionId());
        subOrder.setO_buy_user(UserSession.getUserId());
        subOrder.setCart_id(cartData.getCart_id());
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());//会话id
        params.put("req_c_id", cartData.getCart_id());//购物车id
        params.put("c_version", cartData.getC_version());//购物车版本
        List<Map<String, Object>> items = new ArrayList<>();
        List<OrderDetail.OrderItem> orderItemList = new ArrayList<>();
        for (Cart.CartShop cartShop : cartData.getInfo()) {
            for (Cart.CartItem cartItem : cartShop.getShop()) {
                if (cartItem.isSelect()) {
                    // Each selected row overwrites the shop fields. If rows are ticked in two
                    // shops, subOrder ends up with the later shop's id, name and picture.
                    subOrder.setO_sell_subject(cartShop.getS_id());
                    subOrder.setS_name(cartShop.getS_name());
                    subOrder.setS_pics(cartShop.getS_pic());
                    // The map is what the server prices. The OrderItem built below carries display
                    // fields for the order page.
                    Map<String, Object> sItem = new HashMap<>();
                    sItem.put("w_price", cartItem.getW_price());
                    sItem.put("w_discount_price", cartItem.getW_discount_price());
                    sItem.put("w_id", cartItem.getW_id());
                    sItem.put("w_num", cartItem.getW_num());
                    items.add(sItem);

                    OrderDetail.OrderItem orderItem = new OrderDetail.OrderItem();
                    orderItem.setO_i_ware_id(cartItem.getW_id());
                    orderItem.setO_i_ware_num(cartItem.getW_num());
                    orderItem.setReq_c_i_ids(cartItem.getC_i_id());
                    orderItem.setW_price(cartItem.getW_price());
                    orderItem.setW_discount_price(cartItem.getW_discount_price());
                    orderItem.setName(cartItem.getW_name());
                    orderItem.setUrl(cartItem.getW_pic());
                    orderItem.setC_desc(cartItem.getW_desc());
                    orderItemList.add(orderItem);
                }
            }
        }

        subOrder.setItemsList(orderItemList);
        LogUtils.debug("suborder-->" + JsonUtils.toJson(orderItemList));
        params.put("item", items);//选中的商品
        presenter.requestWithParams(36, params);
    }


    /**
     * Dispatches replies by request id: 35 loads the cart, 36 prices it, 37 confirms a quantity
     * change and 38 confirms a delete.
     */
    @Override
    public <T> void onSuccess(int apiId, T t) {
        switch (apiId) {
            case 35:
                cartData = (Cart) t;
                setEmptyIconVisible(cartData.getInfo().size() == 0);
                cartAdapter.setData(cartData.getInfo());
                binding.tvSelectAll.setSelected(false);
                // Every load resets select-all and chains straight into a pricing request.
                calculatePrice();
                break;
            case 36:
                summary = (OrderSummary) t;
                // Formats to two decimals, so a total of 12.5 shows as ¥12.50.
                binding.tvPrice.setText("¥" + String.format("%.2f", summary.getW_discount_all_price()));
                binding.tvGive.setText(String.format("获赠消费金：%s", summary.getGet_all_consumption()));
                // In edit mode the button keeps its delete label even after re-pricing.
                binding.tvNext.setText(editMode ? "删除" : String.format("去结算(%s)", summary.getW_all_num()));
                // The real price is the discounted total, while o_price holds the undiscounted
                // one.
                subOrder.setO_real_price(summary.getW_discount_all_price());
                subOrder.setO_price(summary.getW_all_price());
                break;
            case 37:
                // 数量修改
                OrderSummary operateSummary = (OrderSummary) t;
                AppUtils.hideKeyboard(activity);
                // The input is rewritten only once the server accepts the change, and the cursor
                // is moved to the end of the text.
                quantityInput.setText(String.valueOf(quantity));
                quantityInput.setSelection(quantityInput.getText().length());
                editingItem.setW_num(quantity);
                // Stores the new cart version so the next request 36 or 37 sends the current one.
                cartData.setC_version(operateSummary.getC_version());
                // Only a selected row counts toward the total, so editing an unselected row skips
                // re-pricing. Within each shop, the loop copies the quantity to the first row with
                // the same w_id.
                if (editingItem.isSelect()) {
                    for (Cart.CartShop cartShop : cartData.getInfo()) {
                        for (Cart.CartItem shopItem : cartShop.getShop()) {
                            if (editingItem.getW_id().equals(shopItem.getW_id())) {
                                shopItem.setW_num(editingItem.getW_num());
                                break;
                            }
                        }
                    }
                    calculatePrice();
                }
                break;
            case 38:
                logMessage("已删除");
                // Iterator removal lets rows be dropped during iteration, and any shop left with
                // no rows is removed as well.
                Iterator<Cart.CartShop> shopIterator = cartData.getInfo().iterator();
                while (shopIterator.hasNext()) {
                    Cart.CartShop cartShop = shopIterator.next();
                    Iterator<Cart.CartItem> cartItemIterator = cartShop.getShop().iterator();
                    while (cartItemIterator.hasNext()) {
                        Cart.CartItem shopItem = cartItemIterator.next();
                        // For a batch delete every id in selectedIds is removed; otherwise only the
                        // row passed to onDelete.
                        if (deletingItem == null) {
                            for (String selectedId : selectedIds) {
                                if (selectedId.equals(shopItem.getC_i_id())) {
                                    cartItemIterator.remove();
                                }
                            }
                        } else {
                            if (deletingItem.getC_i_id().equals(shopItem.getC_i_id())) {
                                cartItemIterator.remove();
                            }
                        }
                    }
                    if (cartShop.getShop().size() == 0) {
                        shopIterator.remove();
                    }
                }
                setEmptyIconVisible(cartData.getInfo().size() == 0);
                cartAdapter.setData(cartData.getInfo());
                // Re-prices, because removed rows may have been selected.
                calculatePrice();
                break;
        }
    }

    @Override
    public void onError(int apiId, Throwable ex) {
        // Marks the load and both refresh indicators as failed, so the pull-to-refresh header
        // shows an error state.
        showLoadResult(false);
        binding.smartLayout.finishRefresh(false);//关闭刷新
        binding.smartLayout.finishLoadMore(false);//关闭加载
    }

    @Override
    public void onFinish() {
        // Hides the loader and ends both refresh indicators normally.
        dismissLoading();
        binding.smartLayout.finishRefresh();//结束刷新
        binding.smartLayout.finishLoadMore();//结束加载
    }

    @Override
    public void onSelectionChanged() {
        // Any tick change from the adapter triggers a full re-price.
        calculatePrice();
    }

    @Override
    public void onNumberChanged(Cart.CartItem item, int quantity, EditText quantityInput) {
        this.editingItem = item;
        this.quantity = quantity;
        this.quantityInput = quantityInput;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());//会话id
        params.put("req_c_i_id", editingItem.getC_i_id());//购物车商品id
        params.put("c_version", cartData.getC_version());//购物车版本
        params.put("req_c_id", cartData.getCart_id());//购物车id
        params.put("c_i_ware_num", this.quantity);//数量
        presenter.requestWithParams(37, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart each time the screen comes back, for example after returning from
        // PlaceOrderActivity, using the current page.
        loadCart();
    }
}
