/*
 * Shows the detail screen for one after-sale (return or refund) request and lets the user act on
 * it. initView reads the order id from the launching intent, sets up the goods list and the
 * voucher image grid, and shows a loading state. initData then asks the presenter for the record
 * with request 73, and onSuccess fills the screen and picks which action buttons appear from the
 * record's status. Button listeners send requests 74 to 76 (cancel, submit a tracking number,
 * confirm receipt) through the same presenter; their success handlers either close the screen with
 * RESULT_OK or start a pull-to-refresh, which runs initData again. The order field, set only by a
 * 73 response, is shared by all listeners, which fall back to an empty id or do nothing while it
 * is still null.
 */
package com.brameza.yylm.ui.activity.after;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base2.RefundTypes;
import com.brameza.yylm.databinding.ActivityAfterSaleBinding;
import com.brameza.yylm.model.AfterSaleOrder;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.ImageAdapter;
import com.brameza.yylm.adapter.OrderDetailAdapter2;
import com.brameza.yylm.dialog.EditDialog;
import com.brameza.yylm.dialog.MessageDialog;

import java.util.Arrays;
import java.util.HashMap;

public class AfterSaleActivity extends BaseActivity<ActivityAfterSaleBinding> implements ResultCallback {

    /**
     * Starts this screen for a result with request code 10003, passing the id under "order_id",
     * which initView reads back; the caller gets RESULT_OK only after a successful cancellation.
     */
    public static void launch(Activity activity, String id) {
        Intent intent = new Intent(activity, AfterSaleActivity.class);
        intent.putExtra("order_id", id);
        activity.startActivityForResult(intent, 10003);
    }

    /**
     * Taken from the intent in initView and sent as "orderId" in request 73, so initData needs
     * initView to have run first.
     */
    private String orderId;
    /**
     * Null until the first request 73 succeeds, then replaced on every refresh; listeners check it
     * before use.
     */
    private AfterSaleOrder order;
    private OrderDetailAdapter2 wareAdapter;
    private ImageAdapter imageAdapter;

