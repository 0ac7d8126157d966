/*
 * Drives the add-to-cart, cart, checkout and cashier flows through the app's real screens under
 * Robolectric, and checks what each screen shows against the shared test server's records. Each
 * test signs in with its own phone number, so its cart, addresses and orders stay apart from the
 * other tests. Carts and addresses are seeded through the app's own requests 41 and 31 rather than
 * the UI. Each screen is then built from the intent that the previous screen started, so the
 * helpers chain product screen, order screen, cashier and result screen. Rows are looked up only
 * after frames() has laid them out.
 */
package com.brameza.yylm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.dialog.CommodityTypeDialog;
import com.brameza.yylm.model.OrderBean;
import com.brameza.yylm.model.OrderDetail;
import com.brameza.yylm.ui.activity.AddressActivity;
import com.brameza.yylm.ui.activity.CashierActivity;
import com.brameza.yylm.ui.activity.CashierResultActivity;
import com.brameza.yylm.ui.activity.CommodityDetailsActivity;
import com.brameza.yylm.ui.activity.CouponDetailActivity;
import com.brameza.yylm.ui.activity.CartActivity;
import com.brameza.yylm.ui.activity.ECartActivity;
import com.brameza.yylm.ui.activity.LoginActivity;
import com.brameza.yylm.ui.activity.PlaceOrderActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.widget.tag.FlowTagLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

/**
 * Add to cart, the cart, placing an order and paying it at the cashier. The screen is a tall phone, so
 * the product, cart and order screens lay out every row that the tests tap.
 */
@Config(qualifiers = "h1600dp")
public class CartOrderJobsTest extends AppTest {

    // ------------------------------------------------------------------ add to cart

    @Test
    public void addToCartClampsTheQuantityToTheStockAndRaisesTheCartCount() {
        String uid = loginAs("13900240001");
        // The expected clamp is read from the server, not written as a constant, because the stock
        // of w103 is shared and earlier orders in other tests lower it.
        String stock = ware("w103").get("w_stock").getAsString(); // 5, less what other tests bought
        CommodityDetailsActivity details = details("w103");
        click(details, R.id.tv_add_card);
        Dialog spec = ShadowDialog.getLatestDialog();
        EditText num = spec.findViewById(R.id.edit_num);
        num.setText("99");
        // Sending IME_ACTION_NEXT makes the dialog check the typed 99 against the stock, reset the
        // field to the stock and show the upper-limit toast.
        num.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("商品数量不能再多啦", ShadowToast.getTextOfLatestToast());
        assertEquals(stock, num.getText().toString());
        spec.findViewById(R.id.tv_sure).performClick();
        // The cart badge changes only after the add request returns, so it is polled. Matching the
        // stock string also proves that the clamped number, not 99, was sent.
        waitFor(() -> stock.equals(text(details, R.id.tv_cartNum)));
        // On the server the user must now have exactly one line, for w103, at the clamped
        // quantity.
        List<JsonObject> cart = server.cart(uid);
        assertEquals(1, cart.size());
        assertEquals("w103", cart.get(0).get("w_id").getAsString());
        assertEquals(stock, cart.get(0).get("w_num").getAsString());
    }

    @Test
    public void theSpecDialogRefusesUntilEveryAttributeIsChosen() {
        String uid = loginAs("13900240002");
        CommodityDetailsActivity details = details("w101");
        click(details, R.id.tv_add_card);
        Dialog spec = ShadowDialog.getLatestDialog();
        FlowTagLayout tags = spec.findViewById(R.id.flytTag);
        assertTrue(tags.getChildAt(0).isSelected());
        tap(tags, 0); // the first spec is chosen by default; a second tap unchooses it
        spec.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        // A refused confirm keeps the dialog open so a spec can still be chosen, and no cart line
        // is written.
        assertTrue(spec.isShowing());
        assertTrue(server.cart(uid).isEmpty());
    }

