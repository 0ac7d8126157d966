/*
 * Shopping cart screen. loadCart fetches the cart (35); the reply fills the expandable list and
 * calls requestPrice, which rebuilds orderDraft from the selected items and requests a price (36)
 * whose reply fills the totals and the draft's prices. Quantity edits (37) update the cart version
 * and reprice selected items, and selection changes reprice outside edit mode. The bottom button
 * either deletes the selected items (38) after confirmation or passes orderDraft to
 * PlaceOrderActivity. A RESULT_OK coming back reloads the cart. Every reply arrives in onSuccess,
 * keyed by request code, and reads the cart and mode fields set by the handlers.
 */
package com.brameza.yylm.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.databinding.ActivityEcartBinding;
import com.brameza.yylm.model.Cart;
import com.brameza.yylm.model.OrderDetail;
import com.brameza.yylm.model.OrderSummary;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.LogUtils;
import com.brameza.yylm.adapter.CartExpandableAdapter;
import com.brameza.yylm.dialog.PublicDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ECartActivity extends BaseActivity<ActivityEcartBinding> implements ResultCallback, OnRefreshLoadMoreListener, CartExpandableAdapter.OnCartChangeListener {

    /**
     * Page number sent with each cart load; a refresh resets it to 1.
     */
    private int pageIndex = 1;
    private CartExpandableAdapter cartAdapter;
    /**
     * Last cart from reply 35. It stays null until the first load succeeds, which is why each
     * button checks it first.
     */
    private Cart cart;
    /**
     * Order handed to PlaceOrderActivity. Every requestPrice recreates it, and it gets its prices
     * only when the 36 reply arrives.
     */
    private OrderDetail orderDraft;
    /**
     * Last price reply; the checkout label falls back to 0 while it is null.
     */
    private OrderSummary summary;
    /**
     * When true, the bottom button deletes instead of checking out, and selection changes are not
     * priced.
     */
    private boolean editMode = false;
    /**
     * Ids captured at the last bottom-button press; the 38 reply uses them to decide which items
     * to drop locally.
     */
    private List<String> selectedIds;

    private Cart.CartItem pendingItem;
    /**
     * These three are held between onQuantityChanged and its 37 reply, so the reply can write the
     * accepted quantity back to the same item and input field.
     */
    private Cart.CartItem selectedItem;
    private int quantity;
    private EditText quantityEdit;

    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        public void onThrottledClick(View v) {
            switch (v.getId()) {
                case R.id.tv_select_all:
                    if (cart == null || cart.getInfo() == null) {
                        logMessage("购物车是空的哦");
                        return;
                    }
                    if (AppUtils.isClickAllowed()) {
                        contentBinding.tvSelectAll.setSelected(!contentBinding.tvSelectAll.isSelected());
                        cartAdapter.selectAll(contentBinding.tvSelectAll.isSelected());
                    }
                    break;
                case R.id.tv_next:
                    if (cart == null || cart.getInfo() == null) {
                        logMessage("购物车是空的哦");
                        return;
                    }
                    // Rebuilt on every press by walking every shop and item. For example, shop A
                    // with a1 selected and a2 not, plus shop B with b1 selected, gives [a1, b1].
                    selectedIds = new ArrayList<>();
                    for (Cart.CartShop cartShop : cart.getInfo()) {
                        for (Cart.CartItem cartItem : cartShop.getShop()) {
                            if (cartItem.isSelect())
                                selectedIds.add(cartItem.getC_i_id());
                        }
                    }
                    if (selectedIds.size() == 0) {
                        logMessage("你还没有选择商品哦");
                        return;
                    }
                    if (editMode) {
                        final PublicDialog dialog = PublicDialog.create(activity);
                        dialog.setMessage("确定要删除选中的商品吗？");
                        // Deletion starts only from the dialog's confirm button and uses the list
                        // just built.
                        dialog.setHighlightSure("确定删除", view -> deleteItems(selectedIds));
                        dialog.show();
                    } else {
                        // Outside edit mode, the draft from the most recent price request travels
                        // under "sub_order"; code 10004 lets onActivityResult reload the cart
                        // afterwards.
                        intent = new Intent(activity, PlaceOrderActivity.class);
                        intent.putExtra("sub_order", orderDraft);
                        startActivityForResult(intent, 10004);
                    }
                    break;
                case R.id.tv_right:
                    if (cart == null || cart.getInfo() == null) {
                        logMessage("购物车是空的哦");
                        return;
                    }
                    // Switching modes in either direction clears every selection, so nothing
                    // picked in one mode carries into the other.
                    editMode = !editMode;
                    cartAdapter.selectAll(false);
                    contentBinding.tvSelectAll.setSelected(false);
                    baseBinding.tvRight.setText(editMode ? "完成" : "编辑");
                    contentBinding.tvSelectAll.setVisibility(editMode ? View.VISIBLE : View.GONE);
                    contentBinding.llytPrice.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
                    // Leaving edit mode restores the checkout count from the last price reply, or
                    // 0 if none has arrived yet.
                    contentBinding.tvNext.setText(editMode ? "删除" : String.format("去结算(%s)", summary == null ? 0 : summary.getW_all_num()));
                    break;
            }
        }
    };

    /**
     * Sets the select-all header only if every item in every shop is selected. The scan stops at
     * the first unselected item, and a cart with no items leaves it set. It needs cart to be
     * loaded.
     */
    private void refreshSelectAll() {
        boolean allSelected = true;
        for (Cart.CartShop cartShop : cart.getInfo()) {
            for (Cart.CartItem cartItem : cartShop.getShop()) {
                if (!cartItem.isSelect()) {
                    allSelected = false;
                    break;
                }
            }
            if (!allSelected) break;
        }
        contentBinding.tvSelectAll.setSelected(allSelected);
    }

    @Override
    protected BaseRequest createPresenter() {
        // The presenter built here sends every request below and reports back to this activity
        // through ResultCallback.
        return ApiRequest.create(activity, this);
    }

    private void deleteItems(List<String> ids) {
        showLoadingWithText("正在删除...");
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        // Sends the whole id list in one request, together with the cart id.
        map.put("req_c_i_idss", ids);
        map.put("req_c_id", cart.getCart_id());
        presenter.requestWithParams(38, map);
    }

    private void loadCart() {
        HashMap<String, Object> map = new HashMap<>();
        // Page size is fixed at 20, and pageIndex picks which page to fetch.
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 20);
        map.put("c_belong_to", UserSession.getUserId());
        map.put("session_id", UserSession.getSessionId());
        presenter.requestWithParams(35, map);
    }

    private void requestPrice() {
        showLoadingWithText("正在计价...");
        // A fresh draft each time, so items deselected since the last call drop out of it.
        orderDraft = new OrderDetail();
        orderDraft.setSession_id(UserSession.getSessionId());
        orderDraft.setO_buy_user(UserSession.getUserId());
        orderDraft.setCart_id(cart.getCart_id());
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("req_c_id", cart.getCart_id());
        // The cart version goes with each price and quantity request; the 37 reply replaces it.
        map.put("c_version", cart.getC_version());
        List<HashMap<String, Object>> items = new ArrayList<>();
        List<OrderDetail.OrderItem> orderItems = new ArrayList<>();
        for (Cart.CartShop cartShop : cart.getInfo()) {
            for (Cart.CartItem item : cartShop.getShop()) {
                if (item.isSelect()) {
                    // These shop fields are overwritten for each selected item, so with selections
                    // in shops A and B the draft carries B's id, name and pictures.
                    orderDraft.setO_sell_subject(cartShop.getS_id());
                    orderDraft.setS_name(cartShop.getS_name());
                    orderDraft.setS_pics(cartShop.getS_pic());
                    // Each selected item is recorded twice: as a plain map for the price request,
                    // and as an OrderItem in the draft passed to checkout.
                    HashMap<String, Object> itemParams = new HashMap<>();
                    itemParams.put("w_price", item.getW_price());
                    itemParams.put("w_discount_price", item.getW_discount_price());
                    itemParams.put("w_id", item.getW_id());
                    itemParams.put("w_num", item.getW_num());
                    items.add(itemParams);
                    OrderDetail.OrderItem orderItem = new OrderDetail.OrderItem();
                    orderItem.setO_i_ware_id(item.getW_id());
                    orderItem.setO_i_ware_num(item.getW_num());
                    orderItem.setReq_c_i_ids(item.getC_i_id());
                    orderItem.setW_price(item.getW_price());
                    orderItem.setW_stock(item.getW_stock());
                    orderItem.setW_discount_price(item.getW_discount_price());
                    orderItem.setName(item.getW_name());
                    orderItem.setUrl(item.getW_pic());
                    orderItem.setC_desc(item.getW_desc());
                    orderItems.add(orderItem);
                }
            }
        }
        orderDraft.setItemsList(orderItems);
        LogUtils.print("suborder-->" + JsonUtils.toJson(orderDraft));
        map.put("item", items);
        // Sent even when nothing is selected, in which case the item list is empty.
        presenter.requestWithParams(36, map);
    }

    @Override
    public void onQuantityChanged(Cart.CartItem item, int val, EditText editText) {
        // Saves the item, new value and field for the 37 reply; the field itself is rewritten only
        // after the server accepts the change.
        selectedItem = item;
        quantity = val;
        quantityEdit = editText;
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("req_c_i_id", selectedItem.getC_i_id());
        map.put("c_version", cart.getC_version());
        map.put("req_c_id", cart.getCart_id());
        map.put("c_i_ware_num", quantity);
        presenter.requestWithParams(37, map);
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("购物车");
        setLineVisible(true);
        cartAdapter = new CartExpandableAdapter(activity);
        contentBinding.expandableList.setAdapter(cartAdapter);
        // This loading indicator is dismissed in onFinish once the first cart request ends.
        showLoading();
    }

    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is enabled here.
        contentBinding.smartLayout.setEnableLoadMore(false);

        setEmptyIconVisible(true);
        setRightText("编辑", clickListener);

        contentBinding.tvNext.setOnClickListener(clickListener);
        contentBinding.tvSelectAll.setOnClickListener(clickListener);

        cartAdapter.setListener(this);

        contentBinding.expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // The result is set before anything loads, so the caller receives RESULT_OK when this
        // screen finishes unless something later replaces it.
        setResult(RESULT_OK);
        loadCart();
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
        switch (requestCode) {
            case 35: // cart content
                // Each reply replaces the whole cart rather than adding to it.
                cart = (Cart) result;

                setEmptyIconVisible(cart.getInfo().size() == 0);
                // The header is cleared on every reload; only refreshSelectAll or a tap sets it
                // again.
                contentBinding.tvSelectAll.setSelected(false);
                cartAdapter.setGroups(cart.getInfo());
                for (int i = 0; i < cartAdapter.getGroupCount(); i++) {
                    contentBinding.expandableList.expandGroup(i);
                }
                // Prices right after each load, so the totals and the draft match the new cart.
                requestPrice();
                break;
            case 37: // item quantity changed
                OrderSummary versionResult = (OrderSummary) result;
                AppUtils.hideKeyboardFromActivity(activity);
                // Written back only on success, so the field and the item now show the accepted
                // quantity.
                quantityEdit.setText(String.valueOf(quantity));
                quantityEdit.setSelection(quantityEdit.getText().length());
                selectedItem.setW_num(quantity);
                // Stores the new version so the next price or quantity request sends it.
                cart.setC_version(versionResult.getC_version());
                // An unselected item does not count toward the total, so repricing is skipped for
                // it.
                if (selectedItem.isSelect()) {
                    for (Cart.CartShop shop : cart.getInfo()) {
                        for (Cart.CartItem item : shop.getShop()) {
                            // Copies the quantity to any item with the same ware id; the break
                            // leaves only the inner loop, so a match in each shop is updated.
                            if (selectedItem.getW_id().equals(item.getW_id())) {
                                item.setW_num(selectedItem.getW_num());
                                break;
                            }
                        }
                    }
                    requestPrice();
                }
                break;
            case 36: // price of the selected items
                summary = (OrderSummary) result;
                // Shows the discounted total with two decimals; for example, 12.5 becomes ¥12.50.
                contentBinding.tvPrice.setText("¥" + String.format("%.2f", summary.getW_discount_all_price()));
                contentBinding.tvGive.setText(String.format("获赠消费金：%s", summary.getGet_all_consumption()));
                contentBinding.tvNext.setText(editMode ? "删除" : String.format("去结算(%s)", summary.getW_all_num()));
                // The draft receives both prices only here, so a draft passed on before this reply
                // lacks them.
                orderDraft.setO_real_price(summary.getW_discount_all_price());
                orderDraft.setO_price(summary.getW_all_price());
                break;
            case 38: // items deleted
                logMessage("已删除");
                // Iterators let items and emptied shops be removed while walking the lists.
                Iterator<Cart.CartShop> shopIterator = cart.getInfo().iterator();
                while (shopIterator.hasNext()) {
                    Cart.CartShop shop = shopIterator.next();
                    Iterator<Cart.CartItem> it = shop.getShop().iterator();
                    while (it.hasNext()) {
                        Cart.CartItem item = it.next();
                        // Edit mode, or an unset pendingItem, removes every id captured at the
                        // button press; otherwise pendingItem decides.
                        if (editMode || pendingItem == null) {
                            for (String id : selectedIds) {
                                if (id.equals(item.getC_i_id())) {
                                    it.remove();
                                }
                            }
                        } else {
                            if (pendingItem.getC_i_id().equals(item.getC_i_id())) {
                                it.remove();
                            }
                        }
                    }
                    // A shop whose last item was removed is dropped; if none remain, the empty
                    // icon shows.
                    if (shop.getShop().size() == 0) {
                        shopIterator.remove();
                    }
                }
                setEmptyIconVisible(cart.getInfo().size() == 0);
                // The removal is local only; this branch neither reloads nor reprices.
                cartAdapter.setGroups(cart.getInfo());
                break;
        }
    }

    @Override
    public void onSelectionChanged() {
        refreshSelectAll();
        // In edit mode, selection marks items for deletion, so no price request is sent.
        if (!editMode) {
            requestPrice();
        }
    }

    @Override
    public void onFinish() {
        // Ends a request by hiding the loading indicator and stopping both refresh animations.
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
        contentBinding.smartLayout.finishLoadMore();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // A failed request ends the refresh as unsuccessful and leaves the cart fields as they
        // were.
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
        contentBinding.smartLayout.finishLoadMore(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when PlaceOrderActivity returns RESULT_OK under code 10004.
        if (resultCode == RESULT_OK && requestCode == 10004) {
            loadCart();
        }
    }

    // refresh: start again from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadCart();
    }

    // load more: request the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before loading, so page 1 is followed by page 2; the reply still replaces the
        // whole cart.
        pageIndex++;
        loadCart();
    }
}
