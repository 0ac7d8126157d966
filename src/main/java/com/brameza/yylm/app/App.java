package com.brameza.yylm.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brameza.yylm.base.oss.OssUploader;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.util.LogUtils;
import com.brameza.yylm.util.SpUtils;
import com.brameza.yylm.util.ThreadUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;

import java.util.LinkedList;
import java.util.List;

/**
 * The Application. Keeps the list of live activities and starts the SDKs (push, OSS, X5) once the
 * user has accepted the agreement.
 */
public class App extends Application {

    /**
     * Every created and not yet destroyed activity, in creation order.
     */
    public static List<Activity> activities = new LinkedList<>();
    public static App application;

    static {
        // Pull-to-refresh, autoRefresh and load-more need a header and a footer on every refresh layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static App getApp() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (activities) {
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (activities) {
                    activities.remove(activity);
                }
            }
        });
        // The first run starts the SDKs from the agreement dialog; later runs start them here.
        if ((Boolean) SpUtils.get("scz_user_first_start", false)) {
            initStartupTasks();
            checkLocationPermission(this);
        }
    }

    /**
     * Push, OSS (off the main thread) and X5, as StartActivity does when the agreement is accepted.
     */
    public static void initStartupTasks() {
        initPush(application);
        ThreadUtils.runInBackground(() -> OssUploader.getInstance().init());
        initX5(application);
    }

    public static void initPush(Context context) {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        LogUtils.log("alipush deviceId-->" + pushService.getDeviceId());
    }

    public static void initX5(Context context) {
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                LogUtils.log("x5 init finished, x5 core: " + isX5);
            }
        });
    }

    /**
     * Starts AMap location when a location permission has been granted.
     */
    public static void checkLocationPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager.getInstance().startLocation();
        }
    }
}
