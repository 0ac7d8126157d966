/*
 * Base screen for the app's activities. onCreate puts each subclass's view binding inside a shared
 * frame that holds the top bar, back button and empty-state views. It then runs initView,
 * initListeners and initData in that order, and stops early if initView has already finished the
 * screen. The concrete binding class is found by reflection from the subclass's generic type
 * argument, and an optional presenter from createPresenter is cancelled in onDestroy. The other
 * members are helpers for subclasses: navigation intents, a shared loading dialog, message
 * dialogs, top-bar styling and result passing. Most of them read baseBinding or loadingDialog, so
 * they need onCreate to have run.
 */
package com.brameza.yylm.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.brameza.yylm.R;
import com.brameza.yylm.app.App;
import com.brameza.yylm.databinding.ActivityBaseBinding;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.ui.activity.MainActivity;
import com.brameza.yylm.ui.activity.SearchActivity;
import com.brameza.yylm.ui.activity.X5WebActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.BindingFactory;
import com.brameza.yylm.util.StatusBarUtils;
import com.brameza.yylm.util.ThreadUtils;
import com.brameza.yylm.dialog.LoadingDialog;
import com.brameza.yylm.dialog.MessageDialog;

import androidx.viewbinding.ViewBinding;

import lib.toast.util.ToastUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    protected Intent intent;
    protected LoadingDialog loadingDialog;
    protected ActivityBaseBinding baseBinding;
    /**
     * Same object as binding; both are set from createBinding in onCreate.
     */
    protected B contentBinding;
    protected B binding;
    /**
     * Null unless a subclass overrides createPresenter; it is set in initFields, then cancelled
     * and cleared in onDestroy.
     */
    public BaseRequest presenter;
    /**
     * Set to this at the start of onCreate so helpers and lambdas can use it as the Context.
     */
    public BaseActivity activity;

    // -----------------------override function----------------------------------------
    protected abstract void initView();
    protected abstract void initListeners();
    protected abstract void initData();

    /**
     * 提供control层的类, 用于加载动作
     */
    protected BaseRequest createPresenter(){
        // Returning null means there is no presenter, so onDestroy has nothing to cancel.
        return null;
    }

    // -----------------------oncreate and ondestroy----------------------------------------
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        activity = this;
        // Android 8.0 上的透明页面先解除方向锁定
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            // This has to happen before super.onCreate, because on that release the platform's
            // orientation check for translucent activities runs inside it.
            unlockOrientation();
        }
        super.onCreate(savedInstanceState);

        StatusBarUtils.setTransparent(activity);
        StatusBarUtils.setLightMode(activity, false);//设置状态栏亮色/暗色
        // The shared frame is inflated and set as content first; the subclass's own layout is then
        // added into its contentLayout.
        baseBinding = ActivityBaseBinding.inflate(LayoutInflater.from(activity));
        setContentView(baseBinding.getRoot());

        // If reflection fails, createBinding returns null and the getRoot call below throws, so
        // every subclass must declare its concrete binding type.
        contentBinding = createBinding();
        binding = contentBinding;
        // -1 is MATCH_PARENT, so the subclass layout fills the content area in both directions.
        baseBinding.contentLayout.addView(contentBinding.getRoot(), new RelativeLayout.LayoutParams(-1, -1));

        baseBinding.ivBack.setOnClickListener(v -> finish());

        loadingDialog = LoadingDialog.create(this);

        // initFields runs before initView so that intent and presenter are ready when subclass
        // setup reads them.
        initFields();
        initView();
        // A screen that closes in initView (missing data) goes no further.
        if (isFinishing()) return;
        initListeners();
        initData();

        // Applied after the subclass hooks, so it replaces any soft-input mode they set on the
        // window.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // finishing activity.
        dismissLoading();
        super.onDestroy();
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    private void initFields() {
        intent = getIntent();
        presenter = createPresenter();
    }

    /**
     * Reads the first type argument of the direct generic superclass. For example, class
     * FooActivity extends BaseActivity<ActivityFooBinding> leads to a static call of
     * ActivityFooBinding.inflate(LayoutInflater). A class that extends another subclass instead of
     * BaseActivity directly has no ParameterizedType superclass, so the cast fails and null is
     * returned; any other reflection error also gives null.
     */
    private B createBinding() {
        try {
            Type superclass = getClass().getGenericSuperclass();
            Class<?> aClass = BindingFactory.getRawClass(((ParameterizedType) superclass).getActualTypeArguments()[0]);
            Method method = aClass.getMethod("inflate", LayoutInflater.class);
            return (B) method.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // ---------------------- 窗口属性设置 start ------------------------------------------------
    private boolean isTranslucent() {
        boolean result = false;
        try {
            int[] styleable = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray a = obtainStyledAttributes(styleable);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, a);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Overwrites the requested orientation in the activity's private mActivityInfo with
     * UNSPECIFIED; returns false if the field cannot be reached.
     */
    private boolean unlockOrientation() {
        boolean result = true;
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    //---------------------- 打开页面常用跳转 start ---------------------------------------------------------------
    /**
     * 关闭自己
     */
    protected void finishSelf() {
        finish();
    }

    /**
     * 关闭首页（MainActivity 外）的所有打开页面
     */
    protected void finishOtherActivities() {
        List<Activity> activityList;
        synchronized (App.activities) {
            // The list is copied under its lock so the loop below does not iterate App.activities
            // while that list is being changed.
            activityList = new LinkedList(App.activities);
        }
        // Each listed activity except MainActivity is finished and removed, which can include the
        // calling activity if it is in the list.
        for (Activity activity : activityList) {
            if (activity instanceof MainActivity) continue;
            if (!activity.isFinishing()) activity.finish();
            App.activities.remove(activity);
        }
    }


    /**
     * 跳转到系统配置页面
     *
     * @param action 系统设置页面
     */
    protected void openAppSettings(String action) {
        try {
            Intent intent = new Intent();
            intent.setAction(action);
            // From API 26 the platform extras are used; older releases get the "app_package" and
            // "app_uid" extras instead.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, this.getApplicationInfo().uid);
            } else {
                intent.putExtra("app_package", this.getPackageName());
                intent.putExtra("app_uid", this.getApplicationInfo().uid);
            }
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the requested settings screen cannot be started, this falls back to the app's
            // details page in system settings, addressed by a package: URI.
            Intent localIntent = new Intent();
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
            this.startActivity(localIntent);
        }
    }

    /**
     * 打开某个页面
     */
    public <T> void startPage(Class<T> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 打开某个页面, 并关闭当前页面
     */
    public <T> void startPageAndFinish(Class<T> cls, boolean finish) {
        startPage(cls);
        // The new page is started before finishing, so finishSelf closes only the current screen.
        if (finish) finishSelf();
    }

    /**
     * 打开某个页面, 并接受数据结果
     */
    public <T> void startPageForResult(Class<T> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /**
     * 打开搜窗口
     */
    public void startSearch(String key) {
        // Type 0 is the default sent to SearchActivity under "search_type".
        startSearchWithType(key, 0);
    }

    /**
     * 打开搜窗口with类型
     */
    public void startSearchWithType(String key, int type) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("search_key", key);
        intent.putExtra("search_type", type);
        startActivity(intent);
    }

    /**
     * 打开外部链接
     */
    public void openWeb(String url) {
        // An empty title is sent under "webview_title".
        openWebWithTitle("", url);
    }

    /**
     * 打开外部链接with标题
     */
    public void openWebWithTitle(String title, String url) {
        Intent intent = new Intent(activity, X5WebActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        startActivity(intent);
    }

    //-----------------------对话框 start-----------------------------------------------------------------------
    /**
     * 打开loading
     */
    public void showLoading() {
        // loadingDialog is created in onCreate, so calls made before then do nothing.
        if (loadingDialog != null) {
            loadingDialog.setMessage("加载中，请稍后...");
            loadingDialog.show();
        }
    }

    /**
     * 带提示内容的loading
     */
    public void showLoadingWithText(String message) {
        if (loadingDialog != null) {
            loadingDialog.setMessage(message);
            loadingDialog.show();
        }
    }

    /**
     * 加载结果提示
     */
    public void showLoadResult(boolean success) {
        showLoadingWithText(success ? "加载成功!" : "加载失败!");
        // The result text stays up for 300 ms on success and 600 ms on failure, then
        // dismissLoading runs on the main thread.
        ThreadUtils.runOnMainThreadDelayed(() -> dismissLoading(), success ? 300L : 600L);
    }

    /**
     * 关闭loading
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 提示弹框
     */
    public void showAlert(String message) {
        // Passes no click listener for the confirm button.
        showDialog(message, "我知道了", null);
    }

    /**
     * 提示弹框with事件
     */
    public void showAlertWithAction(String message, View.OnClickListener listener) {
        showDialog(message, "我知道了", listener);
    }

    /**
     * 提示弹框with按钮与事件
     */
    public void showDialog(String message, String confirmText, View.OnClickListener listener) {
        MessageDialog dialog = MessageDialog.create(activity);
        dialog.setMessageText(message);
        dialog.setConfirmButton(confirmText, listener);
        dialog.show();
    }


    //-----------------------页面UI styles----------------
    /**
     * 带状态栏页面
     */
    public void applyLightTheme() {
        baseBinding.topBar.setVisibility(View.VISIBLE);
        baseBinding.topBar.setBackgroundColor(AppUtils.getColor2(R.color.white));
        baseBinding.tvTitle.setTextColor(AppUtils.getColor2(R.color.text_dark));
        baseBinding.ivBack.setImageResource(R.mipmap.icon_back);
        baseBinding.tvRight.setTextColor(AppUtils.getColor2(R.color.text_dark));

        // Sets light mode to true, but setTopBarVisible sets it back to false, so call
        // setTopBarVisible first if both are used.
        StatusBarUtils.setLightMode(activity, true);//设置状态栏亮色/暗色
    }

    /**
     * topbar是否可见
     */
    public void setTopBarVisible(boolean visible) {
        baseBinding.topBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        StatusBarUtils.setLightMode(activity, false);//设置状态栏亮色/暗色
    }

    /**
     * 设置标题
     */
    public void setTitleText(String title) {
        baseBinding.tvTitle.setText(title);
    }

    /**
     * 设置右侧按钮文字
     */
    public void setRightText(String text, View.OnClickListener listener) {
        baseBinding.tvRight.setVisibility(View.VISIBLE);
        baseBinding.tvRight.setText(text);
        baseBinding.tvRight.setOnClickListener(listener);
    }

    /**
     * 设置右侧带图标的按钮文字
     */
    public void setRightIconText(int iconRes, String text, View.OnClickListener listener) {
        // setCompoundDrawables draws nothing without bounds, so the bounds are set from the
        // drawable's minimum size first; the drawable sits left of the text.
        Drawable dominate = this.getResources().getDrawable(iconRes);
        dominate.setBounds(0, 0, dominate.getMinimumWidth(), dominate.getMinimumHeight());
        baseBinding.tvRight.setCompoundDrawables(dominate, null, null, null);
        baseBinding.tvRight.setTextColor(AppUtils.getColor2(R.color.text_right));
        // setTextSize with a float uses sp, so this is 12 sp; setRightText then makes the view
        // visible and sets its text and listener.
        baseBinding.tvRight.setTextSize(12.0F);
        setRightText(text, listener);
    }

    /**
     * 设置右侧按钮图片
     */
    public void setRightIcon(int iconRes, View.OnClickListener listener) {
        baseBinding.ivRight.setVisibility(View.VISIBLE);
        baseBinding.ivRight.setImageResource(iconRes);
        baseBinding.ivRight.setOnClickListener(listener);
    }

    /**
     * 设置empty提示标志
     */
    public void setEmptyIconVisible(boolean visible) {
        baseBinding.ivEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置中线
     */
    public void setLineVisible(boolean visible) {
        baseBinding.line.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置底部投影线
     */
    public void setShadowVisible(boolean visible) {
        baseBinding.shadow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 无数据页面
    */
    public void showDataEmpty(View.OnClickListener listener) {
        // Only shows the empty-state view; hideDataEmpty hides it again, and the listener stays
        // attached to tvDataEmpty.
        baseBinding.llytDataEmpty.setVisibility(View.VISIBLE);
        baseBinding.tvDataEmpty.setOnClickListener(listener);
    }
    public void hideDataEmpty() {baseBinding.llytDataEmpty.setVisibility(View.GONE);}


    // -----------------------使用默认配置，不随系统设置变化----------------------------------------
    @Override
    public Resources getResources() {
        // Each call resets the shared Resources to a default Configuration, so values such as font
        // scale read through this activity follow defaults, not user settings. getDrawable in
        // setRightIconText also goes through this path.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


    /**
     * 打印日志
     */
    public void logMessage(String message) {
        // Shows the message as a toast, not a log entry.
        ToastUtils.show(message);
    }

    /**
     * 检查通知权限
     */
    protected boolean checkNotificationPermission(boolean showTip) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // The dialog appears only when notifications are off and showTip is true; its confirm
        // button opens this app's notification settings.
        if (!notificationManager.areNotificationsEnabled() && showTip) {
            MessageDialog messageDialog = MessageDialog.create(activity);
            // %n becomes a line separator, which splits the prompt into three lines.
            messageDialog.setMessageText(String.format("未给予通知权限%n系统通知可能无法及时通知到您%n去系统设置中开启？"));
            messageDialog.setCancelText("取消");
            messageDialog.setConfirmButton("确认", v -> openAppSettings(Settings.ACTION_APP_NOTIFICATION_SETTINGS));
            messageDialog.show();
        }
        // The state is queried again instead of cached, so the result matches the system at return
        // time.
        return notificationManager.areNotificationsEnabled();
    }

    public void setResultData(String key, Serializable data) {
        Intent intent = new Intent();
        intent.putExtra(key, data);
        // Only sets the result; the caller receives it when this activity finishes.
        setResult(RESULT_OK, intent);
    }

    public void setResultDataAndFinish(String key, Serializable data, boolean finish) {
        setResultData(key, data);
        if (finish) finishSelf();
    }

}
