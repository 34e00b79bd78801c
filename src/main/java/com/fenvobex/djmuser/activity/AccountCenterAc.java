/*
 * Shows the account balance and leads to the bill and recharge screens. Each time the screen
 * resumes, getUserInfo reloads the user record from Api. It caches every field as a string in
 * SPUtils, posts the record as a sticky bus event and writes the free balance into the view. The
 * top-bar menu text that initView shows and the top-bar right-click listener both open BillAc. The
 * submit button hands the typed amount to UserRechargePayAc.
 */
package com.fenvobex.djmuser.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fenvobex.commonmodule.activity.BaseTransparentAc;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.AcAccountCenterBinding;
import com.fenvobex.djmuser.entity.UserInfoEntity;
import com.fenvobex.djmuser.network.Api;

/**
 * 账户中心
 */
public class AccountCenterAc extends BaseTransparentAc<AcAccountCenterBinding> {


    /**
     * Starts this screen with no extras and no request code.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, AccountCenterAc.class));
    }

    @Override
    protected OnClickListener getOnTopBarRightClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                BillAc.actionStart(AccountCenterAc.this);
            }
        };
    }


    @Override
    protected void initView() {
        binding.includeTopBar.tvMenu.setVisibility(View.VISIBLE);
        binding.includeTopBar.tvMenu.setText("账单");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the balance current when the user comes back from
        // another screen.
        getUserInfo();
    }

    private void getUserInfo() {
        Api.request().getUserInfo(new Api.CallbackImpl<JSONObject>(this) {
            @Override
            public void onSuccess(JSONObject jsonObject) {

                for (String key : jsonObject.keySet()) {
                    // Each value is stored as its string form, and null is stored as an empty
                    // string, so a field that turns null overwrites the cached value instead of
                    // keeping it.
                    SPUtils.getInstance().put(key, jsonObject.get(key) == null ? "" : jsonObject.get(key) + "");
                }

                UserInfoEntity userInfoEntity = jsonObject.toJavaObject(UserInfoEntity.class);
                // Sticky posting under the tag "UserInfoEntity" means subscribers that register
                // later still get the latest user record.
                BusUtils.postSticky("UserInfoEntity", userInfoEntity);
                setData(userInfoEntity);
            }
        });
    }

    private void setData(UserInfoEntity userInfoEntity) {
        // Shows the free amount from the finance part of the user record as the balance.
        binding.tvBalance.setText(userInfoEntity.getFinance().getFree());
    }

    @Override
    protected void initListener() {
        binding.includeTopBar.tvMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BillAc.actionStart(AccountCenterAc.this);
            }
        });
        binding.tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed amount is passed as raw text, so an empty field gives an empty string;
                // the third argument is null.
                UserRechargePayAc.actionStart(AccountCenterAc.this, binding.etMoney.getText().toString(), null);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_account_center;
    }

    @Override
    protected CharSequence getTopTitle() {
        return "余额";
    }
}
