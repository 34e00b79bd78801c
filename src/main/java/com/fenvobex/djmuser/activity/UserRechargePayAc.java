/*
 * Balance top-up screen: it passes the amount and optional activity id to UserRechargePrepayAc
 * through the intent. A successful payment shows a toast and closes the screen.
 */
package com.fenvobex.djmuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

public class UserRechargePayAc extends UserRechargePrepayAc {

    /**
     * "activity_id" is added only when id is non-empty. Otherwise toPay reads it as null.
     */
    public static void actionStart(Activity activity, String money,String id) {
        Intent intent = new Intent(activity, UserRechargePayAc.class);
        intent.putExtra("money", money);
        if(!TextUtils.isEmpty(id)){
            intent.putExtra("activity_id", id);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void payError() {

    }

    @Override
    protected CharSequence getTopTitle() {
        return "余额充值";
    }

    @Override
    protected void payComplete() {

    }

    /**
     * Shows the success toast and then closes the screen.
     */
    @Override
    protected void paySuccess() {
        ToastUtils.showShort("充值成功");
        finish();
    }
}
