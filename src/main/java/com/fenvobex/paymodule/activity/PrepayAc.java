/*
 * Adds three payment launchers (Alipay, UnionPay and WeChat) on top of the picker, each taking a
 * payment string from the caller. The Alipay and WeChat paths report through paySuccess or
 * payError, then payComplete; the UnionPay path only starts the payment. The picker hooks
 * initViewData and onSelect do nothing here.
 */
package com.fenvobex.paymodule.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

public abstract class PrepayAc extends PayAc {
  /**
   * Tags Alipay result messages, and mHandler ignores every other what value.
   */
  private final int SDK_PAY_FLAG = 105;

  @Override protected void initViewData(String typeCode) {

  }

  @Override protected void onSelect(PayEntity entity) {
  }

  protected abstract void paySuccess();

  protected abstract void payError();

  protected abstract void payComplete();

  Handler mHandler = new Handler(Looper.getMainLooper()) {
    @Override public void handleMessage(Message msg) {
      if (msg.what == SDK_PAY_FLAG) {
        // This runs on the main looper, so the toasts and subclass hooks below run on the main
        // thread, not on the payment thread.
        AlipayResult payResult = new AlipayResult((String) msg.obj);
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        LogUtils.e("resultInfo" + "=" + resultInfo);

        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
          ToastUtils.showLong("支付宝支付成功");
          paySuccess();
        } else {
          ToastUtils.showLong("支付宝支付失败");
          payError();
        }
        payComplete();
      }
    }
  };

  /**
   * 调用银联支付控件
   *
   * @param payInfo 支付数据
   */
  protected void payByYunShanFu(String payInfo) {
    //注意参数2，3位置为null
    JSONObject jsonObject = JSON.parseObject(payInfo);
    // Only the tn field of the JSON is read.
    String tn = jsonObject.getString("tn");
    UPPayAssistEx.startPay(PrepayAc.this, null, null, tn, "00");
  }

  protected void payByAli(final String pay_info) {
    Runnable payRunnable = new Runnable() {

      @Override
      public void run() {
        PayTask alipay = new PayTask(PrepayAc.this);
        // PayTask.pay blocks until the Alipay flow ends. That is why it runs on a new thread, and
        // the result string goes back to the main looper through mHandler.
        String result = alipay.pay(pay_info, true);

        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };
    // 在子线程中发起支付
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  protected void payByWeiXin(String payInfo) {

    try {
      JSONObject jsonObject = JSONObject.parseObject(payInfo);
      String appId = jsonObject.getString("appid");
      IWXAPI msgApi = WXAPIFactory.createWXAPI(this, appId);
      PayReq payReq = new PayReq();
      payReq.appId = appId;
      payReq.partnerId = jsonObject.getString("partnerid");
      payReq.prepayId = jsonObject.getString("prepayid");
      payReq.packageValue = jsonObject.getString("package");
      payReq.nonceStr = jsonObject.getString("noncestr");
      payReq.timeStamp = jsonObject.getString("timestamp");
      payReq.sign = jsonObject.getString("sign");
      msgApi.registerApp(appId);
      // The outcome depends only on sendReq's boolean result. A JSONException while parsing skips
      // paySuccess, payError and payComplete alike.
      boolean isSuccess = msgApi.sendReq(payReq);
      if (isSuccess) {
        paySuccess();
      } else {
        payError();
      }
      payComplete();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
