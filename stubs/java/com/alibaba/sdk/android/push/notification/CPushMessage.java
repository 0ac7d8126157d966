// Stand-in for Aliyun push's CPushMessage (com.aliyun.ams:alicloud-android-push, not on any reachable registry).
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
