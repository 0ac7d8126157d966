/*
 * Receives the same push SDK callbacks as AliPushReceiver, but through an intent service. Each log
 * line carries an "alipush service" prefix, so the two paths can be told apart in the log. Opening
 * a notification starts StartActivity; every other callback only logs.
 */
package com.brameza.yylm.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.brameza.yylm.ui.activity.StartActivity;
import com.brameza.yylm.util.LogUtils;

import java.util.Map;

/**
 * 消息接收服务
 */
public class AliPushService extends AliyunMessageIntentService{

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        LogUtils.log("alipush service 收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Unlike the receiver, this callback does not log the extra parameter map, only the title
        // and summary.
        LogUtils.log("alipush service 收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogUtils.log("alipush service onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
    }

    /**
     * As in the receiver, the extras passed on open are not forwarded, so StartActivity starts
     * with no extras.
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtils.log("alipush service onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);
        // 非 Activity 的 Context 启动界面需要新任务栈
        context.startActivity(new Intent(context, StartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        LogUtils.log("alipush service onNotificationReceivedInApp ：  : " + title + " : " + summary +
                "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
    }

    /**
     * The id of the removed notification arrives as s and is only logged.
     */
    @Override
    protected void onNotificationRemoved(Context context, String s) {
        LogUtils.log("alipush service onNotificationRemoved ： " + s);
    }
}
