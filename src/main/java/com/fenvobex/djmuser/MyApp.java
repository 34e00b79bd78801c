/*
 * Application subclass that runs base app setup, then pre-initializes the push helper singleton.
 */
package com.fenvobex.djmuser;

import com.fenvobex.commonmodule.BaseApp;
import com.fenvobex.djmuser.umeng.UserPushHelper;

public class MyApp extends BaseApp {
    @Override
    public void onCreate() {
        super.onCreate();
        UserPushHelper.getInstance().preInit(this);
    }
}
