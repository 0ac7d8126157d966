// Stand-in for Aliyun push's PushServiceFactory (com.aliyun.ams:alicloud-android-push, not on any reachable registry).
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService();

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
