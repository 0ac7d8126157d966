/*
 * Profile screen that shows the user's header, wallet balances, order counts and coupon count, and
 * routes taps to account pages. refreshUserInfo runs on every resume and on pull-to-refresh. When
 * logged in, it fills the header from UserSession and sends three requests (codes 22, 48 and 80)
 * with the same session parameters, and onSuccess dispatches each result by its code. When logged
 * out, it resets the header, hides the wallet card, zeroes the order badges and ends the refresh
 * itself. initListeners starts the rotating quotes and creates the wallet adapter, which is
 * attached to the list only when balances arrive.
 */
package com.brameza.yylm.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseFragment;
import com.brameza.yylm.databinding.FragmentMeBinding;
import com.brameza.yylm.model.AccountBalanceList;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.ui.activity.AboutActivity;
import com.brameza.yylm.ui.activity.AddMeActivity;
import com.brameza.yylm.ui.activity.AddressActivity;
import com.brameza.yylm.ui.activity.CollectActivity;
import com.brameza.yylm.ui.activity.CouponOrderActivity;
import com.brameza.yylm.ui.activity.OrderActivity;
import com.brameza.yylm.ui.activity.PersonalActivity;
import com.brameza.yylm.ui.activity.SettingActivity;
import com.brameza.yylm.ui.activity.ThirdActivity;
import com.brameza.yylm.ui.activity.WalletActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.MeWalletAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.HashMap;

/**
 * 功能:我的
 */
public class MeFragment extends BaseFragment<FragmentMeBinding> implements ResultCallback, OnRefreshListener {


    /**
     * Created in initListeners but attached to recyList only after a non-empty balance list is
     * returned.
     */
    private MeWalletAdapter walletAdapter;
    private AccountBalanceList walletData;
    /**
     * Fixed lines shown in the vertical scrolling text; they are never refreshed from the server.
     */
    private String[] quotes = new String[]{
            "生活的道路一旦选定，就要勇敢地走到底，决不回头。",
            "人要有着眼点;又要有落脚点。前者是战略;后者是战术。",
            "别轻易为你自己和别人下定论，你所看到听到的可能只是一面。",
            "自我打败自我是最可悲的失败，自我战胜自我是最可贵的胜利。",
            "成功的人，就是那种能用别人扔向他的石头来铺设路基的人。",
    };

    /**
     * Reads the first three comma-separated values as the pay, delivered and received counts, so
     * the string must hold at least three integers. A badge is shown only when its count is above
     * zero. For example, "2,0,5" shows 2, hides the delivered badge and shows 5. Any fourth value,
     * as in "0,0,0,0", is ignored.
     */
    private void showOrderCounts(String orderCounts) {
        String[] split = orderCounts.split(",");
        binding.tvPayNum.setVisibility(Integer.parseInt(split[0]) > 0 ? View.VISIBLE : View.GONE);
        binding.tvPayNum.setText(split[0]);
        binding.tvDeliveredNum.setVisibility(Integer.parseInt(split[1]) > 0 ? View.VISIBLE : View.GONE);
        binding.tvDeliveredNum.setText(split[1]);
        binding.tvReceivedNum.setVisibility(Integer.parseInt(split[2]) > 0 ? View.VISIBLE : View.GONE);
        binding.tvReceivedNum.setText(split[2]);
    }

