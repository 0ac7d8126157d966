/*
 * Hosts the main screen: five tab fragments in a ViewPager, a custom bottom tab bar and a scan
 * shortcut. initView builds the fragments and initData starts two requests: a user refresh when
 * logged in, and a version check. onResume reselects the current tab and loads notices, so the tab
 * styling and notice popups are refreshed each time the screen comes back. Account events from
 * AccountManager switch back to the first tab and may clear the session and return to login. A
 * double back-press within one second exits the screen.
 */
package com.brameza.yylm.ui.activity;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.model.NoticeItem;
import com.brameza.yylm.model.LoginResult;
import com.brameza.yylm.model.AppVersion;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityMainBinding;
import com.brameza.yylm.adapter.ViewPagerAdapter;
import com.brameza.yylm.dialog.RedEnvelopeDialog;
import com.brameza.yylm.dialog.UpgradeDialog;
import com.brameza.yylm.fragment.FindFragment;
import com.brameza.yylm.fragment.HomeFragment;
import com.brameza.yylm.fragment.MeFragment;
import com.brameza.yylm.fragment.ShopFragment;
import com.brameza.yylm.fragment.ExcellentFragment;
import com.brameza.yylm.util.AccountManager;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页
 */

public class MainActivity extends BaseActivity<ActivityMainBinding> implements ResultCallback, AccountManager.AccountListener {
    private HomeFragment homeFragment;
    private ShopFragment shopFragment;
    private ExcellentFragment excellentFragment;
    private FindFragment findFragment;
    private MeFragment meFragment;
    /**
     * Defaults to 0, so the first onResume highlights the home tab.
     */
    private int currentTab;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Set by the first back press and cleared by a timer one second later; a second press while it
     * is set finishes the activity.
     */
    private boolean exitPending = false;


    /**
     * 获取通知列表并逐条弹窗显示
     */
    private void loadNotices() {
        // Nothing is fetched when logged out, so notices only appear for a logged-in session; the
        // result is handled in case 68 of onSuccess.
        if (UserSession.isLoggedIn()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("session_id", UserSession.getSessionId());
            presenter.requestWithParams(68, map);
        }
    }


    /**
     * 重置所有 Tab 的文字颜色和图标（取消选中状态）
     */
    private void resetTabColors() {
        contentBinding.tvHome.setTextColor(AppUtils.getColor2(R.color.text_dark));
        contentBinding.ivHome.setImageResource(R.mipmap.icon_home);
        contentBinding.tvShop.setTextColor(AppUtils.getColor2(R.color.text_dark));
        contentBinding.ivShop.setImageResource(R.mipmap.icon_shop);
        contentBinding.tvExcellent.setTextColor(AppUtils.getColor2(R.color.text_dark));
        contentBinding.ivExcellent.setImageResource(R.mipmap.icon_excellent);
        contentBinding.tvFind.setTextColor(AppUtils.getColor2(R.color.text_dark));
        contentBinding.ivFind.setImageResource(R.mipmap.icon_find);
        contentBinding.tvMe.setTextColor(AppUtils.getColor2(R.color.text_dark));
        contentBinding.ivMe.setImageResource(R.mipmap.icon_me);
    }

    /**
     * 处理 Tab 点击事件：切换 ViewPager 的当前项，并根据当前点击项设置颜色和图标
     *
     * @param position Tab 下标
     */
    private void selectTab(int position) {
        // All five tabs are reset first and then only the chosen one is colored. Any position
        // outside 0 to 4 moves the pager but leaves every tab unselected.
        currentTab = position;
        resetTabColors();
        contentBinding.viewPager.setCurrentItem(position);
        switch (position) {
            case 0:
                contentBinding.tvHome.setTextColor(AppUtils.getColor2(R.color.accent));
                contentBinding.ivHome.setImageResource(R.mipmap.icon_home_true);
                break;
            case 1:
                contentBinding.tvShop.setTextColor(AppUtils.getColor2(R.color.accent));
                contentBinding.ivShop.setImageResource(R.mipmap.icon_shop_true);
                break;
            case 2:
                contentBinding.tvExcellent.setTextColor(AppUtils.getColor2(R.color.accent));
                contentBinding.ivExcellent.setImageResource(R.mipmap.icon_excellent_true);
                break;
            case 3:
                contentBinding.tvFind.setTextColor(AppUtils.getColor2(R.color.accent));
                contentBinding.ivFind.setImageResource(R.mipmap.icon_find_true);
                break;
            case 4:
                // Depends on initView having already created meFragment. The Me tab also refreshes
                // its user info each time it is selected, including the reselect in onResume.
                meFragment.refreshUserInfo();
                contentBinding.tvMe.setTextColor(AppUtils.getColor2(R.color.accent));
                contentBinding.ivMe.setImageResource(R.mipmap.icon_me_true);
                break;
        }
    }


