/* Stand-in for Umeng push's PushAgent (com.umeng.message.PushAgent): Umeng's push servers cannot be reached,
   so register() hands back, on a worker thread, a device token generated once per process. */
package com.umeng.message;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private String deviceToken;
    private UmengMessageHandler messageHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void register(UPushRegisterCallback callback) {
        new Thread(() -> {
            if (!UMConfigure.getInitStatus()) {
                callback.onFailure("-1", "UMConfigure.init needs an app key and a push secret");
                return;
            }
            synchronized (this) {
                if (deviceToken == null) {
                    deviceToken = UUID.randomUUID().toString().replace("-", "");
                }
            }
            callback.onSuccess(deviceToken);
        }).start();
    }
}
