/*
 * Covers the order list tabs, order search, the actions on an order's detail screen, applying for
 * and tracking after-sale, and the voucher screens, all driven through real activities under
 * Robolectric. Orders are created through the app's request layer, with a price preview (49 or 79)
 * followed by create (45), rather than through checkout. The server's stored JSON is then edited
 * in place to reach later states such as paid, shipped or in after-sale. Asynchronous loads are
 * awaited with settle before rows are read. Each dialog step acts on ShadowDialog's newest dialog,
 * so the steps depend on the order in which the clicks open dialogs.
 */
package com.brameza.yylm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.model.CartSummary;
import com.brameza.yylm.model.OrderBean;
import com.brameza.yylm.model.OrderInfo;
import com.brameza.yylm.model.Ticket;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.ui.activity.CashierActivity;
import com.brameza.yylm.ui.activity.CouponOrderActivity;
import com.brameza.yylm.ui.activity.CouponOrderDetailActivity;
import com.brameza.yylm.ui.activity.CouponOtherOrderActivity;
import com.brameza.yylm.ui.activity.OrderActivity;
import com.brameza.yylm.ui.activity.OrderDetailActivity;
import com.brameza.yylm.ui.activity.OrderSearchActivity;
import com.brameza.yylm.ui.activity.after.AfterSaleActivity;
import com.brameza.yylm.ui.activity.after.ApplyAfterActivity;
import com.brameza.yylm.util.JsonUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** My orders, after-sale and my vouchers, driven through the screens against the stand-in. */
public class OrderJobsTest extends AppTest {

    // ------------------------------------------------------------------ browse orders by tab

    @Test
    public void orderTabsListOrdersByStatusAndOpenTheDetail() {
        loginAs("13671000001");
        OrderBean unpaid = placeOrder("w101");
        OrderBean paid = placeOrder("w105");
        // Only the second order is marked paid, so each tab should list exactly one order.
        server.markPaid(paid.getOrder_no());

        // order_index 1 opens the screen on the unpaid tab.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("order_index", 1);
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class, open).setup().get();
        // tab() waits for the fragment whose order_type argument is 1 to have a view.
        RecyclerView unpaidTab = list(tab(screen, 1));
        settle(() -> unpaidTab.getAdapter().getItemCount() == 1);
        assertEquals("待支付", text(row(unpaidTab, 0), R.id.tv_order_state));
        assertEquals("麻辣牛肉干", text(row(unpaidTab, 0), R.id.tv_title));

        ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(2).select();
        RecyclerView toShipTab = list(tab(screen, 2));
        // Selecting tab 2 creates the to-ship fragment, which lists the paid w105 order.
        settle(() -> toShipTab.getAdapter().getItemCount() == 1);
        assertEquals("待发货", text(row(toShipTab, 0), R.id.tv_order_state));

        // Clicking a row opens OrderDetailActivity with that order as the "order_detail" extra.
        row(toShipTab, 0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(paid.getOrder_no(), ((OrderInfo) detail.getSerializableExtra("order_detail")).getO_no());
        // The unpaid tab's first item is checked through its adapter, not through the text on
        // screen.
        assertEquals(unpaid.getOrder_no(), ((OrderInfo) item(unpaidTab)).getO_no());
    }

    // ------------------------------------------------------------------ search orders

    @Test
    public void searchListsOnlyTheMatchingOrders() {
        loginAs("13671000002");
        placeOrder("w101");
        OrderBean basket = placeOrder("w105");

        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        orders.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        OrderSearchActivity screen = Robolectric.buildActivity(OrderSearchActivity.class, next).setup().get();
        EditText box = screen.findViewById(R.id.edit_search);
        // The query matches only the name of w105's product, so one result is expected.
        box.setText("收纳篮");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = screen.findViewById(R.id.recy_list);
        settle(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals(basket.getOrder_no(), ((OrderInfo) item(results)).getO_no());

        SmartRefreshLayout refresh = screen.findViewById(R.id.smart_Layout);
        // The second search starts only once the refresh layout is idle again.
        settle(() -> refresh.getState() == RefreshState.None);
        box.setText("没有这个东西");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A query that matches nothing empties the list.
        settle(() -> results.getAdapter().getItemCount() == 0);
    }

    // ------------------------------------------------------------------ view an order and act on it

    @Test
    public void cancelAnUnpaidOrderFromItsDetail() {
        loginAs("13671000003");
        OrderBean order = placeOrder("w101");
        OrderDetailActivity screen = detail(order.getOrder_no());
        assertEquals("待支付", text(screen, R.id.tv_status));
        // One unit of w101 costs 29.90. An unpaid order shows no confirm button.
        assertEquals("需支付¥29.90", text(screen, R.id.tv_price));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_sure).getVisibility());