    @Override
    protected void initData() {
        //获取用户信息
        if (UserSession.isLoggedIn()) {
            HashMap<String, Object> sessionParams = new HashMap<>();
            sessionParams.put("u_phone", UserSession.getPhone());
            sessionParams.put("session_id", UserSession.getSessionId());
            sessionParams.put("device_id", PushServiceFactory.getCloudPushService().getDeviceId());
            // Request 12 reloads the session user. Case 12 of onSuccess puts back the stored phone
            // and user id before saving.
            presenter.requestWithParams(12, sessionParams);
        }
        //版本更新
        HashMap<String, Object> map = new HashMap<>();
        map.put("aType", 0);
        // The version check always runs, even when logged out.
        presenter.requestWithParams(66, map);
    }

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    @Override
    protected void initListeners() {
        AccountManager.getInstance().addListener(this);
        contentBinding.llytHome.setOnClickListener(v -> selectTab(0));
        contentBinding.llytShop.setOnClickListener(v -> selectTab(1));
        contentBinding.llytExcellent.setOnClickListener(v -> selectTab(2));
        contentBinding.llytFind.setOnClickListener(v -> selectTab(3));
        contentBinding.llytMe.setOnClickListener(v -> selectTab(4));
        contentBinding.llytScan.setOnClickListener(v -> {
            if (UserSession.checkLogin(activity)) {
                ScanCodeActivity.start(activity);
            }
        });
    }

    @Override
    public <T> void onSuccess(int transId, T result) {
        switch (transId) {
            case 12:
                LoginResult info = (LoginResult) result;
                info.setPhone(UserSession.getPhone());
                info.setUser_id(UserSession.getUserId());
                UserSession.saveUser(info);
                break;
            case 66:
                AppVersion version = (AppVersion) result;
                // The upgrade dialog is shown only when the server's apkVersion is greater than
                // 24, the value it is compared against here.
                if (version.getApkVersion() > 24) {
                    UpgradeDialog dialog = UpgradeDialog.create(activity);
                    dialog.setVersionInfo(version);
                    dialog.show();
                }
                break;
            case 68:
                List<NoticeItem> items = (List<NoticeItem>) result;
                // One dialog is created and shown for each notice in the list. With several
                // notices, several dialogs open at once, and an empty list shows nothing.
                for (NoticeItem bean : items) {
                    RedEnvelopeDialog noticeDialog = RedEnvelopeDialog.create(activity);
                    noticeDialog.setEnvelope(bean);
                    noticeDialog.show();
                }
                break;
        }
    }

    @Override
    protected void initView() {
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        shopFragment = new ShopFragment();
        fragments.add(shopFragment);
        excellentFragment = new ExcellentFragment();
        fragments.add(excellentFragment);
        findFragment = new FindFragment();
        fragments.add(findFragment);
        meFragment = new MeFragment();
        fragments.add(meFragment);

        // A limit of size minus one (4) keeps all five fragments alive, so switching tabs does not
        // recreate them.
        contentBinding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        contentBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        setTabBarVisible(true);
    }

    /**
     * Shows or hides the bottom tab bar.
     */
    public void setTabBarVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the pager can take the space of the hidden bar.
        contentBinding.llytBtn.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError(int transId, Throwable e) {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the key-up of the back key is handled. The first press shows a hint and consumes
        // the event, and a second press within 1000 ms calls finish().
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (!exitPending) {
                logMessage("再按一次退出程序");
                exitPending = true;
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {

                    @Override
                    public void run() {
                        exitPending = false;
                        // The timer cancels itself after one run, so its thread does not stay
                        // alive.
                        timer.cancel();
                    }
                };
                timer.schedule(task, 1000);
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        selectTab(currentTab);
        loadNotices();
    }

    @Override
    public <T> void onAccountEvent(int event, T object) {
        switch (event) {
            case 1:
                selectTab(0);
                break;
            case 2:
                selectTab(0);
                UserSession.clearUser();
                finishOtherActivities();
                startPage(LoginActivity.class);
                break;
            case 3:
                selectTab(0);
                finishOtherActivities();
                break;
        }
    }
}
