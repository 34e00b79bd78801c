/*
 * Connects the app to the Umeng push helper as one shared instance: the first call to getInstance
 * creates it and later calls return the same object. When a device registration is reported, the
 * id is forwarded to the backend only if a user_id was saved at login, and the account_id the
 * server returns is kept in preferences. Push message bodies are ignored, the overrides supply an
 * app key and secret, and the channel and the vendor ids and keys are left null.
 */
package com.fenvobex.djmuser.umeng;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fenvobex.djmuser.network.Api;
import com.fenvobex.umengmodule.helper.PushHelper;

/**
 * 用户app的推送处理
 */
public class UserPushHelper extends PushHelper {

    private UserPushHelper() {
        super();
    }

    private static UserPushHelper mUserPushHelper;

    public static UserPushHelper getInstance() {
        if (mUserPushHelper == null) {
            mUserPushHelper = new UserPushHelper();
        }
        return mUserPushHelper;
    }

    @Override
    protected void handleUmengPush(String msg) {
    }

    @Override
    protected void registerSuccess(Context context, String registerId) {
        // user_id is read from the LoginInfo preferences file; when it is empty, no one is signed
        // in and the device id is not sent to the backend.
        String user_id = SPUtils.getInstance("LoginInfo").getString("user_id");
        if (!TextUtils.isEmpty(user_id)) {
           Api.request().registerPush(registerId, new Api.CallbackImpl<JSONObject>(context) {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    String account_id = jsonObject.getString("account_id");
                    // Stored in the default preferences file, not in LoginInfo, so code that reads
                    // account_id must use SPUtils.getInstance() with no file name.
                    SPUtils.getInstance().put("account_id", account_id);
                    LogUtils.e("注册推送回调：" + jsonObject);
                }
            });
        }
    }

    @Override
    protected String getAppKey() {
        return "YOUR_UMENG_APP_KEY";
    }


    @Override
    protected String getAppSecret() {
        return "YOUR_UMENG_APP_SECRET";
    }

    @Override
    protected String getChannel() {
        return null;
    }

    @Override
    protected String getMEIZU_ID() {
        return null;
    }

    @Override
    protected String getMEIZU_KEY() {
        return null;
    }

    @Override
    protected String getMI_ID() {
        return null;

    }

    @Override
    protected String getMI_KEY() {
        return null;
    }

    @Override
    protected String getOPPO_KEY() {
        return null;
    }

    @Override
    protected String getOPPO_SECRET() {
        return null;
    }
}