        screen.findViewById(R.id.tv_cancel).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要取消订单吗？", ((TextView) ask.findViewById(R.id.tv_hint)).getText().toString());
        ask.findViewById(R.id.tv_sure).performClick();
        // A confirmed cancel finishes the screen with RESULT_OK and stores status 11.
        settle(screen::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(11, server.order(order.getOrder_no()).get("o_status").getAsInt());
    }

    @Test
    public void confirmReceiptOfAShippedOrder() {
        loginAs("13671000004");
        OrderBean order = placeOrder("w101");
        server.markPaid(order.getOrder_no());
        JsonObject held = server.order(order.getOrder_no());
        // Status 7 and the package number are written straight into the stored order to reach the
        // shipped state.
        held.addProperty("o_status", 7);
        held.addProperty("o_package_no", "SF1234567890");
        OrderDetailActivity screen = detail(order.getOrder_no());
        assertEquals("待收货", text(screen, R.id.tv_status));
        assertEquals("SF1234567890", text(screen, R.id.tv_order_logistics));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_cancel).getVisibility());

        screen.findViewById(R.id.tv_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        settle(screen::isFinishing);
        assertEquals("订单已确认", ShadowToast.getTextOfLatestToast());
        // Confirming receipt through the dialog stores status 9.
        assertEquals(9, server.order(order.getOrder_no()).get("o_status").getAsInt());
    }

    @Test
    public void payAgainOpensTheCashierWithTheOrder() {
        loginAs("13671000005");
        OrderBean order = placeOrder("w101");
        OrderDetailActivity screen = detail(order.getOrder_no());
        screen.findViewById(R.id.tv_pay_two).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), next.getComponent().getClassName());
        OrderBean handed = (OrderBean) next.getSerializableExtra("order_bean");
        assertEquals(order.getOrder_no(), handed.getOrder_no());
        assertEquals(29.90, handed.getPrice(), 0.001);
        // Paying again from the detail sets cashier_is_order to false, and the order stays at
        // status 1.
        assertFalse(next.getBooleanExtra("cashier_is_order", true));
        assertEquals(1, server.order(order.getOrder_no()).get("o_status").getAsInt());
    }

    @Test
    public void cancelIsRefusedOnceTheOrderWasPaid() {
        loginAs("13671000015");
        OrderBean order = placeOrder("w101");
        OrderDetailActivity screen = detail(order.getOrder_no());
        // The order is paid after the screen has opened, so the screen still offers cancel. The
        // server then refuses it: the dialog closes, the screen stays open and the status remains
        // 6.
        server.markPaid(order.getOrder_no());
        screen.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        settle(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertEquals(6, server.order(order.getOrder_no()).get("o_status").getAsInt());
    }

    @Test
    public void aPayTimeUnderASecondCountsDownToZeroAndHidesTheTimer() {
        loginAs("13671000019");
        OrderBean order = placeOrder("w101");
        // The pay deadline is set 900 ms ahead, so the countdown reaches zero while the screen is
        // open. waitFor lets that real time pass.
        server.order(order.getOrder_no()).addProperty("deadline", System.currentTimeMillis() + 900);
        OrderDetailActivity screen = detail(order.getOrder_no());
        waitFor(() -> screen.findViewById(R.id.llyt_time_down).getVisibility() == View.GONE);
        assertEquals("00:00:00", text(screen, R.id.tv_time_down));
    }

    @Test
    public void detailButtonsFollowTheStatusAndAfterSaleState() {
        loginAs("13671000006");
        OrderBean order = placeOrder("w101");
        server.markPaid(order.getOrder_no());
        OrderDetailActivity toShip = detail(order.getOrder_no());
        assertEquals("待发货", text(toShip, R.id.tv_status));
        assertEquals(View.VISIBLE, toShip.findViewById(R.id.tv_after).getVisibility());
        assertEquals(View.GONE, toShip.findViewById(R.id.tv_pay_two).getVisibility());
        assertEquals(View.GONE, toShip.findViewById(R.id.tv_cancel).getVisibility());

        // With o_promotes set to 4, a freshly opened detail hides the after-sale button.
        server.order(order.getOrder_no()).addProperty("o_promotes", 4);
        OrderDetailActivity inAfterSale = detail(order.getOrder_no());
        assertEquals(View.GONE, inAfterSale.findViewById(R.id.tv_after).getVisibility());
    }

    // ------------------------------------------------------------------ apply for after-sale

    @Test
    public void applyForARefundWithAPhotoUploadedToOss() throws Exception {
        String user = loginAs("13671000007");
        OrderBean order = placeOrder("w101");
        server.markPaid(order.getOrder_no());
        OrderDetailActivity detail = detail(order.getOrder_no());
        detail.findViewById(R.id.tv_after).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        ApplyAfterActivity screen = Robolectric.buildActivity(ApplyAfterActivity.class, next).setup().get();

        screen.findViewById(R.id.tv_after_type).performClick();
        // pick() chooses the option in the single-choice dialog that the previous click opened.
        pick("仅退款");
        screen.findViewById(R.id.tv_after_reason).performClick();
        pick("质量问题");
        ((EditText) screen.findViewById(R.id.edit_desc)).setText("袋子破了");
        RecyclerView photos = screen.findViewById(R.id.recy_img_list);
        row(photos, 0).findViewById(R.id.rlyt_add).performClick();
        // The add tile starts an activity of the picture selector library.
        assertTrue(shadowOf(screen).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib"));
        File photo = File.createTempFile("damage", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getAbsolutePath());
        picked.setRealPath(photo.getAbsolutePath());
        picked.setMimeType("image/jpeg");
        // The selector's result is delivered through its static listener, as if a photo had been
        // picked.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        // Idling the main looper lets the adapter show the picked photo next to the add tile, 2
        // items in all.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, photos.getAdapter().getItemCount());
        // Previewing the photo keeps the add tile, and the photo is still sent.
        row(photos, 0).findViewById(R.id.iv_img).performClick();
        assertEquals(2, photos.getAdapter().getItemCount());

        // A refused upload ends the loading and sends nothing; the next tap goes through.
        Map<String, String> sessions = new HashMap<>(server.sessions);
        server.sessions.clear();
        screen.findViewById(R.id.tv_btn).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog must close even though the upload failed, and no after-sale record
        // may exist.
        settle(() -> !loading.isShowing());
        assertTrue(server.afterSales(user).isEmpty());
        server.sessions.putAll(sessions);

        screen.findViewById(R.id.tv_btn).performClick();
        settle(() -> !server.afterSales(user).isEmpty());
        JsonObject record = server.afterSales(user).get(0);
        assertEquals(0, record.get("type").getAsInt());
        assertEquals("质量问题", record.get("reason").getAsString());
        assertEquals("袋子破了", record.get("detailReason").getAsString());
        String url = record.get("vounchers").getAsString();
        // The storage key is the part of the URL from "img/android/" on, and it is looked up in
        // server.files.
        String key = url.substring(url.indexOf("img/android/"));
        assertTrue(url.startsWith("http://localhost:" + server.port() + "/"));
        // The stored file has the 7 bytes written above, and the order moves to status 10.
        assertEquals(7, server.files.get(key).length);
        assertEquals(10, server.order(order.getOrder_no()).get("o_status").getAsInt());

        // A success dialog follows. Closing it finishes the screen with RESULT_OK.
        settle(() -> "提交成功".equals(dialogText(ShadowDialog.getLatestDialog())));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void applyForAfterSaleRefusesMissingItemsTypeOrReason() {
        String user = loginAs("13671000008");
        OrderBean order = placeOrder("w101");
        server.markPaid(order.getOrder_no());
        JsonObject held = server.order(order.getOrder_no());
        // Status 9 with afterSale set, and the screen is opened directly with the order.
        held.addProperty("o_status", 9);
        held.addProperty("afterSale", true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ApplyAfterActivity.class)
                .putExtra("order_bean", orderInfo(order.getOrder_no()));
        ApplyAfterActivity screen = Robolectric.buildActivity(ApplyAfterActivity.class, open).setup().get();
        View submit = screen.findViewById(R.id.tv_btn);

        // Submit checks items first, then the type (opening the type dialog itself), then the
        // reason, with one toast per missing part.
        submit.performClick();
        assertEquals("请选择售后商品", ShadowToast.getTextOfLatestToast());
        row(screen.findViewById(R.id.recy_list), 0).findViewById(R.id.iv_select).performClick();
        submit.performClick();
        assertEquals("请选择售后类型", ShadowToast.getTextOfLatestToast());
        Dialog types = ShadowDialog.getLatestDialog();
        assertTrue(types.isShowing());
        RecyclerView options = types.findViewById(R.id.recy_list);
        // Two types are offered here, and 换货 is listed first.
        assertEquals(2, options.getAdapter().getItemCount());
        assertEquals("换货", text(row(options, 0), R.id.tv_text));
        pick("退货退款");
        submit.performClick();
        assertEquals("请选择售后原因", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // None of the refused submits stored an after-sale record.
        assertTrue(server.afterSales(user).isEmpty());
    }

    @Test
    public void photoGridStopsAtFivePictures() throws Exception {
        loginAs("13671000016");
        OrderBean order = placeOrder("w101");
        server.markPaid(order.getOrder_no());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ApplyAfterActivity.class)
                .putExtra("order_bean", orderInfo(order.getOrder_no()));
        ApplyAfterActivity screen = Robolectric.buildActivity(ApplyAfterActivity.class, open).setup().get();
        RecyclerView photos = screen.findViewById(R.id.recy_img_list);
        // Each round taps the add tile in the last row and then delivers one picture.
        for (int k = 0; k < 5; k++) {
            row(photos, photos.getAdapter().getItemCount() - 1).findViewById(R.id.rlyt_add).performClick();
            File photo = File.createTempFile("photo" + k, ".jpg");
            LocalMedia picked = new LocalMedia();
            picked.setPath(photo.getAbsolutePath());
            picked.setMimeType("image/jpeg");
            PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        }
        // After five pictures the add tile is gone, so the count stays at 5 and no row shows it.
        assertEquals(5, photos.getAdapter().getItemCount());
        for (int k = 0; k < 5; k++) {
            assertEquals(View.GONE, row(photos, k).findViewById(R.id.rlyt_add).getVisibility());
        }
    }

    // ------------------------------------------------------------------ track an after-sale request

    @Test
    public void afterSaleDetailWithoutAnOrderCloses() {
        loginAs("13671000017");
        // Without an order extra, the screen shows a toast and finishes.
        AfterSaleActivity screen = Robolectric.buildActivity(AfterSaleActivity.class).setup().get();
        assertTrue(ShadowToast.showedToast("参数异常"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void screensOpenedWithoutTheirDataSaySoAndCloseWithoutCrashing() {
        loginAs("13671000018");
        for (Class<? extends Activity> type : java.util.Arrays.asList(com.brameza.yylm.ui.activity.BillActivity.class,
                CouponOrderDetailActivity.class, OrderDetailActivity.class, ApplyAfterActivity.class)) {
            // The toast log is reset so that a toast left by the previous screen cannot satisfy
            // the check.
            ShadowToast.reset();
            Activity screen = Robolectric.buildActivity(type).setup().get();
            assertTrue(type.getSimpleName(), ShadowToast.showedToast("参数异常") || ShadowToast.showedToast("页面数据异常"));
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void revokeARefundRequestFromTheAfterSaleTab() {
        String user = loginAs("13671000009");
        OrderBean order = placeOrder("w101");
        server.markPaid(order.getOrder_no());
        // A refund-only request is sent with no items list.
        applyAfterSale(order.getOrder_no(), "仅退款", null);

        // order_index 5 opens the after-sale tab, which lists the request as pending.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("order_index", 5);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, open).setup().get();
        RecyclerView afterSaleTab = list(tab(orders, 5));
        settle(() -> afterSaleTab.getAdapter().getItemCount() == 1);
        assertEquals("申请中", text(row(afterSaleTab, 0), R.id.tv_order_state));
        row(afterSaleTab, 0).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(AfterSaleActivity.class.getName(), next.getComponent().getClassName());

        AfterSaleActivity screen = Robolectric.buildActivity(AfterSaleActivity.class, next).setup().get();
        settle(() -> "申请中".equals(text(screen, R.id.tv_status)));
        assertEquals("仅退款", text(screen, R.id.tv_after_type));
        // A refund-only request offers no logistics button.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_logistics_btn).getVisibility());
        screen.findViewById(R.id.tv_cancel).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认撤销退货申请？", dialogText(ask));
        ask.findViewById(R.id.tv_sure).performClick();
        settle(() -> "撤销成功".equals(dialogText(ShadowDialog.getLatestDialog())));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(screen.isFinishing());
        // Revoking stores after-sale status 8 and returns the order to status 6.
        assertEquals(8, server.afterSales(user).get(0).get("status").getAsInt());
        assertEquals(6, server.order(order.getOrder_no()).get("o_status").getAsInt());
    }

    @Test
    public void sendTheGoodsBackWithATrackingNumber() {
        String user = loginAs("13671000010");
        OrderBean order = receivedOrder();
        // The items list is copied from the stored order's biz_order_items.
        applyAfterSale(order.getOrder_no(), "退货退款", server.order(order.getOrder_no()).get("biz_order_items").toString());
        // Status 1 puts the request in the awaiting-return state.
        server.afterSales(user).get(0).addProperty("status", 1);

        AfterSaleActivity screen = afterSale(order);
        settle(() -> "待退货".equals(text(screen, R.id.tv_status)));
        screen.findViewById(R.id.tv_logistics_btn).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // Saving an empty tracking number keeps the dialog open.
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(edit.isShowing());
        ((EditText) edit.findViewById(R.id.edit_text)).setText("YT9988776655");
        edit.findViewById(R.id.tv_save).performClick();
        settle(() -> "保存成功".equals(dialogText(ShadowDialog.getLatestDialog())));
        // The saved number is stored as packageNo on the request.
        assertEquals("YT9988776655", server.afterSales(user).get(0).get("packageNo").getAsString());

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // After the success dialog closes, the screen shows the new status and the number, and
        // hides the button.
        settle(() -> "待收货".equals(text(screen, R.id.tv_status)));
        assertEquals("YT9988776655", text(screen, R.id.tv_logistics));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_logistics_btn).getVisibility());
    }

    @Test
    public void confirmReceiptOfAnExchange() {
        String user = loginAs("13671000011");
        OrderBean order = receivedOrder();
        applyAfterSale(order.getOrder_no(), "换货", server.order(order.getOrder_no()).get("biz_order_items").toString());
        // Status 5 puts the exchange in the awaiting-receipt state, which hides cancel.
        server.afterSales(user).get(0).addProperty("status", 5);

        AfterSaleActivity screen = afterSale(order);
        settle(() -> "待收货".equals(text(screen, R.id.tv_status)));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_cancel).getVisibility());
        screen.findViewById(R.id.tv_logistics_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        settle(() -> "收货成功".equals(dialogText(ShadowDialog.getLatestDialog())));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        settle(() -> "已换货".equals(text(screen, R.id.tv_status)));
        // Confirming receipt stores status 9, shown on screen as exchanged.
        assertEquals(9, server.afterSales(user).get(0).get("status").getAsInt());
    }

    // ------------------------------------------------------------------ my vouchers

    @Test
    public void vouchersListUnusedOnesAndTheHistoryTabs() {
        String user = loginAs("13671000012");
        OrderBean order = placeOrder("cp3");
        server.markPaid(order.getOrder_no());
        OrderBean second = placeOrder("cp1");
        server.markPaid(second.getOrder_no());
        // The second voucher, from cp1, is marked as redeemed, so only the cp3 voucher stays
        // unused.
        server.tickets(user).get(1).addProperty("titcketStatus", 1);

        CouponOrderActivity screen = Robolectric.buildActivity(CouponOrderActivity.class).setup().get();
        RecyclerView unused = screen.findViewById(R.id.recy_list);
        settle(() -> unused.getAdapter().getItemCount() == 1);
        assertEquals("欢唱3小时", text(row(unused, 0), R.id.tvTitle));
        assertEquals("体验券", text(row(unused, 0), R.id.tvType));

        screen.findViewById(R.id.llyt_other).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CouponOtherOrderActivity.class.getName(), next.getComponent().getClassName());
        CouponOtherOrderActivity history = Robolectric.buildActivity(CouponOtherOrderActivity.class, next).setup().get();
        // History tab 1 lists the redeemed cp1 voucher with its status badge shown.
        RecyclerView used = list(tab(history, 1));
        settle(() -> used.getAdapter().getItemCount() == 1);
        assertEquals("双人火锅套餐", text(row(used, 0), R.id.tvTitle));
        assertEquals(View.VISIBLE, row(used, 0).findViewById(R.id.ivStatus).getVisibility());
    }

    // ------------------------------------------------------------------ voucher QR code and refund

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void voucherDetailShowsItsQrCodeAndRefundsAnUnusedOne() {
        // Native graphics mode gives the QR image real pixels so that decodeQr can read it.
        String user = loginAs("13671000013");
        OrderBean order = placeOrder("cp3");
        server.markPaid(order.getOrder_no());
        String ticketNo = server.tickets(user).get(0).get("ticketNo").getAsString();

        CouponOrderActivity list = Robolectric.buildActivity(CouponOrderActivity.class).setup().get();
        RecyclerView unused = list.findViewById(R.id.recy_list);
        settle(() -> unused.getAdapter().getItemCount() == 1);
        row(unused, 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CouponOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        CouponOrderDetailActivity screen = Robolectric.buildActivity(CouponOrderDetailActivity.class, next).setup().get();
        assertEquals("待使用", text(screen, R.id.tv_order_status));
        // The QR code holds the fixed prefix followed by the ticket number.
        assertEquals("sczyhm//" + ticketNo, decodeQr(screen.findViewById(R.id.iv_qrcode)));

        screen.findViewById(R.id.tv_btn).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("退款金额将原路返回您的账户", dialogText(ask));
        ask.findViewById(R.id.tv_sure).performClick();
        settle(() -> "退款申请发起成功，请耐心等待审核。".equals(dialogText(ShadowDialog.getLatestDialog())));
        // Requesting a refund stores titcketStatus 2, and the screen then hides the button.
        assertEquals(2, server.tickets(user).get(0).get("titcketStatus").getAsInt());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("退款中", text(screen, R.id.tv_order_status));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_btn).getVisibility());
    }

    @Test
    public void aRedeemedVoucherOffersNoRefund() {
        String user = loginAs("13671000014");
        OrderBean order = placeOrder("cp3");
        server.markPaid(order.getOrder_no());
        JsonObject held = server.tickets(user).get(0);
        held.addProperty("titcketStatus", 1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CouponOrderDetailActivity.class)
                .putExtra("coupon_bean", JsonUtils.fromJson(held.toString(), Ticket.class));
        CouponOrderDetailActivity screen = Robolectric.buildActivity(CouponOrderDetailActivity.class, open).setup().get();
        // A voucher with status 1 reads as redeemed and offers no refund button.
        assertEquals("已核销", text(screen, R.id.tv_order_status));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_btn).getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    /** Places an order for one unit as PlaceOrderActivity does: the preview (49, or 79 for a coupon) prices it, 45 creates it. */
    private static OrderBean placeOrder(String itemId) {
        // Ids that start with "cp" are coupons, priced by request 79 and ordered without an
        // address.
        boolean coupon = itemId.startsWith("cp");
        Map<String, Object> preview = new HashMap<>();
        preview.put("shop_id", itemId);
        preview.put("w_num", 1);
        // The preview's sum is used as the order's real price, so the two always agree.
        CartSummary price = (CartSummary) request(coupon ? 79 : 49, preview);
        Map<String, Object> item = new HashMap<>();
        item.put("o_i_ware_id", itemId);
        item.put("o_i_ware_num", 1);
        Map<String, Object> order = new HashMap<>();
        order.put("itemsList", Collections.singletonList(item));
        order.put("o_real_price", price.getSumSubject());
        if (!coupon) {
            order.put("o_addr_name", "张三");
            order.put("o_addr_phone", "13800000000");
            order.put("o_addr", "四川省成都市武侯区一环路1号");
        }
        // Request 45 takes the order as a JSON string through requestWithStrings, not as a map.
        return (OrderBean) request(a -> ApiRequest.create(RuntimeEnvironment.getApplication(), a)
                .requestWithStrings(45, JsonUtils.toJson(order)));
    }

    /** A paid order of one ware that the shop shipped and the user received (back-office steps set on the stand-in). */
    private static OrderBean receivedOrder() {
        OrderBean order = placeOrder("w101");
        server.markPaid(order.getOrder_no());
        server.order(order.getOrder_no()).addProperty("o_status", 7);
        HashMap<String, Object> map = new HashMap<>();
        map.put("o_id", order.getOrder_id());
        map.put("o_no", order.getOrder_no());
        // Request 53 is sent with the order id and number after the shipped status is set.
        request(53, map);
        return order;
    }

    /** Request 72 as ApplyAfterActivity sends it. */
    private static void applyAfterSale(String orderNo, String type, String itemsJson) {
        JsonObject held = server.order(orderNo);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("orderId", held.get("_id").getAsString());
        // RefundTypes.indexOfType turns the type's label into the number that is sent.
        map.put("type", com.brameza.yylm.base2.RefundTypes.indexOfType(type));
        map.put("reason", "质量问题");
        map.put("detailReason", "");
        map.put("vounchers", "");
        // Without itemsJson, the request carries no itemsList at all.
        if (itemsJson != null) {
            map.put("itemsList", JsonUtils.parseList(itemsJson, com.brameza.yylm.model.CartItem.class));
        }
        request(72, map);
    }

    private static OrderInfo orderInfo(String orderNo) {
        // The OrderInfo is a copy parsed from the server's JSON at the moment of the call.
        return JsonUtils.fromJson(server.order(orderNo).toString(), OrderInfo.class);
    }

    /** The detail screen opened with the order as the list hands it over, after the fresh copy (64) arrived. */
    private static OrderDetailActivity detail(String orderNo) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_detail", orderInfo(orderNo));
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        // The screen is ready once no dialog is showing. A null dialog counts as ready too.
        settle(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    private static AfterSaleActivity afterSale(OrderBean order) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class).putExtra("order_id", order.getOrder_id());
        return Robolectric.buildActivity(AfterSaleActivity.class, open).setup().get();
    }

    private static Fragment tab(FragmentActivity screen, int type) {
        // Fragments are matched by their order_type argument, and only once their view exists.
        settle(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getArguments().getInt("order_type") == type && f.getView() != null));
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("order_type") == type).findFirst().get();
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recy_list);
    }

    /** The first item the list holds. */
    private static Object item(RecyclerView list) {
        // The item is read from the adapter, so rows off screen count as well.
        return ((com.brameza.yylm.base.BaseDelegateAdapter<?, ?>) firstAdapter(list)).getItem(0);
    }

    private static RecyclerView.Adapter<?> firstAdapter(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // A vlayout DelegateAdapter wraps sub-adapters, so its first sub-adapter is used.
        if (adapter instanceof com.alibaba.android.vlayout.DelegateAdapter) {
            return ((com.alibaba.android.vlayout.DelegateAdapter) adapter).findAdapterByIndex(0);
        }
        return adapter;
    }

    /** Picks an option in the open single-choice dialog. */
    private static void pick(String option) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.recy_list);
        // A missing option fails the test with an AssertionError that names it.
        for (int k = 0; k < options.getAdapter().getItemCount(); k++) {
            View row = row(options, k);
            if (option.equals(text(row, R.id.tv_text))) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    private static String dialogText(Dialog dialog) {
        // Returns null when there is no dialog or it has no tv_text, so predicates like
        // "x".equals(...) simply stay false.
        TextView message = dialog == null ? null : dialog.findViewById(R.id.tv_text);
        return message == null ? null : message.getText().toString();
    }

    private static String decodeQr(android.widget.ImageView view) {
        // The image is set once the code has been generated, so the helper waits for a
        // BitmapDrawable before decoding it.
        settle(() -> view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        return cn.bingoogolapple.qrcode.zxing.QRCodeDecoder.syncDecodeQRCode(bitmap);
    }
}