    @Test
    public void aSoldOutProductOpensNoSpecDialogAndAGuestIsSentToLoginAfterChoosing() {
        // The second half runs as a guest because the session is cleared here.
        UserSession.clearUser();
        CommodityDetailsActivity soldOut = details("w104");
        click(soldOut, R.id.tv_add_card);
        // The check uses instanceof, so it also passes when the newest dialog is null or of
        // another kind. Only a spec dialog fails it.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommodityTypeDialog);

        CommodityDetailsActivity details = details("w103");
        click(details, R.id.llyt_buy);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // As a guest, confirming the spec starts LoginActivity instead of the order screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ cart

    @Test
    public void selectingAndChangingQuantitiesIsPricedByTheSettlementAndCheckoutOpensTheOrder() {
        String uid = loginAs("13900270001");
        addToCart("w102", 2);
        addToCart("w105", 1);
        ECartActivity cart = cart();
        // Selecting only the w102 line makes the footer count its quantity, 2. The settlement
        // prices it at 118.00, which is 2 × 59.00.
        tap(row(cart, "w102", R.id.iv_select));
        waitFor(() -> text(cart, R.id.tv_next).equals("去结算(2)"));
        assertEquals("¥118.00", text(cart, R.id.tv_price));
        assertEquals("获赠消费金：6.0", text(cart, R.id.tv_give));

        // One plus tap makes it 3 both on screen and on the server: 3 × 59.00 = 177.00.
        tap(row(cart, "w102", R.id.tv_add));
        waitFor(() -> text(cart, R.id.tv_next).equals("去结算(3)"));
        assertEquals("¥177.00", text(cart, R.id.tv_price));
        assertEquals(3, line(uid, "w102").get("w_num").getAsInt());

        tap(cart.findViewById(R.id.tv_next));
        // Checkout starts PlaceOrderActivity for a result with request code 10004 and carries the
        // draft order in the "sub_order" extra.
        ShadowActivity.IntentForResult next = shadowOf(cart).getNextStartedActivityForResult();
        assertEquals(PlaceOrderActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(10004, next.requestCode);
        OrderDetail draft = (OrderDetail) next.intent.getSerializableExtra("sub_order");
        // Only the selected w102 line goes into the draft, with quantity 3 and price 177.00. The
        // unselected w105 line is left out.
        assertEquals(1, draft.getItemsList().size());
        assertEquals(3, draft.getItemsList().get(0).getO_i_ware_num());
        assertEquals(177.0, draft.getO_real_price(), 0.001);
    }

    @Test
    public void selectionStaysInOneShopTheStockCapsTheQuantityAndNothingSelectedIsRefused() {
        String uid = loginAs("13900270002");
        int stock = ware("w103").get("w_stock").getAsInt();
        // The cart line is filled to exactly the current stock, so the next plus tap meets the
        // limit.
        addToCart("w103", stock);
        addToCart("w105", 1);
        ECartActivity cart = cart();
        // At the limit, a plus tap shows the upper-limit toast and leaves the server quantity at
        // the stock.
        tap(row(cart, "w103", R.id.tv_add));
        assertEquals("商品数量不能再多啦", ShadowToast.getTextOfLatestToast());
        assertEquals(stock, line(uid, "w103").get("w_num").getAsInt());

        tap(row(cart, "w103", R.id.iv_select));
        waitFor(() -> text(cart, R.id.tv_next).equals("去结算(" + stock + ")"));
        tap(row(cart, "w105", R.id.iv_select)); // another shop: the first choice is dropped
        waitFor(() -> text(cart, R.id.tv_next).equals("去结算(1)"));
        // After the switch only the w105 line counts: 1 item at 36.00. The w103 box is cleared.
        assertEquals("¥36.00", text(cart, R.id.tv_price));
        assertFalse(row(cart, "w103", R.id.iv_select).isSelected());

        // Tapping the same box again deselects it, so the footer falls to 0.
        tap(row(cart, "w105", R.id.iv_select));
        waitFor(() -> text(cart, R.id.tv_next).equals("去结算(0)"));
        tap(cart.findViewById(R.id.tv_next));
        assertEquals("你还没有选择商品哦", ShadowToast.getTextOfLatestToast());
        // A checkout with nothing selected shows a toast and starts no activity.
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void editModeSelectsAllAndDeletesAfterConfirming() {
        String uid = loginAs("13900270003");
        addToCart("w102", 1);
        addToCart("w105", 1);
        ECartActivity cart = cart();
        // tv_right switches the cart into edit mode, and the footer button then reads as a delete
        // button.
        tap(cart.findViewById(R.id.tv_right));
        assertEquals("删除", text(cart, R.id.tv_next));
        tap(cart.findViewById(R.id.tv_select_all));
        assertTrue(row(cart, "w102", R.id.iv_select).isSelected());
        assertTrue(row(cart, "w105", R.id.iv_select).isSelected());
        // Deleting asks for confirmation first. After it is confirmed, the server cart empties and
        // then the toast appears, so both are polled in that order.
        tap(cart.findViewById(R.id.tv_next));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除选中的商品吗？", ((TextView) confirm.findViewById(R.id.tv_hint)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> server.cart(uid).isEmpty());
        waitFor(() -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        // Once every line is gone, the expandable list has no shop groups left.
        assertEquals(0, ((ExpandableListView) cart.findViewById(R.id.expandable_list)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void anEmptiedQuantityFieldCountsAsNoneAndTheButtonsRaiseItToOne() {
        String uid = loginAs("13900270004");
        addToCart("w102", 3);
        ECartActivity cart = cart();
        ((EditText) row(cart, "w102", R.id.edit_num)).setText("");
        // The emptied field counts as 0. A minus tap still leaves the server line at 1, the lowest
        // allowed, and shows the lower-limit toast.
        tap(row(cart, "w102", R.id.tv_reduce));
        waitFor(() -> line(uid, "w102").get("w_num").getAsInt() == 1);
        assertEquals("商品数量不能再少啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShopCheckboxLeavesAnItemWithoutStockUnselected() {
        String uid = loginAs("13900270005");
        addToCart("w102", 1);
        JsonObject soldOut = new JsonObject(); // w104 sold out after it was put in the cart
        soldOut.addProperty("c_i_id", "L-w104");
        soldOut.addProperty("c_belong_to", uid);
        soldOut.addProperty("w_id", "w104");
        soldOut.addProperty("w_desc", "");
        soldOut.addProperty("w_num", 1);
        // The line is added straight to server.cartLines instead of through request 41, so the
        // cart holds a ware whose stock is zero.
        server.cartLines.add(soldOut);
        ECartActivity cart = cart();
        // The first child of the expandable list is the shop group row, which has no tv_name. Its
        // box selects only those lines of the shop that have stock, so w104 stays unselected and
        // the count is 1.
        tap(((ExpandableListView) cart.findViewById(R.id.expandable_list)).getChildAt(0).findViewById(R.id.iv_select));
        assertTrue(row(cart, "w102", R.id.iv_select).isSelected());
        assertFalse(row(cart, "w104", R.id.iv_select).isSelected());
        waitFor(() -> text(cart, R.id.tv_next).equals("去结算(1)"));
    }

    // ------------------------------------------------------------------ place order

    @Test
    public void buyNowTakesTheDefaultAddressRepricesADiscountAndSendsTheOrderToTheCashier() {
        String uid = loginAs("13900250001");
        addAddress("张三", "13900250001");
        PlaceOrderActivity place = buyNow("w105");
        // The default address loads after the screen opens, so the name line is polled.
        waitFor(() -> text(place, R.id.tv_name_tel).startsWith("张三"));
        assertEquals("¥36.00", text(place, R.id.tv_price));

        // Choosing the 红包 row deducts 10.00: 36.00 − 10.00 = 26.00. The same 10 is stored as o_hb
        // on the order.
        tap(giveRow(place, "红包"));
        waitFor(() -> text(place, R.id.tv_price).equals("¥26.00"));

        // submit waits for the order screen to finish and returns the cashier intent it started.
        Intent cashier = submit(place);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        OrderBean bean = (OrderBean) cashier.getSerializableExtra("order_bean");
        assertEquals(26.0, bean.getPrice(), 0.001);
        JsonObject order = server.order(bean.getOrder_no());
        // The new order is stored with status 1 and the reduced real price, and carries the
        // default address's name.
        assertEquals(1, order.get("o_status").getAsInt());
        assertEquals(26.0, order.get("o_real_price").getAsDouble(), 0.001);
        assertEquals(10.0, order.get("o_hb").getAsDouble(), 0.001);
        assertEquals("张三", order.get("o_addr_name").getAsString());
        assertEquals(0.0, server.balance(uid, 4), 0.001);
    }

    @Test
    public void withoutAnAddressTheOrderIsRefusedUntilOneIsPickedFromTheAddressList() {
        String uid = loginAs("13900250002");
        PlaceOrderActivity place = buyNow("w105");
        // With no address, submitting shows a toast and creates no order for the user.
        tap(place.findViewById(R.id.tv_next));
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(server.orders(uid).isEmpty());

        addAddress("李四", "13900250002");
        // Tapping the address area starts AddressActivity for result 10002, with is_order set to
        // true in the intent.
        tap(place.findViewById(R.id.llyt_addr));
        ShadowActivity.IntentForResult pick = shadowOf(place).getNextStartedActivityForResult();
        assertEquals(10002, pick.requestCode);
        assertTrue(pick.intent.getBooleanExtra("is_order", false));
        // The list screen is built from the captured intent, so it sees the same is_order extra.
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, pick.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recy_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // frames() lays out the single row so that getChildAt(0) returns it.
        frames();
        rows.getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        // Separately built activities do not pass results to each other under Robolectric. The
        // list's result code and intent are therefore handed to the order screen by hand.
        shadowOf(place).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(text(place, R.id.tv_name_tel).startsWith("李四"));

        OrderBean bean = (OrderBean) submit(place).getSerializableExtra("order_bean");
        // The order made after picking stores the picked name, 李四.
        assertEquals("李四", server.order(bean.getOrder_no()).get("o_addr_name").getAsString());
    }

    @Test
    public void aCouponIsOrderedWithoutAnAddressInTheChosenQuantity() {
        loginAs("13900250003");
        // Opens the detail of coupon cp2 directly by its id.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), CouponDetailActivity.class).putExtra("coupon_id", "cp2");
        CouponDetailActivity coupon = Robolectric.buildActivity(CouponDetailActivity.class, detail).setup().get();
        // The buy bar becomes visible only after the coupon detail has loaded.
        waitFor(() -> coupon.findViewById(R.id.llyt_bottom_view).getVisibility() == View.VISIBLE);
        tap(coupon.findViewById(R.id.tv_buy));
        Intent next = shadowOf(coupon).getNextStartedActivity();
        // sub_type 1 marks a coupon order, and the cashier intent carries it on as well.
        assertEquals(1, next.getIntExtra("sub_type", 0));
        PlaceOrderActivity place = placeOrder(next);
        // A coupon order hides the address area, so it can be submitted without an address.
        assertEquals(View.GONE, place.findViewById(R.id.llyt_addr).getVisibility());
        assertEquals("¥39.90", text(place, R.id.tv_price));
        tap(giveRow(place, "红包"));
        // The deduction gives 39.90 − 10.00 = 29.90.
        waitFor(() -> text(place, R.id.tv_price).equals("¥29.90"));

        // A new quantity drops the chosen deduction: the order is priced and made without it.
        tap(place.findViewById(R.id.tv_add));
        // Raising the quantity to 2 drops the deduction: 2 × 39.90 = 79.80. The stored order has
        // quantity 2 at that price.
        waitFor(() -> text(place, R.id.tv_price).equals("¥79.80"));
        Intent cashier = submit(place);
        assertEquals(1, cashier.getIntExtra("sub_type", 0));
        JsonObject order = server.order(((OrderBean) cashier.getSerializableExtra("order_bean")).getOrder_no());
        assertEquals(2, order.getAsJsonArray("biz_order_items").get(0).getAsJsonObject().get("o_i_ware_num").getAsInt());
        assertEquals(79.8, order.get("o_real_price").getAsDouble(), 0.001);
    }

    @Test
    public void anOrderFromTheCartTakesTheBoughtLinesOutOfTheCart() {
        String uid = loginAs("13900250004");
        addAddress("王五", "13900250004");
        addToCart("w102", 2);
        addToCart("w105", 1);
        ECartActivity cart = cart();
        tap(row(cart, "w105", R.id.iv_select));
        // Only the w105 line is selected, so the order screen shows 1 item at 36.00.
        waitFor(() -> text(cart, R.id.tv_next).equals("去结算(1)"));
        tap(cart.findViewById(R.id.tv_next));
        PlaceOrderActivity place = placeOrder(shadowOf(cart).getNextStartedActivityForResult().intent);
        assertEquals("¥36.00", text(place, R.id.tv_price));
        assertEquals("共1件", text(place, R.id.tv_num));

        submit(place);
        // Submitting removes only the bought w105 line from the server cart, and w102 stays.
        assertEquals(1, server.cart(uid).size());
        assertEquals("w102", server.cart(uid).get(0).get("w_id").getAsString());
    }

    @Test
    public void theTwinCartChecksOutAProductAsItsOwnShops() {
        loginAs("13900250005");
        addToCart("w103", 1);
        addToCart("w105", 1);
        // CartActivity is a second cart screen that lists shops in a RecyclerView, each shop with
        // its own nested item list.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView shops = cart.findViewById(R.id.recy_list);
        // w103 and w105 belong to different shops, so there are two shop rows.
        waitFor(() -> shops.getAdapter().getItemCount() == 2);
        frames();
        View shop = shops.getChildAt(0);
        assertEquals("蜀香小吃", ((TextView) shop.findViewById(R.id.tv_shop)).getText().toString());
        // The first shop's box selects its single line.
        tap(shop.findViewById(R.id.iv_select));
        waitFor(() -> text(cart, R.id.tv_next).equals("去结算(1)"));
        tap(cart.findViewById(R.id.tv_next));
        OrderDetail draft = (OrderDetail) shadowOf(cart).getNextStartedActivity().getSerializableExtra("sub_order");
        // The draft takes its sell subject and shop name from the selected shop.
        assertEquals("sh2", draft.getO_sell_subject());
        assertEquals("蜀香小吃", draft.getS_name());
    }

    @Test
    public void theTwinCartRepricesAfterASwipeDeleteAndDeletesARowInEditMode() {
        String uid = loginAs("13900250006");
        addToCart("w102", 1);
        addToCart("w103", 1);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView shops = cart.findViewById(R.id.recy_list);
        // w102 and w103 share one shop, so there is a single shop row holding two items.
        waitFor(() -> shops.getAdapter().getItemCount() == 1);
        frames();
        tap(shops.getChildAt(0).findViewById(R.id.iv_select));
        waitFor(() -> text(cart, R.id.tv_next).equals("去结算(2)"));
        RecyclerView items = shops.getChildAt(0).findViewById(R.id.recy_list);
        // The delete button of the second item removes that line on the server, and the footer
        // reprices down to 1.
        tap(items.getChildAt(1).findViewById(R.id.tv_delect));
        waitFor(() -> server.cart(uid).size() == 1);
        waitFor(() -> text(cart, R.id.tv_next).equals("去结算(1)"));

        // In edit mode, the remaining row's delete button empties both the server cart and the
        // shop list.
        tap(cart.findViewById(R.id.tv_right));
        tap(((RecyclerView) shops.getChildAt(0).findViewById(R.id.recy_list)).getChildAt(0).findViewById(R.id.tv_delect));
        waitFor(() -> server.cart(uid).isEmpty());
        waitFor(() -> shops.getAdapter().getItemCount() == 0);
    }

    // ------------------------------------------------------------------ cashier

    @Test
    public void theCashierAsksForAMethodAndWeChatWithoutTheAppEndsUnpaid() {
        loginAs("13900260001");
        addAddress("赵六", "13900260001");
        CashierActivity cashier = cashier(submit(buyNow("w105")));
        // Paying before a method is chosen shows a toast.
        tap(cashier.findViewById(R.id.tv_pay));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        tap(cashier.findViewById(R.id.tv_wechat));
        // The pay button label joins the chosen method and the order amount.
        assertEquals("微信支付¥36.00", text(cashier, R.id.tv_pay));
        tap(cashier.findViewById(R.id.tv_pay));
        CashierResultActivity result = result(cashier);
        // The test device has no WeChat app, so the payment ends in a failed result screen. The
        // order stays at status 1.
        assertTrue(ShadowToast.showedToast("该手机未安装微信应用"));
        assertTrue(text(result, R.id.tv_result).startsWith("订单交易失败"));
        assertEquals("支付方式：微信支付", text(result, R.id.tv_pay_type));
        assertEquals(1, server.order(orderNo(cashier)).get("o_status").getAsInt());
    }

    @Test
    public void alipayWithoutItsServiceEndsUnpaid() {
        loginAs("13900260002");
        addAddress("钱七", "13900260002");
        CashierActivity cashier = cashier(submit(buyNow("w105")));
        // Alipay is chosen the same way and fails the same way, so the order remains unpaid.
        tap(cashier.findViewById(R.id.tv_alipay));
        assertEquals("支付宝支付¥36.00", text(cashier, R.id.tv_pay));
        tap(cashier.findViewById(R.id.tv_pay));
        CashierResultActivity result = result(cashier);
        assertTrue(text(result, R.id.tv_result).startsWith("订单交易失败"));
        assertEquals("支付方式：支付宝支付", text(result, R.id.tv_pay_type));
        assertEquals(1, server.order(orderNo(cashier)).get("o_status").getAsInt());
    }

    @Test
    public void aZeroAmountOrderNeedsNoMethodAndIsPaidThroughTheStandIn() {
        loginAs("13900260003");
        addAddress("孙八", "13900260003");
        // The w107 order totals 0.00. Choosing a method is refused with a toast, and paying goes
        // straight to a successful result with status 6.
        CashierActivity cashier = cashier(submit(buyNow("w107")));
        assertEquals("¥0.00", text(cashier, R.id.tv_price));
        tap(cashier.findViewById(R.id.tv_wechat));
        assertEquals("订单金额为0，不需要选择支付方式。", ShadowToast.getTextOfLatestToast());
        tap(cashier.findViewById(R.id.tv_pay));
        CashierResultActivity result = result(cashier);
        assertEquals("订单交易成功", text(result, R.id.tv_result));
        assertEquals("支付方式：零元支付", text(result, R.id.tv_pay_type));
        assertEquals(6, server.order(orderNo(cashier)).get("o_status").getAsInt());
    }

    // ------------------------------------------------------------------ helpers

    /** Buy now from the product screen: the spec dialog's first spec and quantity 1, then the order screen it opens. */
    private static PlaceOrderActivity buyNow(String wareId) {
        // The buy bar opens the spec dialog, and confirming it keeps the default first spec.
        CommodityDetailsActivity details = details(wareId);
        click(details, R.id.llyt_buy);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        return placeOrder(shadowOf(details).getNextStartedActivity());
    }

    private static PlaceOrderActivity placeOrder(Intent intent) {
        // The price starting with ¥ shows that the preview arrived. frames() then lays out the
        // discount rows for giveRow.
        assertEquals(PlaceOrderActivity.class.getName(), intent.getComponent().getClassName());
        PlaceOrderActivity a = Robolectric.buildActivity(PlaceOrderActivity.class, intent).setup().get();
        waitFor(() -> text(a, R.id.tv_price).startsWith("¥"));
        frames();
        return a;
    }

    /** The discount row of the order screen with the given name. */
    private static View giveRow(PlaceOrderActivity place, String name) {
        // Only rows that are laid out are searched. A missing name fails the test with an
        // AssertionError that names it.
        RecyclerView list = place.findViewById(R.id.recy_give_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            if (((TextView) r.findViewById(R.id.tv_title)).getText().toString().equals(name)) return r;
        }
        throw new AssertionError("no discount row " + name);
    }

    /** Submits the order and returns the intent of the cashier it opens. */
    private static Intent submit(PlaceOrderActivity place) {
        tap(place.findViewById(R.id.tv_next));
        // The order screen finishes once the create request succeeds, and only then has it started
        // the cashier.
        waitFor(place::isFinishing);
        Intent next = shadowOf(place).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static CashierActivity cashier(Intent intent) {
        return Robolectric.buildActivity(CashierActivity.class, intent).setup().get();
    }

    private static String orderNo(CashierActivity cashier) {
        // The order number is read back from the cashier's own intent extra.
        return ((OrderBean) cashier.getIntent().getSerializableExtra("order_bean")).getOrder_no();
    }

    /** Waits for the cashier to open its result screen and shows that screen. */
    private static CashierResultActivity result(CashierActivity cashier) {
        // The cashier finishes after the payment attempt, whatever its outcome, and then starts
        // the result screen.
        waitFor(cashier::isFinishing);
        Intent next = shadowOf(cashier).getNextStartedActivity();
        assertEquals(CashierResultActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CashierResultActivity.class, next).setup().get();
    }

    /** Adds an address for the signed-in user through the app's request 31 (the first one becomes the default). */
    private static void addAddress(String name, String phone) {
        HashMap<String, Object> p = new HashMap<>();
        // Request 31 must answer with the success text, or the test fails here.
        p.put("session_id", UserSession.getSessionId());
        p.put("c_belong_to", UserSession.getUserId());
        p.put("u_addr_name", name);
        p.put("u_addr_phone", phone);
        p.put("u_addr_province", "四川省");
        p.put("u_addr_city", "成都市");
        p.put("u_addr_district", "武侯区");
        p.put("u_addr_detail", "人民南路1号");
        assertEquals("添加成功", request(31, p));
    }

    private static CommodityDetailsActivity details(String wareId) {
        // The product screen needs both the ware id and its w_group from the server record. The
        // screen is ready once the title in content_layout is non-empty.
        JsonObject w = ware(wareId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class)
                .putExtra("goods_id", wareId).putExtra("ware_group", w.get("w_group").getAsString());
        CommodityDetailsActivity a = Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.content_layout).findViewById(R.id.tv_title)).length() > 0);
        frames();
        return a;
    }

    private static ECartActivity cart() {
        // The footer text shows that the cart has loaded, even when nothing is selected yet.
        ECartActivity a = Robolectric.buildActivity(ECartActivity.class).setup().get();
        waitFor(() -> text(a, R.id.tv_next).startsWith("去结算("));
        frames();
        return a;
    }

    /** A view of the cart row of the ware. */
    private static <V extends View> V row(ECartActivity cart, String wareId, int id) {
        // Rows are matched by the ware's display name. Children with no tv_name, such as shop
        // group rows, are skipped. Only rows that are laid out can match, which is why the screen
        // is set tall.
        frames();
        String name = ware(wareId).get("w_name").getAsString();
        ExpandableListView list = cart.findViewById(R.id.expandable_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            TextView n = r.findViewById(R.id.tv_name);
            if (n != null && n.getText().toString().equals(name)) return r.findViewById(id);
        }
        throw new AssertionError("no cart row for " + wareId);
    }

    private static JsonObject line(String uid, String wareId) {
        // findFirst().get() throws NoSuchElementException when the user's cart has no line for the
        // ware.
        return server.cart(uid).stream().filter(l -> wareId.equals(l.get("w_id").getAsString())).findFirst().get();
    }

    private static JsonObject ware(String wareId) {
        // The ware is looked up by its _id in server.wares, and a missing id throws in the same
        // way.
        return server.wares.stream().filter(x -> wareId.equals(x.get("_id").getAsString())).findFirst().get();
    }

    /** Puts a ware in the signed-in user's cart through the app's request 41, as the spec dialog does. */
    private static void addToCart(String wareId, int num) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("session_id", UserSession.getSessionId());
        p.put("req_u_id", UserSession.getUserId());
        // The shop comes from the ware record, and the description is written as "规格:" + spec +
        // ";", the same shape the spec dialog sends.
        p.put("c_i_subject_id", ware(wareId).get("c_belong_to_subject").getAsString());
        p.put("c_i_ware_id", wareId);
        p.put("c_i_ware_num", num);
        p.put("req_c_i_desc", "规格:" + ware(wareId).get("spec").getAsString() + ";");
        assertEquals("添加成功", request(41, p));
    }

    /** Taps a tag of a FlowTagLayout the way a finger does: down and up inside the tag. */
    private static void tap(FlowTagLayout tags, int index) {
        frames();
        View tag = tags.getChildAt(index);
        // The touch lands at the tag's centre. For example, a tag with left 20 and width 100 gives
        // x = 20 + 50 = 70.
        float x = tag.getLeft() + tag.getWidth() / 2f, y = tag.getTop() + tag.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN then UP are sent at the same point with the same down time t, the UP 50 ms later,
        // so the layout sees one short tap inside the tag.
        tags.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        tags.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
