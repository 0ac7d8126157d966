/*
 * Shows one order. initView binds the order passed in the intent, and initData asks the server for
 * the current copy with action 64; that reply is bound again, and pull-to-refresh repeats the
 * request. Binding switches between an online layout (goods list, address, logistics, action
 * buttons chosen by status) and an offline shop card, and starts a one-second countdown for unpaid
 * orders. Cancel and confirm-receipt go through a confirmation dialog and a request whose success
 * closes the screen with RESULT_OK. An OK result from the payment or after-sale screen does the
 * same. The countdown fields and timer are shared with the Timer thread and guarded by this
 * activity's monitor.
 */
package com.brameza.yylm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.model.OrderInfo;
import com.brameza.yylm.model.OrderBean;
import com.brameza.yylm.model.CartItem;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityOrderDetailBinding;
import com.brameza.yylm.adapter.OrderDetailAdapter2;
import com.brameza.yylm.adapter.OrderPriceAdapter;
import com.brameza.yylm.dialog.PublicDialog;
import com.brameza.yylm.util.ThreadUtils;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.ui.activity.after.ApplyAfterActivity;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> implements ResultCallback {

    /**
     * Starts as the order from the intent extra and is replaced by the server copy on each
     * successful action 64 reply; every handler reads the current value at the time it runs.
     */
    private OrderInfo orderBean;
    private OrderPriceAdapter priceAdapter;
    private OrderDetailAdapter2 goodsAdapter;
    /**
     * Remaining pay time as whole minutes and seconds, written by bindOrderData and decremented by
     * the timer thread, both while holding this activity's lock.
     */
    private int countDownMinutes, countDownSeconds;
    /**
     * Null while no countdown runs; start and stop test it so at most one timer exists.
     */
    private Timer countDownTimer;

    /**
     * Synchronized on the same monitor as the timer task, so the countdown fields it sets cannot
     * interleave with a tick.
     */
    private synchronized void bindOrderData() {
        //订单信息
        contentBinding.tvOrderNumber.setText(orderBean.getO_no());
        contentBinding.tvOrderTime.setText(orderBean.getC_create_time());
        contentBinding.tvPayTime.setText(orderBean.getC_update_time());
        // Pay type codes 7, 6 and 8 each get a fixed label; any other code shows the fallback
        // label.
        switch (orderBean.getO_pay_type()) {
            case 7:
                contentBinding.tvPayType.setText("支付宝支付");
                break;
            case 6:
                contentBinding.tvPayType.setText("微信支付");
                break;
            case 8:
                contentBinding.tvPayType.setText("银联支付");
                break;
            default:
                contentBinding.tvPayType.setText("未知");
                break;
        }
        contentBinding.tvOrderPrice.setText(String.format("¥%.2f", orderBean.getO_total_price()));
        contentBinding.tvRealPrice.setText(String.format("¥%.2f", orderBean.getO_real_price()));
        // Default footer text; statuses 1, 10 and 11 below overwrite it with their own prefix.
        contentBinding.tvPrice.setText(String.format("实际支付¥%.2f", orderBean.getO_real_price()));
        // A null discount list leaves the adapter's current rows in place.
        if (orderBean.getSubject_discount() != null) {
            priceAdapter.setData(orderBean.getSubject_discount());
        }
        // The gift card is only made visible for a positive amount; zero or less leaves its
        // visibility unchanged.
        if (orderBean.getO_pro_xfj() > 0) {
            contentBinding.cardGive.setVisibility(View.VISIBLE);
            contentBinding.tvGive.setText(String.format("¥%.2f", orderBean.getO_pro_xfj()));
        }
        // Sets status text, and for most codes a colour, for codes 1 and 6 to 11; any other code
        // leaves the status view as it was.
        switch (orderBean.getO_status()) {
            case 1:
                contentBinding.tvPrice.setText(String.format("需支付¥%.2f", orderBean.getO_real_price()));
                contentBinding.tvStatus.setText("待支付");
                contentBinding.tvStatus.setTextColor(AppUtils.getColor2(R.color.order_status_c));
                //倒计时-剩余支付时间
                if (orderBean.getCountDown() > 0) {
                    // The countdown value is treated as milliseconds: 125000 gives 125 s, so 2
                    // minutes and 5 seconds.
                    countDownMinutes = (int) (orderBean.getCountDown() / 1000 / 60);
                    countDownSeconds = (int) (orderBean.getCountDown() / 1000 % 60);
                    contentBinding.llytTimeDown.setVisibility(View.VISIBLE);
                    startCountDown();
                }
                break;
            case 6:
                contentBinding.tvStatus.setText("待发货");
                contentBinding.tvStatus.setTextColor(AppUtils.getColor2(R.color.order_status_e));
                break;
            case 7:
            case 8:
                contentBinding.tvStatus.setText("待收货");
                contentBinding.tvStatus.setTextColor(AppUtils.getColor2(R.color.order_status_e));
                break;
            case 9:
                contentBinding.tvStatus.setText("已完成");
                break;
            case 10:
                contentBinding.tvPrice.setText(String.format("需退款¥%.2f", orderBean.getO_real_price()));
                contentBinding.tvStatus.setText("退款中");
                contentBinding.tvStatus.setTextColor(AppUtils.getColor2(R.color.accent));
                break;
            case 11:
                contentBinding.tvPrice.setText(String.format("已退款¥%.2f", orderBean.getO_real_price()));
                contentBinding.tvStatus.setText("已取消");
                contentBinding.tvStatus.setTextColor(AppUtils.getColor2(R.color.order_status_b));
                break;
        }
        // Online orders use the goods, address and logistics views; offline orders get only the
        // shop card in the else branch.
        if (orderBean.isO_online()) {
            //收货地址：线上券订单不显示
            contentBinding.cardAddr.setVisibility(orderBean.getC_struct_version() == 5 ? View.GONE : View.VISIBLE);
            contentBinding.llytGoods.setVisibility(View.VISIBLE);
            //线上订单
            contentBinding.llytGoodsDetail.setVisibility(View.VISIBLE);
            //商品列表
            if (orderBean.getBiz_order_items() != null) {
                goodsAdapter.setData(orderBean.getBiz_order_items());
            }
            //收货地址
            contentBinding.tvAddrName.setText(orderBean.getO_addr_name());
            contentBinding.tvAddrTel.setText(AppUtils.maskPhone(orderBean.getO_addr_phone()));
            //详细地址
            contentBinding.tvAddress.setText(orderBean.getO_addr());
            //显示商家名称
            ImageLoader.load(activity, contentBinding.ivShop, orderBean.getS_pics(), R.drawable.ic_holder);
            contentBinding.tvShop.setText(orderBean.getS_name());
            // The logistics row appears only when a package number exists. Its copy button is
            // hidden when that number equals the literal self-delivery text.
            if (!TextUtils.isEmpty(orderBean.getO_package_no())) {
                //物流信息
                contentBinding.llytLogistics.setVisibility(View.VISIBLE);
                contentBinding.tvOrderLogistics.setText(orderBean.getO_package_no());
                contentBinding.tvCopyLogistics.setVisibility(TextUtils.equals(orderBean.getO_package_no(), "自行配送") ? View.GONE : View.VISIBLE);
                //显示订单发货时间
                contentBinding.tvLogisticsTime.setText(orderBean.getO_send_package_time());
            }
            // Action buttons exist only in the online layout: status 1 shows pay and cancel, 6
            // shows after-sale, 7 and 8 show confirm receipt, and 9 shows the receive time plus
            // after-sale only when isAfterSale is true.
            switch (orderBean.getO_status()) {
                case 1://去支付
                    contentBinding.tvPayTwo.setVisibility(View.VISIBLE);
                    contentBinding.tvCancel.setVisibility(View.VISIBLE);
                    //倒计时-剩余支付时间
                    if (orderBean.getCountDown() > 0) {
                        countDownMinutes = (int) (orderBean.getCountDown() / 1000 / 60);
                        countDownSeconds = (int) (orderBean.getCountDown() / 1000 % 60);
                        contentBinding.llytTimeDown.setVisibility(View.VISIBLE);
                        startCountDown();
                    }
                    break;
                case 6:
                    contentBinding.tvAfter.setVisibility(View.VISIBLE);
                    break;
                case 7://确认收货
                case 8:
                    contentBinding.tvSure.setVisibility(View.VISIBLE);
                    break;
                case 9:

                    contentBinding.llytLogisticsSureTime.setVisibility(View.VISIBLE);
                    contentBinding.tvSureLogisticsTime.setText(orderBean.getO_recv_package_time());

                    contentBinding.tvAfter.setVisibility(orderBean.isAfterSale() ? View.VISIBLE : View.GONE);
                    break;
                default:
                    break;
            }
            //订单类型标签
            contentBinding.ivTag.setImageResource(orderBean.getC_struct_version() == 5 ? R.drawable.ic_order_detail_coupon_tag : R.drawable.ic_order_detail_tag);
        } else {
            contentBinding.ivTag.setImageResource(R.drawable.ic_order_detail_store_tag);
            //线下订单
            contentBinding.llytShopDetail.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, contentBinding.ivShopImg, orderBean.getS_pics(), R.drawable.ic_holder);
            contentBinding.tvShopName.setText(orderBean.getS_name());
            contentBinding.tvShopPrice.setText(String.format("¥%.2f", orderBean.getO_real_price()));
            contentBinding.tvShopType.setText("门店扫码支付\n地址：" + orderBean.getS_addr());
        }
        // Runs last, so it overrides any after-sale button shown by the status switches: a
        // promotes value of 4 or more always hides it.
        if (orderBean.getO_promotes() >= 4) {
            contentBinding.tvAfter.setVisibility(View.GONE);
        }
    }

    /**
     * This is a no-op while a timer already exists, so the two calls in one binding of an unpaid
     * online order keep a single ticking timer.
     */
    private synchronized void startCountDown() {
        if (countDownTimer == null) {
            TimerTask countDownTask = new TimerTask() {
                @Override
                public void run() {
                    // The pair is copied inside the lock, so the UI post below formats values from
                    // a single tick.
                    final int minutes, seconds;
                    synchronized (OrderDetailActivity.this) {
                        countDownSeconds--;
                        // A minute is borrowed when seconds go negative: from 2:00 one tick gives
                        // 1:59. With no minutes left, seconds clamp at 0 instead of wrapping.
                        if (countDownSeconds < 0) {
                            countDownSeconds = countDownMinutes > 0 ? 59 : 0;
                            countDownMinutes = Math.max(countDownMinutes - 1, 0);
                        }
                        minutes = countDownMinutes;
                        seconds = countDownSeconds;
                        // At 0:00 the row is hidden and the timer cancelled. stopCountDown
                        // re-enters the monitor this thread already holds, and Timer.cancel may be
                        // called from inside its own task, so this run still finishes and posts
                        // the final text.
                        if (countDownMinutes <= 0 && countDownSeconds <= 0) {
                            //倒计时完了隐藏
                            ThreadUtils.runOnMainThread(() -> contentBinding.llytTimeDown.setVisibility(View.GONE));
                            //关闭定时器
                            stopCountDown();
                        }
                    }
                    // Views are only touched on the main thread, after the lock is released; 1
                    // minute 5 seconds shows as 00:01:05.
                    ThreadUtils.runOnMainThread(() -> {
                        contentBinding.tvTimeDown.setText(String.format("00:%s:%s",
                                minutes > 9 ? minutes : "0" + minutes,
                                seconds > 9 ? seconds : "0" + seconds));
                    });

                }
            };
            countDownTimer = new Timer();
            // The first tick runs one second after scheduling, then once per second on the Timer's
            // own thread.
            countDownTimer.schedule(countDownTask, 1000, 1000);
        }
    }

    /**
     * Cancelling drops all pending ticks; clearing the field lets a later startCountDown create a
     * new timer.
     */
    private synchronized void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Shared handler for the views wired in initListeners, dispatched by view id.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies the text currently shown, which bindOrderData set from the order number.
                AppUtils.copyToClipboard(contentBinding.tvOrderNumber.getText().toString());
                break;
            case R.id.tv_after://售后按钮
                // Request code 10007 is shared with the cashier screen; an OK result from either
                // closes this screen too, in onActivityResult.
                intent = new Intent(activity, ApplyAfterActivity.class);
                intent.putExtra("order_bean", orderBean);
                startActivityForResult(intent, 10007);
                break;
            case R.id.tv_pay_two://去支付（线上）
                // The cashier receives a new OrderBean built from this order's number, real price,
                // owning subject id, id, shop name and address.
                OrderBean orderData = new OrderBean();
                orderData.setOrder_no(orderBean.getO_no());
                orderData.setPrice(orderBean.getO_real_price());
                orderData.setShopId(orderBean.getC_belong_to_subject());
                orderData.setOrder_id(orderBean.get_id());
                orderData.setTitle(orderBean.getS_name());
                orderData.setDesc(orderBean.getO_addr());
                intent = new Intent(activity, CashierActivity.class);
                intent.putExtra("order_bean", orderData);
                intent.putExtra("cashier_is_order", false);
                startActivityForResult(intent, 10007);
                break;
            case R.id.tv_cancel: {//取消订单
                PublicDialog dialog = PublicDialog.create(activity);
                dialog.setMessage("确定要取消订单吗？");
                // The request is sent only when the user confirms. Action 54 carries the session
                // id, order number and order id, and its success finishes with RESULT_OK.
                dialog.setSure("取消订单", v -> {
                    showLoadingWithText("订单取消中...");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("session_id", UserSession.getSessionId());
                    params.put("o_no", orderBean.getO_no());
                    params.put("o_id", orderBean.get_id());
                    presenter.requestWithParams(54, params);
                });
                dialog.show();
                break;
            }
            case R.id.tv_sure: {//确认收货
                PublicDialog dialog = PublicDialog.create(activity);
                dialog.setMessage("确定要确认收货吗？请确保已收到商品！");
                // Same shape as the cancel request but with action 53, which also finishes with
                // RESULT_OK on success.
                dialog.setSure("确认收货", v -> {
                    showLoadingWithText("确认收货中...");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("session_id", UserSession.getSessionId());
                    params.put("o_no", orderBean.getO_no());
                    params.put("o_id", orderBean.get_id());
                    presenter.requestWithParams(53, params);
                });
                dialog.show();
                break;
            }
            case R.id.tv_shop_tel://拨打电话
                AppUtils.showCallDialog(activity, orderBean.getS_phone());
                break;
            case R.id.tv_copy_logistics://复制物流订单编号
                AppUtils.copyToClipboard(contentBinding.tvOrderLogistics.getText().toString());
                break;
        }
    }

    /**
     * Asks for the order by id with action 64. Pull-to-refresh and an OK result for request code
     * 10003 also call this.
     */
    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("o_id", orderBean.get_id());
        presenter.requestWithParams(64, params);
    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // Only pull-to-refresh is active here, and it re-runs initData.
        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.smartLayout.setOnRefreshListener(smartLayout -> initData());
        // Nested scrolling is off for both lists, so they don't scroll separately from their
        // parent.
        contentBinding.recyPriceList.setNestedScrollingEnabled(false);
        contentBinding.recyList.setNestedScrollingEnabled(false);
        contentBinding.tvShopTel.setOnClickListener(view -> onClick(view));
        contentBinding.tvCopy.setOnClickListener(view -> onClick(view));
        contentBinding.tvEvaluate.setOnClickListener(view -> onClick(view));
        contentBinding.tvAfter.setOnClickListener(view -> onClick(view));
        contentBinding.tvPayTwo.setOnClickListener(view -> onClick(view));
        contentBinding.tvSure.setOnClickListener(view -> onClick(view));
        contentBinding.tvCancel.setOnClickListener(view -> onClick(view));
        contentBinding.tvCopyLogistics.setOnClickListener(view -> onClick(view));

        // The shop name and the offline shop card both open the store screen for the order's
        // owning subject id.
        contentBinding.tvShop.setOnClickListener(view -> StoreDetailsActivity.launch(activity, orderBean.getC_belong_to_subject()));
        // orderBean is read at click time, so after a refresh the server copy's struct version
        // decides which detail screen opens.
        goodsAdapter.setItemClickListener((adapter1, position) -> {
            CartItem goodsInfo = adapter1.getItem(position);
            if (orderBean.getC_struct_version() == 5) {//线上券
                CouponDetailActivity.start(activity, goodsInfo.getO_i_ware_id());
            } else {//商品详情
                CommodityDetailsActivity.start(activity, goodsInfo.getO_i_ware_id(), goodsInfo.getW_group());
            }
        });
        contentBinding.llytShopDetail.setOnClickListener(view -> StoreDetailsActivity.launch(activity, orderBean.getC_belong_to_subject()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void onSuccess(int action, T result) {
        // Only actions 64, 54 and 53 are handled; any other action is ignored.
        switch (action) {
            case 64: {
                // The server copy replaces the intent copy. The pay, cancel and countdown views are
                // reset first, and binding shows them again if the order is still unpaid.
                orderBean = (OrderInfo) result;
                stopCountDown();
                contentBinding.tvPayTwo.setVisibility(View.GONE);
                contentBinding.tvCancel.setVisibility(View.GONE);
                contentBinding.llytTimeDown.setVisibility(View.GONE);
                bindOrderData();
                break;
            }
            // Cancel and confirm both pass RESULT_OK back and close. The search screen, which
            // starts this one with request code 10003, refreshes its list on that result.
            case 54: {
                logMessage("订单已取消");
                setResult(Activity.RESULT_OK);
                finishSelf();
                break;
            }
            case 53: {
                logMessage("订单已确认");
                setResult(Activity.RESULT_OK);
                finishSelf();
                break;
            }

        }
    }

    @Override
    protected void initView() {
        // A missing extra shows a message and finishes before any view is set up.
        orderBean = (OrderInfo) getIntent().getSerializableExtra("order_detail");
        if (orderBean == null) {
            logMessage("参数异常");
            finishSelf();
            return;
        }
        setTopBarVisible(true);
        setTitleText("订单详情");
        setShadowVisible(true);
        // Both adapters must exist before bindOrderData, which fills them.
        RecyclerUtils.setLinearManager(activity, contentBinding.recyPriceList);
        priceAdapter = new OrderPriceAdapter();
        contentBinding.recyPriceList.setAdapter(priceAdapter);
        RecyclerUtils.setLinearManager(activity, contentBinding.recyList);
        goodsAdapter = new OrderDetailAdapter2();
        contentBinding.recyList.setAdapter(goodsAdapter);

        // The intent copy is bound first; the server copy from action 64 replaces it when it
        // arrives.
        bindOrderData();
        showLoading();
    }

    @Override
    public void onError(int action, Throwable e) {
        // The refresh header is ended in its failed state.
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
    }

    @Override
    public void onFinish() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results act: 10007 from after-sale or the cashier passes OK on and closes, and
        // 10003 reloads the order.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10007:
                    setResult(Activity.RESULT_OK);
                    finishSelf();
                    break;
                case 10003:
                    initData();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before teardown so no later tick posts to this activity's views.
        stopCountDown();
        super.onDestroy();
    }
}
