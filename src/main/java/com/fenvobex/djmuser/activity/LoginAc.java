/*
 * Login screen with two modes chosen by tab: 0 is SMS code and 1 is password. Submitting requires
 * the agreement checkbox. On success, saveLoginData stores the typed phone under "current_account"
 * and every field of the response as a string in the "LoginInfo" preferences. toHome then starts
 * push setup through the handler and opens MainAc. initView pre-fills the last account and goes
 * straight home if Api.isLogin() is already true.
 */
package com.fenvobex.djmuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.fenvobex.commonmodule.activity.BaseTransparentAc;
import com.fenvobex.commonmodule.util.ProtocolUtil;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.AcLoginBinding;
import com.fenvobex.djmuser.network.Api;
import com.fenvobex.djmuser.umeng.UserPushHelper;
import com.fenvobex.djmuser.util.PhoneMessageUtil;

public class LoginAc extends BaseTransparentAc<AcLoginBinding> {

    /**
     * Finishes the calling activity after starting login, so Back does not return to it.
     */
    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, LoginAc.class));
        activity.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_login;
    }

    @Override
    protected void initListener() {
        PhoneMessageUtil.init(this,binding.tvCode,binding.etUsername);
        binding.stlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition()==0){
                    binding.tvCode.setVisibility(View.VISIBLE);
                    binding.tvForget.setVisibility(View.INVISIBLE);
                    binding.llPassword.setVisibility(View.GONE);
                    binding.llCode.setVisibility(View.VISIBLE);
                }else {
                    binding.tvCode.setVisibility(View.GONE);
                    binding.tvForget.setVisibility(View.VISIBLE);
                    binding.llPassword.setVisibility(View.VISIBLE);
                    binding.llCode.setVisibility(View.GONE);
                }
                // index decides which login runs on submit; its default of 0 matches the code tab
                // before any tab event fires.
                index=tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.cbProtocol.isChecked()){
                    ToastUtils.showShort("勾选协议代表您已经同意协议内容");
                    return;
                }
                if (index==0){
                   codeLogin();
                }else {
                    passwordLogin();
                }
            }
        });


        binding.tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPwdAc.actionStart(LoginAc.this);
            }
        });
        // The checkbox ignores direct taps; tapping the whole row toggles it instead.
        binding.cbProtocol.setClickable(false);
        binding.llProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cbProtocol.setChecked(!binding.cbProtocol.isChecked());
            }
        });
    }


    private void codeLogin() {
        String phone=binding.etUsername.getText().toString().trim();
        String code=binding.etCode.getText().toString().trim();
        Api.request().fastLoginWithPhone(phone, code, new Api.CallbackImpl<JSONObject>(this) {
            @Override
            public void onSuccess(JSONObject dataEntity) {
                saveLoginData(dataEntity);
                toHome();
            }
        });
    }


    private void passwordLogin() {
        String username=binding.etUsername.getText().toString().trim();
        String pwd=binding.etPwd.getText().toString().trim();
        Api.request().loginWithPhone(username , pwd, new Api.CallbackImpl<JSONObject>(this) {
            @Override
            public void onSuccess(JSONObject dataEntity) {
                saveLoginData(dataEntity);
                toHome();
            }
        });
    }



    private void saveLoginData(JSONObject dataEntity) {
        if (dataEntity!=null){
            String username=binding.etUsername.getText().toString().trim();
            // The saved account is the typed text, not a value from the response; initView reads
            // it to pre-fill the field.
            SPUtils.getInstance().put("current_account",username);
            for (String key : dataEntity.keySet()) {
                // Null values are stored as "", and other values by string concatenation, so a
                // number 5 becomes "5".
                SPUtils.getInstance("LoginInfo").put(key,
                        dataEntity.get(key)==null?"":"" + dataEntity.get(key));
            }
        }
    }

    private void toHome() {
        // The handler runs on the main looper, so handleMessage runs later on the main thread and
        // then starts push setup on a new background thread.
        handler.sendEmptyMessage(0);
        MainAc.actionStart(this);
    }

    /**
     * Each message, whatever its content, starts one new thread for push setup.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    UserPushHelper.getInstance().init(LoginAc.this);
                }
            }).start();
        }
    };
    private int index=0;
    @Override
    protected void initView() {


        String username = SPUtils.getInstance().getString("current_account","");
        binding.etUsername.setText(username);
        ProtocolUtil.getProtocol(this,binding.tvProtocol,"我已阅读并同意");
        // Checked after pre-filling, so an existing session skips the form and goes through the
        // same push setup and MainAc start.
        if (Api.isLogin()){
            toHome();
        }
    }
}
