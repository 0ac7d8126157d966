/*
 * Shows one purchased coupon ticket that arrives as a Serializable extra. initView reads the
 * ticket, closes the page when it is missing, and draws a QR code from the ticket number. initData
 * then fills the status, prices and images from that same object without any network load, and
 * refresh and load-more are turned off. The only request is the refund (code 83), offered only for
 * status 0; on success the alert's action marks the ticket as status 2 locally and reruns initData
 * to redraw the page.
 */
package com.brameza.yylm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityCouponOrderDetailBinding;
import com.brameza.yylm.model.Ticket;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.CommodityImageAdapter;
import com.brameza.yylm.dialog.MessageDialog;
import com.brameza.yylm.dialog.NavigationDialog;

import lib.toast.util.ToastUtils;

import java.util.HashMap;

/**
 * 优惠券订单详情
 */
public class CouponOrderDetailActivity extends BaseActivity<ActivityCouponOrderDetailBinding>
        implements ResultCallback {

    // 优惠券
    private Ticket ticket;
    // 图片适配器
    private CommodityImageAdapter imageAdapter;

    // 打开当前页面
    public static void start(Context context, Ticket ticket) {
        Intent intent = new Intent(context, CouponOrderDetailActivity.class);
        // start and initView must use the same "coupon_bean" key.
        intent.putExtra("coupon_bean", ticket);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ticket = (Ticket) getIntent().getSerializableExtra("coupon_bean");
        setTopBarVisible(true);
        setTitleText("优惠劵详情");
        setShadowVisible(true);
        // A missing ticket shows a toast and closes the page; the return skips the adapter and QR
        // code setup.
        if(ticket == null) {
            ToastUtils.show("参数异常");
            finishSelf();
            return;
        }
        RecyclerUtils.setLinearLayout(activity, contentBinding.recyListImg1);
        imageAdapter = new CommodityImageAdapter();
        contentBinding.recyListImg1.setAdapter(imageAdapter);
        // 生成二维码
        Bitmap qrcodeImg = cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode("sczyhm//"
            + ticket.getTicketNo(), cn.bingoogolapple.qrcode.core.BGAQRCodeUtil.dp2px(activity, 150.0f));
        ImageLoader.loadBitmap(activity, contentBinding.ivQrcode, qrcodeImg);
    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initData() {
        contentBinding.tvShopName.setText(ticket.getSubjectName());
        // The refund button is hidden first and shown again only for status 0; a status outside
        // 0–3 leaves the status text unchanged.
        contentBinding.tvBtn.setVisibility(View.GONE);
        switch (ticket.getTitcketStatus()) {
            case 0:
                contentBinding.tvBtn.setVisibility(View.VISIBLE);
                contentBinding.tvOrderStatus.setText("待使用");
                contentBinding.tvOrderStatus.setTextColor(AppUtils.getColor2(R.color.order_status_d));
                break;
            case 1:
                contentBinding.tvOrderStatus.setText("已核销");
                contentBinding.tvOrderStatus.setTextColor(AppUtils.getColor2(R.color.order_status_a));
                break;
            case 2:
                contentBinding.tvOrderStatus.setText("退款中");
                contentBinding.tvOrderStatus.setTextColor(AppUtils.getColor2(R.color.order_status_c));
                break;
            case 3:
                contentBinding.tvOrderStatus.setText("退款成功");
                contentBinding.tvOrderStatus.setTextColor(AppUtils.getColor2(R.color.text_dark));
                break;
        }
        ImageLoader.loadImage(activity, contentBinding.ivCouponImg, ticket.getWarePic());
        contentBinding.tvCouponName.setText(ticket.getWareName());
        // An empty end time shows the unlimited-validity text; otherwise the text reads "start -
        // end".
        contentBinding.tvCouponTime.setText("有效期：" + (TextUtils.isEmpty(ticket.getEndTime()) ?
                "不限制使用时间" : ticket.getStartTime() + " - " + ticket.getEndTime()));
        contentBinding.tvCouponPrice.setText(ticket.getDiscountPrice());
        contentBinding.tvCouponOldPrice.setText(AppUtils.strikeThrough("¥ " + ticket.getYprice()));
        contentBinding.tvProXfj.setText("¥ " + ticket.getProXfj());
        contentBinding.tvPayTime.setText(ticket.getCreateTime());
        contentBinding.tvPrice.setText("¥ " + ticket.getDiscountPrice());
        contentBinding.tvPayXfj.setText("- ¥ " + ticket.getUseXfj());
        contentBinding.tvPayPrice.setText("¥ " + ticket.getPayPrice());
        // With a null or empty image list, the adapter keeps whatever data it already had.
        if(ticket.getMinPic() != null && ticket.getMinPic().size() > 0) {
            imageAdapter.setData(ticket.getMinPic());
        }
        contentBinding.tvCouponDesc.setVisibility(!TextUtils.isEmpty(ticket.getWareDesc())
                ? View.VISIBLE : View.GONE);
        contentBinding.tvCouponDesc.setText(ticket.getWareDesc());
    }

    @Override
    protected void initListeners() {
        // The page never reloads from the server, so both pull gestures are disabled.
        contentBinding.smartLayout.setEnableRefresh(false);
        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.recyListImg1.setNestedScrollingEnabled(false);
        contentBinding.tvNavigation.setOnClickListener(view->{
            if(ticket == null) {
                return;
            }
            NavigationDialog navDialog = NavigationDialog.create(activity);
            navDialog.setLocation(ticket.getLatitude(), ticket.getLongitude(),
                    ticket.getSubjectAddress());
            navDialog.show();
        });
        contentBinding.tvShopTel.setOnClickListener(view->{
            if(ticket == null) {
                return;
            }
            AppUtils.showCallDialog(activity, ticket.getSubjectPhone());
        });
        contentBinding.tvBtn.setOnClickListener(view->{
            if(ticket == null) {
                return;
            }
            MessageDialog dialog = MessageDialog.create(activity);
            dialog.setTitleText("是否确认退款");
            dialog.setMessageText("退款金额将原路返回您的账户");
            dialog.setCancelText("取消")
                    .setDefaultConfirmButton(view1 -> {
                        // The loading text stays until onFinish dismisses it after request 83
                        // completes.
                        showLoadingWithText("正在发起退款申请，请稍后...");
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("session_id", UserSession.getSessionId());
                        params.put("ticketId", ticket.getId());
                        presenter.requestWithParams(83, params);
                    }).show();
        });
    }

    @Override
    public <T> void onSuccess(int method, T data) {
        if(method == 83) {
            showAlertWithAction("退款申请发起成功，请耐心等待审核。",
                    view->{
                // Status 2 is the refunding case in initData, so the redraw shows that status and
                // hides the refund button without refetching the ticket.
                ticket.setTitcketStatus(2);
                initData();
            });
        }
    }

    @Override
    public void onError(int method, Throwable e) {
        // A failed refund request only ends the loading state; the ticket and page stay as they
        // were.
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
    }

    @Override
    public void onFinish() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }
}
