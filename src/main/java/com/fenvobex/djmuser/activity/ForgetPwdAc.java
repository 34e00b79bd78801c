/*
 * Password reset screen. PhoneMessageUtil links the code button to the phone field. On submit, the
 * trimmed phone, code and new password are sent in one request, and a successful reply closes the
 * screen. No field is checked here before sending.
 */
package com.fenvobex.djmuser.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenvobex.commonmodule.activity.BaseTransparentAc;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.AcForgetPwdBinding;
import com.fenvobex.djmuser.network.Api;
import com.fenvobex.djmuser.util.PhoneMessageUtil;

public class ForgetPwdAc extends BaseTransparentAc<AcForgetPwdBinding> {
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ForgetPwdAc.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_forget_pwd;
    }

    @Override
    protected CharSequence getTopTitle() {
        return "找回密码";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        PhoneMessageUtil.init(this,binding.tvCode,binding.etUsername);
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone=binding.etUsername.getText().toString().trim();
                String password=binding.etPwd.getText().toString().trim();
                String code=binding.etCode.getText().toString().trim();
                // The argument order is phone, code, then password, which differs from the order
                // the fields are read above.
                Api.request().forgetPassword(phone, code,password, new Api.CallbackImpl<Object>(ForgetPwdAc.this) {
                    @Override
                    public void onSuccess(Object dataEntity) {
                        finish();
                    }
                });
            }
        });
    }
}
