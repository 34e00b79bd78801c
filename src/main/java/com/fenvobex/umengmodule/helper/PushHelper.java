/*
 * Sets up Umeng push for a subclass that supplies the keys and channel. preInit calls
 * UMConfigure.preInit, and init then initialises the SDK, installs a handler for custom messages
 * and registers the device. Registration success and custom message bodies are posted to the main
 * thread before the subclass hooks run, and a registration failure is only logged.
 */
package com.fenvobex.umengmodule.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

/**
 * 友盟推送基类：预初始化、初始化并注册推送，注册成功和收到的自定义消息在主线程交给子类处理
 */
public abstract class PushHelper {
    /**
     * Bound to the main looper, so hooks posted through it run on the UI thread whatever thread
     * the SDK calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void preInit(Context context) {
        UMConfigure.preInit(context, getAppKey(), getChannel());
    }

    public void init(Context context) {
        UMConfigure.init(context, getAppKey(), getChannel(), UMConfigure.DEVICE_TYPE_PHONE, getAppSecret());
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                // Only the message's custom field is passed on.
                mainHandler.post(() -> handleUmengPush(msg.custom));
            }
        });
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // The context used here is the one passed to init.
                mainHandler.post(() -> registerSuccess(context, deviceToken));
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                LogUtils.e("推送注册失败：" + errCode + " " + errDesc);
            }
        });
    }

    protected abstract void handleUmengPush(String msg);

    protected abstract void registerSuccess(Context context, String deviceToken);

    protected abstract String getAppKey();

    protected abstract String getAppSecret();

    protected abstract String getChannel();

    protected abstract String getMEIZU_ID();

    protected abstract String getMEIZU_KEY();

    protected abstract String getMI_ID();

    protected abstract String getMI_KEY();

    protected abstract String getOPPO_KEY();

    protected abstract String getOPPO_SECRET();
}
