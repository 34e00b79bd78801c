/*
 * Wires a send-code button to a phone field. A click with a non-empty number asks the server to
 * send a fast_login code, signed with an MD5 of the phone, a timestamp and a fixed suffix. On
 * success a 120 second countdown starts on the button, run by a main-thread Handler that reposts
 * itself every second until the time runs out or the button leaves its window.
 */
package com.fenvobex.djmuser.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.network.Api;

/**
 * 发送验证码处理
 */
public class PhoneMessageUtil {

    private final TextView codeBtn;
    private final Context context;
    /**
     * Countdown left in milliseconds; each tick shows it in whole seconds and then subtracts 1000.
     */
    private int remainingMillis=120000;
    private final EditText phoneEdit;

    private PhoneMessageUtil(Context context, TextView codeBtn, EditText phoneEdit){
        this.context = context;
        this.codeBtn = codeBtn;
        this.phoneEdit = phoneEdit;
        initView();
    }


    /**
     * The new object is not returned; the click listener and the handler keep it alive for as long
     * as the button holds the listener.
     */
    public static void init(Context context, TextView codeBtn, EditText phoneEdit){
        new PhoneMessageUtil(context, codeBtn,phoneEdit);
    }

    private void initView() {

        codeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEdit.getText().toString().trim();
                if(TextUtils.isEmpty(phone)) {
                    ToastUtils.showLong("手机号不能为空");
                    return;
                }
                String time = "" + System.currentTimeMillis()/1000;

                String before  = phone+time+ "mt";
                // Lowercase hex MD5 of the phone, the seconds timestamp and the suffix joined
                // without separators: phone 123 at time 45 hashes the string 12345mt.
                String signature = EncryptUtils.encryptMD5ToString(phone+time+ "mt").toLowerCase();
                LogUtils.i("time:"+time+"\nphone:"+phone+"\nbefore:"+before+"\nsignture:"+signature);
                Api.request().checkServerMSG(phone, "fast_login", time, signature,  new Api.CallbackImpl<Object>(v.getContext()) {
                    @Override
                    public void onSuccess(Object object) {
                        // Clearing pending ticks first keeps only one countdown running if a
                        // success arrives while another countdown is active.
                        handler.removeMessages(206);
                        handler.sendEmptyMessage(206);
                    }
                });


            }
        });

    }

    // 每秒刷新一次倒计时，结束后恢复按钮；按钮离开窗口（页面关闭）后停止
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==206 && codeBtn.isAttachedToWindow()){
                // Starting from 120000, the button shows 120 down to 1 over 120 ticks; once the
                // value reaches 0, the else branch re-enables the button and resets the counter
                // for the next send.
                if (remainingMillis>0){
                    codeBtn.setText("重新发送（"+(remainingMillis/1000)+"）");
                    codeBtn.setEnabled(false);
                    codeBtn.setTextColor(context.getResources().getColor(R.color.gray));
                    remainingMillis-=1000;
                    handler.sendEmptyMessageDelayed(206,1000);
                }else {
                    remainingMillis=120000;
                    codeBtn.setEnabled(true);
                    codeBtn.setText("获取验证码");
                    codeBtn.setTextColor(context.getResources().getColor(R.color.black));
                }
            }
        }
    };


}
