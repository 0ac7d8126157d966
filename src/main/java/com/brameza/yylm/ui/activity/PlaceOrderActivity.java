/*
 * Shows an order confirmation screen for the OrderDetail passed in the intent, fetches a default
 * address and a price preview, and submits the order. initView draws the shop and goods from the
 * intent; sub_type 1 hides the address block and shows a quantity editor, while other types show
 * the total item count. Server replies arrive in onSuccess, switched on the action number used
 * when requesting: they fill address, keep the latest CartSummary in promotion, or open
 * CashierActivity after submission. Quantity edits and discount selections rerun the preview, and
 * address, price and discount amounts are copied into order so that submission serializes them.
 */
package com.brameza.yylm.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityPlaceOrderBinding;
import com.brameza.yylm.model.Address;
import com.brameza.yylm.model.CartSummary;
import com.brameza.yylm.model.OrderBean;
import com.brameza.yylm.model.OrderDetail;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.EvaluateImageAdapter;
import com.brameza.yylm.adapter.OrderGiveAdapter;
import com.brameza.yylm.dialog.PlaceOrderDialog;

import lib.toast.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaceOrderActivity extends BaseActivity<ActivityPlaceOrderBinding> implements ResultCallback {

    /**
     * Grid of up to three goods images, used only when the order holds more than one item.
     */
    private EvaluateImageAdapter goodsAdapter;
    private OrderGiveAdapter giveAdapter;
    /**
     * Order received from the intent; edited in place with quantity, address, prices and discount
     * amounts, then serialized as the body of action 45.
     */
    private OrderDetail order;
    /**
     * Stays null until action 43 returns one or the address screen hands one back; while null,
     * submission is blocked unless sub_type is 1.
     */
    private Address address;
    /**
     * Value 1 selects the quantity-editor layout, action 79 for previews and no address; every
     * other value uses the address flow.
     */
    private int subType;
    /**
     * Latest preview reply; null means the next reply is taken as fresh, with no earlier discount
     * selections carried over.
     */
    private CartSummary promotion;

    @Override
    protected void initView() {
        subType = getIntent().getIntExtra("sub_type", 0);
        order = (OrderDetail) getIntent().getSerializableExtra("sub_order");
        setTopBarVisible(true);
        setTitleText("确认订单");
        setLineVisible(true);

        ImageLoader.loadWithPlaceholder(activity, contentBinding.ivShop, order.getS_pics(),
                R.mipmap.icon_shop);
        contentBinding.tvShop.setText(order.getS_name());
        // Several items show a thumbnail grid; otherwise the first item is shown in full with
        // name, description and prices.
        if (order.getItemsList().size() > 1) {
            contentBinding.recyList.setVisibility(View.VISIBLE);
            goodsAdapter = new EvaluateImageAdapter();
            RecyclerUtils.setGridLayout(contentBinding.recyList, 3);
            contentBinding.recyList.setAdapter(goodsAdapter);

            List<String> images = new ArrayList<>();
            // Caps thumbnails at three: with 5 items the loop runs i = 0..2.
            for (int i = 0; i < (order.getItemsList().size() > 3 ? 3 :
                    order.getItemsList().size()); i++) {
                images.add(order.getItemsList().get(i).getUrl());
            }
            goodsAdapter.setData(images);
        } else {
            contentBinding.llytGoods.setVisibility(View.VISIBLE);
            OrderDetail.OrderItem item = order.getItemsList().get(0);
            ImageLoader.load(activity, contentBinding.ivGoodsImg, item.getUrl());
            contentBinding.tvGoodsName.setText(item.getName());
            contentBinding.tvGoodsDesc.setText(item.getC_desc());
            contentBinding.tvGoodsPrice.setText(item.getW_discount_price());
            contentBinding.tvGoodsOldPrice.setText(AppUtils.strikeThrough(String.format(
                    "¥ %.2f", order.getItemsList().get(0).getW_price())));
        }

        RecyclerUtils.setLinearLayout(activity, contentBinding.recyGiveList);
        giveAdapter = new OrderGiveAdapter();
        contentBinding.recyGiveList.setAdapter(giveAdapter);

        if (subType == 1) {
            contentBinding.llytAddr.setVisibility(View.GONE);
            contentBinding.tvNum.setVisibility(View.GONE);
            contentBinding.llytNum.setVisibility(View.VISIBLE);
        } else {
            contentBinding.llytAddr.setVisibility(View.VISIBLE);
            contentBinding.tvNum.setVisibility(View.VISIBLE);
            contentBinding.llytNum.setVisibility(View.GONE);
            // Sums ware counts across items, e.g. quantities 2 and 3 show "共5件".
            int num = 0;
            for (OrderDetail.OrderItem item : order.getItemsList()) {
                num += item.getO_i_ware_num();
            }
            contentBinding.tvNum.setText(String.format("共%s件", num));
        }
    }

    @Override
    protected void initData() {
        // Skips the address request when an address is already set or when sub_type 1 needs none;
        // the preview is always requested.
        if (address == null && subType != 1) {
            requestDefaultAddress();
        }
        requestOrderPreview();
    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initListeners() {
        contentBinding.recyList.setNestedScrollingEnabled(false);
        contentBinding.recyGiveList.setNestedScrollingEnabled(false);
        contentBinding.tvNext.setOnClickListener(this::onClick);
        contentBinding.llytAddr.setOnClickListener(this::onClick);
        contentBinding.llytGoodsClick.setOnClickListener(this::onClick);
        // Toggling a discount entry reruns the preview, which reads the selection flags from
        // promotion's tips.
        giveAdapter.setSelectListener(this::requestOrderPreview);

        contentBinding.editNum.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                updateQuantity(parseQuantityText());
                return true;
            }
            return false;
        });

        // Both buttons go through updateQuantity, so clamping to 1 and to stock applies to taps as
        // well as typed input.
        contentBinding.tvReduce.setOnClickListener(v -> updateQuantity(parseQuantityText() - 1));

        contentBinding.tvAdd.setOnClickListener(v -> updateQuantity(parseQuantityText() + 1));
    }

    /*** 读取输入框中的商品数量，空输入视为 0 */
    private int parseQuantityText() {
        String text = contentBinding.editNum.getText().toString().trim();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    /*** 更新商品数量 */
    private void updateQuantity(int num) {
        // Clamps to the range 1..stock of the first item; with stock 5, a request for 7 becomes 5
        // and a toast is shown.
        if (num < 1) {
            num = 1;
            ToastUtils.show("商品数量不能再少啦");
        } else if (exceedsStock(num, order.getItemsList().get(0))) {
            num = order.getItemsList().get(0).getW_stock();
            ToastUtils.show("商品数量不能再多啦");
        }

        // Greys out the buttons at the limits; at 5 of stock 5, canIncreaseQuantity(5) is false so
        // the add button turns grey.
        contentBinding.tvReduce.setTextColor(AppUtils.getColor(num > 1 ?
                R.color.text_dark : R.color.text_disabled));
        contentBinding.tvAdd.setTextColor(AppUtils.getColor(canIncreaseQuantity(num, order
                .getItemsList().get(0)) ? R.color.text_dark : R.color.text_disabled));

        contentBinding.editNum.setText(num + "");
        // Line price scales with quantity, e.g. discount price "12.50" at 3 pieces shows 37.50.
        contentBinding.tvGoodsPrice.setText(String.format("%.2f",
                Double.parseDouble(order.getItemsList().get(0).getW_discount_price()) * num));
        contentBinding.tvGoodsOldPrice.setText(AppUtils.strikeThrough(String.format("¥ %.2f",
                order.getItemsList().get(0).getW_price() * num)));
        order.getItemsList().get(0).setO_i_ware_num(num);

        // Clearing promotion and the three used amounts makes the next preview reply be taken as
        // fresh, so earlier discount selections are dropped once the quantity changes.
        promotion = null;
        order.setO_use_consum(0.0);
        order.setO_use_redpacket(0.0);
        order.setO_use_welfare(0.0);
        requestOrderPreview();
    }

    /*** 判断库存是否够用 */
    private boolean canIncreaseQuantity(int quantity, OrderDetail.OrderItem item) {
        // A stock of -2 removes the upper bound; otherwise adding is allowed only while quantity
        // stays below stock.
        return item.getW_stock() == -2 || quantity < item.getW_stock();
    }

    /*** 判断库存是否够用 */
    private boolean exceedsStock(int quantity, OrderDetail.OrderItem item) {
        // Mirror of canIncreaseQuantity: with stock -2 nothing exceeds it, otherwise only a
        // quantity above stock does.
        return item.getW_stock() == -2 ? false : quantity > item.getW_stock();
    }

    //------------------------------------------------------------------------------------------

    /*** 填充地址信息 */
    private void showAddress() {
        contentBinding.tvAddress.setText(address.getDetail());
        contentBinding.tvAddressDetail.setText(address.getU_addr_detail());
        contentBinding.tvDesc.setText(address.getC_desc());
        contentBinding.tvDesc.setVisibility(TextUtils.isEmpty(address.getC_desc()) ?
                View.GONE : View.VISIBLE);
        contentBinding.tvNameTel.setText(address.getU_addr_name() + "  " + AppUtils
                .maskPhone(address.getU_addr_phone()));
        // Copies the chosen address into order so the submitted JSON carries it.
        order.setO_addr(address.getDetailAll());
        order.setO_addr_name(address.getU_addr_name());
        order.setO_addr_phone(address.getU_addr_phone());
    }

    /*** 填充价格信息 */
    private void showPrice() {
        // Reads promotion, so it runs only after a preview reply has set that field.
        contentBinding.tvPrice.setText(String.format("¥%.2f", promotion.getSumSubject()));
        order.setO_real_price(promotion.getSumSubject());
        order.setO_price(promotion.getPrice());
    }

    //------------------------------------------------------------------------------------------

    /*** 请求默认地址信息 */
    private void requestDefaultAddress() {
        Map<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("c_belong_to", UserSession.getUserId());
        presenter.requestWithParams(43, params);
    }

    /*** 请求订单营销信息 */
    private void requestOrderPreview() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        // Cart orders send the cart id plus every item's ware id; single-item orders send the
        // first item's ware id and current count.
        if (!TextUtils.isEmpty(order.getCart_id())) {
            params.put("cart_id", order.getCart_id());
            List<String> shopId = new ArrayList<>();
            for (OrderDetail.OrderItem item : order.getItemsList()) {
                shopId.add(item.getO_i_ware_id());
            }
            params.put("shop_ids", shopId);
        } else {
            params.put("shop_id", order.getItemsList().get(0).getO_i_ware_id());
            params.put("w_num", order.getItemsList().get(0).getO_i_ware_num());
        }
        params.put("subject_id", order.getO_sell_subject());
        if (promotion != null) {
            // Each selected tip is sent as a parameter named by its type with its price, and the
            // three known types also set the matching used amount on order, or 0 when unselected.
            for (CartSummary.PriceTip item : promotion.getProTinyTip()) {
                if (item.isSelect()) {
                    params.put(item.getType(), item.getPrice());
                }
                switch (item.getType()) {
                    case "canUseConsum":
                        order.setO_use_consum(item.isSelect() ? item.getPrice() : 0.0);
                        break;
                    case "canUseRedpacket":
                        order.setO_use_redpacket(item.isSelect() ? item.getPrice() : 0.0);
                        break;
                    case "canUseWelfare":
                        order.setO_use_welfare(item.isSelect() ? item.getPrice() : 0.0);
                        break;
                }
            }
        }
        // sub_type 1 uses action 79; otherwise an empty cart id picks 49 and a present one picks
        // 44, and onSuccess handles all three alike.
        if (subType == 1) {
            presenter.requestWithParams(79, params);
        } else {
            presenter.requestWithParams(TextUtils.isEmpty(order.getCart_id()) ?
                    49 : 44, params);
        }
    }

    //------------------------------------------------------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10002 is the request code used when opening AddressActivity from the address row.
        if (resultCode == RESULT_OK && requestCode == 10002) {
            address = (Address) data.getSerializableExtra("address_result");
            showAddress();
        }
    }

    @Override
    public <T> void onSuccess(int apiAction, T data) {
        switch (apiAction) {
            case 43:
                address = (Address) data;
                // A null reply leaves the address block empty and submission blocked.
                if (address != null) showAddress();
                break;
            case 49:
            case 44:
            case 79:
                CartSummary summary = (CartSummary) data;
                // The first reply decides whether the discount section is visible; later replies
                // keep the earlier visibility.
                if (promotion == null) {
                    promotion = summary;
                    contentBinding.llytGive.setVisibility(summary.getProTinyTip().size() <= 0 ?
                            View.GONE : View.VISIBLE);
                    giveAdapter.setData(summary.getProTinyTip());
                } else {
                    // Carries each old selection onto the new tip with the same type, so a
                    // refreshed list keeps what the user chose.
                    for (CartSummary.PriceTip item1 : summary.getProTinyTip()) {
                        for (CartSummary.PriceTip item2 : promotion.getProTinyTip()) {
                            if (item1.getType().equals(item2.getType())) {
                                item1.setSelect(item2.isSelect());
                            }
                        }
                    }
                    promotion = summary;
                    giveAdapter.setData(summary.getProTinyTip());
                }
                showPrice();
                break;
            case 45:
                OrderBean bean = (OrderBean) data;
                // Fills the submit reply with the seller subject, final price, first item name and
                // address before handing it to the cashier screen.
                bean.setShopId(order.getO_sell_subject());
                bean.setPrice(order.getO_real_price());
                bean.setTitle(order.getItemsList().get(0).getName());
                bean.setDesc(order.getO_addr());
                logMessage("下单成功");
                // Marks this screen's result as OK before it closes, so the screen that opened it
                // receives RESULT_OK.
                setResult(RESULT_OK);
                intent = new Intent(activity, CashierActivity.class);
                intent.putExtra("sub_type", subType);
                intent.putExtra("order_bean", bean);
                startActivity(intent);
                finishSelf();
                break;
        }
    }

    @Override
    public void onError(int apiAction, Throwable ex) {
        // Any failed request, whether address, preview or submit, ends in the same failed load
        // state.
        showLoadResult(false);
    }

    @Override
    public void onFinish() {
        dismissLoading();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llyt_addr:
                intent = new Intent(activity, AddressActivity.class);
                intent.putExtra("is_order", true);
                startActivityForResult(intent, 10002);
                break;
            case R.id.llyt_goods_click:
                if (subType != 1) {
                    PlaceOrderDialog dialog = PlaceOrderDialog.create(activity);
                    dialog.setOrderDetails(order.getItemsList());
                    dialog.show();
                }
                break;
            case R.id.tv_next:
                if (address == null && subType != 1) {
                    logMessage("请先选择收货地址");
                } else {
                    showLoadingWithText("正在提交订单...");
                    // Before submission, the original price is overwritten with the final price
                    // from the last preview.
                    order.setO_price(order.getO_real_price());
                    presenter.requestWithStrings(45, JsonUtils.toJson(order));
                }
                break;
        }
    }
}
