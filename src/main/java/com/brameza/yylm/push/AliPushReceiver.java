/*
 * Receives push SDK callbacks through a broadcast receiver and logs the contents of each one. The
 * only action beyond logging is on opening a notification, which brings up StartActivity. No state
 * is kept between callbacks, so each call is handled on its own.
 */
package com.brameza.yylm.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.brameza.yylm.ui.activity.StartActivity;
import com.brameza.yylm.util.LogUtils;

import java.util.Map;

/**
 * 推送消息与通知的回调
 */
public class AliPushReceiver extends MessageReceiver {

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // A message is only logged. Nothing is shown to the user or stored.
        LogUtils.log("alipush 收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LogUtils.log("alipush 收到JSON : " + extraMap);
        // extraMap may be null when a notification has no custom parameters, so the key/value
        // pairs are logged only when the map is present.
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                LogUtils.log("alipush @Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            LogUtils.log("alipush @收到通知 && 自定义消息为空");
        }
        LogUtils.log("alipush 收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogUtils.log("alipush onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
    }

    /**
     * Opening a notification lands on StartActivity whatever the title, summary or extras are. The
     * extras string is only logged and is not passed to the screen.
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtils.log("alipush onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);
        // 非 Activity 的 Context 启动界面需要新任务栈
        context.startActivity(new Intent(context, StartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Notifications that arrive while the app is in front are only logged. openType, openActivity
     * and openUrl are not acted on.
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        LogUtils.log("alipush onNotificationReceivedInApp ：  : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
    }

    @Override
    public void onNotificationRemoved(Context context, String msgId) {
        LogUtils.log("alipush onNotificationRemoved ： " + msgId);
    }
}
