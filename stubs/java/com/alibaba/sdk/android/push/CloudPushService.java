// Stand-in for Aliyun push's CloudPushService (com.aliyun.ams:alicloud-android-push, not on any reachable registry): the device id is kept per install.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.brameza.yylm.app.App;

import java.util.UUID;

public class CloudPushService {

    /** A random id made on first use and kept in SharedPreferences, so it lasts as long as the install. */
    public String getDeviceId() {
        SharedPreferences preferences = App.application.getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }
}
