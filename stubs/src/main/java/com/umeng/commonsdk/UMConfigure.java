/* Stand-in for Umeng's common SDK configuration (com.umeng.commonsdk.UMConfigure); keeps the app key and push secret, no Umeng server is reached. */
package com.umeng.commonsdk;

import android.content.Context;
import android.text.TextUtils;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;
    private static String pushSecret;

    public static void preInit(Context context, String appkey, String channel) {
        appKey = appkey;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        appKey = appkey;
        UMConfigure.pushSecret = pushSecret;
    }

    public static boolean getInitStatus() {
        return !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(pushSecret);
    }
}