    @Override
    protected BaseRequest createPresenter() {
        // Results come back through this fragment's ResultCallback methods.
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initData() {
        // Keeps the wallet list out of nested scrolling with its scrolling parent.
        binding.recyList.setNestedScrollingEnabled(false);
        // Load-more is turned off, so only pull-to-refresh is offered.
        binding.smartlayout.setEnableLoadMore(false);
        binding.smartlayout.setOnRefreshListener(this);
        // Every clickable view goes to the single onClick dispatcher, which picks the action by
        // view id.
        binding.tvAddress.setOnClickListener(v -> onClick(v));
        binding.llytWallet.setOnClickListener(v -> onClick(v));
        binding.llytOrder.setOnClickListener(v -> onClick(v));
        binding.tvCollection.setOnClickListener(v -> onClick(v));
        binding.llytPersonal.setOnClickListener(v -> onClick(v));
        binding.tvOrderPay.setOnClickListener(v -> onClick(v));
        binding.tvOrderDelivered.setOnClickListener(v -> onClick(v));
        binding.tvOrderReceived.setOnClickListener(v -> onClick(v));
        binding.tvOrderAfter.setOnClickListener(v -> onClick(v));
        binding.ivService.setOnClickListener(v -> onClick(v));
        binding.tvSetting.setOnClickListener(v -> onClick(v));
        binding.tvAdmin.setOnClickListener(v -> onClick(v));
        binding.tvAbout.setOnClickListener(v -> onClick(v));
        binding.tvHelp.setOnClickListener(v -> onClick(v));
        binding.tvAddYylm.setOnClickListener(v -> onClick(v));
        binding.tvCoupon.setOnClickListener(v -> onClick(v));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListeners() {
        binding.tvVertical.setList(Arrays.asList(quotes));
        binding.tvVertical.startScroll();
        // The adapter is kept across refreshes and gets new data on each code 22 result.
        walletAdapter = new MeWalletAdapter();
    }

    /*点击事件*/
    private void onClick(View v) {
        // Help, customer service and about work without login; every other entry first goes
        // through UserSession.checkLogin.
        switch (v.getId()) {
            case R.id.tv_address:
                if (UserSession.checkLogin(activity)) {
                    startPage(AddressActivity.class);
                }
                break;
            case R.id.tv_help:
                openWebPage("帮助中心", "https://help.example/#/yhwendang");
                break;
            case R.id.tv_setting:
                if (UserSession.checkLogin(activity)) {
                    startPage(SettingActivity.class);
                }
                break;
            case R.id.llyt_wallet:
                if (UserSession.checkLogin(activity)) {
                    startPage(WalletActivity.class);
                }
                break;
            case R.id.llyt_order:
                if (UserSession.checkLogin(activity)) {
                    startPage(OrderActivity.class);
                }
                break;
            case R.id.tv_order_pay:
                if (UserSession.checkLogin(activity)) {
                    // intent is not declared in this class. The order_index extra tells
                    // OrderActivity which entry was tapped: 1 for pay, 2 for delivered and 3 for
                    // received.
                    intent = new Intent(activity, OrderActivity.class);
                    intent.putExtra("order_index", 1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_order_delivered:
                if (UserSession.checkLogin(activity)) {
                    intent = new Intent(activity, OrderActivity.class);
                    intent.putExtra("order_index", 2);
                    startActivity(intent);
                }
                break;
            case R.id.tv_order_received:
                if (UserSession.checkLogin(activity)) {
                    intent = new Intent(activity, OrderActivity.class);
                    intent.putExtra("order_index", 3);
                    startActivity(intent);
                }
                break;
            case R.id.tv_order_after:
                if (UserSession.checkLogin(activity)) {
                    intent = new Intent(activity, OrderActivity.class);
                    // The after-sales entry sends index 5.
                    intent.putExtra("order_index", 5);
                    startActivity(intent);
                }
                break;


            case R.id.llyt_personal:
                if (UserSession.checkLogin(activity)) {
                    startPage(PersonalActivity.class);
                }
                break;
            case R.id.tv_coupon:
                if (UserSession.checkLogin(activity)) {
                    startPage(CouponOrderActivity.class);
                }
                break;
            case R.id.tv_collection:
                if (UserSession.checkLogin(activity)) {
                    startPage(CollectActivity.class);
                }
                break;
            case R.id.iv_service:
                // Shows a dialog offering to call the fixed service number.
                AppUtils.showCallDialog((FragmentActivity) activity, "000-00000000");
                break;
            case R.id.tv_add_yylm:
                if (UserSession.checkLogin(activity)) {
                    startPage(AddMeActivity.class);
                }
                break;
            case R.id.tv_about:
                startPage(AboutActivity.class);
                break;
            case R.id.tv_admin:
                if (UserSession.checkLogin(activity)) {
                    startPage(ThirdActivity.class);
                }
                break;
        }
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo() {
        // Does nothing until the view binding and presenter both exist.
        if (binding != null && presenter != null) {
            if (UserSession.isLoggedIn()) {
                ImageLoader.loadImage(activity, binding.ivHead, UserSession.getAvatarUrl());
                binding.tvNickname.setText(UserSession.getNickname());
                binding.tvTel.setVisibility(View.VISIBLE);
                binding.tvTel.setText(AppUtils.maskPhone(UserSession.getPhone()));
                // One parameter map is shared by all three requests.
                HashMap<String, Object> params = new HashMap<>();
                params.put("session_id", UserSession.getSessionId());
                params.put("c_belong_to", UserSession.getUserId());
                // Code 22 returns wallet balances, 48 the order count string and 80 the coupon
                // count, each handled in onSuccess.
                presenter.requestWithParams(22, params);
                presenter.requestWithParams(48, params);
                presenter.requestWithParams(80, params);

            } else {
                binding.ivHead.setImageResource(R.mipmap.img_head);
                binding.tvNickname.setText("未登录");
                binding.tvTel.setVisibility(View.GONE);
                binding.cardviewWallet.setVisibility(View.GONE);
                // Zero counts hide all three order badges.
                showOrderCounts("0,0,0,0");
                // No request is sent on this path, so loading and the refresh animation are ended
                // here rather than in onFinish.
                dismissLoading();
                binding.smartlayout.finishRefresh();
            }
        }
    }

    @Override
    public <T> void onSuccess(int code, T data) {
        switch (code) {
            case 22:
                walletData = (AccountBalanceList) data;
                // An empty balance list hides the wallet card. Otherwise the list is sized to the
                // number of balances and the adapter gets the new data.
                if (walletData.getList().size() > 0) {
                    binding.cardviewWallet.setVisibility(View.VISIBLE);
                    RecyclerUtils.initWithCount(binding.recyList, walletData.getList().size());
                    binding.recyList.setAdapter(walletAdapter);
                    walletAdapter.setData(walletData.getList());
                } else {
                    binding.cardviewWallet.setVisibility(View.GONE);
                }
                break;
            case 48:
                // The order count result arrives as one comma-separated string; see
                // showOrderCounts.
                String orderCounts = (String) data;
                showOrderCounts(orderCounts);
                break;
            case 80:
                String size = (String) data;
                // A null or empty coupon count is shown as "0".
                binding.tvCouponNum.setText(TextUtils.isEmpty(size) ? "0" : size);
                break;
        }
    }

    @Override
    public void onError(int code, Throwable throwable) {
        // Marks the refresh as failed; onFinish also calls finishRefresh.
        binding.smartlayout.finishRefresh(false);
    }

    @Override
    public void onFinish() {
        binding.smartlayout.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.tvVertical.startScroll();
        binding.banner.start();
        // Refreshes on every resume, so a login or logout made on another screen shows up when the
        // user returns.
        refreshUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scrolling text and banner stop while paused and restart in onResume.
        binding.tvVertical.stopScroll();
        binding.banner.stop();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A pull gesture reloads the header and sends the three requests again.
        refreshUserInfo();
    }
}