    @Override
    protected void initData() {
        // Also the refresh handler, so each pull-to-refresh refetches the whole record and
        // rebuilds every view from it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("orderId", orderId);
        presenter.requestWithParams(73, map);
    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // Both lists sit inside the refreshable page, so their own nested scrolling is turned off
        // and the page scrolls as one.
        contentBinding.recyList.setNestedScrollingEnabled(false);
        contentBinding.recyImgList.setNestedScrollingEnabled(false);
        // The screen shows a single record, so only refresh is enabled and there is no paging.
        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.smartLayout.setOnRefreshListener(refreshLayout -> initData());
        //联系客服
        contentBinding.tvCallPhone.setOnClickListener(view -> AppUtils.showCallDialog(activity, order == null ? "" : order.getPhone()));
        //撤销申请
        contentBinding.tvCancel.setOnClickListener(view -> {
            // Confirming sends request 74 with the record's id, or an empty id if nothing has
            // loaded yet; the result is handled in onSuccess under 74.
            MessageDialog dialog = MessageDialog.create(activity);
            dialog.setMessageText("确认撤销退货申请？");
            MessageDialog cancelDialog = dialog.setCancelText("取消");
            cancelDialog.setConfirmButton("确认", dialogView -> {
                showLoadingWithText("正在撤销，请稍后...");
                HashMap<String, Object> map = new HashMap<>();
                map.put("session_id", UserSession.getSessionId());
                map.put("id", order == null ? "" : order.getId());
                presenter.requestWithParams(74, map);
            });
            cancelDialog.show();
        });
        contentBinding.tvLogisticsBtn.setOnClickListener(view -> {
            // Whatever text the user enters is sent as-is under "no" with request 75, together
            // with the record's id.
            EditDialog dialog = EditDialog.create(activity);
            dialog.setHint("请填写物流单号");
            dialog.setConfirmListener(content -> {
                showLoadingWithText("正在保存，请稍后...");
                HashMap<String, Object> map = new HashMap<>();
                map.put("session_id", UserSession.getSessionId());
                map.put("id", order == null ? "" : order.getId());
                map.put("no", content);
                presenter.requestWithParams(75, map);
            });
            dialog.show();
        });
        contentBinding.tvLogisticsSure.setOnClickListener(view -> {
            // Confirming sends request 76 with the record's id; on success the page refreshes to
            // show the new status.
            MessageDialog dialog = MessageDialog.create(activity);
            dialog.setTitleText("确认收货吗？");
            dialog.setMessageText("请确保您已收到商品后再进行此操作");
            MessageDialog cancelDialog = dialog.setCancelText("取消");
            cancelDialog.setConfirmButton("确认", dialogView -> {
                showLoadingWithText("正在确认收货，请稍后...");
                HashMap<String, Object> map = new HashMap<>();
                map.put("session_id", UserSession.getSessionId());
                map.put("id", order == null ? "" : order.getId());
                presenter.requestWithParams(76, map);
            });
            cancelDialog.show();
        });
        contentBinding.tvCopyAfterId.setOnClickListener(view -> {
            // Copy actions do nothing while the record has not loaded.
            if (order != null) AppUtils.copyToClipboard(order.getAsNo());
        });

        contentBinding.tvCopyLogistics.setOnClickListener(view -> {
            if (order != null) AppUtils.copyToClipboard(order.getPackageNo());
        });
        // The address parts are joined with no separator, e.g. name "Li", phone "138", area "X",
        // address "Y" gives "Li138XY".
        contentBinding.tvCopyAddress.setOnClickListener(view -> {
            if (order != null) AppUtils.copyToClipboard(
                order.getExobj().getName() + order.getExobj().getPhone() + order.getExobj().getArea() + order.getExobj().getAddress());
        });
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
        // Cases match the request codes used when sending; results for any other code are ignored.
        switch (requestCode) {
            case 73:
                // The cast relies on the presenter returning an AfterSaleOrder for request 73.
                order = (AfterSaleOrder) result;
                // All three action buttons are hidden first, so a refresh after a status change
                // leaves no stale button. Status 0 then shows cancel, 1 shows cancel and the
                // tracking-number button, and 5 shows confirm receipt.
                contentBinding.tvCancel.setVisibility(View.GONE);
                contentBinding.tvLogisticsBtn.setVisibility(View.GONE);
                contentBinding.tvLogisticsSure.setVisibility(View.GONE);
                // Statuses 0 to 10 each set a label and hint; any other value keeps whatever texts
                // were shown before.
                switch (order.getStatus()) {
                    case 0:
                        //申请中
                        contentBinding.tvCancel.setVisibility(View.VISIBLE);
                        contentBinding.tvStatus.setText("申请中");
                        contentBinding.tvHint.setText("请耐心等待商家处理");
                        break;
                    case 1:
                        //待退货
                        contentBinding.tvCancel.setVisibility(View.VISIBLE);
                        contentBinding.tvLogisticsBtn.setVisibility(View.VISIBLE);
                        contentBinding.tvStatus.setText("待退货");
                        contentBinding.tvHint.setText("请您自行寄回商品");
                        break;
                    case 2:
                        //待收货
                        contentBinding.tvStatus.setText("待收货");
                        contentBinding.tvHint.setText("请耐心等待商家确认收货");
                        break;
                    case 3:
                        //待退款
                        contentBinding.tvStatus.setText("待退款");
                        contentBinding.tvHint.setText("请耐心等待商家退款");
                        break;
                    case 4:
                        //待换货
                        contentBinding.tvStatus.setText("待换货");
                        contentBinding.tvHint.setText("请耐心等待商家重新发货");
                        break;
                    case 5:
                        //待收货
                        contentBinding.tvLogisticsSure.setVisibility(View.VISIBLE);
                        contentBinding.tvStatus.setText("待收货");
                        contentBinding.tvHint.setText("商家已寄出商品，请注意查收");
                        break;
                    case 6:
                        //退款成功
                        contentBinding.tvStatus.setText("退款成功");
                        contentBinding.tvHint.setText("预计3个工作日内原路退回");
                        break;
                    case 7:
                        //商家驳回
                        contentBinding.tvStatus.setText("商家驳回");
                        contentBinding.tvHint.setText("商家已拒绝，若有疑问请联系平台客服");
                        break;
                    case 8:
                        //取消申请
                        contentBinding.tvStatus.setText("取消申请");
                        contentBinding.tvHint.setText("用户已取消售后申请");
                        break;
                    case 9:
                        //已完成
                        contentBinding.tvStatus.setText("已完成");
                        contentBinding.tvHint.setText("售后已完成，感谢支持");
                        // For a finished request the type refines the texts: types 0, 1 and 3 get
                        // their own label, and every other type keeps the generic finished label.
                        if (order.getType() == 0) {
                            contentBinding.tvStatus.setText("已退款");
                            contentBinding.tvHint.setText("退款已完成，感谢支持");
                        } else if (order.getType() == 1) {
                            contentBinding.tvStatus.setText("已退货退款");
                            contentBinding.tvHint.setText("售后已完成，感谢支持");
                        } else if (order.getType() == 3) {
                            contentBinding.tvStatus.setText("已换货");
                            contentBinding.tvHint.setText("换货已完成，感谢支持");
                        }
                        break;
                    case 10:
                        //退款失败、异常
                        contentBinding.tvStatus.setText("退款失败、异常");
                        contentBinding.tvHint.setText("若有疑问请联系平台客服");
                        break;
                }

                // Amounts are shown exactly as returned, only prefixed with the yuan sign.
                contentBinding.tvTotalPrice.setText("¥" + order.getTotalPrice());
                contentBinding.tvWelfarePrice.setText("¥" + order.getFljPrice());
                contentBinding.tvRedPrice.setText("¥" + order.getHongbaoPrice());

                // The address card appears only when exobj is present, and its fields are filled
                // only in that case.
                contentBinding.cardviewAddr.setVisibility(order.getExobj() == null ? View.GONE : View.VISIBLE);
                if (order.getExobj() != null) {
                    contentBinding.tvAddrName.setText(order.getExobj().getName());
                    contentBinding.tvAddrTel.setText(order.getExobj().getPhone());
                    contentBinding.tvAddress.setText(order.getExobj().getArea() + order.getExobj().getAddress());
                    // The remark and send-time rows are hidden when empty, but their text is still
                    // set.
                    contentBinding.tvDesc.setVisibility(TextUtils.isEmpty(order.getExobj().getMark()) ? View.GONE : View.VISIBLE);
                    contentBinding.tvDesc.setText("商家备注：" + order.getExobj().getMark());
                    contentBinding.llytReceivingTime.setVisibility(TextUtils.isEmpty(order.getExobj().getSend_time()) ? View.GONE : View.VISIBLE);
                    contentBinding.tvReceivingTime.setText(order.getExobj().getSend_time());
                }
                //店铺商品
                ImageLoader.loadImage(activity, contentBinding.ivShop, order.getSubjectImg());
                contentBinding.tvShop.setText(order.getSubjectName());
                wareAdapter.setData(order.getWareItems());
                //订单信息
                contentBinding.tvCreateTime.setText(order.getCreateTime());
                contentBinding.tvAfterId.setText(order.getAsNo());
                // The tracking and end-time rows are hidden when the value is empty.
                contentBinding.llytLogistics.setVisibility(TextUtils.isEmpty(order.getPackageNo()) ? View.GONE : View.VISIBLE);
                contentBinding.tvLogistics.setText(order.getPackageNo());
                contentBinding.llytAdoptTime.setVisibility(TextUtils.isEmpty(order.getEndTime()) ? View.GONE : View.VISIBLE);
                contentBinding.tvAdoptTime.setText(order.getEndTime());
                //售后信息
                contentBinding.tvAfterType.setText(RefundTypes.getType(order.getType()));
                contentBinding.tvAfterReason.setText(order.getReason());
                contentBinding.llytAfterDesc.setVisibility(TextUtils.isEmpty(order.getDetailReason()) ? View.GONE : View.VISIBLE);
                contentBinding.tvAfterDesc.setText(order.getDetailReason());
                // Vouchers come as one comma-separated string, e.g. "a.jpg,b.jpg" becomes two grid
                // items; when it is empty setData is not called, so the grid keeps whatever it
                // held before.
                if (!TextUtils.isEmpty(order.getVounchers())) {
                    imageAdapter.setData(Arrays.asList(order.getVounchers().split(",")));
                }
                break;
            case 74:
                // The RESULT_OK reaches the caller's request 10003, and the screen closes only
                // when the alert's action is tapped.
                showAlertWithAction("撤销成功", view -> {
                    setResult(RESULT_OK);
                    finishSelf();
                });
                break;
            case 75:
                // autoRefresh fires the refresh listener and so initData, reloading the record
                // with its new status and buttons.
                showAlertWithAction("保存成功", view -> contentBinding.smartLayout.autoRefresh());
                break;
            case 76:
                showAlertWithAction("收货成功", view -> contentBinding.smartLayout.autoRefresh());
                break;
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("退货/款详情");
        setShadowVisible(true);

        // A missing or empty id logs a message and finishes the screen; there is no return, so the
        // adapters below are still set up.
        orderId = getIntent().getStringExtra("order_id");
        if (TextUtils.isEmpty(orderId)) {
            logMessage("参数异常");
            finishSelf();
        }

        RecyclerUtils.setLinearLayout(activity, contentBinding.recyList);
        wareAdapter = new OrderDetailAdapter2();
        contentBinding.recyList.setAdapter(wareAdapter);

        // Voucher images are laid out four to a row.
        RecyclerUtils.setGridLayout(contentBinding.recyImgList, 4);
        imageAdapter = new ImageAdapter();
        contentBinding.recyImgList.setAdapter(imageAdapter);

        // This loading state is dismissed in onFinish once the first request ends.
        showLoading();
    }

    @Override
    public void onFinish() {
        // Runs after each request, closing both the loading dialog and the refresh indicator.
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    public void onError(int requestCode, Throwable t) {
        // Used for every request code, including 74 to 76, so a failed action also shows the
        // failed-load state and marks the refresh as unsuccessful.
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
    }
}
